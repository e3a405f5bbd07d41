/*
 * Singleton ProductType case whose toString code is "spare_part", reached through INSTANCE.
 */
package app.laundry;

public final class SparePart extends ProductType {
    public static final SparePart INSTANCE = new SparePart();
}
