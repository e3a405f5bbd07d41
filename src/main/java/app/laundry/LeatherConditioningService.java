/*
 * ServiceOption subtype whose shared LEATHER_CONDITIONING instance passes the two-word label
 * "Leather Conditioning" upward.
 */
package app.laundry;

public final class LeatherConditioningService extends ServiceOption {
    public static final LeatherConditioningService LEATHER_CONDITIONING = new LeatherConditioningService("Leather Conditioning");

    public LeatherConditioningService(String label) {
        super(label);
    }
}
