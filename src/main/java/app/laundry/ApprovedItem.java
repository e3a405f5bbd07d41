/*
 * Singleton subtype of JournalSource, exposed through the shared INSTANCE field.
 */
package app.laundry;

public final class ApprovedItem extends JournalSource {
    public static final ApprovedItem INSTANCE = new ApprovedItem();
}
