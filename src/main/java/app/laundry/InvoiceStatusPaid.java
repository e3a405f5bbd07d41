/*
 * Singleton InvoiceStatus subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class InvoiceStatusPaid extends InvoiceStatus {

    public static final InvoiceStatusPaid INSTANCE = new InvoiceStatusPaid();
}
