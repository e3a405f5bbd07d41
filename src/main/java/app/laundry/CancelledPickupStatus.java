/*
 * Final TaskStatus2 subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class CancelledPickupStatus extends TaskStatus2 {
    public static final CancelledPickupStatus INSTANCE = new CancelledPickupStatus();
}
