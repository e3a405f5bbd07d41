/*
 * Shared AgentAvailability value that GroupTwoTSerializerHolder.parse returns for "break".
 */
package app.laundry;

public final class GroupTwoSSingleton extends AgentAvailability {
    public static final GroupTwoSSingleton INSTANCE = new GroupTwoSSingleton();
    public GroupTwoSSingleton() { super(); }
}
