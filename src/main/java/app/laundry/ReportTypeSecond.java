/*
 * Singleton ReportType subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class ReportTypeSecond extends ReportType {

    public static final ReportTypeSecond INSTANCE = new ReportTypeSecond();
}
