/*
 * Returns the shared ItemConditionSerializer object as the serializer for ItemCondition.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ContractFactory {
    public final KSerializer<ItemCondition> serializer() { return ItemConditionSerializer.INSTANCE; }
}
