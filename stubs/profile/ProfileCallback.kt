// Stands for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback (R8 short name): the installer's result and diagnostic callbacks.
package profile

interface ProfileCallback {
    fun onResult(resultCode: Int, data: Any?)
    fun onCompressed()
}
