/*
 * ServiceType2 variant whose SPECIALTY constant passes the text "Specialty" to the ServiceType2
 * constructor, unchanged.
 */
package app.laundry;

public final class SpecialtyServiceType extends ServiceType2 {
    public static final SpecialtyServiceType SPECIALTY = new SpecialtyServiceType("Specialty");

    public SpecialtyServiceType(String str) {
        super(str);
    }
}
