/*
 * Converts CustomerDto to and from any kotlinx.serialization format by describing its 19 elements
 * in one fixed index order. The descriptor built in init sets each element's name and index, and
 * childSerializers, deserialize and serialize all rely on that same order, so adding or reordering
 * an element means changing all four places together. Decoding either reads every element in order
 * or loops over whatever indexes the format reports, and records each read element in a bit mask
 * that is passed to the CustomerDto constructor. Encoding always writes id, name and phone, and
 * skips optional elements that are still at their default unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectSerializer

public object CustomerDtoSerializer : GeneratedSerializer<CustomerDto> {
  /**
   * Assigned once in init; the serial name given there, not the Kotlin class name, identifies this
   * structure to formats.
   */
  public override val descriptor: SerialDescriptor

  init {
    // The count 19 must match the addElement calls below and the 19 entries returned by
    // childSerializers; the second argument marks an element optional, so only id, name and phone
    // are required.
    val serialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.CustomerDto", this, 19)
    serialDescriptor.addElement("id", false)
    serialDescriptor.addElement("name", false)
    serialDescriptor.addElement("phone", false)
    // Every element from here on is optional: the input may omit it, and its bit then stays clear
    // in the mask given to the constructor.
    serialDescriptor.addElement("providerId", true)
    serialDescriptor.addElement("outletId", true)
    serialDescriptor.addElement("status", true)
    serialDescriptor.addElement("loyaltyTier", true)
    serialDescriptor.addElement("customerSegment", true)
    serialDescriptor.addElement("isVip", true)
    serialDescriptor.addElement("isLoyal", true)
    serialDescriptor.addElement("isFlagged", true)
    serialDescriptor.addElement("isBlacklisted", true)
    serialDescriptor.addElement("userId", true)
    serialDescriptor.addElement("tierExpiresAt", true)
    serialDescriptor.addElement("flagReason", true)
    serialDescriptor.addElement("blacklistReason", true)
    serialDescriptor.addElement("blacklistedAt", true)
    serialDescriptor.addElement("data", true)
    serialDescriptor.addElement("metadata", true)
    descriptor = serialDescriptor
  }

  /**
   * Returns one serializer per element in descriptor index order: plain String for 0–2 and 5–7,
   * nullable String for 3, 4 and 12–16, Boolean for 8–11 and non-null JsonObject for 17 and 18.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = StringSerializer
    val providerIdSerializer = StringSerializer.nullable
    val outletIdSerializer = StringSerializer.nullable
    val userIdSerializer = StringSerializer.nullable
    val tierExpiresAtSerializer = StringSerializer.nullable
    val flagReasonSerializer = StringSerializer.nullable
    val blacklistReasonSerializer = StringSerializer.nullable
    val blacklistedAtSerializer = StringSerializer.nullable
    val booleanSerializer = BooleanSerializer
    return arrayOf(stringSerializer, stringSerializer, stringSerializer, providerIdSerializer, outletIdSerializer, stringSerializer, stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, userIdSerializer, tierExpiresAtSerializer, flagReasonSerializer, blacklistReasonSerializer, blacklistedAtSerializer, JsonObjectSerializer, JsonObjectSerializer)
  }

  public override fun deserialize(decoder: Decoder): CustomerDto {
    // Bit n is set once element n has been read
    var seenMask:Int = 0
    // Each local starts as null or false, and an element that never appears keeps that placeholder
    // with its bit unset.
    var id:String? = null
    var name:String? = null
    var phone:String? = null
    var providerId:String? = null
    var outletId:String? = null
    var status:String? = null
    var loyaltyTier:String? = null
    var customerSegment:String? = null
    var isVip:Boolean = false
    var isLoyal:Boolean = false
    var isFlagged:Boolean = false
    var isBlacklisted:Boolean = false
    var userId:String? = null
    var tierExpiresAt:String? = null
    var flagReason:String? = null
    var blacklistReason:String? = null
    var blacklistedAt:String? = null
    var data:JsonObject? = null
    var metadata:JsonObject? = null
    val desc = this.descriptor
    val input = decoder.beginStructure(desc)
    // In sequential mode the format hands over every element in index order without index lookups,
    // so all 19 are read unconditionally and null is passed as the previous value.
    if (input.decodeSequentially()) {
      id = input.decodeStringElement(desc, 0)
      name = input.decodeStringElement(desc, 1)
      phone = input.decodeStringElement(desc, 2)
      providerId = input.decodeNullableSerializableElement(desc, 3, StringSerializer, null)
      outletId = input.decodeNullableSerializableElement(desc, 4, StringSerializer, null)
      status = input.decodeStringElement(desc, 5)
      loyaltyTier = input.decodeStringElement(desc, 6)
      customerSegment = input.decodeStringElement(desc, 7)
      isVip = input.decodeBooleanElement(desc, 8)
      isLoyal = input.decodeBooleanElement(desc, 9)
      isFlagged = input.decodeBooleanElement(desc, 10)
      isBlacklisted = input.decodeBooleanElement(desc, 11)
      userId = input.decodeNullableSerializableElement(desc, 12, StringSerializer, null)
      tierExpiresAt = input.decodeNullableSerializableElement(desc, 13, StringSerializer, null)
      flagReason = input.decodeNullableSerializableElement(desc, 14, StringSerializer, null)
      blacklistReason = input.decodeNullableSerializableElement(desc, 15, StringSerializer, null)
      blacklistedAt = input.decodeNullableSerializableElement(desc, 16, StringSerializer, null)
      data = input.decodeSerializableElement(desc, 17, JsonObjectSerializer, null)
      metadata = input.decodeSerializableElement(desc, 18, JsonObjectSerializer, null)
      // 524287 is 2^19 − 1, which sets bits 0 through 18 and marks all 19 elements as read.
      seenMask = 524287
    }
    else {
      var reading:Boolean = true
      while (reading) {
        // The format reports the next element index it finds, in any order, and -1 means the
        // structure is finished.
        val index = input.decodeElementIndex(desc)
        if (index == -1) {
          reading = false
        }
        else if (index == 0) {
          id = input.decodeStringElement(desc, 0)
          // Element n sets bit 1 shl n; for example, index 0 sets 0x1 and index 4 sets 0x10.
          seenMask = seenMask or 0x1
        }
        else if (index == 1) {
          name = input.decodeStringElement(desc, 1)
          seenMask = seenMask or 0x2
        }
        else if (index == 2) {
          phone = input.decodeStringElement(desc, 2)
          seenMask = seenMask or 0x4
        }
        else if (index == 3) {
          // The current value is passed as previousValue, so a key that appears twice is decoded
          // again with the earlier result available, and its bit is simply set again.
          providerId = input.decodeNullableSerializableElement(desc, 3, StringSerializer, providerId)
          seenMask = seenMask or 0x8
        }
        else if (index == 4) {
          outletId = input.decodeNullableSerializableElement(desc, 4, StringSerializer, outletId)
          seenMask = seenMask or 0x10
        }
        else if (index == 5) {
          status = input.decodeStringElement(desc, 5)
          seenMask = seenMask or 0x20
        }
        else if (index == 6) {
          loyaltyTier = input.decodeStringElement(desc, 6)
          seenMask = seenMask or 0x40
        }
        else if (index == 7) {
          customerSegment = input.decodeStringElement(desc, 7)
          seenMask = seenMask or 0x80
        }
        else if (index == 8) {
          isVip = input.decodeBooleanElement(desc, 8)
          seenMask = seenMask or 0x100
        }
        else if (index == 9) {
          isLoyal = input.decodeBooleanElement(desc, 9)
          seenMask = seenMask or 0x200
        }
        else if (index == 10) {
          isFlagged = input.decodeBooleanElement(desc, 10)
          seenMask = seenMask or 0x400
        }
        else if (index == 11) {
          isBlacklisted = input.decodeBooleanElement(desc, 11)
          seenMask = seenMask or 0x800
        }
        else if (index == 12) {
          userId = input.decodeNullableSerializableElement(desc, 12, StringSerializer, userId)
          seenMask = seenMask or 0x1000
        }
        else if (index == 13) {
          tierExpiresAt = input.decodeNullableSerializableElement(desc, 13, StringSerializer, tierExpiresAt)
          seenMask = seenMask or 0x2000
        }
        else if (index == 14) {
          flagReason = input.decodeNullableSerializableElement(desc, 14, StringSerializer, flagReason)
          seenMask = seenMask or 0x4000
        }
        else if (index == 15) {
          blacklistReason = input.decodeNullableSerializableElement(desc, 15, StringSerializer, blacklistReason)
          // From bit 15 onward the masks are written in decimal: 32768 is 0x8000, which is 1 shl
          // 15.
          seenMask = seenMask or 32768
        }
        else if (index == 16) {
          blacklistedAt = input.decodeNullableSerializableElement(desc, 16, StringSerializer, blacklistedAt)
          seenMask = seenMask or 65536
        }
        else if (index == 17) {
          data = input.decodeSerializableElement(desc, 17, JsonObjectSerializer, data)
          seenMask = seenMask or 131072
        }
        else if (index == 18) {
          metadata = input.decodeSerializableElement(desc, 18, JsonObjectSerializer, metadata)
          seenMask = seenMask or 262144
        }
        else {
          // Any index other than -1 and 0 through 18 aborts decoding with this exception.
          throw UnknownFieldException(index)
        }
      }
    }
    // Runs only after the last element has been read, so the format can consume the end of the
    // structure; it is not reached if decoding throws above.
    input.endStructure(desc)
    // seenMask comes first, followed by the 19 values in descriptor index order.
    return CustomerDto(seenMask, id, name, phone, providerId, outletId, status, loyaltyTier, customerSegment, isVip, isLoyal, isFlagged, isBlacklisted, userId, tierExpiresAt, flagReason, blacklistReason, blacklistedAt, data, metadata)
  }

  /**
   * Writes elements in index order: the three required strings are always written, and each
   * optional one only when shouldEncodeElementDefault returns true or the value differs from the
   * default it is compared with here.
   */
  public override fun serialize(encoder: Encoder, `value`: CustomerDto) {
    val desc = this.descriptor
    val output = encoder.beginStructure(desc)
    val id = `value`.id
    val name = `value`.name
    val phone = `value`.phone
    val providerId = `value`.providerId
    val outletId = `value`.outletId
    val status = `value`.status
    val loyaltyTier = `value`.loyaltyTier
    val customerSegment = `value`.customerSegment
    val isVip = `value`.isVip
    val isLoyal = `value`.isLoyal
    val isFlagged = `value`.isFlagged
    val isBlacklisted = `value`.isBlacklisted
    val userId = `value`.userId
    val tierExpiresAt = `value`.tierExpiresAt
    val flagReason = `value`.flagReason
    val blacklistReason = `value`.blacklistReason
    val blacklistedAt = `value`.blacklistedAt
    val data = `value`.data
    val metadata = `value`.metadata
    output.encodeStringElement(desc, 0, id)
    output.encodeStringElement(desc, 1, name)
    output.encodeStringElement(desc, 2, phone)
    if (output.shouldEncodeElementDefault(desc, 3) || providerId != null) {
      output.encodeNullableSerializableElement(desc, 3, StringSerializer, providerId)
    }
    if (output.shouldEncodeElementDefault(desc, 4) || outletId != null) {
      output.encodeNullableSerializableElement(desc, 4, StringSerializer, outletId)
    }
    // Example: status "active" with an encoder that does not encode defaults gives false || false,
    // so status is omitted; "inactive" makes the test true and status is written.
    if (output.shouldEncodeElementDefault(desc, 5) || status != "active") {
      output.encodeStringElement(desc, 5, status)
    }
    if (output.shouldEncodeElementDefault(desc, 6) || loyaltyTier != "bronze") {
      output.encodeStringElement(desc, 6, loyaltyTier)
    }
    if (output.shouldEncodeElementDefault(desc, 7) || customerSegment != "new") {
      output.encodeStringElement(desc, 7, customerSegment)
    }
    // For the four flags false is the default, so only true values are written unless defaults are
    // requested.
    if (output.shouldEncodeElementDefault(desc, 8) || isVip) {
      output.encodeBooleanElement(desc, 8, isVip)
    }
    if (output.shouldEncodeElementDefault(desc, 9) || isLoyal) {
      output.encodeBooleanElement(desc, 9, isLoyal)
    }
    if (output.shouldEncodeElementDefault(desc, 10) || isFlagged) {
      output.encodeBooleanElement(desc, 10, isFlagged)
    }
    if (output.shouldEncodeElementDefault(desc, 11) || isBlacklisted) {
      output.encodeBooleanElement(desc, 11, isBlacklisted)
    }
    // For nullable strings null counts as the default, so a null userId is left out of the output
    // instead of being written as null.
    if (output.shouldEncodeElementDefault(desc, 12) || userId != null) {
      output.encodeNullableSerializableElement(desc, 12, StringSerializer, userId)
    }
    if (output.shouldEncodeElementDefault(desc, 13) || tierExpiresAt != null) {
      output.encodeNullableSerializableElement(desc, 13, StringSerializer, tierExpiresAt)
    }
    if (output.shouldEncodeElementDefault(desc, 14) || flagReason != null) {
      output.encodeNullableSerializableElement(desc, 14, StringSerializer, flagReason)
    }
    if (output.shouldEncodeElementDefault(desc, 15) || blacklistReason != null) {
      output.encodeNullableSerializableElement(desc, 15, StringSerializer, blacklistReason)
    }
    if (output.shouldEncodeElementDefault(desc, 16) || blacklistedAt != null) {
      output.encodeNullableSerializableElement(desc, 16, StringSerializer, blacklistedAt)
    }
    // data and metadata are compared by value with a new empty JsonObject, so an empty object is
    // omitted and any object with entries is written.
    if (output.shouldEncodeElementDefault(desc, 17) || data != JsonObject(mapOf())) {
      output.encodeSerializableElement(desc, 17, JsonObjectSerializer, data)
    }
    if (output.shouldEncodeElementDefault(desc, 18) || metadata != JsonObject(mapOf())) {
      output.encodeSerializableElement(desc, 18, JsonObjectSerializer, metadata)
    }
    output.endStructure(desc)
  }
}
