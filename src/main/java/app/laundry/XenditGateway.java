/*
 * Shared PaymentGateway value; toString returns the code from its own branch.
 */
package app.laundry;

public final class XenditGateway extends PaymentGateway {
    public static final XenditGateway INSTANCE = new XenditGateway();
    public XenditGateway() { super(); }
}
