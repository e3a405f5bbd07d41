/*
 * Shared TaskCompleted instance, one TaskStatus case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class TaskCompleted extends TaskStatus {
    public static final TaskCompleted INSTANCE = new TaskCompleted();
}
