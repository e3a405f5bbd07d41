/*
 * Singleton AgentStatus subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class Opname extends AgentStatus {

    public static final Opname INSTANCE = new Opname();
}
