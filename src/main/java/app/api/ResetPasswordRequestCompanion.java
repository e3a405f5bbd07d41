/*
 * Returns the shared ResetPasswordRequestSerializer instance as the KSerializer for
 * ResetPasswordRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class ResetPasswordRequestCompanion {
    public final KSerializer<ResetPasswordRequest> serializer() {
        return ResetPasswordRequestSerializer.INSTANCE;
    }
}
