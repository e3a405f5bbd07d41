/*
 * Add-on statuses active, inactive and deprecated, as subclasses carrying a display label and a
 * toString code; AddonStatusSerializer encodes them.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = AddonStatusSerializer.class)
public abstract class ServiceLevel2 {
    public ServiceLevel2(String label) { this.label = label; }

    /**
     * Shown text only: InactiveLevel.inactive reads "Inactive", while toString gives "inactive".
     */
    public final String label;

    @Override
    public final String toString() {
        if (this instanceof ActiveLabelType) { return "active"; }
        if (this instanceof InactiveLevel) { return "inactive"; }
        if (this instanceof DeprecatedLevel) { return "deprecated"; }
        throw new NoWhenBranchMatchedException();
    }
    public static final GroupZeroTSerializerHolder Companion = new GroupZeroTSerializerHolder();
}
