/*
 * ServiceOption singleton whose INSTANCE passes the label Sanitization to the superclass.
 */
package app.laundry;

public final class SanitizationAddOn extends ServiceOption {
    public static final SanitizationAddOn INSTANCE = new SanitizationAddOn("Sanitization");

    public SanitizationAddOn(String label) {
        super(label);
    }
}
