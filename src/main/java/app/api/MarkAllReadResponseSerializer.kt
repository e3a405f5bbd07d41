/*
 * Converts MarkAllReadResponse, which holds a required Int count and String message, to and from
 * any kotlinx.serialization format. The descriptor built in init makes element 0 count and element
 * 1 message; childSerializers, deserialize and serialize all follow that order, and deserialize
 * passes the constructor a bit mask of the elements it read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object MarkAllReadResponseSerializer : GeneratedSerializer<MarkAllReadResponse> {
  public override val descriptor: SerialDescriptor

  init {
    val serialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.MarkAllReadResponse", this, 2)
    serialDescriptor.addElement("count", false)
    serialDescriptor.addElement("message", false)
    descriptor = serialDescriptor
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val intSerializer = IntSerializer
    val stringSerializer = StringSerializer
    return arrayOf(intSerializer, stringSerializer)
  }

  public override fun deserialize(decoder: Decoder): MarkAllReadResponse {
    // Bit n is set once element n has been read
    var seenMask:Int = 0
    // count has no null placeholder, so a missing count shows only as a clear bit 0, with the
    // value left at 0.
    var count:Int = 0
    var message:String? = null
    val desc = this.descriptor
    val input = decoder.beginStructure(desc)
    if (input.decodeSequentially()) {
      count = input.decodeIntElement(desc, 0)
      message = input.decodeStringElement(desc, 1)
      // 3 sets bits 0 and 1, marking both elements as read.
      seenMask = 3
    }
    else {
      var reading:Boolean = true
      while (reading) {
        val index = input.decodeElementIndex(desc)
        if (index == -1) {
          reading = false
        }
        else if (index == 0) {
          count = input.decodeIntElement(desc, 0)
          seenMask = seenMask or 1
        }
        else if (index == 1) {
          message = input.decodeStringElement(desc, 1)
          seenMask = seenMask or 2
        }
        else {
          // Any index other than -1, 0 or 1 aborts decoding.
          throw UnknownFieldException(index)
        }
      }
    }
    input.endStructure(desc)
    return MarkAllReadResponse(seenMask, count, message)
  }

  public override fun serialize(encoder: Encoder, `value`: MarkAllReadResponse) {
    val desc = this.descriptor
    val output = encoder.beginStructure(desc)
    val count = `value`.count
    val message = `value`.message
    // Both elements are required, so neither is checked against a default and both are always
    // written.
    output.encodeIntElement(desc, 0, count)
    output.encodeStringElement(desc, 1, message)
    output.endStructure(desc)
  }
}
