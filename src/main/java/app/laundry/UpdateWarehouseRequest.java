/*
 * Shared UpdateWarehouseRequest instance, one PaymentMethod2 case, exposed through the INSTANCE
 * field.
 */
package app.laundry;

public final class UpdateWarehouseRequest extends PaymentMethod2 {
    public static final UpdateWarehouseRequest INSTANCE = new UpdateWarehouseRequest();
}
