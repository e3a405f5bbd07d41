/*
 * Final StockMovementType2 subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class InMovementType extends StockMovementType2 {
    public static final InMovementType INSTANCE = new InMovementType();
}
