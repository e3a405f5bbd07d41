package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import accounts.AccountNode

/** A chart-of-accounts row (app.ui.screens2's lowered accountRow): a header shows whether it is [expanded]; a tap runs [onClick]. */
@Composable
fun accountRow(node: AccountNode, hasChildren: Boolean, expanded: Boolean, onClick: () -> Any?) {
    app.ui.screens2.accountRow(node, expanded, hasChildren, onClick, currentComposer, 0)
}
