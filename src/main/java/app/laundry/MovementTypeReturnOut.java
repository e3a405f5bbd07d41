/*
 * Shared MovementTypeReturnOut instance, one StockMovementType case, exposed through INSTANCE.
 */
package app.laundry;

public final class MovementTypeReturnOut extends StockMovementType {
    public static final MovementTypeReturnOut INSTANCE = new MovementTypeReturnOut();
}
