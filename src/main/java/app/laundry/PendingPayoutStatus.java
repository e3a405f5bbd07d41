/*
 * PayoutStatus singleton that PayoutStatus.toString renders as pending.
 */
package app.laundry;

public final class PendingPayoutStatus extends PayoutStatus {
    public static final PendingPayoutStatus INSTANCE = new PendingPayoutStatus();
}
