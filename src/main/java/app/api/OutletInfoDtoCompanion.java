/*
 * Returns the shared OutletInfoDtoSerializer instance as the KSerializer for OutletInfoDto.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class OutletInfoDtoCompanion {
    public final KSerializer<OutletInfoDto> serializer() {
        return OutletInfoDtoSerializer.INSTANCE;
    }
}
