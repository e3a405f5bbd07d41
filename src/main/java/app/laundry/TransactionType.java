/*
 * Abstract base for transaction-type variants whose toString prints four listed subclasses as
 * "order", "subscription", "registration" or "corporate_invoice". It throws
 * NoWhenBranchMatchedException otherwise, and PayableTypeSerializer handles serialization.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PayableTypeSerializer.class)
public abstract class TransactionType {

    public static final TransactionTypeCompanion Companion = new TransactionTypeCompanion();

    /**
     * For example, a PayableTypeOption instance fails the first three checks and returns
     * "corporate_invoice".
     */
    @Override
    public final String toString() {
        TransactionType transactionType = this;
        if (transactionType instanceof TransactionTypeDefault) {
            return "order";
        }
        if (transactionType instanceof TransactionTypeOther) {
            return "subscription";
        }
        if (transactionType instanceof ProviderPromoPatch) {
            return "registration";
        }
        if (transactionType instanceof PayableTypeOption) {
            return "corporate_invoice";
        }
        throw new NoWhenBranchMatchedException();
    }
}
