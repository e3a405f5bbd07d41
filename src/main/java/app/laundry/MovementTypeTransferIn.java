/*
 * Shared MovementTypeTransferIn instance, one StockMovementType case, exposed through INSTANCE.
 */
package app.laundry;

public final class MovementTypeTransferIn extends StockMovementType {
    public static final MovementTypeTransferIn INSTANCE = new MovementTypeTransferIn();
}
