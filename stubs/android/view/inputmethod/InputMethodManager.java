// Stand-in for android.view.inputmethod.InputMethodManager (Android host): the called members. The desktop host has no
// Android input method; text comes from the window's own keyboard input, so the updates for one are kept only as the
// last selection, composition and extracted text each view reported, and a restart forgets them.
package android.view.inputmethod;

import android.view.View;
import java.util.HashMap;
import java.util.Map;

public class InputMethodManager {
    private final Map<View, int[]> selections = new HashMap<>();
    private final Map<View, ExtractedText> extracted = new HashMap<>();

    public synchronized void updateSelection(View view, int selStart, int selEnd, int candidatesStart, int candidatesEnd) {
        selections.put(view, new int[] {selStart, selEnd, candidatesStart, candidatesEnd});
    }

    public synchronized void restartInput(View view) {
        selections.remove(view);
        extracted.remove(view);
    }

    public synchronized void updateExtractedText(View view, int token, ExtractedText text) {
        extracted.put(view, text);
    }
}
