/*
 * Final TransactionType subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class TransactionTypeOther extends TransactionType {
    public static final TransactionTypeOther INSTANCE = new TransactionTypeOther();
}
