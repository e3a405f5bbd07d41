/*
 * Supplies Auth's serializer by returning the shared AuthConfigSerializer instance.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class AuthCompanion {
    public final KSerializer<Auth> serializer() {
        return AuthConfigSerializer.INSTANCE;
    }
}
