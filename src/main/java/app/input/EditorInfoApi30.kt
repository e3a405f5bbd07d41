package app.input

import android.view.inputmethod.EditorInfo

/** The API 30 path of EditorInfoHelper: the platform keeps the surrounding text itself. */
object EditorInfoApi30 {
    @JvmStatic
    fun setSurroundingText(editorInfo: EditorInfo, text: CharSequence?) {
        editorInfo.setInitialSurroundingText(text)
    }
}
