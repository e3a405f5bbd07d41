/*
 * Shared AddressType value that GroupOneSSerializerHolder.parse returns for the code "home".
 */
package app.laundry;

public final class GroupOneTSingleton extends AddressType {
    public static final GroupOneTSingleton INSTANCE = new GroupOneTSingleton();
    public GroupOneTSingleton() { super(); }
}
