/*
 * Shared CreateProductRequestSerializer instance, one AgentStatus case, exposed through INSTANCE.
 */
package app.laundry;

public final class CreateProductRequestSerializer extends AgentStatus {
    public static final CreateProductRequestSerializer INSTANCE = new CreateProductRequestSerializer();
}
