/*
 * StaffRole case whose shared INSTANCE passes "Washer" up to the StaffRole constructor.
 */
package app.laundry;

public final class WasherRole extends StaffRole {
    public static final WasherRole INSTANCE = new WasherRole("Washer");

    public WasherRole(String s) {
        super(s);
    }
}
