/*
 * Final OutletStatus subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class ActiveStatus extends OutletStatus {
    public static final ActiveStatus INSTANCE = new ActiveStatus();
}
