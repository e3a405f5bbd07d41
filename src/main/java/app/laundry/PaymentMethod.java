package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PreferredPaymentMethodSerializer.class)
public abstract class PaymentMethod {
    public static final PaymentMethodCompanion Companion = new PaymentMethodCompanion();
    /**
     * Every method, in the order toString lists them (the payment method picker draws one card each).
     * Read when iterated: a subclass initialized first starts this class's initialization while its
     * own instance is still unset.
     */
    public static final Iterable<PaymentMethod> entries = () ->
            java.util.List.<PaymentMethod>of(CodPayment.INSTANCE, TransferPayment.TRANSFER, EwalletPayment.INSTANCE, QrisPayment.QRIS).iterator();
    /**
     * Display label kept as given. toString ignores it.
     */
    public final String label;

    public PaymentMethod(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        if (this instanceof CodPayment) {
            return "cod";
        }
        if (this instanceof TransferPayment) {
            return "transfer";
        }
        if (this instanceof EwalletPayment) {
            return "ewallet";
        }
        // Only QrisPayment reaches "qris"; other unlisted subclasses throw
        // NoWhenBranchMatchedException.
        if (!(this instanceof QrisPayment)) {
            throw new NoWhenBranchMatchedException();
        }
        return "qris";
    }
}
