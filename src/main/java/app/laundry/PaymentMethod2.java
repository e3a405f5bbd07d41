/*
 * Base for payment channel values, serialized through PaymentChannelSerializer, with a
 * CategoryFactory held in Companion. toString runs sixteen instanceof checks and returns the code
 * of the first type that matches, such as qris, one of the va_ prefixed codes, cash or
 * bank_transfer.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PaymentChannelSerializer.class)
public abstract class PaymentMethod2 {
    public static final CategoryFactory Companion = new CategoryFactory();

    /**
     * The earliest matching check wins and returns at once; for example a PermataVaPayment returns
     * va_permata after five failed checks and the later ones are never tried.
     */
    @Override
    public final String toString() {
        if (this instanceof PaymentMethod2Default) {
            return "qris";
        }
        if (this instanceof PaymentMethod2Fallback) {
            return "va_bca";
        }
        if (this instanceof PaymentMethod2VariantOne) {
            return "va_bni";
        }
        if (this instanceof PaymentMethod2VariantThree) {
            return "va_bri";
        }
        if (this instanceof PaymentMethod2VariantTwo) {
            return "va_mandiri";
        }
        if (this instanceof PermataVaPayment) {
            return "va_permata";
        }
        if (this instanceof PaymentMethodAlt) {
            return "va_cimb";
        }
        if (this instanceof CityFetcher) {
            return "ovo";
        }
        if (this instanceof Equipment) {
            return "gopay";
        }
        if (this instanceof EquipmentSerializer) {
            return "dana";
        }
        if (this instanceof GroupKTSingleton) {
            return "shopeepay";
        }
        if (this instanceof NoteActivity) {
            return "linkaja";
        }
        if (this instanceof ReadActivity) {
            return "credit_card";
        }
        if (this instanceof UpdateWarehouseRequest) {
            return "debit_card";
        }
        if (this instanceof CashPayment) {
            return "cash";
        }
        if (this instanceof UpdateWarehouseRequestCompanion) {
            return "bank_transfer";
        }
        // An object that matches none of the sixteen checks throws NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
