/*
 * Shared InventoryMovementOption instance, one InventoryMovementType case, exposed through
 * INSTANCE.
 */
package app.laundry;

public final class InventoryMovementOption extends InventoryMovementType {
    public static final InventoryMovementOption INSTANCE = new InventoryMovementOption();
}
