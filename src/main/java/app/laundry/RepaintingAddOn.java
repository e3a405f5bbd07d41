/*
 * ServiceOption singleton whose INSTANCE passes the label Repainting to the superclass.
 */
package app.laundry;

public final class RepaintingAddOn extends ServiceOption {
    public static final RepaintingAddOn INSTANCE = new RepaintingAddOn("Repainting");

    public RepaintingAddOn(String label) {
        super(label);
    }
}
