// Stands for androidx.compose.ui.node.DelegatingNode (R8 short name e2.p).
package e2

typealias p_2 = androidx.compose.ui.node.DelegatingNode
