// Stand-in.
package net.minecraft.client;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
public record Minecraft(Thread thread, Queue<Runnable> tasks, BlockColors getBlockColors, BlockRenderDispatcher getBlockRenderer) {
	private static Minecraft instance;
	public Minecraft() {
		this(Thread.currentThread(), new ConcurrentLinkedQueue<>(), new BlockColors(), new BlockRenderDispatcher());
		instance = this;
	}
	public static Minecraft getInstance() { return instance; }
	public boolean isSameThread() { return Thread.currentThread() == thread; }
	/**
	 * Always queues the task until runAllTasks in this stub, whereas the game runs it at once when
	 * execute is called on its own thread outside a running task.
	 */
	public void execute(Runnable task) { tasks.add(task); }
	public void runAllTasks() { for (Runnable task; (task = tasks.poll()) != null; ) task.run(); }
}
