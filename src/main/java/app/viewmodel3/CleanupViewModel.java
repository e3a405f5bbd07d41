/*
 * A ViewModel that clears its CleanerRegistry in onCleared, which the lifecycle library calls when
 * the ViewModel is no longer used and is about to be destroyed.
 */
package app.viewmodel3;

import androidx.lifecycle.ViewModel;

import app.cleanup.CleanerRegistry;

public final class CleanupViewModel extends ViewModel {
    public CleanerRegistry cleaner = new CleanerRegistry();

    @Override
    public final void onCleared() {
        this.cleaner.clear();
    }
}
