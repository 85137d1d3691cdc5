// Part of the stand-in Minecraft server, which can't run here: see README.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/** Stand-in for a server's scheduler: counts ticks and runs each task in the tick it falls due. */
public class StandInScheduler implements BukkitScheduler {
    private long currentTick;
    private final List<Task> tasks = new ArrayList<>();

    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        // The plugin argument is ignored; Bukkit throws when it is null or not enabled.
        Task scheduled = new Task(task, currentTick + Math.max(delay, 1));
        tasks.add(scheduled);
        return scheduled;
    }

    void tick() {
        currentTick++;
        List<Task> due = new ArrayList<>();
        for (Task task : tasks) {
            if (task.tick <= currentTick) {
                due.add(task);
            }
        }
        tasks.removeAll(due);
        due.forEach(task -> task.runnable.run());
    }

    private static final class Task implements BukkitTask {
        private final Runnable runnable;
        private final long tick;

        private Task(Runnable runnable, long tick) {
            this.runnable = runnable;
            this.tick = tick;
        }
    }
}
