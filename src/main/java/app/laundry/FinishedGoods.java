/*
 * Singleton subtype of StockMovementType; callers use its INSTANCE field.
 */
package app.laundry;

public final class FinishedGoods extends StockMovementType {
    public static final FinishedGoods INSTANCE = new FinishedGoods();
}
