// Stand-in for androidx.security.crypto.EncryptedSharedPreferences (AndroidX, not served for the JVM): SharedPreferences whose names are encrypted deterministically (AES-GCM with a synthetic IV) and whose values with AES-GCM, over the plain preferences file.
package androidx.security.crypto

import android.content.Context
import android.content.SharedPreferences
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncryptedSharedPreferences private constructor(
    private val prefs: SharedPreferences,
    masterKey: MasterKey,
) : SharedPreferences {
    enum class PrefKeyEncryptionScheme { AES256_SIV }

    enum class PrefValueEncryptionScheme { AES256_GCM }

    /**
     * Unlike the library, which keeps its Tink keysets as extra entries in the same preferences
     * file, this stub derives its three keys from the master key by HMAC-SHA256 over fixed labels
     * and writes only the entries, so the files are not interchangeable.
     */
    private val nameKey: SecretKey = derive(masterKey, "pref-name")
    private val nameIvKey: ByteArray = derive(masterKey, "pref-name-iv").encoded
    private val valueKey: SecretKey = derive(masterKey, "pref-value")
    private val random = SecureRandom()

    private fun derive(masterKey: MasterKey, label: String): SecretKey {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(masterKey.secretKey)
        return SecretKeySpec(mac.doFinal(label.toByteArray()), "AES")
    }

    private fun encryptName(name: String): String {
        val plain = name.toByteArray()
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(nameIvKey, "HmacSHA256"))
        val iv = mac.doFinal(plain).copyOf(12)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, nameKey, GCMParameterSpec(128, iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plain))
    }

    private fun decryptName(stored: String): String? = runCatching {
        val bytes = Base64.getDecoder().decode(stored)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, nameKey, GCMParameterSpec(128, bytes, 0, 12))
        String(cipher.doFinal(bytes, 12, bytes.size - 12))
    }.getOrNull()

    private fun encryptValue(storedName: String, value: Any): String {
        val plain = encode(value)
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, valueKey, GCMParameterSpec(128, iv))
        // The value is bound to its entry's name, so entries cannot be swapped in the file.
        cipher.updateAAD(storedName.toByteArray())
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plain))
    }

    private fun decryptValue(storedName: String, stored: String): Any? {
        val bytes = Base64.getDecoder().decode(stored)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, valueKey, GCMParameterSpec(128, bytes, 0, 12))
        cipher.updateAAD(storedName.toByteArray())
        return decode(cipher.doFinal(bytes, 12, bytes.size - 12))
    }

    private fun encode(value: Any): ByteArray = when (value) {
        is String -> byteArrayOf(0) + value.toByteArray()
        is Int -> ByteBuffer.allocate(5).put(1).putInt(value).array()
        is Long -> ByteBuffer.allocate(9).put(2).putLong(value).array()
        is Float -> ByteBuffer.allocate(5).put(3).putFloat(value).array()
        is Boolean -> byteArrayOf(4, if (value) 1 else 0)
        is Set<*> -> byteArrayOf(5) + value.joinToString("\u0000").toByteArray()
        else -> throw IllegalArgumentException("Unsupported preference type: ${value.javaClass}")
    }

    private fun decode(bytes: ByteArray): Any {
        val buffer = ByteBuffer.wrap(bytes, 1, bytes.size - 1)
        return when (bytes[0].toInt()) {
            0 -> String(bytes, 1, bytes.size - 1)
            1 -> buffer.int
            2 -> buffer.long
            3 -> buffer.float
            4 -> bytes[1].toInt() != 0
            else -> String(bytes, 1, bytes.size - 1).let { if (it.isEmpty()) emptySet() else it.split("\u0000").toSet() }
        }
    }

    private fun read(key: String): Any? {
        val storedName = encryptName(key)
        val stored = prefs.getString(storedName, null) ?: return null
        return runCatching { decryptValue(storedName, stored) }.getOrNull()
    }

    override fun getAll(): Map<String, *> {
        val result = HashMap<String, Any?>()
        for ((storedName, stored) in prefs.all) {
            val name = decryptName(storedName) ?: continue
            result[name] = runCatching { decryptValue(storedName, stored as String) }.getOrNull() ?: continue
        }
        return result
    }

    /**
     * A stored value of another type makes these getters throw ClassCastException, where the
     * library's getters return the default value instead.
     */
    override fun getString(key: String, defValue: String?): String? = read(key) as String? ?: defValue

    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String, defValues: Set<String>?): Set<String>? = read(key) as Set<String>? ?: defValues

    override fun getInt(key: String, defValue: Int): Int = read(key) as Int? ?: defValue

    override fun getLong(key: String, defValue: Long): Long = read(key) as Long? ?: defValue

    override fun getFloat(key: String, defValue: Float): Float = read(key) as Float? ?: defValue

    override fun getBoolean(key: String, defValue: Boolean): Boolean = read(key) as Boolean? ?: defValue

    override fun contains(key: String): Boolean = prefs.contains(encryptName(key))

    override fun edit(): SharedPreferences.Editor = Editor(prefs.edit())

    private inner class Editor(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor {
        private fun put(key: String, value: Any?): SharedPreferences.Editor {
            val storedName = encryptName(key)
            if (value == null) editor.remove(storedName) else editor.putString(storedName, encryptValue(storedName, value))
            return this
        }

        override fun putString(key: String, value: String?) = put(key, value)
        override fun putStringSet(key: String, values: Set<String>?) = put(key, values)
        override fun putInt(key: String, value: Int) = put(key, value)
        override fun putLong(key: String, value: Long) = put(key, value)
        override fun putFloat(key: String, value: Float) = put(key, value)
        override fun putBoolean(key: String, value: Boolean) = put(key, value)
        override fun remove(key: String): SharedPreferences.Editor {
            editor.remove(encryptName(key))
            return this
        }

        override fun clear(): SharedPreferences.Editor {
            editor.clear()
            return this
        }

        override fun commit(): Boolean = editor.commit()

        override fun apply() = editor.apply()
    }

    companion object {
        /**
         * Both scheme arguments are ignored here; the library uses them to pick its encryption
         * templates.
         */
        @JvmStatic
        fun create(
            context: Context,
            fileName: String,
            masterKey: MasterKey,
            prefKeyEncryptionScheme: PrefKeyEncryptionScheme,
            prefValueEncryptionScheme: PrefValueEncryptionScheme,
        ): SharedPreferences = EncryptedSharedPreferences(context.getSharedPreferences(fileName, Context.MODE_PRIVATE), masterKey)
    }
}
