// Stand-in for the Spigot 1.16.5 API, which no registry serves here: see README.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private static final Map<Class<?>, JavaPlugin> loaded = new HashMap<>();

    private String name;

    /** (host) What a server does on loading the plug-in: names it after its plugin.yml. */
    public final void init(String name) {
        this.name = name;
        loaded.put(getClass(), this);
    }

    @Override
    public String getName() {
        return name;
    }

    public void onEnable() {
    }

    /**
     * Before init this gives null; Spigot throws instead.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        return clazz.cast(loaded.get(clazz));
    }
}
