// Stand-in for the Spigot 1.16.5 API, which no registry serves here: see README.
package org.bukkit;

public enum ChatColor {
    AQUA('b'), BLUE('9'), BOLD('l'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), GREEN('a'), ITALIC('o'),
    LIGHT_PURPLE('d'), RED('c'), WHITE('f'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
