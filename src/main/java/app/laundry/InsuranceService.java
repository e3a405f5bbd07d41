/*
 * ServiceOption subtype whose shared INSURANCE instance passes the label "Insurance" upward.
 */
package app.laundry;

public final class InsuranceService extends ServiceOption {
    public static final InsuranceService INSURANCE = new InsuranceService("Insurance");

    public InsuranceService(String label) {
        super(label);
    }
}
