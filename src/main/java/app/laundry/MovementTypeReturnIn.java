/*
 * Shared MovementTypeReturnIn instance, one StockMovementType case, exposed through INSTANCE.
 */
package app.laundry;

public final class MovementTypeReturnIn extends StockMovementType {
    public static final MovementTypeReturnIn INSTANCE = new MovementTypeReturnIn();
}
