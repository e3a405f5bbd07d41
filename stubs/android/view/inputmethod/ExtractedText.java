// Stand-in for android.view.inputmethod.ExtractedText (Android host): the text of an editor with its selection, as an
// input method is told it.
package android.view.inputmethod;

public class ExtractedText {
    public CharSequence text;
    public int startOffset;
    public int partialStartOffset;
    public int partialEndOffset;
    public int selectionStart;
    public int selectionEnd;
    public int flags;

    public static final int FLAG_SINGLE_LINE = 1;
}
