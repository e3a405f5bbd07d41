/*
 * Fills the DisposableHandle role where nothing needs releasing; dispose does nothing.
 */
package app.window;

import runtime.DisposableHandle;

public final class NoOpDisposable implements DisposableHandle {
    @Override
    public final void dispose() {
    }
}
