/*
 * Shared Priority value; its inherited toString always returns "normal".
 */
package app.laundry;

public final class NormalPriority extends Priority {
    public static final NormalPriority INSTANCE = new NormalPriority();
    public NormalPriority() { super(); }
}
