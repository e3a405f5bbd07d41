/*
 * Declares three journal-mode constants: automatic, truncate and write-ahead logging.
 */
package app.store;

public enum JournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
