/*
 * Base for per-item processing stages, serialized through ItemProcessingStatusSerializer; toString
 * maps nine listed subclasses to pending, washing, drying, ironing, folding, quality_check, ready,
 * delivered or problem.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = ItemProcessingStatusSerializer.class)
public abstract class ProcessingStage {
    public static final ProcessingStageCompanion Companion = new ProcessingStageCompanion();

    @Override
    public final String toString() {
        // Checks run in the listed order and the first match returns; a ReadyProcessingStage fails
        // six checks before the seventh yields ready.
        if (this instanceof PendingItem) {
            return "pending";
        }
        if (this instanceof WashingProcessingStage) {
            return "washing";
        }
        if (this instanceof DryingItem) {
            return "drying";
        }
        if (this instanceof IroningItem) {
            return "ironing";
        }
        if (this instanceof FoldingItem) {
            return "folding";
        }
        if (this instanceof QualityCheckItem) {
            return "quality_check";
        }
        if (this instanceof ReadyProcessingStage) {
            return "ready";
        }
        if (this instanceof DeliveredItem) {
            return "delivered";
        }
        if (this instanceof ProblemItem) {
            return "problem";
        }
        // Any unlisted subclass throws NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
