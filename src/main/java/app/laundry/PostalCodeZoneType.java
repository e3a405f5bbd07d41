/*
 * Shared ServiceArea value labelled "Postal Codes", held in POSTAL_CODES.
 */
package app.laundry;

public final class PostalCodeZoneType extends ServiceArea {
    public static final PostalCodeZoneType POSTAL_CODES = new PostalCodeZoneType("Postal Codes");
    public PostalCodeZoneType(String label) { super(label); }
}
