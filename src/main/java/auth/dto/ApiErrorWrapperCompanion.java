/*
 * Returns the kotlinx.serialization KSerializer for ApiErrorWrapper, the singleton
 * ApiErrorWrapperSerializer.
 */
package auth.dto;

import kotlinx.serialization.KSerializer;

public final class ApiErrorWrapperCompanion {
    public final KSerializer<ApiErrorWrapper> serializer() {
        return ApiErrorWrapperSerializer.INSTANCE;
    }
}
