/*
 * Shared ClientError instance, one AccountType case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class ClientError extends AccountType {
    public static final ClientError INSTANCE = new ClientError();
}
