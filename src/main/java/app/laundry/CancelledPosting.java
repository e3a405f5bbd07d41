/*
 * PayoutStatus variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class CancelledPosting extends PayoutStatus {
    public static final CancelledPosting INSTANCE = new CancelledPosting();
}
