/*
 * Stores the text around the cursor and the selection range in an EditorInfo. On API 30 and above,
 * setSurroundingText hands off to EditorInfoApi30. Below that, it checks the selection, blanks
 * password fields and trims long text. putSurroundingExtras then writes the text and both offsets
 * into the extras Bundle under the androidx EditorInfoCompat keys.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import java.util.Objects;

public abstract class EditorInfoHelper {
    public static final String[] EMPTY_STRINGS = new String[0];
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30.setSurroundingText(editorInfo, charSequence);
            return;
        }
        // Below API 30, a null text throws NullPointerException here.
        Objects.requireNonNull(charSequence);
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30.setSurroundingText(editorInfo, charSequence);
            return;
        }
        int i = editorInfo.initialSelStart;
        int i2 = editorInfo.initialSelEnd;
        // min and i end up as the lower and upper selection bounds, whatever order initialSelStart
        // and initialSelEnd come in.
        int min = i > i2 ? i2 : i;
        if (i <= i2) {
            i = i2;
        }
        int length = charSequence.length();
        // A negative bound, or one past the end of the text, stores null text with offsets 0 and
        // 0.
        if (min < 0 || i > length) {
            putSurroundingExtras(editorInfo, null, 0, 0);
            return;
        }
        // Password-type inputs never expose their text
        int i3 = editorInfo.inputType & 4095;
        if (i3 == 129 || i3 == 225 || i3 == 18) {
            putSurroundingExtras(editorInfo, null, 0, 0);
            return;
        }
        if (length <= 2048) {
            putSurroundingExtras(editorInfo, charSequence, min, i);
            return;
        }
        // Trim to at most 2048 chars around the selection, dropping long selections
        // and never splitting a surrogate pair
        int i4 = i - min;
        // When the selection is longer than 1024 chars, i5 becomes 0 and the text before and after
        // the selection is concatenated, so head and end both equal min3.
        int i5 = i4 > 1024 ? 0 : i4;
        int length2 = charSequence.length() - i;
        int i6 = 2048 - i5;
        // Up to 80% of the budget left after the selection goes before it. Example: length 5000,
        // selection 3000..3010 gives i6 2038, 1630 chars before and min2 408 after, so the slice
        // is 1370..3418 with the selection at 1630..1640.
        int min2 = Math.min(length2, i6 - Math.min(min, (int) (i6 * 0.8d)));
        int min3 = Math.min(min, i6 - min2);
        int i7 = min - min3;
        if (Character.isLowSurrogate(charSequence.charAt(i7))) {
            i7++;
            min3--;
        }
        if (Character.isHighSurrogate(charSequence.charAt((i + min2) - 1))) {
            min2--;
        }
        int i8 = min3 + i5;
        int i9 = i8 + min2;
        putSurroundingExtras(editorInfo, i5 != i4 ? TextUtils.concat(charSequence.subSequence(i7, min3 + i7), charSequence.subSequence(i, min2 + i)) : charSequence.subSequence(i7, i9 + i7), min3, i8);
    }

    public static void putSurroundingExtras(EditorInfo editorInfo, CharSequence charSequence, int i, int i2) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        SpannableStringBuilder spannableStringBuilder = charSequence != null ? new SpannableStringBuilder(charSequence) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", i);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", i2);
    }
}
