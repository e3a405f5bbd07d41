/*
 * Add-on services that each carry a display label, while the final toString returns a fixed
 * lowercase code found by walking seventeen instanceof checks in order. For example,
 * StainRemovalOption.STAIN_REMOVAL has label "Stain Removal" and code "stain_removal", so the two
 * strings are kept apart. The type is serialized through AddonTypeSerializer, and Companion holds
 * an AddonTypeCompanion. Adding a subclass means adding a branch here, because the chain has no
 * catch-all apart from OtherAddonType.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = AddonTypeSerializer.class)
public abstract class ServiceOption {
    /**
     * Human-readable name set once by the subclass constructor, for example "Whitening" for
     * WhiteningOption.WHITENING. The toString code does not depend on it.
     */
    public final String label;

    public ServiceOption(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        // The first matching check decides the code. Order matters only if one listed subclass
        // extends another.
        if (this instanceof ParfumAddonType) {
            return "parfum";
        }
        if (this instanceof StainRemovalOption) {
            return "stain_removal";
        }
        if (this instanceof DryCleanOption) {
            return "dry_clean";
        }
        if (this instanceof DeepCleanService) {
            return "deep_clean";
        }
        // IroningAddOn's code is "setrika", not a form of its class name, so search for that exact
        // text when tracing it.
        if (this instanceof IroningAddOn) {
            return "setrika";
        }
        if (this instanceof ExpressService) {
            return "express";
        }
        if (this instanceof FoldingService) {
            return "folding";
        }
        if (this instanceof PackagingAddonType) {
            return "packaging";
        }
        if (this instanceof DeliveryOption) {
            return "delivery";
        }
        // InsuranceService gives "insurance"; the branches after it cover care treatments down to
        // sanitization.
        if (this instanceof InsuranceService) {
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
        if (this instanceof RepaintingAddOn) {
            return "repainting";
        }
        if (this instanceof LeatherConditioningService) {
            return "leather_conditioning";
        }
        if (this instanceof SanitizationAddOn) {
            return "sanitization";
        }
        // Only OtherAddonType yields "other"; any unlisted subclass throws
        // NoWhenBranchMatchedException, so add a branch with it.
        if (!(this instanceof OtherAddonType)) {
            throw new NoWhenBranchMatchedException();
        }
        return "other";
    }

    public static final AddonTypeCompanion Companion = new AddonTypeCompanion();
}
