/*
 * PayoutStatus singleton that PayoutStatus.toString renders as posted.
 */
package app.laundry;

public final class PostedPayoutStatus extends PayoutStatus {
    public static final PostedPayoutStatus INSTANCE = new PostedPayoutStatus();
}
