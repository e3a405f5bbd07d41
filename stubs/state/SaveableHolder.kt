// Stands for androidx.compose.runtime.saveable.SaveableStateHolder under one more name lowered code imports (state.SaveableHolder).
package state

typealias SaveableHolder = androidx.compose.runtime.saveable.SaveableStateHolder
