// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under one more readable name lowered layout code imports (node.UiNodeFactories; its upper-case fields are in ComposeUiNodeCompanion).
package node

typealias UiNodeFactories = ComposeUiNodeCompanion
