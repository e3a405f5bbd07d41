/*
 * Singleton InvoiceStatus2 subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class CreateDeliveryRequestSerializer extends InvoiceStatus2 {

    public static final CreateDeliveryRequestSerializer INSTANCE = new CreateDeliveryRequestSerializer();
}
