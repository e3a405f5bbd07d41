/*
 * Connects a text field to the Android input method through a session Dispatcher and a
 * NavigationRoute node. updateLayout stores layout data in the session state under its lock and
 * may push an update. updateValue sends a new value to the session and its references, clears that
 * layout cache, and then does one of three things: it sends a selection update, it restarts input,
 * or it refreshes extracted text and selection. beginInput starts a session coroutine on the
 * attached node, and endInput cancels that coroutine and skips any buffered events. node must be
 * set before a launch, and detachNode only accepts the node that is currently stored.
 */
package app.textinput

import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.channels.BufferOverflow
import app.compose.locals.CompositionLocals
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.compose.node.readCompositionLocal
import app.coroutines.SuspendRunner
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.EditCommand
import app.flags.FeatureFlags
import kotlinx.coroutines.Job
import app.flow.startTask
import app.imeutil.toExtractedText
import androidx.compose.ui.graphics.Matrix
import app.session.InputSessionSetup
import app.stream.EventStream
import app.stream.EventStreamImpl
import app.stream.createEventStream
import androidx.compose.ui.text.TextLayoutResult
import app.text.TextSpan
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import app.textfield.PlatformInputBridge
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.screens.SuspendDispatch
import kotlin.math.roundToInt

class TextInputConnection():PlatformInputBridge {
    override fun updateLayout(
        textValue: TextFieldValue,
        offsetMap: OffsetMapping,
        layoutResult: TextLayoutResult,
        transform: (Matrix) -> Unit,
        innerBounds: androidx.compose.ui.geometry.Rect,
        outerBounds: androidx.compose.ui.geometry.Rect,
    ) {
        // With no session the layout data is dropped.
        session?.apply {
            synchronized(state.lock) {
                state.textValue = textValue
                state.offsetMap = offsetMap
                state.layoutResult = layoutResult
                state.innerBounds = innerBounds
                state.outerBounds = outerBounds
                // The state is only sent when a request is pending or monitoring is on, so it is
                // not sent on every layout pass.
                if (state.hasPendingRequest || state.isMonitoring) {
                    state.sendUpdate()
                }
            }
        }
    }

    override fun beginInput() {
        launchSession(null)
    }

    override fun showKeyboard() {
        // Needs a node to read the keyboard controller composition local, and does nothing when
        // either the node or the controller is missing.
        node?.let {
            it.readCompositionLocal(CompositionLocals.keyboardController)?.let { controller ->
                (controller as SoftwareKeyboardController).show()
            }
        }
    }

    override fun endInput() {
        // The session job is cancelled before the stream indices move, so no new events are
        // handled after the skip.
        inputJob?.cancel(null)
        inputJob = null
        // When the event stream flag is off this returns null, and there is nothing to skip.
        val stream = getEventChannel()
        if (stream != null) {
            val impl = stream as EventStreamImpl
            // Moves every index past the buffered events.
            synchronized(impl) {
                impl.updateIndices(
                    impl.headIndex() + impl.bufferedCount,
                    impl.collectorIndex,
                    impl.headIndex() + impl.bufferedCount,
                    impl.headIndex() + impl.bufferedCount + impl.queuedCount,
                )
            }
        }
    }

    override fun revealBounds(bounds: androidx.compose.ui.geometry.Rect) {
        session?.apply {
            // Each edge is rounded to the nearest pixel, for example left 10.4 becomes 10 and
            // right 20.6 becomes 21.
            rect =  Rect (
                bounds.left.roundToInt(),
                bounds.top.roundToInt(),
                bounds.right.roundToInt(),
                bounds.bottom.roundToInt(),
            )
            // With no references the rectangle is requested right away; otherwise it is only kept
            // in rect.
            if (references.isEmpty()) {
                rect?.let { view.requestRectangleOnScreen(Rect(it)) }
            }
        }
    }

    override fun updateValue(old: TextFieldValue?, newValue: TextFieldValue) {
        session?.apply {
            // This is computed before value is overwritten, because it compares the old session
            // value against the incoming one.
            val selectionChanged =
                !TextSpan.same(value.selection, newValue.selection) ||
                        value.composition != newValue.composition
            value = newValue

            for (i in references.indices) {
                    references[i].get()?.value = newValue
            }

            // The cached layout is cleared, so the next updateLayout has to supply data that
            // matches the new value.
            synchronized(state.lock) {
                state.textValue = null
                state.offsetMap = null
                state.layoutResult = null
                state.innerBounds = null
                state.outerBounds = null
            }

            if (old == newValue) {
                // Same value: only a changed selection is sent to the IME.
                if (selectionChanged) {
                    inputMethodManager.manager().updateSelection(
                        inputMethodManager.view as View,
                        TextSpan.start(newValue.selection),
                        TextSpan.end(newValue.selection),
                        value.composition?.let { TextSpan.start(it.packed) } ?: -1,
                        value.composition?.let { TextSpan.end(it.packed) } ?: -1,
                    )
                }
                return
            }

            // Input is restarted when the text changed, or when the composition
            // changed while the selection stayed the same.
            if (old != null &&
                (old.annotatedText.text != newValue.annotatedText.text ||
                        (TextSpan.same(old.selection, newValue.selection) &&
                                old.composition != newValue.composition))
            ) {
                inputMethodManager.manager().restartInput(inputMethodManager.view as View)
                return
            }

            // This point is reached when old is null, or when only the selection changed along
            // with the text staying the same.
            for (i in references.indices) {
                // Entries whose get() returns null are skipped.
                val disposable = references[i].get() ?: continue

                val state = value
                if (disposable.active) {
                    disposable.value = state
                    // Extracted text is only pushed to references that have a pending extract
                    // request.
                    if (disposable.pendingExtract) {
                        inputMethodManager.manager().updateExtractedText(inputMethodManager.view as View, disposable.token,state.toExtractedText())
                    }
                    val compositionStart = state.composition?.let { TextSpan.start(it.packed) } ?: -1
                    val compositionEnd = state.composition?.let { TextSpan.end(it.packed) } ?: -1
                    inputMethodManager.manager().updateSelection(
                        inputMethodManager.view as View,
                        TextSpan.start(state.selection),
                        TextSpan.end(state.selection),
                        compositionStart,
                        compositionEnd,
                    )
                }
            }
        }
    }

    override fun beginInput(value: TextFieldValue, imeSettings: ImeOptions, onEditCommand: (List<EditCommand>) -> Unit, onAction: (ImeAction) -> Unit,) {
        launchSession(InputSessionSetup(value, this, imeSettings, onEditCommand, onAction, 3))
    }
    override fun hideKeyboard() {
        node?.let {
            it.readCompositionLocal(CompositionLocals.keyboardController)?.let { controller ->
                (controller as SoftwareKeyboardController).hide()
            }
        }
    }
    var eventBuffer :  EventStreamImpl?=null
    /**
     * The stream is created once and cached. While the flag is off nothing is cached, so each
     * later call checks the flag again.
     */
    fun getEventChannel(): EventStream? {
        eventBuffer?.let {
            return it
        }
        if(!FeatureFlags.eventStreamEnabled) return null
        eventBuffer = createEventStream(1, 2, BufferOverflow.DROP_LATEST)
        return eventBuffer
    }
    var inputJob: Job? = null

    var node: NavigationRoute? = null
    var session: Dispatcher? = null
    fun launchSession(showKeyboard: InputSessionSetup?) {
        // Without a node nothing is launched and inputJob keeps its previous value.
        val node: NavigationRoute = node ?: return

        var job: Job? = null
        val block = SuspendDispatch(showKeyboard, this, node, null, 9)
        // When the node is not attached, no task starts and inputJob is set to null.
        if (node.attached) {
            job = startTask(node.coroutineScope(), null, SuspendRunner(node, block, null, 9), 1)
        }
        inputJob = job
    }

    fun detachNode(node: NavigationRoute) {
        // check throws IllegalStateException when a different node is passed in.
        check(this.node === node) { "Expected textInputModifierNode to be $node but was ${this.node}" }
        this.node = null
    }
}
