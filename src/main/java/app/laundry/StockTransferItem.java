/*
 * Shared UnitOfMeasure2 variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class StockTransferItem extends UnitOfMeasure2 {
    public static final StockTransferItem INSTANCE = new StockTransferItem();
}
