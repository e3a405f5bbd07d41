/*
 * CustomerSegment case whose shared INSTANCE passes "Loyalty Member" up to the CustomerSegment
 * constructor.
 */
package app.laundry;

public final class LoyaltyMemberSegment extends CustomerSegment {
    public static final LoyaltyMemberSegment INSTANCE = new LoyaltyMemberSegment("Loyalty Member");

    public LoyaltyMemberSegment(String s) {
        super(s);
    }
}
