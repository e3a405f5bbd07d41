/*
 * A MessageSink that can copy itself, expose a PathBuilder handler, and register Function1
 * callbacks singly under a string key or in bulk from an array plus one extra Function1.
 */
package app.ui.model;

import format.PathBuilder;

import kotlin.jvm.functions.Function1;

public interface ListenerHost extends MessageSink {
    ListenerHost copy();

    PathBuilder getHandler();

    void register(String str, Function1 function1);

    void registerAll(Function1[] function1Arr, Function1 function1);
}
