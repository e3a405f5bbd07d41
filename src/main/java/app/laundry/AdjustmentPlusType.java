package app.laundry;

public final class AdjustmentPlusType extends StockMovementType2 {
    /**
     * Shared instance of this StockMovementType2 case ("adjustment_in"); reuse it rather than constructing.
     */
    public static final AdjustmentPlusType INSTANCE = new AdjustmentPlusType();
}
