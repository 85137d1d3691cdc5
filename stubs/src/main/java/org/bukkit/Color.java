// Stand-in for the Spigot 1.16.5 API, which no registry serves here: see README.
package org.bukkit;

public final class Color {
    public static final Color AQUA = new Color(0x00FFFF);
    public static final Color GREEN = new Color(0x008000);
    public static final Color YELLOW = new Color(0xFFFF00);

    private final int rgb;

    private Color(int rgb) {
        this.rgb = rgb;
    }
}
