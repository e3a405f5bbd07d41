// Stand-in for android.app.job.JobInfo (Android host): the job settings its Builder collects.
package android.app.job;

import android.net.NetworkRequest;

public class JobInfo {
    public static class Builder {
        private NetworkRequest requiredNetwork;
        private boolean importantWhileForeground;

        public Builder setRequiredNetwork(NetworkRequest networkRequest) {
            this.requiredNetwork = networkRequest;
            return this;
        }

        public Builder setImportantWhileForeground(boolean important) {
            this.importantWhileForeground = important;
            return this;
        }
    }
}
