/*
 * PickupMode variant whose DROP_OFF constant passes "Drop Off" to the PickupMode constructor.
 */
package app.laundry;

public final class DropOffMethod extends PickupMode {
    public static final DropOffMethod DROP_OFF = new DropOffMethod("Drop Off");

    public DropOffMethod(String str) {
        super(str);
    }
}
