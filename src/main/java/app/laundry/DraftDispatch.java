/*
 * Singleton subtype of LoyaltyAccountStatus; callers use its INSTANCE field.
 */
package app.laundry;

public final class DraftDispatch extends LoyaltyAccountStatus {
    public static final DraftDispatch INSTANCE = new DraftDispatch();
}
