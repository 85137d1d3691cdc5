// Part of the stand-in Minecraft server, which can't run here: see README.
package standin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

/** Stand-in for a server's plugin manager: passes events to the registered handlers. */
public class StandInPluginManager implements PluginManager {
    private final List<Consumer<Event>> handlers = new ArrayList<>();

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public handlers, run in registration order; Bukkit also finds non-public ones and
        // sorts them by priority.
        for (Method method : listener.getClass().getMethods()) {
            if (!method.isAnnotationPresent(EventHandler.class) || method.getParameterCount() != 1) {
                continue;
            }
            Class<?> type = method.getParameterTypes()[0];
            handlers.add(event -> {
                if (!type.isInstance(event)) {
                    return;
                }
                try {
                    method.invoke(listener, event);
                } catch (ReflectiveOperationException e) {
                    // As on a server, a handler that throws is reported and the others still run.
                    System.err.println("Could not pass event " + event.getClass().getSimpleName() + " to "
                            + plugin.getName() + ": " + (e.getCause() != null ? e.getCause() : e));
                }
            });
        }
    }

    @Override
    public void callEvent(Event event) {
        handlers.forEach(handler -> handler.accept(event));
    }
}
