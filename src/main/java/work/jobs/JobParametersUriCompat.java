/*
 * Static pass-throughs that read which content URIs and authorities triggered a job run; both
 * JobParameters getters need Android API 24.
 */
package work.jobs;

import android.app.job.JobParameters;
import android.net.Uri;

public abstract class JobParametersUriCompat {
    public static Uri[] getTriggeredContentUris(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentUris();
    }

    public static String[] getTriggeredContentAuthorities(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentAuthorities();
    }
}
