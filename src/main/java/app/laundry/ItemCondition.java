/*
 * Base type for garment conditions, serialized through ItemConditionSerializer. Each instance
 * carries a label in text, chosen once in the field initializer. That initializer runs inside the
 * base constructor, where instanceof already sees the concrete subclass. The final toString maps
 * the four known subclasses to lowercase codes such as "stained".
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = ItemConditionSerializer.class)
public abstract class ItemCondition {
    public static final ContractFactory Companion = new ContractFactory();

    /** The condition's label, as the condition chips show it. */
    public final String text = this instanceof ItemConditionGood ? "Baik" : this instanceof ItemConditionStained ? "Bernoda"
            : this instanceof ExpiredRecordItem ? "Rusak" : "Usang";

    @Override
    public final String toString() {
        if (this instanceof ItemConditionGood) {
            return "good";
        }
        if (this instanceof ItemConditionStained) {
            return "stained";
        }
        if (this instanceof ExpiredRecordItem) {
            return "damaged";
        }
        if (this instanceof ItemConditionWorn) {
            return "worn";
        }
        // Reached by an unrecognised subclass, which throws here, whereas text falls back to
        // "Usang" for the same subclass.
        throw new NoWhenBranchMatchedException();
    }
}
