/*
 * Singleton subtype of ReportType; callers use its INSTANCE field.
 */
package app.laundry;

public final class EmailActivity extends ReportType {
    public static final EmailActivity INSTANCE = new EmailActivity();
}
