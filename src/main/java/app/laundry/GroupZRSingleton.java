/*
 * Shared ActivityType value that PricingSerializerHolder.parse returns for the code "note".
 */
package app.laundry;

public final class GroupZRSingleton extends ActivityType {
    public static final GroupZRSingleton INSTANCE = new GroupZRSingleton();
    public GroupZRSingleton() { super(); }
}
