/*
 * Notification categories such as order, promo, payment and reminder, each a subclass mapped by
 * toString to a code that getName also returns; NotificationCategorySerializer encodes them.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = NotificationCategorySerializer.class)
public abstract class NotificationCategory {
    @Override
    public final String toString() {
        if (this instanceof GroupGFirst) { return "order"; }
        if (this instanceof GroupGRSingleton) { return "promo"; }
        if (this instanceof GroupGSingleton) { return "payment"; }
        if (this instanceof ShipmentItem) { return "delivery"; }
        if (this instanceof RefundItem) { return "loyalty"; }
        if (this instanceof SystemEvent) { return "system"; }
        if (this instanceof SurchargeItem) { return "marketing"; }
        if (this instanceof GroupGTSingleton) { return "reminder"; }
        // A subclass without a branch here makes toString, and so getName, throw.
        throw new NoWhenBranchMatchedException();
    }
    /** The category's code (as toString gives it), under the name the preference list keys its headers by. */
    public final String getName() {
        // Delegating means SystemEvent.INSTANCE.getName() returns "system", the same string as its
        // toString.
        return toString();
    }

    public static final ConfigSerializerProvider Companion = new ConfigSerializerProvider();
}
