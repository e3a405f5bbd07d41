/*
 * Final InvoiceStatus2 subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class CreateEquipmentRequest extends InvoiceStatus2 {
    public static final CreateEquipmentRequest INSTANCE = new CreateEquipmentRequest();
}
