/*
 * Shared CreateEquipmentRequestSerializer instance, one InvoiceStatus2 case, exposed through
 * INSTANCE.
 */
package app.laundry;

public final class CreateEquipmentRequestSerializer extends InvoiceStatus2 {
    public static final CreateEquipmentRequestSerializer INSTANCE = new CreateEquipmentRequestSerializer();
}
