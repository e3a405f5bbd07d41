/*
 * StockMovementType2 variant held in INSTANCE, printed as "transfer_out" by the base toString.
 */
package app.laundry;

public final class TransferOutType extends StockMovementType2 {
    public static final TransferOutType INSTANCE = new TransferOutType();
}
