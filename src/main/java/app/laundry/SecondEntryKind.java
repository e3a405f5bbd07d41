/*
 * TaskStatus2 subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class SecondEntryKind extends TaskStatus2 {
    public static final SecondEntryKind INSTANCE = new SecondEntryKind();
}
