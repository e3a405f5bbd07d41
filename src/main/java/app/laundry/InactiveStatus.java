/*
 * OutletStatus variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class InactiveStatus extends OutletStatus {
    public static final InactiveStatus INSTANCE = new InactiveStatus();
}
