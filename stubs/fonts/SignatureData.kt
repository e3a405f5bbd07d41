// Stands for Play services' certificate data (GoogleCertificates' CertData) that fonts.FontFamilyResolver matches a package's signature against: a certificate's bytes; two are equal when their bytes are.
package fonts

open class SignatureData(val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean = other is SignatureData && other.bytes.contentEquals(bytes)

    override fun hashCode(): Int = bytes.contentHashCode()
}

/** A package's own signing certificate, as read from its PackageInfo. */
class RawSignatureData(bytes: ByteArray) : SignatureData(bytes)
