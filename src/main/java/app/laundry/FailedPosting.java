/*
 * PayoutStatus variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class FailedPosting extends PayoutStatus {
    public static final FailedPosting INSTANCE = new FailedPosting();
}
