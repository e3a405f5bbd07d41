package app.ui.screens

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.DisposableEffectScope

// Merged lambda: kind selects which body runs, target and arg are its captured values.
class SwitchLambda2(val kind: Int, val target: Any?, val arg: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
  /**
   * kind selects the branch: each gives the lazy list the key (or content type) of the entry at
   * index p through the captured lambda. Any kind outside the listed ones reaches else (kind 27).
   * Indexed branches throw if p is out of range for the captured list. Kinds 4, 7-13, 15-17 and 19
   * and the pointer-event branch were library lambdas (Compose and Android internals) that nothing
   * here constructs; they are left out. Kinds 2 and 18 hand a DisposableEffect its result.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p: Any?): Any? {
    when (kind) {
      0 -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as (Any?) -> Any?).invoke(args[idx])
      }
      1 -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as (Any?) -> Any?).invoke(args[idx])
      }
      2 -> {
        val d = p as DisposableEffectScope
        val owner = target as CollectionOwner
        val a = arg
        // The item is removed before the Tagged result is built.
        owner.items.remove(a)
        return Tagged(0, owner, a)
      }
      3 -> {
        val idx = (p as Number).toInt()
        val args = arg as ArrayList<*>
        return (target as (Any?) -> Any?).invoke(args[idx])
      }
      5 -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as (Any?) -> Any?).invoke(args[idx])
      }
      6 -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as (Any?) -> Any?).invoke(args[idx])
      }
      14 -> {
        val idx = (p as Number).toInt()
        val args = arg as ArrayList<*>
        return (target as (Any?) -> Any?).invoke(args[idx])
      }
      18 -> {
        val d = p as DisposableEffectScope
        val state = target as u0.b1_2
        val item = arg as Item
        return Tagged(3, state, item)
      }
      20 -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as (Any?) -> Any?).invoke(args[idx])
      }
      21 -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as (Any?) -> Any?).invoke(args[idx])
      }
      22 -> {
        val idx = (p as Number).toInt()
        val args = arg as ArrayList<*>
        return (target as (Any?) -> Any?).invoke(args[idx])
      }
      23 -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as (Any?) -> Any?).invoke(args[idx])
      }
      24 -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as (Any?) -> Any?).invoke(args[idx])
      }
      25 -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as (Any?) -> Any?).invoke(args[idx])
      }
      26 -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as (Any?) -> Any?).invoke(args[idx])
      }
      else -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as (Any?) -> Any?).invoke(args[idx])
      }
    }
  }

}
