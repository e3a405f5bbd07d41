/*
 * Abstract invoice status serialized through InvoiceStatusSerializer. Its toString returns one of
 * eight fixed codes, from "draft" to "void", for the first subclass matched in order.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = InvoiceStatusSerializer.class)
public abstract class InvoiceStatus {
    public static final ItemFactory Companion = new ItemFactory();

    @Override
    public final String toString() {
        if (this instanceof InvoiceStatusDraft) {
            return "draft";
        }
        if (this instanceof InvoiceStatusSent) {
            return "sent";
        }
        if (this instanceof InvoiceStatusViewed) {
            return "viewed";
        }
        if (this instanceof InvoiceStatusPaid) {
            return "paid";
        }
        if (this instanceof InvoiceStatusPartiallyPaid) {
            return "partially_paid";
        }
        if (this instanceof InvoiceStatusOverdue) {
            return "overdue";
        }
        // An AdjustedMatch instance is the case that maps to "cancelled".
        if (this instanceof AdjustedMatch) {
            return "cancelled";
        }
        // InvoiceStatusVoid.INSTANCE misses all seven earlier checks and ends here as "void"; any
        // other subclass throws NoWhenBranchMatchedException.
        if (!(this instanceof InvoiceStatusVoid)) {
            throw new NoWhenBranchMatchedException();
        }
        return "void";
    }
}
