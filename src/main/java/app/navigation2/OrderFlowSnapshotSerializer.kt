/*
 * Converts an OrderFlowSnapshot to and from a structured format with ten optional elements: order
 * items, customer, amounts, invoice id, partial payment flag, fulfillment method and pickup
 * details. The descriptor fixes each element's index. deserialize reads elements in whatever order
 * the decoder reports and records each one in a bit mask, which goes to the constructor with the
 * values. serialize leaves out elements that still hold their default unless the encoder asks for
 * defaults. Index order must match across init, childSerializers, both methods and the mask bits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation2

import app.ui.screens.CreateOrderCustomer
import app.ui.screens.OrderCustomerSerializer
import app.ui.screens.OrderServiceItem
import app.ui.screens.PickupAddress
import app.ui.screens.PickupAddressSerializer
import app.ui.screens.PickupSchedule
import app.ui.screens.PickupScheduleSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object OrderFlowSnapshotSerializer : GeneratedSerializer<OrderFlowSnapshot> {
  /**
   * The count 10 must equal the number of addElement calls in init. Indices follow call order, so
   * orderItems is 0 and pickupSchedule is 9.
   */
  private val pluginGeneratedSerialDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.bersihir.presentation.navigation.OrderFlowSnapshot", this, 10)

  init {
    // The true flag marks each element optional, so it may be missing from the input and serialize
    // may skip it.
    pluginGeneratedSerialDescriptor.addElement("orderItems", true)
    pluginGeneratedSerialDescriptor.addElement("customer", true)
    pluginGeneratedSerialDescriptor.addElement("grandTotal", true)
    pluginGeneratedSerialDescriptor.addElement("deliveryFee", true)
    pluginGeneratedSerialDescriptor.addElement("paymentAmount", true)
    pluginGeneratedSerialDescriptor.addElement("invoiceId", true)
    pluginGeneratedSerialDescriptor.addElement("isPartialPayment", true)
    pluginGeneratedSerialDescriptor.addElement("fulfillmentMethod", true)
    pluginGeneratedSerialDescriptor.addElement("pickupAddress", true)
    pluginGeneratedSerialDescriptor.addElement("pickupSchedule", true)
  }

  public override val descriptor: SerialDescriptor
    get() = pluginGeneratedSerialDescriptor

  /**
   * Element 0 comes from OrderFlowSnapshot.childSerializers, the same array both methods use.
   * customer, pickupAddress and pickupSchedule are wrapped as nullable, while the number, boolean
   * and string elements use the built-in serializers directly.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(OrderFlowSnapshot.childSerializers[0],
      OrderCustomerSerializer.nullable,
      IntSerializer,
      IntSerializer,
      LongSerializer,
      StringSerializer,
      BooleanSerializer,
      StringSerializer,
      PickupAddressSerializer.nullable,
      PickupScheduleSerializer.nullable)

  public override fun deserialize(decoder: Decoder): OrderFlowSnapshot {
    val serialDesc = descriptor
    val output = decoder.beginStructure(serialDesc)
    val serializers = OrderFlowSnapshot.childSerializers
    var orderItems: Any? = null
    var customer: Any? = null
    // Primitive locals start at 0, 0L and false. If their element is missing, these starting
    // values are still passed to the constructor, and only the mask shows they were not read.
    var grandTotal = 0
    var deliveryFee = 0
    var paymentAmount = 0L
    var invoiceId: Any? = null
    var isPartialPayment = false
    var fulfillmentMethod: Any? = null
    var pickupAddress: Any? = null
    var pickupSchedule: Any? = null
    // Bit mask of the elements that were read
    var seen = 0
    // In sequential mode every element is read in index order and the mask becomes 1023, which is
    // ten set bits (2^10 - 1), one per element.
    if (output.decodeSequentially()) {
      orderItems = output.decodeSerializableElement(serialDesc, 0, serializers[0], orderItems)
      customer = output.decodeNullableSerializableElement(serialDesc, 1, OrderCustomerSerializer, customer)
      grandTotal = output.decodeIntElement(serialDesc, 2)
      deliveryFee = output.decodeIntElement(serialDesc, 3)
      paymentAmount = output.decodeLongElement(serialDesc, 4)
      invoiceId = output.decodeStringElement(serialDesc, 5)
      isPartialPayment = output.decodeBooleanElement(serialDesc, 6)
      fulfillmentMethod = output.decodeStringElement(serialDesc, 7)
      pickupAddress = output.decodeNullableSerializableElement(serialDesc, 8, PickupAddressSerializer, pickupAddress)
      pickupSchedule = output.decodeNullableSerializableElement(serialDesc, 9, PickupScheduleSerializer, pickupSchedule)
      seen = 1023
    } else {
      var continueLoop = true
      while (continueLoop) {
        // Each index sets bit 1 shl index. -1 ends the loop and an index above 9 throws
        // UnknownFieldException. For example, reading only grandTotal (4) and isPartialPayment
        // (0x40) leaves seen at 0x44, which is 68.
        val index = output.decodeElementIndex(serialDesc)
        when {
          index == -1 -> {
            continueLoop = false
          }
          index == 0 -> {
            orderItems = output.decodeSerializableElement(serialDesc, 0, serializers[0], orderItems)
            seen = seen or 1
          }
          index == 1 -> {
            // Reading an explicit null still sets bit 2, so a null that was read and a missing
            // element differ only in the mask.
            customer = output.decodeNullableSerializableElement(serialDesc, 1, OrderCustomerSerializer, customer)
            seen = seen or 2
          }
          index == 2 -> {
            grandTotal = output.decodeIntElement(serialDesc, 2)
            seen = seen or 4
          }
          index == 3 -> {
            deliveryFee = output.decodeIntElement(serialDesc, 3)
            seen = seen or 8
          }
          index == 4 -> {
            paymentAmount = output.decodeLongElement(serialDesc, 4)
            // From index 4 onward the bits are written in hex, from 0x10 (16) up to 0x200 (512)
            // for index 9.
            seen = seen or 0x10
          }
          index == 5 -> {
            invoiceId = output.decodeStringElement(serialDesc, 5)
            seen = seen or 0x20
          }
          index == 6 -> {
            isPartialPayment = output.decodeBooleanElement(serialDesc, 6)
            seen = seen or 0x40
          }
          index == 7 -> {
            fulfillmentMethod = output.decodeStringElement(serialDesc, 7)
            seen = seen or 0x80
          }
          index == 8 -> {
            pickupAddress = output.decodeNullableSerializableElement(serialDesc, 8, PickupAddressSerializer, pickupAddress)
            seen = seen or 0x100
          }
          index == 9 -> {
            pickupSchedule = output.decodeNullableSerializableElement(serialDesc, 9, PickupScheduleSerializer, pickupSchedule)
            seen = seen or 0x200
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    output.endStructure(serialDesc)
    // Nullable casts let missing object and string elements arrive as null. orderItems is cast
    // unchecked to List<OrderServiceItem>.
    return OrderFlowSnapshot(seen, orderItems as List<OrderServiceItem>?, customer as CreateOrderCustomer?, grandTotal,
        deliveryFee, paymentAmount, invoiceId as String?, isPartialPayment, fulfillmentMethod as String?, pickupAddress as
        PickupAddress?, pickupSchedule as PickupSchedule?)
  }

  @Suppress("UNCHECKED_CAST")
  public override fun serialize(encoder: Encoder, `value`: OrderFlowSnapshot) {
    val serialDesc = descriptor
    val output = encoder.beginStructure(serialDesc)
    val serializers = OrderFlowSnapshot.childSerializers
    // Each element is written only when the encoder wants defaults or the value differs from the
    // default compared in its condition: an empty list, null, 0, 0L, an empty string, false,
    // "drop_off" and null, in index order.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || !`value`.orderItems.isEmpty()) {
      output.encodeSerializableElement(serialDesc, 0, serializers[0] as KSerializer<Any?>, `value`.orderItems)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 1) || `value`.customer != null) {
      output.encodeNullableSerializableElement(serialDesc, 1, OrderCustomerSerializer, `value`.customer)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 2) || `value`.grandTotal != 0) {
      output.encodeIntElement(serialDesc, 2, `value`.grandTotal)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 3) || `value`.deliveryFee != 0) {
      output.encodeIntElement(serialDesc, 3, `value`.deliveryFee)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 4) || `value`.paymentAmount != 0L) {
      output.encodeLongElement(serialDesc, 4, `value`.paymentAmount)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 5) || `value`.invoiceId != "") {
      output.encodeStringElement(serialDesc, 5, `value`.invoiceId)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 6) || `value`.isPartialPayment) {
      output.encodeBooleanElement(serialDesc, 6, `value`.isPartialPayment)
    }
    // fulfillmentMethod is left out only when it equals "drop_off"; any other value, including an
    // empty string, is written.
    if (output.shouldEncodeElementDefault(serialDesc, 7) || `value`.fulfillmentMethod != "drop_off") {
      output.encodeStringElement(serialDesc, 7, `value`.fulfillmentMethod)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 8) || `value`.pickupAddress != null) {
      output.encodeNullableSerializableElement(serialDesc, 8, PickupAddressSerializer, `value`.pickupAddress)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 9) || `value`.pickupSchedule != null) {
      output.encodeNullableSerializableElement(serialDesc, 9, PickupScheduleSerializer, `value`.pickupSchedule)
    }
    // endStructure closes the object after the last element check, whether or not any element was
    // written.
    output.endStructure(serialDesc)
  }
}
