/*
 * Singleton ReconciliationStatus case whose toString code is "written_off", reached through
 * INSTANCE.
 */
package app.laundry;

public final class WrittenOffMatch extends ReconciliationStatus {
    public static final WrittenOffMatch INSTANCE = new WrittenOffMatch();
}
