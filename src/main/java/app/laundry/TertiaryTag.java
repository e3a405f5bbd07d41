/*
 * InventoryMovementType subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class TertiaryTag extends InventoryMovementType {
    public static final TertiaryTag INSTANCE = new TertiaryTag();
}
