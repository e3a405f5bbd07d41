/*
 * Shared TransactionType3 variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class SimpleItem extends TransactionType3 {
    public static final SimpleItem INSTANCE = new SimpleItem();
}
