/*
 * Reads and writes LoginResponse, requiring access_token, refresh_token and expires_in and
 * treating token_type as optional with "Bearer" as its fallback. Decoding records each required
 * element in its own bit of a seen mask, checks all three once the structure ends, and only then
 * builds the result. Encoding drops token_type when it equals "Bearer", so a round trip restores
 * the same value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package auth.dto

// Serializer for LoginResponse; token_type falls back to "Bearer" when absent.
object LoginResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<LoginResponse> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.network.api.LoginResponse", LoginResponseSerializer, 4).apply {
        addElement("access_token", false)
        addElement("refresh_token", false)
        addElement("expires_in", false)
        addElement("token_type", true)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): LoginResponse {
        val dec = decoder.beginStructure(descriptor)
        var seen = 0
        var accessToken: String? = null
        var refreshToken: String? = null
        var expiresIn: Long = 0L
        var tokenType: String? = null
        if (dec.decodeSequentially()) {
            accessToken = dec.decodeStringElement(descriptor, 0)
            refreshToken = dec.decodeStringElement(descriptor, 1)
            expiresIn = dec.decodeLongElement(descriptor, 2)
            tokenType = dec.decodeStringElement(descriptor, 3)
            // Sequential formats deliver all four elements, so every bit is set; token_type has no
            // bit of its own because it is optional.
            seen = 15
        } else {
            while (true) {
                val idx = dec.decodeElementIndex(descriptor)
                if (idx == kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) break
                when (idx) {
                    0 -> {
                        accessToken = dec.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        refreshToken = dec.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        expiresIn = dec.decodeLongElement(descriptor, 2)
                        seen = seen or 4
                    }
                    // No seen bit is set here; an absent token_type stays null and becomes
                    // "Bearer" when the result is built.
                    3 -> tokenType = dec.decodeStringElement(descriptor, 3)
                    else -> throw kotlinx.serialization.UnknownFieldException(idx)
                }
            }
        }
        dec.endStructure(descriptor)
        // access_token, refresh_token and expires_in have no default values
        if ((seen and 7) != 7) {
            // Example: access_token and expires_in without refresh_token give seen = 5, and 5 and
            // 7 is 5, not 7, so this throws.
            kotlinx.serialization.internal.throwMissingFieldException(seen, 7, descriptor)
        }
        // The non-null assertions hold because bits 1 and 2 are set only when the matching string
        // was assigned, and the check above required both.
        return LoginResponse(accessToken = accessToken!!, refreshToken = refreshToken!!, expiresIn = expiresIn, tokenType = tokenType ?: "Bearer")
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: LoginResponse) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.accessToken)
        enc.encodeStringElement(descriptor, 1, value.refreshToken)
        enc.encodeLongElement(descriptor, 2, value.expiresIn)
        // Unless the format encodes defaults, a token type of "Bearer" is left out of the output.
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.tokenType != "Bearer") {
            enc.encodeStringElement(descriptor, 3, value.tokenType)
        }
        enc.endStructure(descriptor)
    }

    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.LongSerializer, kotlinx.serialization.internal.StringSerializer)
}
