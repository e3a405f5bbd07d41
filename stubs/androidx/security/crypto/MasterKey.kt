// Stand-in for androidx.security.crypto.MasterKey (AndroidX, not served for the JVM): a 256-bit AES key kept in an owner-only key file under the app's data directory, in place of the Android Keystore.
package androidx.security.crypto

import android.content.Context
import android.content.ContextWrapper
import java.io.File
import java.nio.file.Files
import java.nio.file.attribute.PosixFilePermissions
import java.security.SecureRandom
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class MasterKey private constructor(internal val secretKey: SecretKey) {
    enum class KeyScheme { AES256_GCM }

    class Builder(private val context: Context, private val alias: String = DEFAULT_MASTER_KEY_ALIAS) {
        private var keyScheme: KeyScheme? = null

        fun setKeyScheme(keyScheme: KeyScheme): Builder {
            this.keyScheme = keyScheme
            return this
        }

        /**
         * Only a set key scheme is checked; the key is read from, or on first build created as 32
         * bytes in, a file named after the alias.
         */
        fun build(): MasterKey {
            checkNotNull(keyScheme) { "build() called before setKeyGenParameterSpec or setKeyScheme." }
            return MasterKey(SecretKeySpec(loadOrCreate(File(File(ContextWrapper.dataDir(), "keystore"), "$alias.key")), "AES"))
        }

        private fun loadOrCreate(file: File): ByteArray {
            synchronized(MasterKey::class.java) {
                if (file.exists()) return file.readBytes()
                file.parentFile.mkdirs()
                val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
                file.writeBytes(key)
                runCatching { Files.setPosixFilePermissions(file.toPath(), PosixFilePermissions.fromString("rw-------")) }
                return key
            }
        }
    }

    companion object {
        const val DEFAULT_MASTER_KEY_ALIAS = "_androidx_security_master_key_"
    }
}
