/*
 * TaskStatus2 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class EnRoutePickupStatus extends TaskStatus2 {
    public static final EnRoutePickupStatus INSTANCE = new EnRoutePickupStatus();
}
