/*
 * InventoryMovementType subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class PrimaryTag extends InventoryMovementType {
    public static final PrimaryTag INSTANCE = new PrimaryTag();
}
