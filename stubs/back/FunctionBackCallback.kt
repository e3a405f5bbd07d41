// Stands for Compose UI's Android back callback (an OnBackInvokedCallback running a function), which the host's Compose for Android would give.
package back

import android.window.OnBackInvokedCallback

class FunctionBackCallback(@JvmField val kind: Int, @JvmField val onBack: () -> Unit) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        onBack()
    }
}
