/*
 * TransactionType2 singleton that TransactionType2.toString renders as settlement.
 */
package app.laundry;

public final class SettlementTransactionType extends TransactionType2 {
    public static final SettlementTransactionType INSTANCE = new SettlementTransactionType();
}
