/*
 * Singleton subtype of JournalSource, reached through its single INSTANCE field.
 */
package app.laundry;

public final class ReviewedItem extends JournalSource {
    public static final ReviewedItem INSTANCE = new ReviewedItem();
}
