/*
 * CustomerSegment subtype whose shared ALL constant passes "All" to the parent constructor.
 */
package app.laundry;

public final class PromoEligibilityAll extends CustomerSegment {

    public static final PromoEligibilityAll ALL = new PromoEligibilityAll("All");

    public PromoEligibilityAll(String str) {
        super(str);
    }
}
