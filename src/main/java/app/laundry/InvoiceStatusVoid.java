/*
 * InvoiceStatus subtype with a shared INSTANCE that toString renders as "void".
 */
package app.laundry;

public final class InvoiceStatusVoid extends InvoiceStatus {
    public static final InvoiceStatusVoid INSTANCE = new InvoiceStatusVoid();
}
