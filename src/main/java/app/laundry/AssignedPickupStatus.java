/*
 * Final TaskStatus2 subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class AssignedPickupStatus extends TaskStatus2 {
    public static final AssignedPickupStatus INSTANCE = new AssignedPickupStatus();
}
