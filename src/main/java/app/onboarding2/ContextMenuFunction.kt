package app.onboarding2

import app.receipt2.ReceiptStateReducer

class ContextMenuFunction(
    val kind: Int,
    val owner: Any,
    val arg: Any
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // Kind 0 maps an index to the element of arg at that index. p must be a Number.
        if (kind == 0) {
            val index = (p as Number).toInt()
            return (owner as ReceiptStateReducer).invoke((arg as List<*>)[index])
        }
        val scope = p as u.e_2
        val state = owner as k0.n0
        val editable = state.k
        val isPassword = state.f is t2.w_2
        val collapsed = n2.j0_2.b(state.j().b)
        val menuState = arg as u.j_2
        // The first two entries share the collapsed and isPassword checks. Only the first also
        // requires the field to be editable.
        u.e_2.b(
            scope,
            g0.n_2(1, 0),
            !collapsed && editable.value as Boolean && !isPassword,
            k0.q0_2(
                menuState,
                state,
                0
            )
        )
        u.e_2.b(
            scope,
            g0.n_2(2, 0),
            !collapsed && !isPassword,
            k0.q0_2(
                menuState,
                state,
                1
            )
        )
        // Pasting needs an editable field and text on the clipboard.
        val canPaste = if (editable.value as Boolean) {
            val clipboard = state.g
            if (clipboard != null) {
                val desc = (clipboard as f2.h_2).a.primaryClipDescription
                desc?.hasMimeType("text/*") == true
            } else false
        } else false
        u.e_2.b(
            scope,
            g0.n_2(3, 0),
            canPaste,
            k0.q0_2(
                menuState,
                state,
                2
            )
        )
        // Enabled only when the value taken from state.j().b differs from the text length.
        u.e_2.b(
            scope,
            g0.n_2(4, 0),
            n2.j0_2.c(state.j().b) != state.j().a.c.length,
            k0.q0_2(
                menuState,
                state,
                3
            )
        )
        // Kind 1 returns Unit in all cases; the entries are only added to scope.
        return Unit
    }
}
