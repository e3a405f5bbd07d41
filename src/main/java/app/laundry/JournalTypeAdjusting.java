/*
 * JournalType variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class JournalTypeAdjusting extends JournalType {
    public static final JournalTypeAdjusting INSTANCE = new JournalTypeAdjusting();
}
