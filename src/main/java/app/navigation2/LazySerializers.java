/*
 * Returns Screen's lazily created shared serializer, cast to the Screen serializer type.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class LazySerializers {
    public final KSerializer<Screen> serializer() {
        return (KSerializer) Screen.serializerLazy.getValue();
    }
}
