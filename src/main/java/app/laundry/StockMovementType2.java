/*
 * Abstract base for stock-movement variants whose toString maps nine listed subclasses to wire
 * names for stock in and out, adjustments, transfers, returns, waste and opening stock. It throws
 * NoWhenBranchMatchedException for any unlisted subclass. Serialization is routed through
 * InventoryTransactionTypeSerializer, with a StockMovementType2Companion kept in Companion.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

/**
 * Serialized via InventoryTransactionTypeSerializer. The printed names differ from the class
 * names, e.g. OptionKindSingleton gives "adjustment_in".
 */
@Serializable(with = InventoryTransactionTypeSerializer.class)
public abstract class StockMovementType2 {

    public static final StockMovementType2Companion Companion = new StockMovementType2Companion();

    /**
     * Each branch returns on the first instanceof match. Directions come in pairs, such as
     * "transfer_in" for TransferInType and "transfer_out" for TransferOutType. OpeningStockType
     * prints "initial", and an unlisted subclass reaches the throw.
     */
    @Override
    public final String toString() {
        StockMovementType2 stockMovementType2 = this;
        if (stockMovementType2 instanceof InMovementType) {
            return "stock_in";
        }
        if (stockMovementType2 instanceof OutMovementType) {
            return "stock_out";
        }
        if (stockMovementType2 instanceof OptionKindSingleton) {
            return "adjustment_in";
        }
        if (stockMovementType2 instanceof AdjustmentMinusType) {
            return "adjustment_out";
        }
        if (stockMovementType2 instanceof TransferInType) {
            return "transfer_in";
        }
        if (stockMovementType2 instanceof TransferOutType) {
            return "transfer_out";
        }
        if (stockMovementType2 instanceof ReturnMovementType) {
            return "return";
        }
        if (stockMovementType2 instanceof WasteMovementType) {
            return "waste";
        }
        if (stockMovementType2 instanceof OpeningStockType) {
            return "initial";
        }
        throw new NoWhenBranchMatchedException();
    }
}
