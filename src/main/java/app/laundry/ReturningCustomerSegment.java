/*
 * CustomerSegment case whose shared INSTANCE hands the label "Returning Customer" to the
 * CustomerSegment constructor.
 */
package app.laundry;

public final class ReturningCustomerSegment extends CustomerSegment {
    public static final ReturningCustomerSegment INSTANCE = new ReturningCustomerSegment("Returning Customer");

    public ReturningCustomerSegment(String s) {
        super(s);
    }
}
