// Stands for androidx.compose.runtime.snapshots.SnapshotStateList under the shortened name app.list.ItemList.
package app.list

typealias ItemList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
