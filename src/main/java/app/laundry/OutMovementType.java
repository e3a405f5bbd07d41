/*
 * Final StockMovementType2 subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class OutMovementType extends StockMovementType2 {
    public static final OutMovementType INSTANCE = new OutMovementType();
}
