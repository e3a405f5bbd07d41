/*
 * Final InventoryMovementType subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class DamageMovement extends InventoryMovementType {
    public static final DamageMovement INSTANCE = new DamageMovement();
}
