/*
 * Singleton StockMovementType subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class MovementTypeReceipt extends StockMovementType {

    public static final MovementTypeReceipt INSTANCE = new MovementTypeReceipt();
}
