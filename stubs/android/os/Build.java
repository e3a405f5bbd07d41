// Stand-in for android.os.Build (Android host): the platform level the code branches on (Android 14, API 34).
package android.os;

public class Build {

    public static class VERSION {
        public static final int SDK_INT = 34;
    }
}
