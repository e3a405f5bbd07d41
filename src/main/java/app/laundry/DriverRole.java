/*
 * StaffRole subtype whose shared driver constant carries the display label "Driver".
 */
package app.laundry;

public final class DriverRole extends StaffRole {
    public DriverRole(String label) { super(label); }
    public static final DriverRole driver = new DriverRole("Driver");
}
