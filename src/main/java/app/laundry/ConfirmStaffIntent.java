/*
 * Shared ConfirmStaffIntent instance, one InvoiceStatus2 case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class ConfirmStaffIntent extends InvoiceStatus2 {
    public static final ConfirmStaffIntent INSTANCE = new ConfirmStaffIntent();
}
