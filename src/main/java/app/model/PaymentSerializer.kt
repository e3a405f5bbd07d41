/*
 * Converts a Payment to and from any kotlinx.serialization format as a structure of 26 named
 * elements, with a fixed index for each element. The descriptor gives the element names and their
 * order. The childSerializers function lists the serializer for each index in that same order. The
 * serialize and deserialize functions walk the same indices in step with each other. Decoding
 * records which elements were read in a bit mask, then hands that mask and every collected value
 * to a Payment constructor. The file-level annotations let the file use library serializer classes
 * that are marked internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import app.laundry.PartnerType
import app.laundry.PartyType
import app.laundry.PayeeTypeSerializer
import app.laundry.PayerTypeSerializer
import app.laundry.PayableTypeSerializer
import app.laundry.PaymentChannelSerializer
import app.laundry.PaymentGateway
import app.laundry.PaymentGatewaySerializer
import app.laundry.PaymentMethod2
import app.laundry.PaymentStatus2
import app.laundry.PaymentTransactionStatusSerializer
import app.laundry.TransactionType
import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer
import app.serialization.InstantSerializer

/**
 * Stateless singleton, so one instance can serve any number of encoders and decoders at once. Each
 * index 0..25 means the same field in the descriptor, childSerializers, deserialize and serialize,
 * so reordering or inserting an element means changing all four together.
 */
object PaymentSerializer : GeneratedSerializer<Payment> {
  /**
   * The 26 passed here must equal the number of addElement calls below. Each call's position
   * becomes its element index: id is 0, metadata is 25. The false flag marks the element as not
   * optional, so a format treats every one of these keys as expected rather than defaultable.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.Payment", PaymentSerializer, 26).apply {
    addElement("id", false)
    addElement("paymentNumber", false)
    addElement("payableType", false)
    addElement("payableId", false)
    addElement("orderId", false)
    addElement("payerType", false)
    addElement("payerId", false)
    addElement("payeeType", false)
    addElement("payeeId", false)
    addElement("currency", false)
    addElement("amount", false)
    addElement("netAmount", false)
    addElement("gateway", false)
    addElement("channel", false)
    addElement("status", false)
    addElement("expiresAt", false)
    addElement("paidAt", false)
    addElement("failedAt", false)
    addElement("cancelledAt", false)
    addElement("failureCode", false)
    addElement("failureMessage", false)
    addElement("settlementId", false)
    addElement("description", false)
    addElement("notes", false)
    addElement("data", false)
    addElement("metadata", false)
  }

  /**
   * Returns one serializer per element index, in descriptor order. Formats and tools use this list
   * to inspect the shape of each element. The entries wrapped with nullable are the ones that
   * decode through decodeNullableSerializableElement below: indices 4, 8 and 15 through 23.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val WALKER = Payment.childSerializers
    // The serializer for index 25, metadata, is not written out here. It is read from
    // Payment.childSerializers at the same index, and deserialize and serialize reuse that same
    // entry.
    return arrayOf(StringSerializer, StringSerializer, PayableTypeSerializer, StringSerializer, StringSerializer.nullable, PayerTypeSerializer, StringSerializer, PayeeTypeSerializer, StringSerializer.nullable, StringSerializer, DoubleSerializer, DoubleSerializer, PaymentGatewaySerializer, PaymentChannelSerializer, PaymentTransactionStatusSerializer, InstantSerializer.nullable, InstantSerializer.nullable, InstantSerializer.nullable, InstantSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, JsonElementSerializer, WALKER[25])
  }

  /**
   * Reads one Payment. If the decoder promises that elements arrive in order and are all present,
   * it reads them straight through. Otherwise it asks the decoder for each next index and sets one
   * bit per element seen. Either way it ends by calling the Payment constructor with the mask and
   * all 26 values.
   */
  override fun deserialize(decoder: Decoder): Payment {
    val descriptor = this.descriptor
    // Opens the nested structure. Every element read below must happen between this call and the
    // matching endStructure.
    val compositeDecoder = decoder.beginStructure(descriptor)
    val WALKER = Payment.childSerializers
    var id: String?
    var paymentNumber: String?
    var payableType: TransactionType?
    var payableId: String?
    var orderId: String?
    var payerType: PartyType?
    var payerId: String?
    var payeeType: PartnerType?
    var payeeId: String?
    var currency: String?
    var amount = 0.0
    // The two Double fields are primitives, so they start at 0.0 instead of null. An absent amount
    // reaches the constructor as 0.0 with its mask bit clear.
    var netAmount = 0.0
    var gateway: PaymentGateway?
    var channel: PaymentMethod2?
    var status: PaymentStatus2?
    var expiresAt: Instant?
    var paidAt: Instant?
    var failedAt: Instant?
    var cancelledAt: Instant?
    var failureCode: String?
    var failureMessage: String?
    var settlementId: String?
    var description: String?
    var notes: String?
    var data: JsonElement?
    var metadata: Map<String, JsonElement?>?
    var flag = true
    // Every local gets a start value before either branch runs, so each one is definitely assigned
    // when passed to the constructor. A null, or 0.0 for the doubles, here only means "not read
    // yet". The mask, not the value, tells the constructor whether the element appeared.
    amount = 0.0
    netAmount = 0.0
    gateway = null
    failureCode = null
    failureMessage = null
    cancelledAt = null
    status = null
    channel = null
    data = null
    payeeId = null
    metadata = null
    notes = null
    description = null
    settlementId = null
    paidAt = null
    failedAt = null
    orderId = null
    payerId = null
    payeeType = null
    payerType = null
    payableId = null
    paymentNumber = null
    id = null
    currency = null
    payableType = null
    expiresAt = null
    // Bit mask of the elements read; the constructor uses it to check the required ones
    var i = 0
    // Sequential mode is only taken when the decoder says elements come in index order with none
    // missing. Each element is therefore read exactly once, with no index lookups. That is also
    // why every previousValue in this branch is null.
    if (compositeDecoder.decodeSequentially()) {
      id = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 0)
      paymentNumber = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 1)
      payableType = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 2, PayableTypeSerializer, previousValue = null)
      payableId = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 3)
      // Nullable elements go through decodeNullableSerializableElement. An explicit null in the
      // input is accepted here and stored as null, with no exception.
      orderId = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 4, StringSerializer, previousValue = null)
      payerType = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 5, PayerTypeSerializer, previousValue = null)
      payerId = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 6)
      payeeType = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 7, PayeeTypeSerializer, previousValue = null)
      payeeId = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 8, StringSerializer, previousValue = null)
      currency = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 9)
      amount = compositeDecoder.decodeDoubleElement(descriptor = descriptor, index = 10)
      netAmount = compositeDecoder.decodeDoubleElement(descriptor = descriptor, index = 11)
      gateway = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 12, PaymentGatewaySerializer, previousValue = null)
      channel = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 13, PaymentChannelSerializer, previousValue = null)
      status = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 14, PaymentTransactionStatusSerializer, previousValue = null)
      expiresAt = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 15, InstantSerializer, previousValue = null)
      paidAt = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 16, InstantSerializer, previousValue = null)
      failedAt = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 17, InstantSerializer, previousValue = null)
      cancelledAt = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 18, InstantSerializer, previousValue = null)
      failureCode = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 19, StringSerializer, previousValue = null)
      failureMessage = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 20, StringSerializer, previousValue = null)
      settlementId = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 21, StringSerializer, previousValue = null)
      description = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 22, StringSerializer, previousValue = null)
      notes = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 23, StringSerializer, previousValue = null)
      data = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 24, JsonElementSerializer, previousValue = null)
      // The map serializer for metadata comes back from the shared array as a star-projected
      // KSerializer, so it is cast to the concrete map type before use. The cast is unchecked, and
      // a mismatch would only show up when the map's entries are used.
      metadata = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 25, WALKER[25] as KSerializer<Map<String, JsonElement?>>, previousValue = null)
      // All 26 elements were read, so all 26 low bits are set: 2^26 - 1 = 67108863. In the looping
      // branch, bit n is set when element n is read.
      i = 67108863
    } else {
      // The loop runs until the decoder returns -1, which marks the end of the structure. Elements
      // may come in any order, and any of them may be missing.
      while (flag) {
        val index = compositeDecoder.decodeElementIndex(descriptor = descriptor)
        // Each case reads the element at the returned index and ORs in bit 1 shl index. For
        // example, reading notes (index 23) sets 8388608 = 2^23. An index outside 0..25 throws
        // UnknownFieldException. Skipping unknown keys is therefore up to the format before it
        // returns an index.
        when (index) {
          -1 -> flag = false
          0 -> {
            // Simple String and Double elements use the typed element readers directly. If the
            // same key appears twice, the later read overwrites the value and the bit simply stays
            // set.
            id = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 0)
            i = i or 1
          }
          1 -> {
            paymentNumber = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 1)
            i = i or 2
          }
          2 -> {
            // For non-primitive elements, the value already read is passed as previousValue. A
            // format may then merge a repeated key into the earlier value instead of replacing it.
            payableType = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 2, PayableTypeSerializer, previousValue = payableType)
            i = i or 4
          }
          3 -> {
            payableId = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 3)
            i = i or 8
          }
          4 -> {
            orderId = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 4, StringSerializer, previousValue = orderId)
            i = i or 0x10
          }
          5 -> {
            payerType = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 5, PayerTypeSerializer, previousValue = payerType)
            i = i or 0x20
          }
          6 -> {
            payerId = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 6)
            i = i or 0x40
          }
          7 -> {
            payeeType = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 7, PayeeTypeSerializer, previousValue = payeeType)
            i = i or 0x80
          }
          8 -> {
            payeeId = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 8, StringSerializer, previousValue = payeeId)
            i = i or 0x100
          }
          9 -> {
            currency = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 9)
            i = i or 0x200
          }
          10 -> {
            amount = compositeDecoder.decodeDoubleElement(descriptor = descriptor, index = 10)
            i = i or 0x400
          }
          11 -> {
            netAmount = compositeDecoder.decodeDoubleElement(descriptor = descriptor, index = 11)
            i = i or 0x800
          }
          12 -> {
            gateway = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 12, PaymentGatewaySerializer, previousValue = gateway)
            i = i or 0x1000
          }
          13 -> {
            channel = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 13, PaymentChannelSerializer, previousValue = channel)
            i = i or 0x2000
          }
          14 -> {
            status = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 14, PaymentTransactionStatusSerializer, previousValue = status)
            i = i or 0x4000
          }
          15 -> {
            expiresAt = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 15, InstantSerializer, previousValue = expiresAt)
            // From bit 15 upward the masks are written in decimal. Each is still 1 shl index:
            // 32768 = 0x8000 for index 15, up to 33554432 = 0x2000000 for index 25.
            i = i or 32768
          }
          16 -> {
            paidAt = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 16, InstantSerializer, previousValue = paidAt)
            i = i or 65536
          }
          17 -> {
            failedAt = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 17, InstantSerializer, previousValue = failedAt)
            i = i or 131072
          }
          18 -> {
            cancelledAt = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 18, InstantSerializer, previousValue = cancelledAt)
            i = i or 262144
          }
          19 -> {
            failureCode = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 19, StringSerializer, previousValue = failureCode)
            i = i or 524288
          }
          20 -> {
            failureMessage = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 20, StringSerializer, previousValue = failureMessage)
            i = i or 1048576
          }
          21 -> {
            settlementId = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 21, StringSerializer, previousValue = settlementId)
            i = i or 2097152
          }
          22 -> {
            description = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 22, StringSerializer, previousValue = description)
            i = i or 4194304
          }
          23 -> {
            notes = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 23, StringSerializer, previousValue = notes)
            i = i or 8388608
          }
          24 -> {
            data = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 24, JsonElementSerializer, previousValue = data)
            i = i or 16777216
          }
          25 -> {
            // This uses the same cast and shared serializer as the sequential branch, so both
            // paths decode metadata identically.
            metadata = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 25, WALKER[25] as KSerializer<Map<String, JsonElement?>>, previousValue = metadata)
            i = i or 33554432
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Closes the structure opened above. The decoder needs this call before the caller can read
    // anything after this Payment.
    compositeDecoder.endStructure(descriptor = descriptor)
    // The mask goes first, followed by the values in index order. Any bit left clear tells the
    // constructor that element was missing from the input. The argument order must match the
    // descriptor exactly, because the arguments are passed by position.
    return Payment(i, id, paymentNumber, payableType, payableId, orderId, payerType, payerId, payeeType, payeeId, currency, amount, netAmount, gateway, channel, status, expiresAt, paidAt, failedAt, cancelledAt, failureCode, failureMessage, settlementId, description, notes, data, metadata)
  }

  /**
   * Writes all 26 elements in index order, every time, with no check for default values. A null
   * nullable field is written as an explicit null rather than being left out. Output from this
   * function therefore always takes the sequential-friendly shape that deserialize can read
   * straight through.
   */
  override fun serialize(encoder: Encoder, value: Payment) {
    val descriptor = this.descriptor
    // The structure uses the same descriptor as decoding, so element names on the wire match what
    // deserialize looks up.
    val compositeEncoder = encoder.beginStructure(descriptor = descriptor)
    val WALKER = Payment.childSerializers
    compositeEncoder.encodeStringElement(descriptor = descriptor, index = 0, value = value.id)
    compositeEncoder.encodeStringElement(descriptor = descriptor, index = 1, value = value.paymentNumber)
    compositeEncoder.encodeSerializableElement(descriptor = descriptor, index = 2, PayableTypeSerializer, value = value.payableType)
    compositeEncoder.encodeStringElement(descriptor = descriptor, index = 3, value = value.payableId)
    // orderId is the first nullable element. Nullable values are written through
    // encodeNullableSerializableElement, so the format decides how to represent the null.
    compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 4, StringSerializer, value = value.orderId)
    compositeEncoder.encodeSerializableElement(descriptor = descriptor, index = 5, PayerTypeSerializer, value = value.payerType)
    compositeEncoder.encodeStringElement(descriptor = descriptor, index = 6, value = value.payerId)
    compositeEncoder.encodeSerializableElement(descriptor = descriptor, index = 7, PayeeTypeSerializer, value = value.payeeType)
    compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 8, StringSerializer, value = value.payeeId)
    compositeEncoder.encodeStringElement(descriptor = descriptor, index = 9, value = value.currency)
    // Amounts are written as raw Double values, with no rounding or currency scaling applied here.
    compositeEncoder.encodeDoubleElement(descriptor = descriptor, index = 10, value = value.amount)
    compositeEncoder.encodeDoubleElement(descriptor = descriptor, index = 11, value = value.netAmount)
    compositeEncoder.encodeSerializableElement(descriptor = descriptor, index = 12, PaymentGatewaySerializer, value = value.gateway)
    compositeEncoder.encodeSerializableElement(descriptor = descriptor, index = 13, PaymentChannelSerializer, value = value.channel)
    compositeEncoder.encodeSerializableElement(descriptor = descriptor, index = 14, PaymentTransactionStatusSerializer, value = value.status)
    compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 15, InstantSerializer, value = value.expiresAt)
    compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 16, InstantSerializer, value = value.paidAt)
    compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 17, InstantSerializer, value = value.failedAt)
    compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 18, InstantSerializer, value = value.cancelledAt)
    compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 19, StringSerializer, value = value.failureCode)
    compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 20, StringSerializer, value = value.failureMessage)
    compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 21, StringSerializer, value = value.settlementId)
    compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 22, StringSerializer, value = value.description)
    compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 23, StringSerializer, value = value.notes)
    // data is written with the non-null JSON element serializer, unlike the nullable fields before
    // it, which matches its entry at index 24 in childSerializers.
    compositeEncoder.encodeSerializableElement(descriptor = descriptor, index = 24, JsonElementSerializer, value = value.data)
    // metadata uses the same cast of WALKER[25] as in deserialize, so encoding and decoding share
    // one serializer for the map.
    compositeEncoder.encodeSerializableElement(descriptor = descriptor, index = 25, WALKER[25] as KSerializer<Map<String, JsonElement?>>, value = value.metadata)
    // Closing the structure lets the encoder finish the object. Nothing may be written for this
    // Payment after this call.
    compositeEncoder.endStructure(descriptor = descriptor)
  }
}
