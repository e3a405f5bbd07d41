/*
 * Shared InvoiceStatusPartiallyPaid instance, one InvoiceStatus case, exposed through INSTANCE.
 */
package app.laundry;

public final class InvoiceStatusPartiallyPaid extends InvoiceStatus {
    public static final InvoiceStatusPartiallyPaid INSTANCE = new InvoiceStatusPartiallyPaid();
}
