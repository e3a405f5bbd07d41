/*
 * Clears the held object while holding this instance's monitor, so concurrent runSynchronized
 * calls on the same instance run one at a time.
 */
package app.lock;

import kotlin.Unit;

import app.dto.ForgotPasswordResponseDto;

public final class SharedLock {
    public final ForgotPasswordResponseDto lock = new ForgotPasswordResponseDto();

    public final void runSynchronized() {
        synchronized (this) {
            lock.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
