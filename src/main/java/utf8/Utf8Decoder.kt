/*
 * Decodes a byte range of a ByteArray as UTF-8 into a String without a charset decoder. It walks
 * the range once and classifies each lead byte by its sign-extended high bits. It then builds code
 * points with shifts and XOR masks and writes UTF-16 chars into a buffer that is trimmed at the
 * end. Each invalid, truncated, overlong or surrogate sequence yields one U+FFFD.
 */
package utf8

// Decodes the UTF-8 bytes in [beginIndex, endIndex); malformed sequences become U+FFFD.
fun ByteArray.decodeUtf8(beginIndex: Int, endIndex: Int): String {
    val bytes = this
    if (beginIndex < 0 || endIndex > bytes.size || beginIndex > endIndex) {
        throw IndexOutOfBoundsException("size=${bytes.size} beginIndex=$beginIndex endIndex=$endIndex")
    }
    // One char per input byte is the most ever needed: one-byte sequences give one char and
    // four-byte sequences give two, so the buffer cannot overflow.
    val chars = CharArray(endIndex - beginIndex)
    var i = beginIndex
    var j = 0
    while (i < endIndex) {
        val b0 = bytes[i].toInt()
        when {
            b0 >= 0 -> {
                // On this ASCII fast path, the inner loop copies a whole run of non-negative bytes
                // without going back through the when.
                chars[j++] = b0.toChar()
                i++
                while (i < endIndex) {
                    val b = bytes[i].toInt()
                    if (b >= 0) {
                        i++
                        chars[j++] = b.toChar()
                    } else break
                }
            }
            // Bytes are signed, so a 110xxxxx byte sign-extends and shr 5 leaves -2; shr 4 and shr
            // 3 test 1110xxxx and 11110xxx the same way. Continuation bytes 10xxxxxx give -2 for
            // none of these tests and fall to else.
            b0 shr 5 == -2 -> {
                if (endIndex <= i + 1) {
                    chars[j++] = '\uFFFD'
                    i++
                } else {
                    val b1 = bytes[i + 1].toInt()
                    // A bad second byte consumes only the lead byte, so that second byte is
                    // decoded again as the start of the next sequence.
                    if (b1 and 0xC0 != 0x80) {
                        chars[j++] = '\uFFFD'
                        i++
                    } else {
                        // The XOR mask cancels the sign-extension ones and the 110 and 10 marker
                        // bits. For example, C3 A9 gives b0 shl 6 = 0xFFFFF0C0; xor b1
                        // (0xFFFFFFA9) gives 0xF69, and xor 0xF80 gives 0xE9, which is é.
                        val cp = b0 shl 6 xor b1 xor 0x0F_80
                        // Values under 0x80 are overlong two-byte forms of ASCII and become
                        // U+FFFD.
                        if (cp < 0x80) {
                            chars[j++] = '\uFFFD'
                        } else {
                            chars[j++] = cp.toChar()
                        }
                        i += 2
                    }
                }
            }
            b0 shr 4 == -2 -> {
                // A truncated three-byte sequence yields one U+FFFD and consumes the lead byte
                // plus up to two following continuation bytes.
                if (endIndex <= i + 2) {
                    chars[j++] = '\uFFFD'
                    i += 1
                    if (endIndex > i && bytes[i].toInt() and 0xC0 == 0x80) {
                        i += 1
                        if (endIndex > i && bytes[i].toInt() and 0xC0 == 0x80) {
                            i += 1
                        }
                    }
                } else {
                    val b1 = bytes[i + 1].toInt()
                    if (b1 and 0xC0 != 0x80) {
                        chars[j++] = '\uFFFD'
                        i++
                    } else {
                        val b2 = bytes[i + 2].toInt()
                        if (b2 and 0xC0 != 0x80) {
                            chars[j++] = '\uFFFD'
                            i += 2
                        } else {
                            // For example, E2 82 AC gives 0xFFFE2000 xor 0xFFFFE080 xor 0xFFFFFFAC
                            // = 0xFFFE3F2C, and xor the mask gives 0x20AC, the euro sign.
                            val cp = b0 shl 12 xor (b1 shl 6) xor b2 xor 0xfffe1f80.toInt()
                            // Values below 0x800 are overlong, and 0xD800..0xDFFF are surrogate
                            // code points, which UTF-8 may not encode.
                            chars[j++] = if (cp < 0x800) {
                                '\uFFFD'
                            } else if (cp in 0xd800..0xdfff) {
                                '\uFFFD'
                            } else {
                                cp.toChar()
                            }
                            i += 3
                        }
                    }
                }
            }
            b0 shr 3 == -2 -> {
                if (endIndex <= i + 3) {
                    chars[j++] = '\uFFFD'
                    i += 1
                    if (endIndex > i && bytes[i].toInt() and 0xC0 == 0x80) {
                        i += 1
                        if (endIndex > i && bytes[i].toInt() and 0xC0 == 0x80) {
                            i += 1
                        }
                    }
                } else {
                    val b1 = bytes[i + 1].toInt()
                    if (b1 and 0xC0 != 0x80) {
                        chars[j++] = '\uFFFD'
                        i++
                    } else {
                        val b2 = bytes[i + 2].toInt()
                        if (b2 and 0xC0 != 0x80) {
                            chars[j++] = '\uFFFD'
                            i += 2
                        } else {
                            val b3 = bytes[i + 3].toInt()
                            if (b3 and 0xC0 != 0x80) {
                                chars[j++] = '\uFFFD'
                                i += 3
                            } else {
                                val cp =
                                    b0 shl 18 xor (b1 shl 12) xor (b2 shl 6) xor b3 xor
                                            0x381f80
                                // Values above 0x10FFFF lie outside Unicode, and values below
                                // 0x10000 are overlong four-byte forms.
                                if (cp > 0x10FFFF) {
                                    chars[j++] = '\uFFFD'
                                } else if (cp in 0xd800..0xdfff) {
                                    chars[j++] = '\uFFFD'
                                } else if (cp < 0x10000) {
                                    chars[j++] = '\uFFFD'
                                } else {
                                    if (cp == 0xfffd) {
                                        chars[j++] = '\uFFFD'
                                    } else {
                                        // Code point to surrogate pair: 0xD7C0 is 0xD800 minus
                                        // (0x10000 shr 10). For example, F0 9F 98 80 decodes to
                                        // 0x1F600, giving a high surrogate of 0x7D + 0xD7C0 =
                                        // 0xD83D and a low one of 0x200 + 0xDC00 = 0xDE00.
                                        chars[j++] =
                                            ((cp ushr 10) + 0xd7c0).toChar()
                                        chars[j++] = ((cp and 0x03FF) + 0xdc00).toChar()
                                    }
                                }
                                i += 4
                            }
                        }
                    }
                }
            }
            else -> {
                // Stray continuation bytes and lead bytes 0xF8..0xFF each become one U+FFFD and
                // consume one byte.
                chars[j++] = '\uFFFD'
                i++
            }
        }
    }
    // Only the j chars actually written are kept.
    return chars.concatToString(0, j)
}
