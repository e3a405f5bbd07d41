/*
 * Singleton StockMovementType subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class MovementTypeIssue extends StockMovementType {

    public static final MovementTypeIssue INSTANCE = new MovementTypeIssue();
}
