/*
 * Abstract base for review visibility with three codes from a final toString.
 * ReviewStatusSerializer is attached by the annotation.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = ReviewStatusSerializer.class)
public abstract class VisibilityState {
    public static final ReviewStatusCompanion Companion = new ReviewStatusCompanion();

    public VisibilityState() { }

    @Override
    public final String toString() {
        // ApproveItem maps to "active"; the other two subclasses map to "hidden" and "flagged".
        if (this instanceof ApproveItem) {
            return "active";
        } else if (this instanceof HiddenVisibility) {
            return "hidden";
        } else if (this instanceof FlaggedVisibility) {
            return "flagged";
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
