/*
 * Shared AccountStatus2 variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class OutletStatusInactive extends AccountStatus2 {
    public static final OutletStatusInactive INSTANCE = new OutletStatusInactive();
}
