/*
 * Singleton InvoiceStatus subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class InvoiceStatusOverdue extends InvoiceStatus {

    public static final InvoiceStatusOverdue INSTANCE = new InvoiceStatusOverdue();
}
