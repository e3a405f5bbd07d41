/*
 * Closed set of activity kinds, each a subclass whose toString yields a fixed lowercase code such
 * as "status_change" or "system"; TimelineEntryTypeSerializer does the encoding.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = TimelineEntryTypeSerializer.class)
public abstract class ActivityType {
    @Override
    public final String toString() {
        if (this instanceof ActivityLog) { return "status_change"; }
        if (this instanceof GroupZRSingleton) { return "note"; }
        if (this instanceof IssueItem) { return "assignment"; }
        if (this instanceof GroupZSingleton) { return "location"; }
        if (this instanceof TransferItem) { return "communication"; }
        if (this instanceof ReceiveItem) { return "action"; }
        if (this instanceof SystemActivity) { return "system"; }
        // Reached only by a subclass with no branch above, so every new subtype needs its own code
        // line here.
        throw new NoWhenBranchMatchedException();
    }
    public static final PricingSerializerHolder Companion = new PricingSerializerHolder();
}
