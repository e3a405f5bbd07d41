/*
 * ServiceArea case; the shared radius constant has label "Radius" and code "radius".
 */
package app.laundry;

public final class RadiusArea extends ServiceArea {
    public RadiusArea(String label) { super(label); }
    public static final RadiusArea radius = new RadiusArea("Radius");
}
