// Stands for androidx.compose.runtime.snapshots.SnapshotStateList (R8 e1.r).
package e1

typealias r_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
