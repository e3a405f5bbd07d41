// Stand-in for android.content.pm.ApplicationInfo (Android host): the fields the callers read.
package android.content.pm;

import android.os.Bundle;

public class ApplicationInfo {
    public String packageName;
    public int flags;
    public Bundle metaData;
}
