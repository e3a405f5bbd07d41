/*
 * Final InventoryMovementType subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class CountVarianceMovement extends InventoryMovementType {
    public static final CountVarianceMovement INSTANCE = new CountVarianceMovement();
}
