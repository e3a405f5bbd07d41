// Stands for androidx.compose.runtime.snapshots.SnapshotStateList under the name some Kotlin callers import (app.state.ItemStateList).
package app.state

typealias ItemStateList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
