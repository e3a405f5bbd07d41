/*
 * Singleton subtype of InvoiceStatus, referenced through its shared INSTANCE field.
 */
package app.laundry;

public final class AdjustedMatch extends InvoiceStatus {
    public static final AdjustedMatch INSTANCE = new AdjustedMatch();
}
