/*
 * Static pass-throughs to two JobInfo.Builder setters that Android added in API level 28, so
 * callers need at least that level.
 */
package work.jobs;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public abstract class JobInfoBuilderCompat {
    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }
}
