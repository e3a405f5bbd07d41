/*
 * Abstract base for journal sources. Its final toString maps eight listed subclasses to fixed
 * lowercase strings. kotlinx serialization goes through JournalSourceSerializer.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = JournalSourceSerializer.class)
public abstract class JournalSource {

    /**
     * One shared JournalSourceCompanion, exposed statically as Companion.
     */
    public static final JournalSourceCompanion Companion = new JournalSourceCompanion();

    @Override
    public final String toString() {
        if (this instanceof GroupCRSingleton) {
            return "manual";
        }
        if (this instanceof GroupCSSingleton) {
            return "order";
        }
        if (this instanceof GroupCSingleton) {
            return "payment";
        }
        if (this instanceof ReviewedItem) {
            return "settlement";
        }
        if (this instanceof AdjustmentJournalSource) {
            return "adjustment";
        }
        if (this instanceof GroupCTSingleton) {
            return "import";
        }
        if (this instanceof ApprovedItem) {
            return "system";
        }
        if (this instanceof ClosedItem) {
            return "recurring";
        }
        // Any subclass outside the eight listed lands here, so a new source without a branch makes
        // toString throw.
        throw new NoWhenBranchMatchedException();
    }
}
