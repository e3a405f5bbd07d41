/*
 * Shared TransactionType3 value; its inherited toString returns "settlement".
 */
package app.laundry;

public final class SettlementTransaction extends TransactionType3 {
    public static final SettlementTransaction INSTANCE = new SettlementTransaction();
    public SettlementTransaction() { super(); }
}
