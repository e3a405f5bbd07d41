/*
 * Immutable response value holding three counts: categories, types and services.
 * kotlinx.serialization builds it through a constructor that checks a field-presence bitmask, and
 * equals, hashCode and toString look only at those three counts.
 */
package app.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import app.hashing.IntHashHelper;
import app.model.CacheKeyFormatKt;
import app.text2.StringFormatter;

@Serializable
public final class DuplicateServicesResponse {
    public static final DuplicateServicesResponseCompanion Companion = new DuplicateServicesResponseCompanion();
    public final int categoriesCount;
    public final int servicesCount;
    public final int typesCount;

    /**
     * seenFields has one bit per decoded field, and mask 7 covers bits 0 to 2. Example: seenFields
     * 5 (binary 101) gives 5 & 7 = 5, which is not 7, so a missing-field exception is thrown.
     * Arguments arrive in categories, types, services order, which differs from the field
     * declaration order.
     */
    public DuplicateServicesResponse(int seenFields, int categoriesCount, int typesCount, int servicesCount) {
        // all three fields must be present in the decoded input
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, DuplicateServicesResponseSerializer.INSTANCE.getDescriptor());
        }
        this.categoriesCount = categoriesCount;
        this.typesCount = typesCount;
        this.servicesCount = servicesCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DuplicateServicesResponse)) {
            return false;
        }
        DuplicateServicesResponse duplicateServicesResponse = (DuplicateServicesResponse) obj;
        return this.categoriesCount == duplicateServicesResponse.categoriesCount && this.typesCount == duplicateServicesResponse.typesCount && this.servicesCount == duplicateServicesResponse.servicesCount;
    }

    @Override
    public final int hashCode() {
        // Adds the services hash to IntHashHelper.combine over the types count and 31 times the
        // categories hash, so equal counts give equal hashes as equals requires.
        return Integer.hashCode(this.servicesCount) + IntHashHelper.combine(this.typesCount, Integer.hashCode(this.categoriesCount) * 31, 31);
    }

    @Override
    public final String toString() {
        return StringFormatter.appendLast(CacheKeyFormatKt.beginFields("DuplicateServicesResponse(categoriesCount=", this.categoriesCount, this.typesCount, ", typesCount=", ", servicesCount="), this.servicesCount, ")");
    }
}
