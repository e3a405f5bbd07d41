/*
 * Singleton AgentAvailability case whose toString code is "offline", reached through INSTANCE.
 */
package app.laundry;

public final class OfflineAgent extends AgentAvailability {
    public static final OfflineAgent INSTANCE = new OfflineAgent();
}
