/*
 * ServiceOption variant whose PARFUM constant passes "Parfum" to the ServiceOption constructor.
 */
package app.laundry;

public final class ParfumAddonType extends ServiceOption {
    public static final ParfumAddonType PARFUM = new ParfumAddonType("Parfum");

    public ParfumAddonType(String str) {
        super(str);
    }
}
