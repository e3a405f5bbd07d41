/*
 * Static pass-through that reads the Network given to a job run; JobParameters.getNetwork needs
 * API 28.
 */
package work.jobs;

import android.app.job.JobParameters;
import android.net.Network;

public abstract class JobParametersNetworkCompat {
    public static Network getNetwork(JobParameters jobParameters) {
        return jobParameters.getNetwork();
    }
}
