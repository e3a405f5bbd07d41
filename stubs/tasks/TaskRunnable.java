// Stands for the library's task wrapper Runnable (R8-merged lambda, kind 1 = run the wrapped task).
package tasks;

public final class TaskRunnable implements Runnable {
    private final Runnable task;
    public final int kind;

    public TaskRunnable(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}
