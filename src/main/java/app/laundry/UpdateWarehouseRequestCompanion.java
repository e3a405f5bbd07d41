/*
 * Shared UpdateWarehouseRequestCompanion instance, one PaymentMethod2 case, exposed through
 * INSTANCE.
 */
package app.laundry;

public final class UpdateWarehouseRequestCompanion extends PaymentMethod2 {
    public static final UpdateWarehouseRequestCompanion INSTANCE = new UpdateWarehouseRequestCompanion();
}
