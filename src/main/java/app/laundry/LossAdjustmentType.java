/*
 * Shared StockAdjustmentType instance; its toString returns "loss".
 */
package app.laundry;

public final class LossAdjustmentType extends StockAdjustmentType {
    public static final LossAdjustmentType INSTANCE = new LossAdjustmentType();
}
