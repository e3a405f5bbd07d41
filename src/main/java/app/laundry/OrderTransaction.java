/*
 * Shared TransactionType3 value; its inherited toString returns "order".
 */
package app.laundry;

public final class OrderTransaction extends TransactionType3 {
    public static final OrderTransaction INSTANCE = new OrderTransaction();
    public OrderTransaction() { super(); }
}
