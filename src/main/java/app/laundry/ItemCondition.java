package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

/**
 * Encoding uses ItemConditionSerializer, not toString.
 */
@Serializable(with = ItemConditionSerializer.class)
public abstract class ItemCondition {
    public static final ContractFactory Companion = new ContractFactory();

    /**
     * The checks run in order and the first match wins. A subclass with no branch throws
     * NoWhenBranchMatchedException.
     */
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
        throw new NoWhenBranchMatchedException();
    }
}
