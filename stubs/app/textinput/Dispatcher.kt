// Stands for Compose UI's Android TextInputServiceAndroid (the legacy text-input session, app.textinput.Dispatcher) as
// the input adapter reads it: the view and input-method manager, the value being edited with its IME options and
// callbacks, the input connections handed out (weakly held), the focused rect, and the cursor-anchor state with its
// lock (the layout the last update carried, whether a request is pending or monitoring is on). On the desktop the
// window's own input method takes the session's request.
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.textinput

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import java.lang.ref.WeakReference

class Dispatcher(val view: View, val inputMethodManager: c5.m_2) {
    val state = State()
    var rect: Rect? = null
    val references: MutableList<WeakReference<Connection>> = mutableListOf()
    var value = TextFieldValue()
    var imeSettings: ImeOptions = ImeOptions.Default
    var onEditCommand: (List<EditCommand>) -> Unit = {}
    var onAction: (ImeAction) -> Unit = {}

    /** Starts input: the value to edit, its IME options and the callbacks the input method's edits go to. */
    fun start(value: TextFieldValue, imeSettings: ImeOptions, onEditCommand: (List<EditCommand>) -> Unit, onAction: (ImeAction) -> Unit) {
        this.value = value
        this.imeSettings = imeSettings
        this.onEditCommand = onEditCommand
        this.onAction = onAction
    }

    /** The request the platform's input method takes: this session's value, options and callbacks. */
    fun request(): PlatformTextInputMethodRequest {
        val processor = EditProcessor().apply { reset(value, null) }
        return object : PlatformTextInputMethodRequest {
            override val state: TextFieldValue get() = value
            override val imeOptions: ImeOptions get() = imeSettings
            override val onEditCommand: (List<EditCommand>) -> Unit get() = this@Dispatcher.onEditCommand
            override val onImeAction: (ImeAction) -> Unit get() = onAction
            override val editProcessor: EditProcessor get() = processor
        }
    }

    /** One input connection an input method holds: the value it shows, whether it is open and wants extracted text. */
    class Connection(var value: TextFieldValue, val token: Int) {
        var active = true
        var pendingExtract = false
    }

    class State {
        val lock = Any()
        var textValue: TextFieldValue? = null
        var offsetMap: OffsetMapping? = null
        var layoutResult: TextLayoutResult? = null
        var innerBounds: androidx.compose.ui.geometry.Rect? = null
        var outerBounds: androidx.compose.ui.geometry.Rect? = null
        var hasPendingRequest = false
        var isMonitoring = false

        /** Sends the cursor-anchor update; the host's input method takes none, so only a pending request is answered. */
        fun sendUpdate() {
            hasPendingRequest = false
        }
    }
}
