/*
 * Final DocumentStatus subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class JournalStatusPosted extends DocumentStatus {
    public static final JournalStatusPosted INSTANCE = new JournalStatusPosted();
}
