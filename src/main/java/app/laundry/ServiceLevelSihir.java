/*
 * ServiceLevel variant held in INSTANCE; ServiceLevel.toString prints it as "sihir".
 */
package app.laundry;

public final class ServiceLevelSihir extends ServiceLevel {
    public static final ServiceLevelSihir INSTANCE = new ServiceLevelSihir();
}
