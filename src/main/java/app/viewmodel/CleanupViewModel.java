/*
 * A ViewModel holding a ResetPasswordRequest in pendingObjects and a shared o1_2 instance; when
 * cleared, it throws the IntHashHelper.unexpectedValue result for the first value if any entries
 * remain, and otherwise sets size to 0.
 */
package app.viewmodel;

import androidx.fragment.app.o1_2;
import androidx.lifecycle.ViewModel;

import collection.ResetPasswordRequest;

import support.IntHashHelper;

public class CleanupViewModel extends ViewModel {

    public static final o1_2 CACHE_FACTORY = new o1_2(1);
    public final ResetPasswordRequest pendingObjects = new ResetPasswordRequest(0);

    @Override
    public final void onCleared() {
        ResetPasswordRequest resetPasswordRequest = this.pendingObjects;
        int size = resetPasswordRequest.size;
        if (size > 0) {
            throw IntHashHelper.unexpectedValue(resetPasswordRequest.values[0]);
        } else {
            Object[] objArr = resetPasswordRequest.values;
            for (int i2 = 0; i2 < size; i2++) {
                objArr[i2] = null;
            }
            resetPasswordRequest.size = 0;
        }
    }
}
