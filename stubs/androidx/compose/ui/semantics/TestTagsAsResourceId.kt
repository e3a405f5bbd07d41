// Stands for Compose Android's SemanticsPropertyReceiver.testTagsAsResourceId (androidx.compose.ui.semantics), which desktop Compose lacks.
package androidx.compose.ui.semantics

/** Whether test tags in this subtree are exposed as resource ids to UI automation. */
val TestTagsAsResourceId = SemanticsPropertyKey<Boolean>("TestTagsAsResourceId")

var SemanticsPropertyReceiver.testTagsAsResourceId by TestTagsAsResourceId
