// Stand-in for the instrumentation registry compose-resources asks for a test context (androidx.test, not served): this host runs no instrumentation, so there is none.
package app.checkout.ui

import android.content.Context

object AppContextProvider {
    fun current(): Context = throw NoClassDefFoundError("androidx/test/platform/app/InstrumentationRegistry")
}
