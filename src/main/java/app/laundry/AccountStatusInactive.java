/*
 * Shared RecordStatus subtype instance, which RecordStatus.toString renders as "inactive".
 */
package app.laundry;

public final class AccountStatusInactive extends RecordStatus {
    public static final AccountStatusInactive INSTANCE = new AccountStatusInactive();
}
