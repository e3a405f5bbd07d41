/*
 * Shared ProductType value that LaundryServiceSerializerHolder.parse returns for "consumable".
 */
package app.laundry;

public final class GroupQSingleton extends ProductType {
    public static final GroupQSingleton INSTANCE = new GroupQSingleton();
    public GroupQSingleton() { super(); }
}
