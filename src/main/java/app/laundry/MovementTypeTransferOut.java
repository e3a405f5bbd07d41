/*
 * StockMovementType subtype with a shared INSTANCE that toString renders as "transfer_out".
 */
package app.laundry;

public final class MovementTypeTransferOut extends StockMovementType {
    public static final MovementTypeTransferOut INSTANCE = new MovementTypeTransferOut();
}
