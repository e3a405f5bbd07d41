/*
 * Shared TaskFailed instance, one TaskStatus case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class TaskFailed extends TaskStatus {
    public static final TaskFailed INSTANCE = new TaskFailed();
}
