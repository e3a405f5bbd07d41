/*
 * Singleton AgentStatus subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class CreateProductCategoryRequestSerializer extends AgentStatus {

    public static final CreateProductCategoryRequestSerializer INSTANCE = new CreateProductCategoryRequestSerializer();
}
