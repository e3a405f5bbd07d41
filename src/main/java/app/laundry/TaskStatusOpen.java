/*
 * Singleton TaskStatus subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class TaskStatusOpen extends TaskStatus {

    public static final TaskStatusOpen INSTANCE = new TaskStatusOpen();
}
