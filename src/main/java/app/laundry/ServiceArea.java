/*
 * Service zone shapes polygon, radius, postal_codes and administrative, each a subclass holding a
 * display label plus a code from toString, which getValue repeats; ServiceAreaTypeSerializer
 * encodes them.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = ServiceAreaTypeSerializer.class)
public abstract class ServiceArea {
    public ServiceArea(String label) { this.label = label; }

    /**
     * Label and code differ: RadiusArea.radius has the label "Radius" and the code "radius".
     */
    public final String label;

    @Override
    public final String toString() {
        if (this instanceof PolygonZoneType) { return "polygon"; }
        if (this instanceof RadiusArea) { return "radius"; }
        if (this instanceof PostalCodeZoneType) { return "postal_codes"; }
        if (this instanceof AdministrativeCategory) { return "administrative"; }
        // Throws for unlisted subclasses, and getValue inherits that behaviour.
        throw new NoWhenBranchMatchedException();
    }
    /** The type's code ("polygon", "radius", ...), as the area list groups by it. */
    public final String getValue() { return toString(); }
    public static final ZoneTypeSerializerHolder Companion = new ZoneTypeSerializerHolder();
}
