/*
 * ServiceOption subtype whose shared EXPRESS instance passes the label "Express" upward.
 */
package app.laundry;

public final class ExpressService extends ServiceOption {
    public static final ExpressService EXPRESS = new ExpressService("Express");

    public ExpressService(String label) {
        super(label);
    }
}
