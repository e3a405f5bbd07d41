// Stand-in for androidx.work.impl.background.systemjob.SystemJobService (WorkManager, the Android host; not served): the service the platform's jobs run in.
package androidx.work.impl.background.systemjob;

import android.app.Service;

public class SystemJobService extends Service {
}
