/*
 * CustomerKind subtype whose shared FRANCHISE instance carries the label "Franchise".
 */
package app.laundry;

public final class EquipmentApi extends CustomerKind {
    public static final EquipmentApi FRANCHISE = new EquipmentApi("Franchise");

    public EquipmentApi(String label) {
        super(label);
    }
}
