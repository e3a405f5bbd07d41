/*
 * Returns the shared PhotoRecordDtoSerializer instance as the KSerializer for PhotoRecordDto.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class PhotoRecordDtoCompanion {
    public final KSerializer<PhotoRecordDto> serializer() {
        return PhotoRecordDtoSerializer.INSTANCE;
    }
}
