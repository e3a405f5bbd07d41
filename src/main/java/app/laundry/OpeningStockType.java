/*
 * Shared OpeningStockType instance, one StockMovementType2 case, exposed through the INSTANCE
 * field.
 */
package app.laundry;

public final class OpeningStockType extends StockMovementType2 {
    public static final OpeningStockType INSTANCE = new OpeningStockType();
}
