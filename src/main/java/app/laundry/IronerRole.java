/*
 * StaffRole subtype whose shared IRONER constant passes "Ironer" to the parent constructor.
 */
package app.laundry;

public final class IronerRole extends StaffRole {

    public static final IronerRole IRONER = new IronerRole("Ironer");

    public IronerRole(String str) {
        super(str);
    }
}
