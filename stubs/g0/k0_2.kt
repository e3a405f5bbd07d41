// Stands for Compose foundation's internal HandleState (R8 name g0.k0): which selection handles a text field shows.
@file:Suppress("ClassName")

package g0

enum class k0_2 {
    None,
    Selection,
    Cursor,
}
