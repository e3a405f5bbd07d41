/*
 * StaffRole subtype whose shared MANAGER constant passes "Manager" to the parent constructor.
 */
package app.laundry;

public final class ManagerRole extends StaffRole {

    public static final ManagerRole MANAGER = new ManagerRole("Manager");

    public ManagerRole(String str) {
        super(str);
    }
}
