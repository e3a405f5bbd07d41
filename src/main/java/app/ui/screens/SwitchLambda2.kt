package app.ui.screens

import android.content.Context
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda

// Merged lambda: kind selects which body runs, target and arg are its captured values.
class SwitchLambda2(val kind: Int, val target: Any?, val arg: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
  /**
   * kind selects the branch. Any kind outside 0..27 reaches else, which needs p to be a
   * PointerEvent2. Indexed branches throw if p is out of range for the captured list.
   */
  override fun invoke(p: Any?): Any? {
    when (kind) {
      0 -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as BooleanChangeCallback).invoke(args[idx])
      }
      1 -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as BooleanChangeCallback).invoke(args[idx])
      }
      2 -> {
        val d = p as ScopeReceiver
        val owner = target as CollectionOwner
        val a = arg
        // The item is removed before the Tagged result is built.
        owner.items.remove(a)
        return Tagged(0, owner, a)
      }
      3 -> {
        val idx = (p as Number).toInt()
        val args = arg as ArrayList<*>
        return (target as BooleanChangeCallback).invoke(args[idx])
      }
      4 -> {
        val d = p as ScopeReceiver
        val pc = target as PositionController
        // The provider must be set before updatePosition so the update uses it.
        pc.setPositionProvider(arg as OffsetResolver)
        pc.updatePosition()
        return NoOpDisposable()
      }
      5 -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as StateUpdater).invoke(args[idx])
      }
      6 -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as PromoStateReducer).invoke(args[idx])
      }
      7 -> {
        val d = p as ScopeReceiver
        val c = target as Context
        // Registered on the application context, not on c itself. Tagged keeps c and the
        // callbacks.
        c.applicationContext.registerComponentCallbacks(arg as ConfigurationCallbacks)
        return Tagged(1, c, arg)
      }
      8 -> {
        val d = p as ScopeReceiver
        val c = target as Context
        c.applicationContext.registerComponentCallbacks(arg as ResourceCallbacks)
        return Tagged(2, c, arg)
      }
      9 -> {
        val scope = p as bc.g0_2
        return DisposableHolder(target as Dispatcher, androidx.lifecycle.q0_2(arg as ViewHolderOwner, 13))
      }
      10 -> {
        val err = p as Throwable
        val holder = target as DisposableHolder
        // Sets disposed before closing, under holder.lock. Wrappers whose weak referent was
        // collected, or whose delegate is already null, are skipped. Nulling the delegate keeps a
        // wrapper from being closed twice.
        synchronized(holder.lock) {
          holder.disposed = true
          val wrappers = holder.wrappers
          val count = wrappers.size
          // do-while runs its body at least once, so the count check keeps an empty list from
          // being indexed at 0.
          if (count > 0) {
            val items = wrappers.items
            var i = 0
            do {
              val wrapper = (items[i] as WeakReference<*>).get() as DelegateWrapper?
              if (wrapper != null) {
                val delegate = wrapper.delegate
                if (delegate != null) {
                  wrapper.close(delegate)
                  wrapper.delegate = null
                }
              }
            } while (++i < count)
          }
          // Cleared only after every live wrapper is closed, still under the lock.
          holder.wrappers.clear()
        }
        (arg as ViewHolderOwner).session.handle.dispose()
        return Unit
      }
      11 -> {
        val t = p as Throwable
        val reg = target as FrameRegistry
        val cb = arg as f2.c1_2
        synchronized(reg.lock) {
          reg.callbacks.remove(cb)
          return Unit
        }
      }
      12 -> {
        val t = p as Throwable
        val host = target as FrameHost
        host.choreographer.removeFrameCallback(arg as f2.c1_2)
        return Unit
      }
      13 -> {
        val scope = p as LifecycleScope
        val content = arg as Function2<*, *, *>
        val host = target as ComposeHost
        // A disposed host ignores new content, and lastContent stays unchanged.
        if (host.disposed) return Unit
        val lifecycle = (scope.owner).getLifecycle()
        host.lastContent = content
        // The first call only stores the lifecycle and registers the host on it. Content is set on
        // a later call, and only when the check against CREATED passes. lastContent is stored
        // first either way.
        if (host.addedLifecycle == null) {
          host.addedLifecycle = lifecycle
          lifecycle.a(host)
          return Unit
        } else if ((lifecycle as androidx.lifecycle.w_2).c.a(androidx.lifecycle.o.CREATED)) {
          host.composition.setContent(c1.q_2(Runner(host, content, 1), true, -2000640158))
          return Unit
        }
        return Unit
      }
      14 -> {
        val idx = (p as Number).toInt()
        val args = arg as ArrayList<*>
        return (target as StaffStateUpdater).invoke(args[idx])
      }
      15 -> {
        val newValue = p as TextValue
        // Forwards only a value that differs from the captured one, so equal values cause no
        // callback.
        if ((target as TextValue) != newValue) {
          (arg as Function1<Any?, Any?>).invoke(newValue)
        }
        return Unit
      }
      16 -> {
        val k = ((p as KeyWrapper)).nativeEvent
        var handled = false
        if ((target as g0.u0_2).a() == FocusMode.Selection && k.keyCode == 4 && UiComposables.keyActionToType(k) == 1) {
          (arg as k0.n0).e(null)
          handled = true
        }
        return handled
      }
      17 -> {
        val event = ((p as KeyWrapper)).nativeEvent
        var handled = false
        val ctx = target as ComposeContext
        val dev = event.device
        // Only non-virtual devices pass, and only for the action type 2 with the given source
        // checks. Other events are left unhandled.
        if (dev != null && dev.supportsSource(513) && !dev.isVirtual && UiComposables.keyActionToType(event) == 2 && event.source != 257) {
          if (KeyCodes.isKey(19, event)) {
            handled = (ctx as androidx.compose.ui.focus.b_2).d(5)
          } else if (KeyCodes.isKey(20, event)) {
            handled = (ctx as androidx.compose.ui.focus.b_2).d(6)
          } else if (KeyCodes.isKey(21, event)) {
            handled = (ctx as androidx.compose.ui.focus.b_2).d(3)
          } else if (KeyCodes.isKey(22, event)) {
            handled = (ctx as androidx.compose.ui.focus.b_2).d(4)
          } else if (KeyCodes.isKey(23, event)) {
            // The activate key reports handled even when no controller is set.
            val controller = (arg as g0.u0_2).c
            if (controller != null) {
              (controller as InputController).activate()
            }
            handled = true
          }
        }
        return handled
      }
      18 -> {
        val d = p as ScopeReceiver
        val state = target as u0.b1_2
        val item = arg as Item
        return Tagged(3, state, item)
      }
      19 -> {
        val scope = p as c2.o0
        val node = target as PainterScope
        val qVal = ((arg as g1.v_2)).q
        val origin = ScreenComponents.packIntPair(0, 0)
        c2.o0.a(scope, node)
        node.placeAt(z2.h_2.c(origin, node.positionOffset), qVal, null)
        return Unit
      }
      20 -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as StaffStateUpdater).invoke(args[idx])
      }
      21 -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as StaffStateUpdater).invoke(args[idx])
      }
      22 -> {
        val idx = (p as Number).toInt()
        val args = arg as ArrayList<*>
        return (target as ModuleInitializer).invoke(args[idx])
      }
      23 -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as ModuleInitializer).invoke(args[idx])
      }
      24 -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as ModuleInitializer).invoke(args[idx])
      }
      25 -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as ModuleInitializer).invoke(args[idx])
      }
      26 -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as MultiLambda1).invoke(args[idx])
      }
      27 -> {
        val idx = (p as Number).toInt()
        val args = arg as List<*>
        return (target as MultiLambda1).invoke(args[idx])
      }
      else -> {
        val event = p as PointerEvent2
        val offset = event.position
        val selCallback = arg as Callback
        val p2 = target as NotificationParams
        val state = p2.wrapped as k0.n0
        var consumed = false
        // The cursor updates only when h() holds, the text is non-empty and the focus has a
        // non-null d(). The event is consumed only in that case.
        if (state.h() && !state.j().content.text.isEmpty()) {
          val focus = state.d
          if (focus != null && focus.d() != null) {
            p2.updateCursor(state.j(), offset, false, selCallback)
            consumed = true
          }
        }
        if (consumed) event.consume()
        return Unit
      }
    }
  }

}
