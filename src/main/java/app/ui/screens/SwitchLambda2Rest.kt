package app.ui.screens

import android.content.Context
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda

// Kinds 2 and 18 of [SwitchLambda2], which nothing in the tree constructs, moved here unchanged: they
// use `ScopeReceiver`, `CollectionOwner`, `Tagged` and `Item`, which are not in the tree (see README,
// "Files left out").
// Merged lambda: kind selects which body runs, target and arg are its captured values.
class SwitchLambda2Rest(val kind: Int, val target: Any?, val arg: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
  /**
   * kind selects the branch: each gives the lazy list the key (or content type) of the entry at
   * index p through the captured lambda. Any kind outside the listed ones reaches else (kind 27).
   * Indexed branches throw if p is out of range for the captured list. Kinds 4, 7-13, 15-17 and 19
   * and the pointer-event branch were library lambdas (Compose and Android internals) that nothing
   * here constructs; they are left out.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p: Any?): Any? {
    when (kind) {
      2 -> {
        val d = p as ScopeReceiver
        val owner = target as CollectionOwner
        val a = arg
        // The item is removed before the Tagged result is built.
        owner.items.remove(a)
        return Tagged(0, owner, a)
      }
      18 -> {
        val d = p as ScopeReceiver
        val state = target as u0.b1_2
        val item = arg as Item
        return Tagged(3, state, item)
      }
    }
  }

}
