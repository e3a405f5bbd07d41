/*
 * ServiceType2 subtype whose shared EXPRESS_SERVICE instance passes the value "Express" upward.
 */
package app.laundry;

public final class ExpressService2 extends ServiceType2 {
    public static final ExpressService2 EXPRESS_SERVICE = new ExpressService2("Express");

    public ExpressService2(String value) {
        super(value);
    }
}
