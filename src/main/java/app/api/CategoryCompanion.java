package app.api;

import app.model.ProductCategory;
import app.model.ProductCategorySerializer;
import kotlinx.serialization.KSerializer;

public final class CategoryCompanion {
    /**
     * Returns the shared serializer singleton for ProductCategory, not a new instance.
     */
    public final KSerializer<ProductCategory> serializer() {
        return ProductCategorySerializer.INSTANCE;
    }
}
