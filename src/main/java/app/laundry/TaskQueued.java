/*
 * Shared TaskQueued instance, one TaskStatus case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class TaskQueued extends TaskStatus {
    public static final TaskQueued INSTANCE = new TaskQueued();
}
