/*
 * Abstract posting source type serialized through PostingSourceTypeSerializer. Its toString
 * returns one of seven fixed codes, "order" through "manual", for the first subclass matched in
 * order.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PostingSourceTypeSerializer.class)
public abstract class LedgerEntryType {
    public static final EventFactory Companion = new EventFactory();

    @Override
    public final String toString() {
        if (this instanceof PostingSourceTypeOrder) {
            return "order";
        }
        if (this instanceof PostingSourceTypePayment) {
            return "payment";
        }
        if (this instanceof PostingSourceTypeSettlement) {
            return "settlement";
        }
        if (this instanceof PostingSourceTypeRefund) {
            return "refund";
        }
        // An OrderEvent instance is the case that yields "expense".
        if (this instanceof OrderEvent) {
            return "expense";
        }
        if (this instanceof PostingSourceTypeInventory) {
            return "inventory";
        }
        // PostingSourceTypeManual is the last accepted subclass and gives "manual"; any subclass
        // missing from these checks throws NoWhenBranchMatchedException.
        if (!(this instanceof PostingSourceTypeManual)) {
            throw new NoWhenBranchMatchedException();
        }
        return "manual";
    }
}
