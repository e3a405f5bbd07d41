/*
 * Final TransactionType subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class ProviderPromoPatch extends TransactionType {
    public static final ProviderPromoPatch INSTANCE = new ProviderPromoPatch();
}
