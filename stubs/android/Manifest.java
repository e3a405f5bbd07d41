// Stand-in for android.Manifest (the host's permission names): the permission the camera capture asks for.
package android;

public final class Manifest {
    public static final class permission {
        public static final String CAMERA = "android.permission.CAMERA";
    }
}
