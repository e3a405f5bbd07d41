package app.api;

import app.model.ProductSerializer;

import kotlinx.serialization.KSerializer;

public final class ProductCompanion {
    /**
     * SaveOperatingHoursRequest is serialized by the ProductSerializer singleton, whatever the
     * class name suggests.
     */
    public final KSerializer<SaveOperatingHoursRequest> serializer() {
        return ProductSerializer.INSTANCE;
    }
}
