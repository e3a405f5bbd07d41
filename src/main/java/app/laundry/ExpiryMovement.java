/*
 * InventoryMovementType variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class ExpiryMovement extends InventoryMovementType {
    public static final ExpiryMovement INSTANCE = new ExpiryMovement();
}
