/*
 * Base type for service levels, serialized through ServiceLevelSerializer. Each subclass passes a
 * code to the constructor. Separately, the final toString maps four known subclasses to lowercase
 * codes, so StandardTier stores "Standard" but prints "standard". The Companion field holds a
 * BatchFactoryNew.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = ServiceLevelSerializer.class)
public abstract class ServiceTier {
    public static final BatchFactoryNew Companion = new BatchFactoryNew();
    public final String code;

    public ServiceTier(String code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        if (this instanceof StandardTier) {
            return "standard";
        }
        if (this instanceof PremiumLevel) {
            return "premium";
        }
        if (this instanceof ExpressLevel) {
            return "express";
        }
        if (this instanceof LimitedLevel) {
            return "limited";
        }
        throw new NoWhenBranchMatchedException();
    }
}
