/*
 * Singleton InvoiceStatus2 subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class Customer2 extends InvoiceStatus2 {

    public static final Customer2 INSTANCE = new Customer2();
}
