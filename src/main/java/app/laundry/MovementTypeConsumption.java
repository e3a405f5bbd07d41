/*
 * Singleton StockMovementType subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class MovementTypeConsumption extends StockMovementType {

    public static final MovementTypeConsumption INSTANCE = new MovementTypeConsumption();
}
