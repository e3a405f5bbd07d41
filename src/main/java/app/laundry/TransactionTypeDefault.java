/*
 * Final TransactionType subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class TransactionTypeDefault extends TransactionType {
    public static final TransactionTypeDefault INSTANCE = new TransactionTypeDefault();
}
