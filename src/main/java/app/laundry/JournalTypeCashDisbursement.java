/*
 * JournalType variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class JournalTypeCashDisbursement extends JournalType {
    public static final JournalTypeCashDisbursement INSTANCE = new JournalTypeCashDisbursement();
}
