/*
 * Singleton ReconciliationStatus case whose toString code is "unmatched", reached through
 * INSTANCE.
 */
package app.laundry;

public final class MatchOutcome extends ReconciliationStatus {
    public static final MatchOutcome INSTANCE = new MatchOutcome();
}
