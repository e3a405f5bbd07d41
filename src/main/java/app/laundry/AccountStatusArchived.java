/*
 * Shared AccountStatusArchived instance, a RecordStatus case, reachable through its INSTANCE
 * field.
 */
package app.laundry;

public final class AccountStatusArchived extends RecordStatus {
    public static final AccountStatusArchived INSTANCE = new AccountStatusArchived();
}
