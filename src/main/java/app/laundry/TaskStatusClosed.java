/*
 * Singleton TaskStatus subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class TaskStatusClosed extends TaskStatus {

    public static final TaskStatusClosed INSTANCE = new TaskStatusClosed();
}
