/*
 * Returns TaskPrioritySerializer.INSTANCE, typed as the KSerializer for Priority values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class AccountTypeSerializerHolder {
    public final KSerializer<Priority> serializer() {
        return TaskPrioritySerializer.INSTANCE;
    }
}
