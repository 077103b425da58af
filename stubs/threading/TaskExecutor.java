// Stand-in for the payment SDK's background executor (renamed package; not rebuilt): runs the task on a new thread.
package threading;

public final class TaskExecutor {
    public static void execute(Runnable task) {
        new Thread(task).start();
    }
}
