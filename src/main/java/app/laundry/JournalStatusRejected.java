/*
 * Final DocumentStatus subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class JournalStatusRejected extends DocumentStatus {
    public static final JournalStatusRejected INSTANCE = new JournalStatusRejected();
}
