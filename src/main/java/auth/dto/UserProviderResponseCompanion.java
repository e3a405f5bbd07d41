/*
 * Returns the kotlinx.serialization KSerializer for UserProviderResponse, the singleton
 * UserProviderResponseSerializer instance.
 */
package auth.dto;

import kotlinx.serialization.KSerializer;

public final class UserProviderResponseCompanion {
    public final KSerializer<UserProviderResponse> serializer() {
        return UserProviderResponseSerializer.INSTANCE;
    }
}
