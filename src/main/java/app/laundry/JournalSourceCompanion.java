/*
 * Supplies the serializer for JournalSource and turns eight lowercase codes back into shared
 * JournalSource instances. parse matches the whole string and rejects anything unlisted.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class JournalSourceCompanion {
    public final KSerializer<JournalSource> serializer() {
        return JournalSourceSerializer.INSTANCE;
    }

    /**
     * Reads a code written by JournalSource.toString; any other text is rejected.
     */
    public final JournalSource parse(String value) {
        // A Java string switch compares with equals, so matching is exact and case-sensitive:
        // "Manual" or "manual " goes to default. A null value throws NullPointerException before
        // any case is tried.
        switch (value) {
            case "manual":
                return GroupCRSingleton.INSTANCE;
            case "order":
                return GroupCSSingleton.INSTANCE;
            case "payment":
                return GroupCSingleton.INSTANCE;
            case "settlement":
                return ReviewedItem.INSTANCE;
            case "adjustment":
                return AdjustmentJournalSource.INSTANCE;
            case "import":
                return GroupCTSingleton.INSTANCE;
            case "system":
                return ApprovedItem.INSTANCE;
            case "recurring":
                return ClosedItem.INSTANCE;
            default:
                // Example: parse("refund") throws IllegalArgumentException with the message
                // "Unknown JournalSource: refund".
                throw new IllegalArgumentException("Unknown JournalSource: " + value);
        }
    }
}
