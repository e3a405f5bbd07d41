/*
 * PaymentPartyType subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class DefaultItemGroup extends PaymentPartyType {
    public static final DefaultItemGroup INSTANCE = new DefaultItemGroup();
}
