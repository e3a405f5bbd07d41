/*
 * ServiceOption subtype whose shared DEEP_CLEAN constant passes "Deep Clean" to the parent
 * constructor.
 */
package app.laundry;

public final class DeepCleanService extends ServiceOption {

    public static final DeepCleanService DEEP_CLEAN = new DeepCleanService("Deep Clean");

    public DeepCleanService(String str) {
        super(str);
    }
}
