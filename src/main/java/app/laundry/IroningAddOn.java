/*
 * ServiceOption singleton whose INSTANCE passes the label Setrika to the superclass.
 */
package app.laundry;

public final class IroningAddOn extends ServiceOption {
    public static final IroningAddOn INSTANCE = new IroningAddOn("Setrika");

    public IroningAddOn(String label) {
        super(label);
    }
}
