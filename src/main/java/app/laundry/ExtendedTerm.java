/*
 * StockAdjustmentType subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class ExtendedTerm extends StockAdjustmentType {
    public static final ExtendedTerm INSTANCE = new ExtendedTerm();
}
