/*
 * StockAdjustmentType subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class CustomTerm extends StockAdjustmentType {
    public static final CustomTerm INSTANCE = new CustomTerm();
}
