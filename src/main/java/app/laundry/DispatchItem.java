/*
 * Singleton subtype of LoyaltyAccountStatus, exposed through the shared INSTANCE field.
 */
package app.laundry;

public final class DispatchItem extends LoyaltyAccountStatus {
    public static final DispatchItem INSTANCE = new DispatchItem();
}
