/*
 * StaffRole case whose shared INSTANCE passes "Owner" up to the StaffRole constructor.
 */
package app.laundry;

public final class OwnerRole extends StaffRole {
    public static final OwnerRole INSTANCE = new OwnerRole("Owner");

    public OwnerRole(String s) {
        super(s);
    }
}
