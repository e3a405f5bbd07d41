// Stand-in for android.content.pm.Signature (Android host): a signing certificate's bytes.
package android.content.pm;

import java.util.Arrays;

/**
 * Unlike Android's Signature, this one has no toCharsString or toChars.
 */
public class Signature {
    private final byte[] signature;

    public Signature(byte[] signature) {
        this.signature = signature.clone();
    }

    public byte[] toByteArray() {
        return signature.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Signature && Arrays.equals(((Signature) other).signature, signature);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(signature);
    }
}
