/*
 * CustomerSegment case whose shared INSTANCE passes "New Customer" up to the CustomerSegment
 * constructor.
 */
package app.laundry;

public final class NewCustomerSegment extends CustomerSegment {
    public static final NewCustomerSegment INSTANCE = new NewCustomerSegment("New Customer");

    public NewCustomerSegment(String s) {
        super(s);
    }
}
