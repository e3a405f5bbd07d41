/*
 * Shared JournalSource instance, returned by JournalSourceCompanion.parse("adjustment").
 */
package app.laundry;

public final class AdjustmentJournalSource extends JournalSource {
    public static final AdjustmentJournalSource INSTANCE = new AdjustmentJournalSource();
}
