/*
 * Returns the ServiceTier serializer held in ServiceTier.serializerHolder, cast to KSerializer.
 */
package app.ui.screens;

import kotlinx.serialization.KSerializer;

public final class StateCompanion {

    public final KSerializer<ServiceTier> serializer() {
        return (KSerializer) ServiceTier.serializerHolder.getValue();
    }
}
