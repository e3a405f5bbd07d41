/*
 * Singleton AgentAvailability case whose toString code is "online", reached through INSTANCE.
 */
package app.laundry;

public final class OnlineAgent extends AgentAvailability {
    public static final OnlineAgent INSTANCE = new OnlineAgent();
}
