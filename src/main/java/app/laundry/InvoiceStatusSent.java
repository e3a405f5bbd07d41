/*
 * Shared InvoiceStatusSent instance, one InvoiceStatus case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class InvoiceStatusSent extends InvoiceStatus {
    public static final InvoiceStatusSent INSTANCE = new InvoiceStatusSent();
}
