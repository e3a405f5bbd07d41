/*
 * StaffRole case whose shared INSTANCE passes "Packer" up to the StaffRole constructor.
 */
package app.laundry;

public final class PackerRole extends StaffRole {
    public static final PackerRole INSTANCE = new PackerRole("Packer");

    public PackerRole(String s) {
        super(s);
    }
}
