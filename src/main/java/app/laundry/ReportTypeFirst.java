/*
 * Singleton ReportType subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class ReportTypeFirst extends ReportType {

    public static final ReportTypeFirst INSTANCE = new ReportTypeFirst();
}
