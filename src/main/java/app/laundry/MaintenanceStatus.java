/*
 * OutletStatus variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class MaintenanceStatus extends OutletStatus {
    public static final MaintenanceStatus INSTANCE = new MaintenanceStatus();
}
