/*
 * Singleton ProductType case whose toString code is "packaging", reached through INSTANCE.
 */
package app.laundry;

public final class PackagingItem extends ProductType {
    public static final PackagingItem INSTANCE = new PackagingItem();
}
