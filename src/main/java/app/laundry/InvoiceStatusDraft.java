/*
 * Singleton InvoiceStatus subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class InvoiceStatusDraft extends InvoiceStatus {

    public static final InvoiceStatusDraft INSTANCE = new InvoiceStatusDraft();
}
