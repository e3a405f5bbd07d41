// Stand-in for android.app.job.JobParameters (Android host): a scheduled job's trigger data and network.
package android.app.job;

import android.net.Network;
import android.net.Uri;

public class JobParameters {
    private final Uri[] triggeredContentUris;
    private final String[] triggeredContentAuthorities;
    private final Network network;

    public JobParameters(Uri[] triggeredContentUris, String[] triggeredContentAuthorities, Network network) {
        this.triggeredContentUris = triggeredContentUris;
        this.triggeredContentAuthorities = triggeredContentAuthorities;
        this.network = network;
    }

    public Uri[] getTriggeredContentUris() { return triggeredContentUris; }
    public String[] getTriggeredContentAuthorities() { return triggeredContentAuthorities; }
    public Network getNetwork() { return network; }
}
