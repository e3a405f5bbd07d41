package app.cache

import app.staff.StaffFormIntent
import app.staff.StaffFormViewModel

/**
 * Kind 18 of [ActionDispatcher], moved here unchanged: nothing in the tree constructs it, and
 * it uses classes that stand nowhere in the tree (see README, "Files left out of the build").
 */
public class ActionDispatcherRest(public val kind: Int, public val first: Any?, public val second: Any?) :
  Function1<Any?, Any?> {
  /**
   * Same as the primary constructor with first and kind swapped. Here second must be a String.
   */
  public constructor(first: Any?, kind: Int, second: String) : this(kind, first,
      second)

  @Suppress("UNCHECKED_CAST")
  public override fun invoke(p1: Any?): Any? {
    when (this.kind) {
      18 -> {
        val onDismiss = this.first as (() -> Unit)
        val viewModel = this.second as StaffFormViewModel
        // onDismiss runs before the Close intent is handled.
        onDismiss.invoke()
        viewModel.onIntent(StaffFormIntent.Close)
        return Unit
      }
    }
  }
}
