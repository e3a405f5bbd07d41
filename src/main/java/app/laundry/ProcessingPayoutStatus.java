/*
 * PayoutStatus singleton that PayoutStatus.toString renders as processing.
 */
package app.laundry;

public final class ProcessingPayoutStatus extends PayoutStatus {
    public static final ProcessingPayoutStatus INSTANCE = new ProcessingPayoutStatus();
}
