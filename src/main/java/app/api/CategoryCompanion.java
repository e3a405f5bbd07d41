package app.api;

import kotlinx.serialization.KSerializer;

public final class CategoryCompanion {
    /**
     * Returns the shared serializer singleton for Category, not a new instance.
     */
    public final KSerializer<Category> serializer() {
        return CategorySerializer.INSTANCE;
    }
}
