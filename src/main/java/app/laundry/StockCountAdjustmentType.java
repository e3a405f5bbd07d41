/*
 * Shared StockAdjustmentType instance; its toString returns "stock_count".
 */
package app.laundry;

public final class StockCountAdjustmentType extends StockAdjustmentType {
    public static final StockCountAdjustmentType INSTANCE = new StockCountAdjustmentType();
}
