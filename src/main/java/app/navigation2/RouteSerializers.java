/*
 * Hands out the ResetPasswordVerification serializer by delegating to that type's companion.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class RouteSerializers {
    public final KSerializer<ResetPasswordVerification> serializer() {
        return ResetPasswordVerification.Companion.serializer();
    }
}
