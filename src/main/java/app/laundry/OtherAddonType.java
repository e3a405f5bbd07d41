/*
 * ServiceOption variant whose OTHER constant passes "Other" to the ServiceOption constructor.
 */
package app.laundry;

public final class OtherAddonType extends ServiceOption {
    public static final OtherAddonType OTHER = new OtherAddonType("Other");

    public OtherAddonType(String str) {
        super(str);
    }
}
