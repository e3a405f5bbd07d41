// Stands for androidx.compose.runtime.saveable.SaveableStateHolder under the name lazy-layout code imports (state.ContentStateHolder).
package state

typealias ContentStateHolder = androidx.compose.runtime.saveable.SaveableStateHolder
