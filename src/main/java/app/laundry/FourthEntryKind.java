/*
 * TaskStatus2 subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class FourthEntryKind extends TaskStatus2 {
    public static final FourthEntryKind INSTANCE = new FourthEntryKind();
}
