package app.form

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A list screen's body as the first commit draws it: [RefreshContent] of [kind] over the screen's
 * state (its loading line, empty hint or rows, each row handing its id to [onAction]); once the
 * last rows show, [ScrollNearEndCheck] of [pageKind] asks for the next page through [onLoadMore].
 */
@Composable
fun RefreshList(state: State<*>, kind: Int, pageKind: Int, onAction: (Any?) -> Unit, onLoadMore: () -> Unit, modifier: Modifier = Modifier) {
    val listState = rememberLazyListState()
    val holder = remember(state) { u0.p2_2.of(state) }
    val body = remember(holder, onAction) { c1.q_2(RefreshContent(listState, holder, onAction, kind), true, 0x2F1A + kind) }
    val nearEnd by remember(holder) { derivedStateOf { ScrollNearEndCheck(listState, holder, pageKind).invoke() as Boolean } }
    // Asked again whenever the state changes: a search's first page that replaced the list between two frames leaves it near the end as before.
    LaunchedEffect(nearEnd, state.value) { if (nearEnd) onLoadMore() }
    Box(modifier) { body.invoke(this, currentComposer, 0) }
}
