/*
 * Renders a form bottom sheet's body through a composable lambda class with two roles chosen by
 * kind. The wrapping role runs in the sheet's ColumnScope and opens a BoxWithConstraints. The
 * box's content is a new instance of the same class with kind 0, carrying the same text, memo,
 * callbacks and sheet state. The kind-0 role reads the box's constraints, emits a layout node
 * whose height is capped below the available height, and places SheetFormContent inside that node
 * along with the sheet's submitting flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.screens

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.order.FormSheetState

/**
 * Represents a lambda for rendering the content of a bottom sheet.
 * Kind 0 is the content of the inner BoxWithConstraints, any other kind is the
 * ModalBottomSheet content that wraps it.
 */
class SheetContentLambda3(
    val text: String,
    val onTextChange: (String) -> Unit,
    val memoText: String,
    val onMemoTextChange: (String) -> Unit,
    val onSubmit: () -> Unit,
    val sheetState: FormSheetState,
    val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    /**
     * innerScope is the receiver scope supplied by the layout, p1 is the active composer and p2
     * carries the caller's change flags.
     */
    override fun invoke(
        innerScope: Any?,
        p1: Composer,
        p2: Int,
    ) {
        when (kind) {
            0 -> {
                val scope = innerScope as BoxWithConstraintsScope
                var dirty = p2
                // When the caller's flags do not yet record whether scope changed, the composer is
                // asked and its answer is merged into dirty. The skip test below reads dirty, so
                // this check must run first.
                if ((p2 and 6) == 0) {
                    dirty = p2 or (if (p1.changed(scope)) 4 else 2)
                }
                // The node is left untouched only when dirty reports no change and the composer
                // allows skipping; otherwise the whole node is emitted again.
                if ((dirty and 0x13) == 18 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // Leave 50dp of the available height free above the sheet content
                    val modifier = Modifier.fillMaxWidth(1.0f).heightIn(max = scope.maxHeight - 50.dp)
                    // The box aligns its child top-start and does not pass minimum constraints on
                    // to the child.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = p1.compoundKeyHash
                    val localMap = p1.currentCompositionLocalMap
                    val materialized = p1.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // startReusableNode must be matched by the endNode call below. A new node is
                    // created only while inserting; otherwise the existing node is reused.
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(factory)
                    } else {
                        p1.useNode()
                    }
                    Updater<ComposeUiNode>(p1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p1).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied to the node only on insertion or when it differs
                    // from the remembered value, so an unchanged hash costs no node update.
                    if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
                        p1.updateRememberedValue(compositeKeyHash)
                        p1.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(p1).set(materialized, ComposeUiNode.SetModifier)
                    val isSubmitting = sheetState.isSubmitting
                    // SheetFormContent is called between node creation and endNode, which makes it
                    // a child of this capped box.
                    SheetFormContent(text, onTextChange, memoText, onMemoTextChange, onSubmit, isSubmitting, p1, 0)
                    p1.endNode()
                }
            }

            else -> {
                val scope = innerScope as ColumnScope
                // The wrapper is skipped as a whole when the caller reports no change and the
                // composer is skipping.
                if ((p2 and 0x11) == 16 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val state = sheetState
                    // rememberComposableLambda keeps one lambda object across recompositions and
                    // updates its block, so the kind-0 instance always receives the current text,
                    // callbacks and sheet state.
                    BoxWithConstraints(
                        null,
                        null,
                        rememberComposableLambda(
                            -1642832986,
                            true,
                            SheetContentLambda3(
                                text = text,
                                onTextChange = onTextChange,
                                memoText = memoText,
                                onMemoTextChange = onMemoTextChange,
                                onSubmit = onSubmit,
                                sheetState = state,
                                kind = 0
                            ), p1
                        ),
                        p1,
                        3072
                    )
                }
            }
        }
    }
}
