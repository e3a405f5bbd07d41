/*
 * StaffRole subtype whose shared OTHER constant passes "Other" to the parent constructor.
 */
package app.laundry;

public final class OtherRole extends StaffRole {

    public static final OtherRole OTHER = new OtherRole("Other");

    public OtherRole(String str) {
        super(str);
    }
}
