/*
 * StockMovementType2 variant held in INSTANCE, printed as "waste" by the base toString.
 */
package app.laundry;

public final class WasteMovementType extends StockMovementType2 {
    public static final WasteMovementType INSTANCE = new WasteMovementType();
}
