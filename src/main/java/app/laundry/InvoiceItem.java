/*
 * Shared UnitOfMeasure2 variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class InvoiceItem extends UnitOfMeasure2 {
    public static final InvoiceItem INSTANCE = new InvoiceItem();
}
