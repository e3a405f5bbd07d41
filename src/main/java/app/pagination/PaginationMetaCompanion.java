/*
 * Returns the shared PaginationMetaSerializer singleton as PaginationMeta's serializer.
 */
package app.pagination;

import kotlinx.serialization.KSerializer;

public final class PaginationMetaCompanion {
	public final KSerializer<PaginationMeta> serializer() {
		return PaginationMetaSerializer.INSTANCE;
	}
}
