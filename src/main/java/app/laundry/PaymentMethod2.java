package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

/**
 * Encoded through PaymentChannelSerializer. toString maps each wallet, card, cash, transfer or
 * virtual-account subclass to one lowercase code. Virtual accounts carry a "va_" prefix, e.g.
 * "va_permata".
 */
@Serializable(with = PaymentChannelSerializer.class)
public abstract class PaymentMethod2 {
    public static final PaymentMethod2Companion Companion = new PaymentMethod2Companion();

    @Override
    public final String toString() {
        if (this instanceof QrisPayment) {
            return "qris";
        }
        if (this instanceof BcaVaPayment) {
            return "va_bca";
        }
        if (this instanceof BniVaPayment) {
            return "va_bni";
        }
        if (this instanceof BriVaPayment) {
            return "va_bri";
        }
        if (this instanceof MandiriVaPayment) {
            return "va_mandiri";
        }
        if (this instanceof PermataVaPayment) {
            return "va_permata";
        }
        if (this instanceof CimbVaPayment) {
            return "va_cimb";
        }
        if (this instanceof OvoPayment) {
            return "ovo";
        }
        if (this instanceof GopayPayment) {
            return "gopay";
        }
        if (this instanceof DanaPayment) {
            return "dana";
        }
        if (this instanceof ShopeePayment) {
            return "shopeepay";
        }
        if (this instanceof LinkAjaPayment) {
            return "linkaja";
        }
        if (this instanceof CreditCardPayment) {
            return "credit_card";
        }
        if (this instanceof DebitCardPayment) {
            return "debit_card";
        }
        if (this instanceof CashPayment) {
            return "cash";
        }
        if (this instanceof BankTransferPayment) {
            return "bank_transfer";
        }
        // A subclass missing from this chain throws NoWhenBranchMatchedException, so a new method
        // needs its own check added here.
        throw new NoWhenBranchMatchedException();
    }
}
