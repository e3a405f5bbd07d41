package app.laundry;

public final class DropOffMethod extends ServiceType {

    /**
     * The public constructor allows other labels; DROP_OFF passes "Drop Off" to ServiceType.
     */
    public static final DropOffMethod DROP_OFF = new DropOffMethod("Drop Off");

    public DropOffMethod(String str) {
        super(str);
    }
}
