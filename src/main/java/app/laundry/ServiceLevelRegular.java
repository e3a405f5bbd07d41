/*
 * ServiceLevel variant held in INSTANCE; ServiceLevel.toString prints it as "regular".
 */
package app.laundry;

public final class ServiceLevelRegular extends ServiceLevel {
    public static final ServiceLevelRegular INSTANCE = new ServiceLevelRegular();
}
