/*
 * Singleton Recurrence case whose toString code is "yearly", reached through INSTANCE.
 */
package app.laundry;

public final class YearlyRecurrence extends Recurrence {
    public static final YearlyRecurrence INSTANCE = new YearlyRecurrence();
}
