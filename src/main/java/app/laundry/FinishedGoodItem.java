/*
 * Singleton subtype of StockMovementType, exposed through the shared INSTANCE field.
 */
package app.laundry;

public final class FinishedGoodItem extends StockMovementType {
    public static final FinishedGoodItem INSTANCE = new FinishedGoodItem();
}
