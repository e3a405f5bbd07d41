/*
 * Abstract base for task priorities, from low through express. A final toString turns them into
 * codes, and TaskPrioritySerializer serializes them.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = TaskPrioritySerializer.class)
public abstract class Priority {
    public static final AccountTypeSerializerHolder Companion = new AccountTypeSerializerHolder();

    public Priority() { }

    @Override
    public final String toString() {
        // LossItem gives "low", CountItem gives "high" and AdjustItem gives "express"; only
        // NormalPriority and UrgentPriority have names that match their codes.
        if (this instanceof LossItem) {
            return "low";
        } else if (this instanceof NormalPriority) {
            return "normal";
        } else if (this instanceof CountItem) {
            return "high";
        } else if (this instanceof UrgentPriority) {
            return "urgent";
        } else if (this instanceof AdjustItem) {
            return "express";
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
