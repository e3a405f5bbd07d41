// Stands for androidx.activity.OnBackPressedCallback (the host's back-press callback) under the name the callers import (app.activity.BackPressCallback): enabled or not, and what a back press does.
package app.activity

abstract class BackPressCallback(private var enabled: Boolean) {
    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    abstract fun handleOnBackPressed()
}
