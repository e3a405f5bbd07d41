/*
 * Singleton subtype of LedgerEntryType, exposed through the shared INSTANCE field.
 */
package app.laundry;

public final class OrderEvent extends LedgerEntryType {
    public static final OrderEvent INSTANCE = new OrderEvent();
}
