// Stands for ProfileInstaller's DiagnosticsCallback (androidx.profileinstaller, not served; R8 name g4.d): f is the
// compressed-profile diagnostic, h onResultReceived (a result code and its data).
@file:Suppress("ClassName")

package g4

interface d_2 {
    fun f()

    fun h(code: Int, data: Any?)
}
