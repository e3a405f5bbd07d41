/*
 * Shared AccountStatusActive instance, one RecordStatus case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class AccountStatusActive extends RecordStatus {
    public static final AccountStatusActive INSTANCE = new AccountStatusActive();
}
