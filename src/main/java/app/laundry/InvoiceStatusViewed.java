/*
 * Shared InvoiceStatusViewed instance, one InvoiceStatus case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class InvoiceStatusViewed extends InvoiceStatus {
    public static final InvoiceStatusViewed INSTANCE = new InvoiceStatusViewed();
}
