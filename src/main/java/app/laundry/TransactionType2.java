/*
 * Base for invoice kinds, serialized through InvoiceTypeSerializer; toString maps five listed
 * subclasses to order, subscription, registration, settlement or corporate.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = InvoiceTypeSerializer.class)
public abstract class TransactionType2 {
    public static final InvoiceTypeCompanion Companion = new InvoiceTypeCompanion();

    @Override
    public final String toString() {
        // Only the runtime class decides the code, since TransactionType2 declares no fields;
        // SettlementTransactionType.INSTANCE prints settlement.
        if (this instanceof OrderInvoice) {
            return "order";
        }
        if (this instanceof SubscriptionTransactionType) {
            return "subscription";
        }
        if (this instanceof RegistrationInvoice) {
            return "registration";
        }
        if (this instanceof SettlementTransactionType) {
            return "settlement";
        }
        if (this instanceof CorporateInvoice) {
            return "corporate";
        }
        // Unlisted subclasses throw NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
