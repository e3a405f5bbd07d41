/*
 * Singleton ProductType case whose toString code is "raw_material", reached through INSTANCE.
 */
package app.laundry;

public final class RawMaterial extends ProductType {
    public static final RawMaterial INSTANCE = new RawMaterial();
}
