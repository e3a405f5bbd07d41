/*
 * Final DocumentStatus subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class JournalStatusVoided extends DocumentStatus {
    public static final JournalStatusVoided INSTANCE = new JournalStatusVoided();
}
