/*
 * InventoryMovementType variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class PurchaseMovement extends InventoryMovementType {
    public static final PurchaseMovement INSTANCE = new PurchaseMovement();
}
