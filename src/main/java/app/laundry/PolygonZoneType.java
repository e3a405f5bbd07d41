/*
 * Shared ServiceArea value labelled "Polygon", held in POLYGON.
 */
package app.laundry;

public final class PolygonZoneType extends ServiceArea {
    public static final PolygonZoneType POLYGON = new PolygonZoneType("Polygon");
    public PolygonZoneType(String label) { super(label); }
}
