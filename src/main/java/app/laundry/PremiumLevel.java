/*
 * ServiceTier subtype whose shared PREMIUM constant passes "Premium" to the parent constructor.
 */
package app.laundry;

public final class PremiumLevel extends ServiceTier {

    public static final PremiumLevel PREMIUM = new PremiumLevel("Premium");

    public PremiumLevel(String str) {
        super(str);
    }
}
