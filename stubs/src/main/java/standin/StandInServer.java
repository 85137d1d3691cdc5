// Part of the stand-in Minecraft server, which can't run here: see README.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Stand-in for a Minecraft server, which can't run here: it loads a plug-in, keeps its recipes, and
 * answers Bukkit's calls through its plugin manager and scheduler.
 */
public class StandInServer {
    private final StandInPluginManager pluginManager = new StandInPluginManager();
    private final StandInScheduler scheduler = new StandInScheduler();
    private final Map<String, Recipe> recipes = new LinkedHashMap<>();

    /** Becomes the server that Bukkit answers from. */
    public StandInServer() {
        Bukkit.setServer(this);
    }

    /** Reads plugin.yml from the class path, creates the class that its main names and enables it. */
    public JavaPlugin loadPlugin() throws IOException, ReflectiveOperationException {
        Map<String, String> description = new HashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                StandInServer.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] entry = line.split(":", 2);
                if (entry.length == 2) {
                    description.put(entry[0].trim(), entry[1].trim().replace("'", ""));
                }
            }
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(description.get("name"));
        plugin.onEnable();
        return plugin;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    /** False when a recipe with the same key is there already. */
    public boolean addRecipe(Recipe recipe) {
        // Only shaped recipes are taken here, unlike Bukkit, which accepts any recipe type.
        return recipes.putIfAbsent(((ShapedRecipe) recipe).getKey().toString(), recipe) == null;
    }

    public Recipe getRecipe(NamespacedKey key) {
        return recipes.get(key.toString());
    }

    public Iterator<Recipe> recipeIterator() {
        // Holds only the recipes added here; Bukkit's also yields the built-in ones.
        return recipes.values().iterator();
    }

    /** Runs one server tick. */
    public void tick() {
        scheduler.tick();
    }
}
