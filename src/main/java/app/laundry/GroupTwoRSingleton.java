/*
 * Shared AgentAvailability value that GroupTwoTSerializerHolder.parse returns for "busy".
 */
package app.laundry;

public final class GroupTwoRSingleton extends AgentAvailability {
    public static final GroupTwoRSingleton INSTANCE = new GroupTwoRSingleton();
    public GroupTwoRSingleton() { super(); }
}
