/*
 * Shared AccountStatus2 variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class OutletStatusUnderMaintenance extends AccountStatus2 {
    public static final OutletStatusUnderMaintenance INSTANCE = new OutletStatusUnderMaintenance();
}
