/*
 * Returns the SetNewPassword serializer by delegating to its companion object.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer<SetNewPassword> serializer() {
        return SetNewPassword.Companion.serializer();
    }
}
