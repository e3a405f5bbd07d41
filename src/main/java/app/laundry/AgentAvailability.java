/*
 * Agent presence states offline, online, busy and break, each a subclass mapped by toString to its
 * code; AgentOnlineStatusSerializer encodes them.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = AgentOnlineStatusSerializer.class)
public abstract class AgentAvailability {
    @Override
    public final String toString() {
        if (this instanceof OfflineAgent) { return "offline"; }
        if (this instanceof OnlineAgent) { return "online"; }
        if (this instanceof GroupTwoRSingleton) { return "busy"; }
        if (this instanceof GroupTwoSSingleton) { return "break"; }
        // Any other subclass has no code and makes toString throw.
        throw new NoWhenBranchMatchedException();
    }
    public static final GroupTwoTSerializerHolder Companion = new GroupTwoTSerializerHolder();
}
