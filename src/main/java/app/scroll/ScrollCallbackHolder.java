/*
 * A ModifierNodeLink that is also a ModifierHolder and carries one reassignable Function1
 * callback.
 */
package app.scroll;

import app.util.ModifierHolder;

import g1.ModifierNodeLink;

import kotlin.jvm.functions.Function1;

public final class ScrollCallbackHolder extends ModifierNodeLink implements ModifierHolder {
    public Function1 callback;
}
