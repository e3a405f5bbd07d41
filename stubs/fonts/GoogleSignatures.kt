// Stand-in for Play services' list of Google's signing certificates (host data that can't be had here): it knows one empty certificate, which no signed package's certificate equals.
package fonts

object GoogleSignatures {
    @JvmField
    val certificates: Array<SignatureData> = arrayOf(SignatureData(ByteArray(0)))
}
