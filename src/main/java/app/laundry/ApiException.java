/*
 * Shared ApiException instance, one case of AccountType, exposed through INSTANCE.
 */
package app.laundry;

public final class ApiException extends AccountType {
    public static final ApiException INSTANCE = new ApiException();
}
