// Stands for Tink's shaded protobuf CodedOutputStream (host: security-crypto is not served): only the varint size computation callers use.
package com.google.crypto.tink.shaded.protobuf;

public final class CodedOutputStream {
    private CodedOutputStream() {
    }

    /** Bytes a 32-bit value takes as an unsigned varint: 1 to 5, 7 bits a byte. */
    public static int computeUInt32SizeNoTag(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }
}
