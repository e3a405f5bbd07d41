/*
 * Shared NavConfigMain instance, one AccountType case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class NavConfigMain extends AccountType {
    public static final NavConfigMain INSTANCE = new NavConfigMain();
}
