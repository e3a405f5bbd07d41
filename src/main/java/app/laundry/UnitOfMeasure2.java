/*
 * Abstract base for inventory units with a final toString yielding seven unit codes.
 * InventoryUnitSerializer is bound by the annotation, and the Companion is an
 * ExtraServiceSerializerProvider.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = InventoryUnitSerializer.class)
public abstract class UnitOfMeasure2 {
    public static final ExtraServiceSerializerProvider Companion = new ExtraServiceSerializerProvider();

    public UnitOfMeasure2() { }

    @Override
    public final String toString() {
        // Several names differ from their codes: StockTransferItem gives "kg", InvoiceItem gives
        // "liter", ReturnItem gives "ml" and DefaultExtraService gives "box".
        if (this instanceof StockTransferItem) {
            return "kg";
        } else if (this instanceof InvoiceItem) {
            return "liter";
        } else if (this instanceof ReturnItem) {
            return "ml";
        } else if (this instanceof PiecesUnit) {
            return "pieces";
        } else if (this instanceof DefaultExtraService) {
            return "box";
        } else if (this instanceof PackUnit2) {
            return "pack";
        } else if (this instanceof RollUnit2) {
            return "roll";
        } else {
            // Unlisted subclasses throw.
            throw new NoWhenBranchMatchedException();
        }
    }
}
