/*
 * AccountStatus variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class ActiveServiceAreaStatus extends AccountStatus {
    public static final ActiveServiceAreaStatus INSTANCE = new ActiveServiceAreaStatus();
}
