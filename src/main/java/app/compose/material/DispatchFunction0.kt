/*
 * Packs eighteen numbered actions plus a default into one Function0. The constructor fixes a
 * target object and a case number, and invoke casts the target to the type that case expects, then
 * runs it. Some cases return a value such as a color, a message string, a Float, a map or a system
 * service. Others run a side effect and return true or Unit. A target of the wrong type for its
 * case fails with ClassCastException at the cast. Only cases 8 and 12 loop: a two-phase search
 * over modifier nodes, and grouping references by key.
 */
package app.compose.material

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.focus.FocusRequesterModifierNode
import androidx.compose.ui.unit.Density
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.collection.MutableScatterMap
import androidx.compose.ui.node.DelegatingNode
import kotlinx.coroutines.CancellableContinuation

/**
 * Runs one of several small actions on [block], chosen by [paragraphStyleCache].
 */
class DispatchFunction0(
    val block: Any,
    val paragraphStyleCache: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any number outside 0 to 17 falls to the else branch, which casts block to Array<ec.i>
        // and returns an all-null array of the same size.
        return when (paragraphStyleCache) {
            0 -> {
                (block as TimeoutController).tickFast()
                true
            }

            1 -> (block as CallCheckoutRequest).state.X(DefaultSelector)

            2 -> {
                (block as FieldColorScheme).labelContentColor
            }

            // Cases 3 and 4 build the same end-of-input message; case 4 wraps the value in single
            // quotes, case 3 does not.
            3 -> {
                "Unexpected end of input: yet to parse ${(block as rc.i).b()}"
            }

            4 -> {
                "Unexpected end of input: yet to parse '${(block as rc.u_2).a}'"
            }

            5 -> {
                s.c1_2.g((block as CoroutineScope).coroutineContext)
            }

            // The value from a.d() must be a Number, or the cast throws; it is then converted to
            // Float.
            6 -> {
                ((block as s0.q_2).a.d() as Number).toFloat()
            }

            // Case 7 runs the x callback and returns true whatever the callback does.
            7 -> {
                (block as t.s_2).x.invoke()
                true
            }

            // Case 8 ends through return@search at the first l1.t_2 node met, yielding that
            // branch's result. It yields false only when both phases finish without meeting one.
            8 -> run search@{
                val node = block as FocusRequesterModifierNode
                val onFound = l1.h_2.i
                // Look at the node itself and its delegates first.
                var current: Modifier.Node? = node.c
                // The stack is created only when a delegating node has two or more matching
                // delegates; with a single match the walk simply moves into it.
                var stack: w0.d_2? = null
                while (current != null) {
                    // The first l1.t_2 reached decides the result. If M0().a is false, it returns
                    // l1.x_2.e called with 7 and onFound. Otherwise it returns l1.d_2.o, with null
                    // turned into false.
                    if (current is l1.t_2) {
                        if (!current.M0().a) {
                            return@search l1.x_2.e(current, 7, onFound)
                        }
                        return@search l1.d_2.o(current) ?: false
                    }
                    // Only a DelegatingNode whose f has bit 0x400 set is opened. Its delegate
                    // chain, starting at r and followed through i_2, is scanned for nodes with the
                    // same bit.
                    if ((current.f and 0x400) != 0 && current is DelegatingNode) {
                        var delegate: Modifier.Node? = current.r
                        var matches = 0
                        while (delegate != null) {
                            if ((delegate.f and 0x400) != 0) {
                                // Example: delegates A and B both match. A first becomes current;
                                // on reaching B, A and B are both pushed onto the stack and
                                // current is cleared, so both are visited from the stack later.
                                matches++
                                if (matches == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = w0.d_2(arrayOfNulls<Modifier.Node>(16))
                                    }
                                    if (current != null) {
                                        stack.b(current)
                                        current = null
                                    }
                                    stack.b(delegate)
                                }
                            }
                            delegate = delegate.i_2
                        }
                        // A single match means current already holds that delegate, so the loop
                        // restarts on it without touching the stack.
                        if (matches == 1) {
                            continue
                        }
                    }
                    // Otherwise the next node is whatever e2.o.b returns for the stack, which may
                    // still be null; a null result ends this loop.
                    current = e2.o.b(stack)
                }

                // Then search the children, depth first.
                val self = node.c
                // Children are only read from an attached node; when p is false this throws before
                // any child is touched.
                if (!self.p) {
                    throw IllegalStateException("visitChildren called on an unattached node")
                }
                val branches = w0.d_2(arrayOfNulls<Modifier.Node>(16))
                val firstChild = self.i_2
                if (firstChild == null) {
                    e2.o.a(branches, self)
                } else {
                    branches.b(firstChild)
                }
                while (branches.l()) {
                    val branch = branches.n(branches.f - 1) as Modifier.Node
                    // A branch whose g lacks bit 0x400 is not scanned; e2.o.a is applied to it and
                    // the loop takes the next entry.
                    if ((branch.g and 0x400) == 0) {
                        e2.o.a(branches, branch)
                        continue
                    }
                    // Walks the sibling chain through i_2 until it finds a node whose f has bit
                    // 0x400. That node and its delegates are then searched the same way as in the
                    // first phase.
                    var candidate: Modifier.Node? = branch
                    while (candidate != null) {
                        if ((candidate.f and 0x400) != 0) {
                            var delegates: w0.d_2? = null
                            while (candidate != null) {
                                if (candidate is l1.t_2) {
                                    // When M0().a is true, this returns l1.d_2.o's result, with
                                    // null turned into false; when it is false, it returns
                                    // l1.x_2.e with 7 and onFound.
                                    if (candidate.M0().a) {
                                        return@search l1.d_2.o(candidate) ?: false
                                    }
                                    return@search l1.x_2.e(candidate, 7, onFound)
                                }
                                if ((candidate.f and 0x400) != 0 && candidate is DelegatingNode) {
                                    var delegate: Modifier.Node? = candidate.r
                                    var matches = 0
                                    while (delegate != null) {
                                        if ((delegate.f and 0x400) != 0) {
                                            matches++
                                            if (matches == 1) {
                                                candidate = delegate
                                            } else {
                                                if (delegates == null) {
                                                    delegates = w0.d_2(arrayOfNulls<Modifier.Node>(16))
                                                }
                                                if (candidate != null) {
                                                    delegates.b(candidate)
                                                    candidate = null
                                                }
                                                delegates.b(delegate)
                                            }
                                        }
                                        delegate = delegate.i_2
                                    }
                                    if (matches == 1) {
                                        continue
                                    }
                                }
                                candidate = e2.o.b(delegates)
                            }
                            // Once a matching sibling and its delegates are used up, the remaining
                            // siblings of this branch are not examined.
                            break
                        }
                        candidate = candidate.i_2
                    }
                }
                false
            }

            // Case 9 calls h with g() + 1 only while g() equals the holder's k. Example: with k =
            // 3 and g() = 3, h receives 4; with g() = 5, nothing is called.
            9 -> {
                val holder = block as t1.k0_2
                val index = holder.k
                val counter = holder.h
                if (index == counter.g()) {
                    counter.h(counter.g() + 1)
                }
                Unit
            }

            // The service lookup runs on the Context of the View held in e; the cast throws if e
            // is not a View.
            10 -> ((block as c5.m_2).e as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The connection is built with fullEditor false, on the a value of the t2.g0_2 target.
            11 -> BaseInputConnection((block as t2.g0_2).a, false)

            12 -> {
                // Groups the references by key; several values under one key are kept in a list.
                val references = (block as u0.m1_2).a
                val map = MutableScatterMap<Any, Any?>(references.size)
                for (index in 0 until references.size) {
                    val reference = references[index] as u0.q0_2
                    var value: Any = reference
                    // References with a non-null b are keyed by a u0.p0_2 built from a and b; the
                    // others are keyed by a alone.
                    val key: Any = if (reference.b != null) u0.p0_2(reference.a, reference.b) else reference.a
                    // A negative slot marks a new key; its bitwise inverse is the index written
                    // into the key array b and the value array c.
                    val slot = map.e(key)
                    val isNew = slot < 0
                    val existing = if (isNew) null else map.c[slot]
                    // Example: three references under key K store first the reference itself, then
                    // a two-element list, then that same list with the third appended.
                    if (existing != null) {
                        value = if (existing is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val list = existing as MutableList<Any?>
                            list.add(value)
                            list
                        } else {
                            mutableListOf(existing, value)
                        }
                    }
                    if (isNew) {
                        val insertAt = slot.inv()
                        map.b[insertAt] = key
                        map.c[insertAt] = value
                    } else {
                        map.c[slot] = value
                    }
                }
                u0.a1_2(map)
            }

            13 -> {
                val e = block as u0.w1_2
                // The continuation is taken from e.x() while the lock on e.b is held. If the
                // Recomposer state is ShuttingDown or ShutDown, the method throws what bc.k0_2.a
                // builds from the message and e.d.
                val continuation = synchronized(e.b) {
                    val cva = e.x()
                    if ((e.r.value as Recomposer.State) <= Recomposer.State.ShuttingDown) throw bc.k0_2.a(
                        "Recomposer shutdown; frame clock awaiter will never resume",
                        e.d
                    )
                    cva
                }
                // x() may return null, and then nothing is resumed. Resuming happens only after
                // the lock is released, so the continuation's code never runs while e.b is held.
                if (continuation != null) {
                    (continuation as CancellableContinuation<Any?>).resumeWith(Result.success(Unit))
                }
                Unit
            }

            14 -> {
                val e = block as v.h1_2
                // The Density read for e feeds a spline decay spec. That spec, wrapped by s.w_2,
                // is stored in E.a and replaces any earlier value.
                val density = t4.b0_2.d0(e, f2.p1_2.f) as Density
                val holder = e.E
                val wrapper = SplineBasedFloatDecayAnimationSpec(density)
                holder.a = s.w_2(wrapper)
                Unit
            }

            15 -> (block as c5.m_2).g as CoroutineScope
            16 -> (block as x1.f_2).M0()
            17 -> {
                val span = block as x2.b_2
                // Returns c.b of the packed size only when that size is not the unspecified value
                // and m1.f_2.e returns false for it; otherwise returns null.
                val size = span.f
                // 9205357640488583168L is the packed unspecified size (both dimensions NaN)
                if ((size.value as m1.f_2).a != 9205357640488583168L && !m1.f_2.e((size.value as m1.f_2).a)) {
                    span.c.b((size.value as m1.f_2).a)
                } else {
                    null
                }
            }

            else -> arrayOfNulls<y4.c_2>((block as Array<ec.i>).size)
        }
    }
}
