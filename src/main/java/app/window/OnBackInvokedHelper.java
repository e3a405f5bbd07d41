/*
 * Bridges Kotlin back handlers to the platform OnBackInvokedDispatcher. createCallback wraps a
 * Function0 in a FunctionBackCallback; registerCallback and unregisterCallback then attach and
 * detach that same object through the dispatcher found from a view. The callback is passed as
 * Object, so a value that is not an OnBackInvokedCallback is silently ignored, as is a view with
 * no dispatcher. To detach, unregister must receive the same object that was registered.
 */
package app.window;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import back.FunctionBackCallback;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;

public abstract class OnBackInvokedHelper {
    @JvmStatic
    public static final OnBackInvokedCallback createCallback(Function0<Unit> onBack) {
        // The first constructor argument 1 selects the FunctionBackCallback variant used here; the
        // callback invokes onBack when back is dispatched.
        return new FunctionBackCallback(1, onBack);
    }

    @JvmStatic
    public static final void registerCallback(View view, Object callback) {
        if (callback instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                // 1000000 is the platform's PRIORITY_OVERLAY level, so this callback is offered
                // back events ahead of default-priority callbacks.
                dispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
            }
        }
    }

    @JvmStatic
    public static final void unregisterCallback(View view, Object callback) {
        // Same guards as registering: no OnBackInvokedCallback or no dispatcher means nothing
        // happens.
        if (callback instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
            }
        }
    }
}
