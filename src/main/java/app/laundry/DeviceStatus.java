/*
 * Equipment states active, maintenance, broken and retired, each a subclass that toString turns
 * into its code; EquipmentStatusSerializer encodes them.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = EquipmentStatusSerializer.class)
public abstract class DeviceStatus {
    @Override
    public final String toString() {
        if (this instanceof ActiveStatus2) { return "active"; }
        if (this instanceof GroupSevenSSingleton) { return "maintenance"; }
        if (this instanceof GroupSevenSingleton) { return "broken"; }
        if (this instanceof GroupSevenTSingleton) { return "retired"; }
        // A subclass added without a branch here makes toString throw.
        throw new NoWhenBranchMatchedException();
    }
    public static final GroupSevenSerializerHolder Companion = new GroupSevenSerializerHolder();
}
