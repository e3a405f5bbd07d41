/*
 * Converts Settlement objects to and from any kotlinx.serialization format by hand. It treats a
 * settlement as a fixed structure of 38 named elements, indexed 0 to 37. The descriptor fixes each
 * element's name and index, and childSerializers supplies the serializer behind each index.
 * Serialize and deserialize walk those same indices, so all four must change together whenever a
 * field is added, removed or moved. Encoding always writes every element in index order; decoding
 * reads them either in order or in any order, records the indices it saw in two bit masks, and
 * hands masks and values to a Settlement constructor that takes the masks first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import app.laundry.BillingCycle2
import app.laundry.OrderStatus2
import app.laundry.SettlementFrequencySerializer
import app.laundry.SettlementStatusSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement
import app.serialization.InstantSerializer
import kotlinx.datetime.Instant

/**
 * The opt-in allows this object to use the library classes from kotlinx.serialization.internal
 * that are marked with InternalSerializationApi; as a GeneratedSerializer it exposes
 * childSerializers(), which the descriptor below draws on.
 */
@OptIn(InternalSerializationApi::class)
object SettlementSerializer : GeneratedSerializer<Settlement> {

   /**
    * Formats see the serial name given here, not the Kotlin class name, and the count 38 must
    * equal the number of addElement calls. Passing this object lets the descriptor take each
    * element's descriptor from childSerializers(), so the two lists must line up index for index.
    */
   override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.Settlement", SettlementSerializer, 38).apply {
         // The order of these calls sets the indices, from id at 0 to metadata at 37. Every
         // element is added with optional set to false, so the descriptor reports none of them as
         // optional, even those whose value may be null.
         addElement("id", false)
         addElement("settlementNumber", false)
         addElement("providerId", false)
         addElement("periodStart", false)
         addElement("periodEnd", false)
         addElement("frequency", false)
         addElement("currency", false)
         addElement("grossAmount", false)
         addElement("platformCommission", false)
         addElement("platformCommissionRate", false)
         addElement("transactionFees", false)
         addElement("paymentGatewayFees", false)
         addElement("refundsAmount", false)
         addElement("adjustmentsAmount", false)
         addElement("adjustmentNotes", false)
         addElement("withholdingTax", false)
         addElement("withholdingTaxRate", false)
         addElement("netAmount", false)
         addElement("bankAccountId", false)
         addElement("status", false)
         addElement("scheduledAt", false)
         addElement("processingStartedAt", false)
         addElement("completedAt", false)
         addElement("failedAt", false)
         addElement("failureReason", false)
         addElement("transferReference", false)
         addElement("transferReceiptUrl", false)
         addElement("isOnHold", false)
         addElement("holdReason", false)
         addElement("heldBy", false)
         addElement("heldAt", false)
         addElement("releasedBy", false)
         addElement("releasedAt", false)
         addElement("invoiceId", false)
         addElement("invoiceGenerated", false)
         addElement("notes", false)
         addElement("data", false)
         addElement("metadata", false)
      }

   /**
    * Returns one serializer per element in descriptor order, with .nullable wrappers marking
    * elements whose value may be null; moving or dropping one entry shifts every element after it
    * out of line with the descriptor.
    */
   override fun childSerializers(): Array<KSerializer<*>> {
      // Only entry 37, the metadata serializer, is taken from Settlement's own childSerializers
      // array, so that array must hold at least 38 entries or this access throws.
      val childSerializers = Settlement.childSerializers
      val stringSerializer = String.serializer()
      val instantSerializer = InstantSerializer
      val doubleSerializer = Double.serializer()
      val nullableStringSerializer = stringSerializer.nullable
      val nullableDoubleSerializer = doubleSerializer.nullable
      // Reading down: 0 to 2 are plain strings, 3 and 4 instants, 5 the frequency, 6 the currency,
      // 7 to 13 doubles; from 14 on nullable entries are mixed with plain doubles at 15 and 17,
      // the status at 19, booleans at 27 and 34, the JsonElement at 36 and metadata at 37.
      return arrayOf(
         stringSerializer,
         stringSerializer,
         stringSerializer,
         instantSerializer,
         instantSerializer,
         SettlementFrequencySerializer,
         stringSerializer,
         doubleSerializer,
         doubleSerializer,
         doubleSerializer,
         doubleSerializer,
         doubleSerializer,
         doubleSerializer,
         doubleSerializer,
         nullableStringSerializer,
         doubleSerializer,
         nullableDoubleSerializer,
         doubleSerializer,
         stringSerializer.nullable,
         SettlementStatusSerializer,
         instantSerializer.nullable,
         instantSerializer.nullable,
         instantSerializer.nullable,
         instantSerializer.nullable,
         stringSerializer.nullable,
         stringSerializer.nullable,
         stringSerializer.nullable,
         Boolean.serializer(),
         stringSerializer.nullable,
         stringSerializer.nullable,
         instantSerializer.nullable,
         stringSerializer.nullable,
         instantSerializer.nullable,
         stringSerializer.nullable,
         Boolean.serializer(),
         stringSerializer.nullable,
         JsonElement.serializer(),
         childSerializers[37]
      )
   }

   /**
    * Builds a Settlement by storing each element in a local and marking its index in a bit mask,
    * then passing masks and locals together to the Settlement constructor. A missing element
    * leaves its local at null, 0.0 or false with its bit clear; this method itself raises no error
    * for a missing element.
    */
   override fun deserialize(decoder: Decoder): Settlement {
      // beginStructure and the matching endStructure further down bracket all element reads, and
      // every read must name this descriptor and an index from 0 to 37.
      val compositeDecoder = decoder.beginStructure(descriptor)
      val childSerializers = Settlement.childSerializers
      // Only the KSerializer type is checked by this cast at run time, since the map's type
      // arguments are erased.
      val metadataSerializer = childSerializers[37] as KSerializer<Map<String, JsonElement?>>
      val instantSerializer = InstantSerializer
      val stringSerializer = String.serializer()
      // Non-primitive locals start as null so they can be filled in any order; a local still null
      // at the end means its element was not read, unless the input held an explicit null for a
      // nullable element.
      var id: String? = null
      var settlementNumber: String? = null
      var providerId: String? = null
      var periodStart: Instant? = null
      var periodEnd: Instant? = null
      var frequency: BillingCycle2? = null
      var currency: String? = null
      // Doubles and, further down, booleans start at 0.0 and false; these placeholders reach the
      // constructor unchanged when their element is absent, and only the clear bit in the mask
      // tells them apart from a real zero or false.
      var grossAmount = 0.0
      var platformCommission = 0.0
      var platformCommissionRate = 0.0
      var transactionFees = 0.0
      var paymentGatewayFees = 0.0
      var refundsAmount = 0.0
      var adjustmentsAmount = 0.0
      var adjustmentNotes: String? = null
      var withholdingTax = 0.0
      var withholdingTaxRate: Double? = null
      var netAmount = 0.0
      var bankAccountId: String? = null
      var status: OrderStatus2? = null
      var scheduledAt: Instant? = null
      var processingStartedAt: Instant? = null
      var completedAt: Instant? = null
      var failedAt: Instant? = null
      var failureReason: String? = null
      var transferReference: String? = null
      var transferReceiptUrl: String? = null
      var isOnHold = false
      var holdReason: String? = null
      var heldBy: String? = null
      var heldAt: Instant? = null
      var releasedBy: String? = null
      var releasedAt: Instant? = null
      var invoiceId: String? = null
      var invoiceGenerated = false
      var notes: String? = null
      var data: JsonElement? = null
      var metadata: Map<String, JsonElement?>? = null
      // Bit masks of the elements present: first 32 elements, then the remaining 6
      var seen0 = 0
      var seen1 = 0
      // A format returns true here only when it promises to deliver every element in descriptor
      // order, so this branch reads indices 0 to 37 straight through without asking which element
      // comes next.
      if (compositeDecoder.decodeSequentially()) {
         // The required strings use the primitive decodeStringElement, which cannot yield null;
         // nullable strings such as adjustmentNotes go through decodeNullableSerializableElement
         // instead.
         id = compositeDecoder.decodeStringElement(descriptor, 0)
         settlementNumber = compositeDecoder.decodeStringElement(descriptor, 1)
         providerId = compositeDecoder.decodeStringElement(descriptor, 2)
         // No previous value is passed on this path, because each element is read exactly once.
         periodStart = compositeDecoder.decodeSerializableElement(descriptor, 3, instantSerializer)
         periodEnd = compositeDecoder.decodeSerializableElement(descriptor, 4, instantSerializer)
         frequency = compositeDecoder.decodeSerializableElement(descriptor, 5, SettlementFrequencySerializer)
         currency = compositeDecoder.decodeStringElement(descriptor, 6)
         grossAmount = compositeDecoder.decodeDoubleElement(descriptor, 7)
         platformCommission = compositeDecoder.decodeDoubleElement(descriptor, 8)
         platformCommissionRate = compositeDecoder.decodeDoubleElement(descriptor, 9)
         transactionFees = compositeDecoder.decodeDoubleElement(descriptor, 10)
         paymentGatewayFees = compositeDecoder.decodeDoubleElement(descriptor, 11)
         refundsAmount = compositeDecoder.decodeDoubleElement(descriptor, 12)
         adjustmentsAmount = compositeDecoder.decodeDoubleElement(descriptor, 13)
         adjustmentNotes = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, stringSerializer)
         withholdingTax = compositeDecoder.decodeDoubleElement(descriptor, 15)
         withholdingTaxRate = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, Double.serializer())
         netAmount = compositeDecoder.decodeDoubleElement(descriptor, 17)
         bankAccountId = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, stringSerializer)
         status = compositeDecoder.decodeSerializableElement(descriptor, 19, SettlementStatusSerializer)
         scheduledAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, instantSerializer)
         processingStartedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 21, instantSerializer)
         completedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 22, instantSerializer)
         failedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 23, instantSerializer)
         failureReason = compositeDecoder.decodeNullableSerializableElement(descriptor, 24, stringSerializer)
         transferReference = compositeDecoder.decodeNullableSerializableElement(descriptor, 25, stringSerializer)
         transferReceiptUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 26, stringSerializer)
         // Booleans at 27 and 34, like the plain doubles, use primitive reads and so can never
         // come back null.
         isOnHold = compositeDecoder.decodeBooleanElement(descriptor, 27)
         holdReason = compositeDecoder.decodeNullableSerializableElement(descriptor, 28, stringSerializer)
         heldBy = compositeDecoder.decodeNullableSerializableElement(descriptor, 29, stringSerializer)
         heldAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 30, instantSerializer)
         releasedBy = compositeDecoder.decodeNullableSerializableElement(descriptor, 31, stringSerializer)
         releasedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 32, instantSerializer)
         invoiceId = compositeDecoder.decodeNullableSerializableElement(descriptor, 33, stringSerializer)
         invoiceGenerated = compositeDecoder.decodeBooleanElement(descriptor, 34)
         notes = compositeDecoder.decodeNullableSerializableElement(descriptor, 35, stringSerializer)
         data = compositeDecoder.decodeNullableSerializableElement(descriptor, 36, JsonElement.serializer())
         // Metadata is the only element read with a serializer drawn from
         // Settlement.childSerializers rather than one named in this file.
         metadata = compositeDecoder.decodeSerializableElement(descriptor, 37, metadataSerializer)
         // All elements have been read, so both masks are filled: 63 is binary 111111, the six
         // bits for indices 32 to 37.
         seen1 = 63
         // -1 has all 32 bits set, covering indices 0 to 31, including the sign bit used for index
         // 31.
         seen0 = -1
      } else {
         // Otherwise the format names each element as it arrives, in any order, and the loop runs
         // until the format signals the end.
         var decoding = true
         while (decoding) {
            // decodeElementIndex returns an index from this descriptor, or -1 once the structure
            // is finished; any other number falls to the last branch, which throws
            // UnknownFieldException with that number.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
               -1 -> {
                  // Clearing the flag instead of returning lets endStructure still run after the
                  // loop.
                  decoding = false
               }
               // Each branch stores the value and sets bit 1 shl index in seen0 for indices 0 to
               // 31; for example, reading only id and status gives 1 or 0x80000, which is 0x80001.
               0 -> {
                  id = compositeDecoder.decodeStringElement(descriptor, 0)
                  seen0 = seen0 or 1
               }
               1 -> {
                  settlementNumber = compositeDecoder.decodeStringElement(descriptor, 1)
                  seen0 = seen0 or 2
               }
               2 -> {
                  providerId = compositeDecoder.decodeStringElement(descriptor, 2)
                  seen0 = seen0 or 4
               }
               3 -> {
                  // The current value is passed as the previous value, so a repeated element hands
                  // the format the first result; the later read replaces the local either way, and
                  // setting the bit again changes nothing.
                  periodStart = compositeDecoder.decodeSerializableElement(descriptor, 3, instantSerializer, periodStart)
                  seen0 = seen0 or 8
               }
               4 -> {
                  periodEnd = compositeDecoder.decodeSerializableElement(descriptor, 4, instantSerializer, periodEnd)
                  seen0 = seen0 or 0x10
               }
               5 -> {
                  frequency =
                     compositeDecoder.decodeSerializableElement(descriptor, 5, SettlementFrequencySerializer, frequency)
                  seen0 = seen0 or 0x20
               }
               6 -> {
                  currency = compositeDecoder.decodeStringElement(descriptor, 6)
                  seen0 = seen0 or 0x40
               }
               7 -> {
                  grossAmount = compositeDecoder.decodeDoubleElement(descriptor, 7)
                  seen0 = seen0 or 0x80
               }
               8 -> {
                  platformCommission = compositeDecoder.decodeDoubleElement(descriptor, 8)
                  seen0 = seen0 or 0x100
               }
               9 -> {
                  platformCommissionRate = compositeDecoder.decodeDoubleElement(descriptor, 9)
                  seen0 = seen0 or 0x200
               }
               10 -> {
                  transactionFees = compositeDecoder.decodeDoubleElement(descriptor, 10)
                  seen0 = seen0 or 0x400
               }
               11 -> {
                  paymentGatewayFees = compositeDecoder.decodeDoubleElement(descriptor, 11)
                  seen0 = seen0 or 0x800
               }
               12 -> {
                  refundsAmount = compositeDecoder.decodeDoubleElement(descriptor, 12)
                  seen0 = seen0 or 0x1000
               }
               13 -> {
                  adjustmentsAmount = compositeDecoder.decodeDoubleElement(descriptor, 13)
                  seen0 = seen0 or 0x2000
               }
               14 -> {
                  adjustmentNotes =
                     compositeDecoder.decodeNullableSerializableElement(descriptor, 14, stringSerializer, adjustmentNotes)
                  seen0 = seen0 or 0x4000
               }
               15 -> {
                  withholdingTax = compositeDecoder.decodeDoubleElement(descriptor, 15)
                  seen0 = seen0 or 0x8000
               }
               16 -> {
                  withholdingTaxRate = compositeDecoder.decodeNullableSerializableElement(
                     descriptor,
                     16,
                     Double.serializer(),
                     withholdingTaxRate
                  )
                  seen0 = seen0 or 0x10000
               }
               17 -> {
                  netAmount = compositeDecoder.decodeDoubleElement(descriptor, 17)
                  seen0 = seen0 or 0x20000
               }
               18 -> {
                  bankAccountId =
                     compositeDecoder.decodeNullableSerializableElement(descriptor, 18, stringSerializer, bankAccountId)
                  seen0 = seen0 or 0x40000
               }
               19 -> {
                  status = compositeDecoder.decodeSerializableElement(descriptor, 19, SettlementStatusSerializer, status)
                  seen0 = seen0 or 0x80000
               }
               20 -> {
                  scheduledAt =
                     compositeDecoder.decodeNullableSerializableElement(descriptor, 20, instantSerializer, scheduledAt)
                  seen0 = seen0 or 0x100000
               }
               21 -> {
                  processingStartedAt = compositeDecoder.decodeNullableSerializableElement(
                     descriptor,
                     21,
                     instantSerializer,
                     processingStartedAt
                  )
                  seen0 = seen0 or 0x200000
               }
               22 -> {
                  completedAt =
                     compositeDecoder.decodeNullableSerializableElement(descriptor, 22, instantSerializer, completedAt)
                  seen0 = seen0 or 0x400000
               }
               23 -> {
                  failedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 23, instantSerializer, failedAt)
                  seen0 = seen0 or 0x800000
               }
               24 -> {
                  failureReason =
                     compositeDecoder.decodeNullableSerializableElement(descriptor, 24, stringSerializer, failureReason)
                  seen0 = seen0 or 0x1000000
               }
               25 -> {
                  transferReference = compositeDecoder.decodeNullableSerializableElement(
                     descriptor,
                     25,
                     stringSerializer,
                     transferReference
                  )
                  seen0 = seen0 or 0x2000000
               }
               26 -> {
                  transferReceiptUrl = compositeDecoder.decodeNullableSerializableElement(
                     descriptor,
                     26,
                     stringSerializer,
                     transferReceiptUrl
                  )
                  seen0 = seen0 or 0x4000000
               }
               27 -> {
                  isOnHold = compositeDecoder.decodeBooleanElement(descriptor, 27)
                  seen0 = seen0 or 0x8000000
               }
               28 -> {
                  holdReason = compositeDecoder.decodeNullableSerializableElement(descriptor, 28, stringSerializer, holdReason)
                  seen0 = seen0 or 0x10000000
               }
               29 -> {
                  heldBy = compositeDecoder.decodeNullableSerializableElement(descriptor, 29, stringSerializer, heldBy)
                  seen0 = seen0 or 0x20000000
               }
               30 -> {
                  heldAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 30, instantSerializer, heldAt)
                  seen0 = seen0 or 0x40000000
               }
               31 -> {
                  releasedBy = compositeDecoder.decodeNullableSerializableElement(descriptor, 31, stringSerializer, releasedBy)
                  // Index 31 is the top bit of an Int, which as a signed value is Int.MIN_VALUE,
                  // so once this element is seen seen0 is negative.
                  seen0 = seen0 or Int.MIN_VALUE
               }
               32 -> {
                  releasedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 32, instantSerializer, releasedAt)
                  // From index 32 on, the bits move to seen1 at 1 shl (index minus 32): releasedAt
                  // sets 1, and metadata at 37 sets 0x20.
                  seen1 = seen1 or 1
               }
               33 -> {
                  invoiceId = compositeDecoder.decodeNullableSerializableElement(descriptor, 33, stringSerializer, invoiceId)
                  seen1 = seen1 or 2
               }
               34 -> {
                  invoiceGenerated = compositeDecoder.decodeBooleanElement(descriptor, 34)
                  seen1 = seen1 or 4
               }
               35 -> {
                  notes = compositeDecoder.decodeNullableSerializableElement(descriptor, 35, stringSerializer, notes)
                  seen1 = seen1 or 8
               }
               36 -> {
                  data = compositeDecoder.decodeNullableSerializableElement(descriptor, 36, JsonElement.serializer(), data)
                  seen1 = seen1 or 0x10
               }
               37 -> {
                  metadata = compositeDecoder.decodeSerializableElement(descriptor, 37, metadataSerializer, metadata)
                  seen1 = seen1 or 0x20
               }
               else -> throw UnknownFieldException(index)
            }
         }
      }
      // The structure is closed before the Settlement is built, so the format finishes reading it
      // before any object is created.
      compositeDecoder.endStructure(descriptor)
      // The two masks come first and the values follow in descriptor order. This order must match
      // the constructor's parameters exactly: many values share a type, such as the nine non-null
      // doubles, so a swapped argument would still compile.
      return Settlement(
         seen0,
         seen1,
         id,
         settlementNumber,
         providerId,
         periodStart,
         periodEnd,
         frequency,
         currency,
         grossAmount,
         platformCommission,
         platformCommissionRate,
         transactionFees,
         paymentGatewayFees,
         refundsAmount,
         adjustmentsAmount,
         adjustmentNotes,
         withholdingTax,
         withholdingTaxRate,
         netAmount,
         bankAccountId,
         status,
         scheduledAt,
         processingStartedAt,
         completedAt,
         failedAt,
         failureReason,
         transferReference,
         transferReceiptUrl,
         isOnHold,
         holdReason,
         heldBy,
         heldAt,
         releasedBy,
         releasedAt,
         invoiceId,
         invoiceGenerated,
         notes,
         data,
         metadata
      )
   }

   /**
    * Writes all 38 elements in index order on every call, nulls included, and never asks the
    * encoder whether an element could be left out; the indices here must match the descriptor and
    * deserialize.
    */
   override fun serialize(encoder: Encoder, value: Settlement) {
      // Every encode call between beginStructure and endStructure must name this descriptor, and
      // endStructure at the end closes the structure in the output.
      val compositeEncoder = encoder.beginStructure(descriptor)
      val childSerializers = Settlement.childSerializers
      val metadataSerializer = childSerializers[37] as KSerializer<Map<String, JsonElement?>>
      val instantSerializer = InstantSerializer
      val stringSerializer = String.serializer()
      // Strings, doubles and booleans go through the encoder's primitive calls, while instants,
      // frequency, status, the nullable values, data and metadata go through their serializers.
      compositeEncoder.encodeStringElement(descriptor, 0, value.id)
      compositeEncoder.encodeStringElement(descriptor, 1, value.settlementNumber)
      compositeEncoder.encodeStringElement(descriptor, 2, value.providerId)
      compositeEncoder.encodeSerializableElement<Instant>(descriptor, 3, instantSerializer, value.periodStart)
      compositeEncoder.encodeSerializableElement<Instant>(descriptor, 4, instantSerializer, value.periodEnd)
      compositeEncoder.encodeSerializableElement<BillingCycle2>(descriptor, 5, SettlementFrequencySerializer, value.frequency)
      compositeEncoder.encodeStringElement(descriptor, 6, value.currency)
      compositeEncoder.encodeDoubleElement(descriptor, 7, value.grossAmount)
      compositeEncoder.encodeDoubleElement(descriptor, 8, value.platformCommission)
      compositeEncoder.encodeDoubleElement(descriptor, 9, value.platformCommissionRate)
      compositeEncoder.encodeDoubleElement(descriptor, 10, value.transactionFees)
      compositeEncoder.encodeDoubleElement(descriptor, 11, value.paymentGatewayFees)
      compositeEncoder.encodeDoubleElement(descriptor, 12, value.refundsAmount)
      compositeEncoder.encodeDoubleElement(descriptor, 13, value.adjustmentsAmount)
      compositeEncoder.encodeNullableSerializableElement<String>(descriptor, 14, stringSerializer, value.adjustmentNotes)
      compositeEncoder.encodeDoubleElement(descriptor, 15, value.withholdingTax)
      // withholdingTaxRate is the one nullable number, so it takes the nullable-element call while
      // the other amounts use encodeDoubleElement.
      compositeEncoder.encodeNullableSerializableElement<Double>(descriptor, 16, Double.serializer(), value.withholdingTaxRate)
      compositeEncoder.encodeDoubleElement(descriptor, 17, value.netAmount)
      compositeEncoder.encodeNullableSerializableElement<String>(descriptor, 18, stringSerializer, value.bankAccountId)
      compositeEncoder.encodeSerializableElement<OrderStatus2>(descriptor, 19, SettlementStatusSerializer, value.status)
      compositeEncoder.encodeNullableSerializableElement<Instant>(descriptor, 20, instantSerializer, value.scheduledAt)
      compositeEncoder.encodeNullableSerializableElement<Instant>(
         descriptor,
         21,
         instantSerializer,
         value.processingStartedAt
      )
      compositeEncoder.encodeNullableSerializableElement<Instant>(descriptor, 22, instantSerializer, value.completedAt)
      compositeEncoder.encodeNullableSerializableElement<Instant>(descriptor, 23, instantSerializer, value.failedAt)
      compositeEncoder.encodeNullableSerializableElement<String>(descriptor, 24, stringSerializer, value.failureReason)
      compositeEncoder.encodeNullableSerializableElement<String>(descriptor, 25, stringSerializer, value.transferReference)
      compositeEncoder.encodeNullableSerializableElement<String>(descriptor, 26, stringSerializer, value.transferReceiptUrl)
      compositeEncoder.encodeBooleanElement(descriptor, 27, value.isOnHold)
      compositeEncoder.encodeNullableSerializableElement<String>(descriptor, 28, stringSerializer, value.holdReason)
      compositeEncoder.encodeNullableSerializableElement<String>(descriptor, 29, stringSerializer, value.heldBy)
      compositeEncoder.encodeNullableSerializableElement<Instant>(descriptor, 30, instantSerializer, value.heldAt)
      compositeEncoder.encodeNullableSerializableElement<String>(descriptor, 31, stringSerializer, value.releasedBy)
      compositeEncoder.encodeNullableSerializableElement<Instant>(descriptor, 32, instantSerializer, value.releasedAt)
      compositeEncoder.encodeNullableSerializableElement<String>(descriptor, 33, stringSerializer, value.invoiceId)
      compositeEncoder.encodeBooleanElement(descriptor, 34, value.invoiceGenerated)
      compositeEncoder.encodeNullableSerializableElement<String>(descriptor, 35, stringSerializer, value.notes)
      // data goes through the nullable-element call, so a null value is written as a null element
      // by the encoder rather than being passed to the JsonElement serializer.
      compositeEncoder.encodeNullableSerializableElement(descriptor, 36, JsonElement.serializer(), value.data)
      // The metadata serializer here is entry 37 of Settlement.childSerializers, the same one
      // deserialize reads with, so both directions share one map serializer.
      compositeEncoder.encodeSerializableElement<Map<String, JsonElement?>>(descriptor, 37, metadataSerializer, value.metadata)
      compositeEncoder.endStructure(descriptor)
   }
}
