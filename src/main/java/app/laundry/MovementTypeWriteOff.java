/*
 * StockMovementType subtype with a shared INSTANCE that toString renders as "write_off".
 */
package app.laundry;

public final class MovementTypeWriteOff extends StockMovementType {
    public static final MovementTypeWriteOff INSTANCE = new MovementTypeWriteOff();
}
