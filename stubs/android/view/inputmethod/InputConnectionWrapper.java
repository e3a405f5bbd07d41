// Stand-in for android.view.inputmethod.InputConnectionWrapper (Android host): hands each call on to the wrapped connection.
package android.view.inputmethod;

import android.os.Bundle;

public class InputConnectionWrapper implements InputConnection {
    private InputConnection target;
    private final boolean mutable;

    public InputConnectionWrapper(InputConnection target, boolean mutable) {
        this.target = target;
        this.mutable = mutable;
    }

    public void setTarget(InputConnection target) {
        if (this.target != null && !mutable) throw new SecurityException("not mutable");
        this.target = target;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // A null target gives false here; Android's wrapper calls through and throws
        // NullPointerException.
        return target != null && target.commitContent(inputContentInfo, flags, opts);
    }
}
