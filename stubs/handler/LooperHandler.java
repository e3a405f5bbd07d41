// Stands for a library Handler bound to a given Looper (R8 short name): posts runnables to that looper.
package handler;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
