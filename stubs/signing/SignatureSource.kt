// Stands for the package-signature lookup androidx.profileinstaller asks its host for (R8 short name).
package signing

import android.content.pm.PackageManager
import android.content.pm.Signature

interface SignatureSource {
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>?
}
