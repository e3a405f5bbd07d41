/*
 * Shared ActivityType value that PricingSerializerHolder.parse returns for the code "location".
 */
package app.laundry;

public final class GroupZSingleton extends ActivityType {
    public static final GroupZSingleton INSTANCE = new GroupZSingleton();
    public GroupZSingleton() { super(); }
}
