/*
 * Abstract base for invoiceable transaction kinds. Its final toString returns one of four codes,
 * and InvoiceableTypeSerializer is attached through the annotation.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = InvoiceableTypeSerializer.class)
public abstract class TransactionType3 {
    public static final TransactionType3SerializerHolder Companion = new TransactionType3SerializerHolder();

    public TransactionType3() { }

    @Override
    public final String toString() {
        if (this instanceof OrderTransaction) {
            return "order";
        } else if (this instanceof SettlementTransaction) {
            return "settlement";
        } else if (this instanceof SubscriptionTransaction) {
            return "subscription";
        } else if (this instanceof SimpleItem) {
            return "corporate_invoice";
        } else {
            // Any other subclass throws.
            throw new NoWhenBranchMatchedException();
        }
    }
}
