package app.laundry;

public final class ServiceTypeDropOff extends ServiceType {

    /**
     * The public constructor allows other labels; DROP_OFF passes "Drop Off" to ServiceType.
     */
    public static final ServiceTypeDropOff DROP_OFF = new ServiceTypeDropOff("Drop Off");

    public ServiceTypeDropOff(String str) {
        super(str);
    }
}
