/*
 * LaundryServiceType subclass forwarding its label; EXPRESS carries "Express".
 */
package app.laundry;

public final class ExpressService3 extends LaundryServiceType {
    public static final ExpressService3 EXPRESS = new ExpressService3("Express");
    public ExpressService3(String label) {
        super(label);
    }
}
