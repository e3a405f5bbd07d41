// Stand-in for android.view.inputmethod.InputConnection (Android host): the called member, committing content from an input method.
package android.view.inputmethod;

import android.os.Bundle;

public interface InputConnection {
    boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts);
}
