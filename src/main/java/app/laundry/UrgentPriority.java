/*
 * Shared Priority value; its inherited toString always returns "urgent".
 */
package app.laundry;

public final class UrgentPriority extends Priority {
    public static final UrgentPriority INSTANCE = new UrgentPriority();
    public UrgentPriority() { super(); }
}
