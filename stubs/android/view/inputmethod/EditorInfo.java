// Stand-in for android.view.inputmethod.EditorInfo (Android host): the fields an editor fills for the input method, and its surrounding text.
package android.view.inputmethod;

import android.os.Bundle;

public class EditorInfo {
    public int inputType;
    public int initialSelStart = -1;
    public int initialSelEnd = -1;
    public Bundle extras;
    private CharSequence surroundingText;

    public void setInitialSurroundingText(CharSequence sourceText) {
        this.surroundingText = sourceText;
    }

    public CharSequence getInitialSurroundingText() {
        return surroundingText;
    }
}
