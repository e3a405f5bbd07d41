/*
 * Singleton subtype of JournalSource; callers use its INSTANCE field.
 */
package app.laundry;

public final class ClosedItem extends JournalSource {
    public static final ClosedItem INSTANCE = new ClosedItem();
}
