/*
 * Final StockMovementType2 subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class ReturnMovementType extends StockMovementType2 {
    public static final ReturnMovementType INSTANCE = new ReturnMovementType();
}
