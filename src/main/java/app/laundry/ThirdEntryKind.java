/*
 * TaskStatus2 subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class ThirdEntryKind extends TaskStatus2 {
    public static final ThirdEntryKind INSTANCE = new ThirdEntryKind();
}
