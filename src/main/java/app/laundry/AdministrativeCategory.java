/*
 * ServiceArea subclass that forwards its label to the parent; ADMINISTRATIVE uses
 * "Administrative".
 */
package app.laundry;

public final class AdministrativeCategory extends ServiceArea {
    public static final AdministrativeCategory ADMINISTRATIVE = new AdministrativeCategory("Administrative");
    public AdministrativeCategory(String label) {
        super(label);
    }
}
