// Stands for androidx.compose.material3.SheetValue (R8 short name q0.d9): a bottom sheet's anchors (Hidden, Expanded, PartiallyExpanded).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package q0

typealias d9_2 = androidx.compose.material3.SheetValue
