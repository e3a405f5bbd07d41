// Stand-in for foundation's clickable node (AbstractClickableNode, R8 t.s; internal): x is its onClick, which its
// semantics click action runs.
@file:Suppress("ClassName")

package t

class s_2(@JvmField var x: () -> Unit)
