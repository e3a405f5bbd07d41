/*
 * AgentStatus subtype with a shared INSTANCE that toString renders as "suspended".
 */
package app.laundry;

public final class ProviderInventoryCompanion extends AgentStatus {
    public static final ProviderInventoryCompanion INSTANCE = new ProviderInventoryCompanion();
}
