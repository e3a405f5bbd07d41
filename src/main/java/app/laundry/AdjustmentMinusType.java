/*
 * Shared AdjustmentMinusType instance, one StockMovementType2 case, read through INSTANCE.
 */
package app.laundry;

public final class AdjustmentMinusType extends StockMovementType2 {
    public static final AdjustmentMinusType INSTANCE = new AdjustmentMinusType();
}
