/*
 * TaskStatus2 subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class DefaultEntryKind extends TaskStatus2 {
    public static final DefaultEntryKind INSTANCE = new DefaultEntryKind();
}
