/*
 * Intercepts content commits from an input method: commitContent offers the content to a
 * CommitCallback first and forwards to the wrapped InputConnection only when the callback's f
 * returns false.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.lifecycle2.SpecFilterStore;
import c.CommitCallback;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final CommitCallback callback;

    public CommitContentConnection(InputConnection inputConnection, CommitCallback callback) {
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        SpecFilterStore specFilterStore = null;
        // Below API 25, or when the content is null, f is still called, but it receives null
        // instead of a wrapped object.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            specFilterStore = new SpecFilterStore(new InputContentInfoWrapper(inputContentInfo), 8);
        }
        if (this.callback.f(specFilterStore, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
