/*
 * Writes objects in protobuf wire format to the stream held in out. encodeValue chooses the wire
 * type from the value's runtime type: strings and byte arrays are length-delimited (type 2),
 * doubles take 8 little-endian bytes (type 1), floats take 4 (type 5), and other numbers and
 * booleans become varints (type 0). Collections repeat the field once per element, and maps become
 * one nested entry message per entry. Other objects go, in this order, to a registered object
 * encoder, a registered value encoder, their enum number, or the fallback encoder. Nested messages
 * pass through encodeObjectField, which runs the encoder twice: first into a CountingOutputStream
 * to learn the length prefix, then for real. Field numbers come from the Protobuf tag on each
 * descriptor.
 */
package app.proto.encoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufDataEncoder implements ab.e_2 {
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    /**
     * Descriptors named key and value with tags 1 and 2.
     */
    public static final ab.c_2 keyTag = new ab.c_2("key", m0.a_2.r(m0.a_2.o(Protobuf.class, new ProtobufTag(1))));
    public static final ab.c_2 valueTag = new ab.c_2("value", m0.a_2.r(m0.a_2.o(Protobuf.class, new ProtobufTag(2))));
    public static final cb.a_2 markerEncoder = new cb.a_2(1);
    /**
     * One context is shared by every value-encoder call, and encodeValue resets its fields before
     * each call.
     */
    public final ProtoValueContext valueContext = new ProtoValueContext(this);
    /**
     * Not final, because encodeObjectField swaps in a counting stream for the measuring pass and
     * then restores it.
     */
    public OutputStream out;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final ab.d_2 fallbackEncoder;

    public ProtobufDataEncoder(ByteArrayOutputStream byteArrayOutputStream, HashMap map, HashMap map2, ab.d_2 objectEncoder) {
        this.out = byteArrayOutputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = objectEncoder;
    }

    public static int fieldNumber(ab.c_2 fieldDescriptor) {
        // Looks up the Protobuf annotation in the descriptor's b map and throws ab.b_2 when there
        // is none.
        Protobuf protobuf = (Protobuf) ((Annotation) fieldDescriptor.b.get(Protobuf.class));
        if (protobuf != null) {
            return ((ProtobufTag) protobuf).tag;
        }
        throw new ab.b_2("Field has no @Protobuf config");
    }

    @Override
    public final ab.e_2 a(ab.c_2 fieldDescriptor, Object obj) throws IOException {
        // Public entry points pass skipDefault as true, so null, zero and empty values write
        // nothing.
        encodeValue(fieldDescriptor, obj, true);
        return this;
    }

    @Override
    public final ab.e_2 b(ab.c_2 fieldDescriptor, int value) throws IOException {
        writeVarIntField(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final ab.e_2 c(ab.c_2 fieldDescriptor, long value) throws IOException {
        // A zero long is always skipped. Example with tag 3 and value 300: the key is 3 << 3 =
        // 0x18, followed by 0xAC 0x02.
        if (value == 0) {
            return this;
        }
        Protobuf protobuf = (Protobuf) ((Annotation) fieldDescriptor.b.get(Protobuf.class));
        if (protobuf == null) {
            throw new ab.b_2("Field has no @Protobuf config");
        }
        writeVarint32(((ProtobufTag) protobuf).tag << 3);
        writeVarint64(value);
        return this;
    }

    public final void writeVarIntField(ab.c_2 fieldDescriptor, int value, boolean skipDefault) throws IOException {
        // With skipDefault, zero writes neither key nor value; without it, a zero is written as
        // the single byte 0x00.
        if (skipDefault && value == 0) {
            return;
        }
        Protobuf protobuf = (Protobuf) ((Annotation) fieldDescriptor.b.get(Protobuf.class));
        if (protobuf == null) {
            throw new ab.b_2("Field has no @Protobuf config");
        }
        writeVarint32(((ProtobufTag) protobuf).tag << 3);
        writeVarint32(value);
    }

    public final void encodeValue(ab.c_2 fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
        // Null writes nothing, whatever skipDefault is.
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            // The length prefix counts UTF-8 bytes, not chars: "é" is one char but writes a length
            // of 2.
            writeVarint32((fieldNumber(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(utf8Charset);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return;
        }
        if (obj instanceof Collection) {
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                // Elements are written with skipDefault false, so zeros and empty strings inside a
                // collection still appear. Each element gets its own key.
                encodeValue(fieldDescriptor, it.next(), false);
            }
            return;
        }
        if (obj instanceof Map) {
            Iterator entryIterator = ((Map) obj).entrySet().iterator();
            while (entryIterator.hasNext()) {
                // Each entry is written as a nested message through markerEncoder, never skipped
                // even when it encodes to zero bytes.
                encodeObjectField(markerEncoder, fieldDescriptor, (Map.Entry) entryIterator.next(), false);
            }
            return;
        }
        if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            if (skipDefault && doubleValue == 0.0d) {
                return;
            }
            writeVarint32((fieldNumber(fieldDescriptor) << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            return;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (skipDefault && floatValue == 0.0f) {
                return;
            }
            writeVarint32((fieldNumber(fieldDescriptor) << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }
        // Double and Float are tested first, so this branch only handles non-numeric values.
        // Boolean is not a Number, which is why it is tested here.
        if (!(obj instanceof Number)) {
            if (obj instanceof Boolean) {
                writeVarIntField(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
                return;
            }
            if (obj instanceof byte[]) {
                byte[] byteArray = (byte[]) obj;
                if (skipDefault && byteArray.length == 0) {
                    return;
                }
                writeVarint32((fieldNumber(fieldDescriptor) << 3) | 2);
                writeVarint32(byteArray.length);
                this.out.write(byteArray);
                return;
            }
            // Lookup is by exact runtime class, so an encoder registered for a superclass is not
            // found.
            ab.d_2 objectEncoder = (ab.d_2) this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                encodeObjectField(objectEncoder, fieldDescriptor, obj, skipDefault);
                return;
            }
            ab.a_2 valueEncoder = (ab.f_2) this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                ProtoValueContext protoValueContext = this.valueContext;
                protoValueContext.valueSet = false;
                protoValueContext.currentField = fieldDescriptor;
                protoValueContext.skipDefaults = skipDefault;
                valueEncoder.a(obj, protoValueContext);
                return;
            }
            // Enums always skip zero, whatever skipDefault is. A plain Enum writes its ordinal, so
            // reordering constants changes the encoded value.
            if (obj instanceof ProtoEnum) {
                writeVarIntField(fieldDescriptor, ((ProtoEnum) obj).getNumber(), true);
                return;
            }
            if (obj instanceof Enum) {
                writeVarIntField(fieldDescriptor, ((Enum) obj).ordinal(), true);
                return;
            } else {
                encodeObjectField(this.fallbackEncoder, fieldDescriptor, obj, skipDefault);
                return;
            }
        }
        // Integral numbers are widened to long, so a negative value is sign-extended: -1 writes
        // ten bytes through writeVarint64.
        long longValue = ((Number) obj).longValue();
        if (skipDefault && longValue == 0) {
            return;
        }
        writeVarint32((fieldNumber(fieldDescriptor) << 3) | 0);
        writeVarint64(longValue);
    }

    public final void encodeObjectField(ab.d_2 objectEncoder, ab.c_2 fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
        // The first pass only measures the encoded length of the nested message.
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        long length;
        try {
            // The previous stream is restored in finally, so it is back in place even when the
            // encoder throws.
            OutputStream out = this.out;
            this.out = countingOutputStream;
            try {
                objectEncoder.a(obj, this);
            } finally {
                this.out = out;
            }
            length = countingOutputStream.count;
        } catch (Throwable th2) {
            try {
                countingOutputStream.close();
            } catch (Throwable th3) {
                th2.addSuppressed(th3);
            }
            throw th2;
        }
        countingOutputStream.close();
        // An empty nested message is dropped only when skipDefault is set; otherwise it is written
        // with length 0.
        if (skipDefault && length == 0) {
            return;
        }
        writeVarint32((fieldNumber(fieldDescriptor) << 3) | 2);
        writeVarint64(length);
        // The encoder runs a second time against the real stream, so it must produce the same
        // bytes on both passes or the length prefix will not match.
        objectEncoder.a(obj, this);
    }

    public final void writeVarint32(int value) throws IOException {
        // Emits seven bits at a time, lowest first, with 0x80 marking that more bytes follow: 300
        // becomes 0xAC 0x02. The unsigned shift lets negative ints finish after five bytes.
        while ((value & (-128)) != 0) {
            this.out.write((value & 127) | 128);
            value >>>= 7;
        }
        this.out.write(value & 127);
    }

    public final void writeVarint64(long value) throws IOException {
        // Same scheme for long, using up to ten bytes for negative values.
        while (((-128) & value) != 0) {
            this.out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.out.write(((int) value) & 127);
    }
}
