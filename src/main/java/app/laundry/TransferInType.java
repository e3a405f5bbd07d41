/*
 * StockMovementType2 variant held in INSTANCE, printed as "transfer_in" by the base toString.
 */
package app.laundry;

public final class TransferInType extends StockMovementType2 {
    public static final TransferInType INSTANCE = new TransferInType();
}
