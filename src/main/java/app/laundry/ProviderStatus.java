/*
 * Base type for provider states, serialized through ServiceTypeStatusSerializer. InactiveProvider
 * and DeprecatedProvider store capitalised codes such as "Inactive". The final toString returns a
 * separate lowercase code for each of the three known subclasses, so InactiveProvider prints
 * "inactive".
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = ServiceTypeStatusSerializer.class)
public abstract class ProviderStatus {
    public static final ServiceLevelCompanion Companion = new ServiceLevelCompanion();
    public final String code;

    public ProviderStatus(String code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        if (this instanceof ProviderStatusActive) {
            return "active";
        }
        if (this instanceof InactiveProvider) {
            return "inactive";
        }
        if (this instanceof DeprecatedProvider) {
            return "deprecated";
        }
        throw new NoWhenBranchMatchedException();
    }
}
