/*
 * StaffRole subtype whose shared cleaner constant carries the display label "Cleaner".
 */
package app.laundry;

public final class CleanerRole extends StaffRole {
    public CleanerRole(String label) { super(label); }
    public static final CleanerRole cleaner = new CleanerRole("Cleaner");
}
