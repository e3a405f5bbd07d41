/*
 * ServiceTier subtype whose shared EXPRESS constant passes "Express" to the parent constructor.
 */
package app.laundry;

public final class ExpressLevel extends ServiceTier {

    public static final ExpressLevel EXPRESS = new ExpressLevel("Express");

    public ExpressLevel(String str) {
        super(str);
    }
}
