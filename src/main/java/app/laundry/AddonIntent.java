/*
 * Shared AddonIntent instance, one AgentStatus case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class AddonIntent extends AgentStatus {
    public static final AddonIntent INSTANCE = new AddonIntent();
}
