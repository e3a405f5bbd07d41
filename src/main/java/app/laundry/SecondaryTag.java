/*
 * InventoryMovementType subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class SecondaryTag extends InventoryMovementType {
    public static final SecondaryTag INSTANCE = new SecondaryTag();
}
