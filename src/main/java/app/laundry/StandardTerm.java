/*
 * StockAdjustmentType subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class StandardTerm extends StockAdjustmentType {
    public static final StandardTerm INSTANCE = new StandardTerm();
}
