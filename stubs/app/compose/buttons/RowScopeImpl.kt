// Stands for Compose foundation's RowScopeInstance under the holder name lowered Row code imports (app.compose.buttons.RowScopeImpl).
package app.compose.buttons

object RowScopeImpl {
    @JvmField val INSTANCE: y.RowScopeMembers = y.RowScopeMembers
}
