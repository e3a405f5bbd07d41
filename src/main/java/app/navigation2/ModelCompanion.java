/*
 * Returns BottomTab's serializer, read from its lazy holder and cast unchecked.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion {
    public final KSerializer<BottomTab> serializer() {
        return (KSerializer) BottomTab.serializerLazy.getValue();
    }
}
