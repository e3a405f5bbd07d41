/*
 * Abstract base for service-level variants whose toString prints four listed subclasses as
 * "sihir", "kilat", "express" or "regular". It throws NoWhenBranchMatchedException for any other
 * subclass, and ProcessingSpeedSerializer handles serialization.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = ProcessingSpeedSerializer.class)
public abstract class ServiceLevel {

    public static final ProcessingSpeedCompanion Companion = new ProcessingSpeedCompanion();

    /**
     * The printed names follow these checks, not the class names. For example, ServiceLevelPremium
     * prints "kilat" and ServiceLevelStandard prints "express".
     */
    @Override
    public final String toString() {
        ServiceLevel serviceLevel = this;
        if (serviceLevel instanceof ServiceLevelSihir) {
            return "sihir";
        }
        if (serviceLevel instanceof ServiceLevelPremium) {
            return "kilat";
        }
        if (serviceLevel instanceof ServiceLevelStandard) {
            return "express";
        }
        if (serviceLevel instanceof ServiceLevelRegular) {
            return "regular";
        }
        throw new NoWhenBranchMatchedException();
    }
}
