package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

/**
 * Serialized by AddonTypeSerializer; toString maps seventeen option subclasses to fixed snake_case
 * codes.
 */
@Serializable(with = AddonTypeSerializer.class)
public abstract class ServiceOption {
    /**
     * Label is fixed at construction and never read by toString, so instances with different
     * labels share a code.
     */
    public final String label;

    public ServiceOption(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        if (this instanceof ParfumOption) {
            return "parfum";
        }
        if (this instanceof StainRemovalOption) {
            return "stain_removal";
        }
        if (this instanceof DryCleanOption) {
            return "dry_clean";
        }
        if (this instanceof DeepCleanOption) {
            return "deep_clean";
        }
        if (this instanceof SetrikaOption) {
            return "setrika";
        }
        if (this instanceof ExpressOption) {
            return "express";
        }
        if (this instanceof FoldingOption) {
            return "folding";
        }
        if (this instanceof PackagingOption) {
            return "packaging";
        }
        if (this instanceof DeliveryOption) {
            return "delivery";
        }
        if (this instanceof InsuranceOption) {
            return "insurance";
        }
        if (this instanceof WaterproofingOption) {
            return "waterproofing";
        }
        if (this instanceof WhiteningOption) {
            return "whitening";
        }
        if (this instanceof DeodorizingOption) {
            return "deodorizing";
        }
        if (this instanceof RepaintingOption) {
            return "repainting";
        }
        if (this instanceof LeatherConditioningOption) {
            return "leather_conditioning";
        }
        if (this instanceof SanitizationOption) {
            return "sanitization";
        }
        // Only OtherOption yields "other"; any unlisted subclass throws
        // NoWhenBranchMatchedException, so add a branch with it.
        if (!(this instanceof OtherOption)) {
            throw new NoWhenBranchMatchedException();
        }
        return "other";
    }

    public static final AddonTypeCompanion Companion = new AddonTypeCompanion();
}
