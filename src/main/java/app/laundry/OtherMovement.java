/*
 * InventoryMovementType variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class OtherMovement extends InventoryMovementType {
    public static final OtherMovement INSTANCE = new OtherMovement();
}
