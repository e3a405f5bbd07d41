/*
 * Final OutletStatus subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class ClosedStatus extends OutletStatus {
    public static final ClosedStatus INSTANCE = new ClosedStatus();
}
