/*
 * ServiceOption variant whose PACKAGING constant passes the text "Packaging" to the ServiceOption
 * constructor.
 */
package app.laundry;

public final class PackagingAddonType extends ServiceOption {
    public static final PackagingAddonType PACKAGING = new PackagingAddonType("Packaging");

    public PackagingAddonType(String str) {
        super(str);
    }
}
