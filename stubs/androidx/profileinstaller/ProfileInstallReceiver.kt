// Stand-in for androidx.profileinstaller.ProfileInstallReceiver (AndroidX, not served): a broadcast receiver's result code.
package androidx.profileinstaller

open class ProfileInstallReceiver {
    private var resultCode = 0

    fun getResultCode(): Int = resultCode

    fun setResultCode(code: Int) {
        resultCode = code
    }
}
