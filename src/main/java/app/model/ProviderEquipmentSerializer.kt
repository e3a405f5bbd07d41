// The plugin's serializer classes used below are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.json.JsonElement
import app.laundry.DeviceStatus as EquipmentStatus
import app.laundry.EquipmentStatusSerializer
import app.laundry.ApplianceType as EquipmentType
import app.laundry.EquipmentTypeSerializer
import kotlinx.datetime.LocalDate
import app.serialization.LocalDateSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Maps ProviderEquipment to and from a fixed 27-element structure. The descriptor sets the element
 * names and indices, deserialize fills 27 locals and records in a bit mask which ones were read,
 * serialize writes every element in index order, and childSerializers supplies one serializer per
 * element. Indices 0 to 26 must stay in the same order in all four places, so moving or inserting
 * an element means renumbering every decode case, mask bit, encode call and array slot.
 */
object ProviderEquipmentSerializer :
    GeneratedSerializer<ProviderEquipment> {
  /**
   * Built once when the object is initialized, and the 27 passed here must equal the number of
   * addElement calls below. Passing `this` lets the descriptor take its element descriptors from
   * childSerializers, so the nullability and nested types a format sees come from that array.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "com.bersihir.domain.bersihir.entity.ProviderEquipment",
          this,
          27,
      ).apply {
        // Each addElement call takes the next index in call order, so id is 0 and metadata is 26.
        // The false argument marks each element as not optional, so the descriptor reports all 27
        // as required.
        addElement("id", false)
        addElement("providerId", false)
        addElement("outletId", false)
        addElement("equipmentType", false)
        addElement("equipmentName", false)
        addElement("brand", false)
        addElement("modelNumber", false)
        addElement("serialNumber", false)
        addElement("capacity", false)
        addElement("capacityKg", false)
        addElement("status", false)
        addElement("purchaseDate", false)
        addElement("purchasePrice", false)
        addElement("warrantyExpiresAt", false)
        addElement("usefulLifeMonths", false)
        addElement("salvageValue", false)
        addElement("depreciationMonthly", false)
        addElement("lastMaintenanceDate", false)
        addElement("nextMaintenanceDate", false)
        addElement("maintenanceIntervalDays", false)
        addElement("totalMaintenanceCost", false)
        addElement("totalUsageHours", false)
        addElement("totalCycles", false)
        addElement("location", false)
        addElement("notes", false)
        addElement("photoUrl", false)
        addElement("metadata", false)
      }

  /**
   * Reads one ProviderEquipment. Formats that promise elements in declaration order take the
   * sequential branch, which reads all 27 by fixed index. Other formats are driven by
   * decodeElementIndex in whatever order the input gives. The warning is suppressed because of the
   * unchecked cast on element 26.
   */
  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): ProviderEquipment = decoder.decodeStructure(descriptor) {
    // Bit i is set once element i has been read; for example, reading index 20 sets 1 shl 20 =
    // 0x100000. The whole mask fits in an Int because 27 bits are fewer than 32.
    var seen = 0
    // Holders are nullable even for elements this serializer treats as non-null (id, providerId,
    // equipmentType, equipmentName, status, metadata), so one that is never read reaches the
    // constructor as null with its mask bit clear.
    var _id: String? = null
    var _providerId: String? = null
    var _outletId: String? = null
    var _equipmentType: EquipmentType? = null
    var _equipmentName: String? = null
    var _brand: String? = null
    var _modelNumber: String? = null
    var _serialNumber: String? = null
    var _capacity: String? = null
    var _capacityKg: Double? = null
    var _status: EquipmentStatus? = null
    var _purchaseDate: LocalDate? = null
    var _purchasePrice: Double? = null
    var _warrantyExpiresAt: LocalDate? = null
    var _usefulLifeMonths: Int? = null
    var _salvageValue: Double? = null
    var _depreciationMonthly: Double? = null
    var _lastMaintenanceDate: LocalDate? = null
    var _nextMaintenanceDate: LocalDate? = null
    var _maintenanceIntervalDays: Int? = null
    // Unlike the other holders, this one is a non-null Double starting at 0.0, because element 20
    // is read as a primitive with decodeDoubleElement. If the input lacks it, 0.0 reaches the
    // constructor with bit 0x100000 clear.
    var _totalMaintenanceCost: Double = 0.0
    var _totalUsageHours: Double? = null
    var _totalCycles: Int? = null
    var _location: String? = null
    var _notes: String? = null
    var _photoUrl: String? = null
    var _metadata: Map<String, JsonElement?>? = null
    // decodeSequentially() is true only when the decoder guarantees every element in index order,
    // so this path reads no indices and checks for no end marker.
    if (decodeSequentially()) {
      // Non-null String elements use decodeStringElement, while nullable ones use
      // decodeNullableSerializableElement with StringSerializer, matching the choice made in
      // childSerializers for the same index.
      _id = decodeStringElement(descriptor, 0)
      _providerId = decodeStringElement(descriptor, 1)
      _outletId = decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
      // equipmentType and status are non-null elements, so they go through
      // decodeSerializableElement. The trailing null is the previous value, and there is none on
      // this single pass.
      _equipmentType = decodeSerializableElement(descriptor, 3, EquipmentTypeSerializer, null)
      _equipmentName = decodeStringElement(descriptor, 4)
      _brand = decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
      _modelNumber = decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
      _serialNumber = decodeNullableSerializableElement(descriptor, 7, StringSerializer, null)
      _capacity = decodeNullableSerializableElement(descriptor, 8, StringSerializer, null)
      _capacityKg = decodeNullableSerializableElement(descriptor, 9, DoubleSerializer, null)
      _status = decodeSerializableElement(descriptor, 10, EquipmentStatusSerializer, null)
      _purchaseDate = decodeNullableSerializableElement(descriptor, 11, LocalDateSerializer, null)
      _purchasePrice = decodeNullableSerializableElement(descriptor, 12, DoubleSerializer, null)
      _warrantyExpiresAt = decodeNullableSerializableElement(descriptor, 13, LocalDateSerializer,
          null)
      _usefulLifeMonths = decodeNullableSerializableElement(descriptor, 14, IntSerializer, null)
      _salvageValue = decodeNullableSerializableElement(descriptor, 15, DoubleSerializer, null)
      _depreciationMonthly = decodeNullableSerializableElement(descriptor, 16, DoubleSerializer,
          null)
      _lastMaintenanceDate = decodeNullableSerializableElement(descriptor, 17, LocalDateSerializer,
          null)
      _nextMaintenanceDate = decodeNullableSerializableElement(descriptor, 18, LocalDateSerializer,
          null)
      _maintenanceIntervalDays = decodeNullableSerializableElement(descriptor, 19, IntSerializer,
          null)
      // Element 20 is the only Double read as a primitive rather than through
      // DoubleSerializer.nullable, so it is the one numeric element that cannot hold null.
      _totalMaintenanceCost = decodeDoubleElement(descriptor, 20)
      _totalUsageHours = decodeNullableSerializableElement(descriptor, 21, DoubleSerializer, null)
      _totalCycles = decodeNullableSerializableElement(descriptor, 22, IntSerializer, null)
      _location = decodeNullableSerializableElement(descriptor, 23, StringSerializer, null)
      _notes = decodeNullableSerializableElement(descriptor, 24, StringSerializer, null)
      _photoUrl = decodeNullableSerializableElement(descriptor, 25, StringSerializer, null)
      // After this read the mask is set to 2^27 − 1 = 134217727, which means bits 0 through 26
      // (0x1 up to 0x4000000) are all set.
      _metadata =
          decodeSerializableElement(descriptor, 26,
              ProviderEquipment.serializers[26] as KSerializer<Map<String, JsonElement?>>, null)
      // All 27 elements are present
      seen = 134217727
    } else {
      // Loops until the decoder returns DECODE_DONE. Each case reads one element and ORs its bit
      // into seen, so the final mask lists exactly the indices met in the input.
      var complete = false
      while (!complete) {
        // Any index that is neither DECODE_DONE nor 0 to 26 raises UnknownFieldException carrying
        // that index.
        when (val index = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> complete = true
          0 -> {
            _id = decodeStringElement(descriptor, 0)
            seen = seen or 0x1
          }
          1 -> {
            _providerId = decodeStringElement(descriptor, 1)
            seen = seen or 0x2
          }
          2 -> {
            // The value read so far is passed as the previous value, so a repeated element hands
            // its earlier result to the serializer. For this nullable String the earlier result is
            // simply replaced, and setting the bit again has no effect.
            _outletId = decodeNullableSerializableElement(descriptor, 2, StringSerializer,
                _outletId)
            seen = seen or 0x4
          }
          3 -> {
            _equipmentType = decodeSerializableElement(descriptor, 3, EquipmentTypeSerializer,
                _equipmentType)
            seen = seen or 0x8
          }
          4 -> {
            _equipmentName = decodeStringElement(descriptor, 4)
            seen = seen or 0x10
          }
          5 -> {
            _brand = decodeNullableSerializableElement(descriptor, 5, StringSerializer, _brand)
            seen = seen or 0x20
          }
          6 -> {
            _modelNumber = decodeNullableSerializableElement(descriptor, 6, StringSerializer,
                _modelNumber)
            seen = seen or 0x40
          }
          7 -> {
            _serialNumber = decodeNullableSerializableElement(descriptor, 7, StringSerializer,
                _serialNumber)
            seen = seen or 0x80
          }
          8 -> {
            _capacity = decodeNullableSerializableElement(descriptor, 8, StringSerializer,
                _capacity)
            seen = seen or 0x100
          }
          9 -> {
            _capacityKg = decodeNullableSerializableElement(descriptor, 9, DoubleSerializer,
                _capacityKg)
            seen = seen or 0x200
          }
          10 -> {
            _status = decodeSerializableElement(descriptor, 10, EquipmentStatusSerializer,
                _status)
            seen = seen or 0x400
          }
          11 -> {
            _purchaseDate = decodeNullableSerializableElement(descriptor, 11,
                LocalDateSerializer, _purchaseDate)
            seen = seen or 0x800
          }
          12 -> {
            _purchasePrice = decodeNullableSerializableElement(descriptor, 12, DoubleSerializer,
                _purchasePrice)
            seen = seen or 0x1000
          }
          13 -> {
            _warrantyExpiresAt = decodeNullableSerializableElement(descriptor, 13,
                LocalDateSerializer, _warrantyExpiresAt)
            seen = seen or 0x2000
          }
          14 -> {
            _usefulLifeMonths = decodeNullableSerializableElement(descriptor, 14, IntSerializer,
                _usefulLifeMonths)
            seen = seen or 0x4000
          }
          15 -> {
            _salvageValue = decodeNullableSerializableElement(descriptor, 15, DoubleSerializer,
                _salvageValue)
            seen = seen or 0x8000
          }
          16 -> {
            _depreciationMonthly = decodeNullableSerializableElement(descriptor, 16,
                DoubleSerializer, _depreciationMonthly)
            seen = seen or 0x10000
          }
          17 -> {
            _lastMaintenanceDate = decodeNullableSerializableElement(descriptor, 17,
                LocalDateSerializer, _lastMaintenanceDate)
            seen = seen or 0x20000
          }
          18 -> {
            _nextMaintenanceDate = decodeNullableSerializableElement(descriptor, 18,
                LocalDateSerializer, _nextMaintenanceDate)
            seen = seen or 0x40000
          }
          19 -> {
            _maintenanceIntervalDays = decodeNullableSerializableElement(descriptor, 19,
                IntSerializer, _maintenanceIntervalDays)
            seen = seen or 0x80000
          }
          20 -> {
            _totalMaintenanceCost = decodeDoubleElement(descriptor, 20)
            seen = seen or 0x100000
          }
          21 -> {
            _totalUsageHours = decodeNullableSerializableElement(descriptor, 21, DoubleSerializer,
                _totalUsageHours)
            seen = seen or 0x200000
          }
          22 -> {
            _totalCycles = decodeNullableSerializableElement(descriptor, 22, IntSerializer,
                _totalCycles)
            seen = seen or 0x400000
          }
          23 -> {
            _location = decodeNullableSerializableElement(descriptor, 23, StringSerializer,
                _location)
            seen = seen or 0x800000
          }
          24 -> {
            _notes = decodeNullableSerializableElement(descriptor, 24, StringSerializer, _notes)
            seen = seen or 0x1000000
          }
          25 -> {
            _photoUrl = decodeNullableSerializableElement(descriptor, 25, StringSerializer,
                _photoUrl)
            seen = seen or 0x2000000
          }
          26 -> {
            // When metadata is repeated it also receives its earlier value, and what happens to it
            // depends on the serializer taken from serializers[26].
            _metadata = decodeSerializableElement(descriptor, 26,
                ProviderEquipment.serializers[26] as KSerializer<Map<String, JsonElement?>>, _metadata)
            seen = seen or 0x4000000
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // The first argument is the bit mask of the elements that were read.
    ProviderEquipment(seen, _id, _providerId, _outletId, _equipmentType, _equipmentName, _brand,
        _modelNumber, _serialNumber, _capacity, _capacityKg, _status, _purchaseDate, _purchasePrice,
        _warrantyExpiresAt, _usefulLifeMonths, _salvageValue, _depreciationMonthly,
        _lastMaintenanceDate, _nextMaintenanceDate, _maintenanceIntervalDays, _totalMaintenanceCost,
        _totalUsageHours, _totalCycles, _location, _notes, _photoUrl, _metadata)
  }

  /**
   * Writes all 27 elements in index order and skips none. Required Strings and the Double at index
   * 20 use their primitive calls. Nullable values use encodeNullableSerializableElement, so null
   * is handed to the encoder rather than omitted here. Element 26 uses the same cast serializer as
   * deserialize.
   */
  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, `value`: ProviderEquipment): Unit =
      encoder.encodeStructure(descriptor) {
    encodeStringElement(descriptor, 0, value.id)
    encodeStringElement(descriptor, 1, value.providerId)
    encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.outletId)
    encodeSerializableElement(descriptor, 3, EquipmentTypeSerializer, value.equipmentType)
    encodeStringElement(descriptor, 4, value.equipmentName)
    encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.brand)
    encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.modelNumber)
    encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.serialNumber)
    encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.capacity)
    encodeNullableSerializableElement(descriptor, 9, DoubleSerializer, value.capacityKg)
    encodeSerializableElement(descriptor, 10, EquipmentStatusSerializer, value.status)
    encodeNullableSerializableElement(descriptor, 11, LocalDateSerializer, value.purchaseDate)
    encodeNullableSerializableElement(descriptor, 12, DoubleSerializer, value.purchasePrice)
    encodeNullableSerializableElement(descriptor, 13, LocalDateSerializer, value.warrantyExpiresAt)
    encodeNullableSerializableElement(descriptor, 14, IntSerializer, value.usefulLifeMonths)
    encodeNullableSerializableElement(descriptor, 15, DoubleSerializer, value.salvageValue)
    encodeNullableSerializableElement(descriptor, 16, DoubleSerializer, value.depreciationMonthly)
    encodeNullableSerializableElement(descriptor, 17, LocalDateSerializer, value.lastMaintenanceDate)
    encodeNullableSerializableElement(descriptor, 18, LocalDateSerializer, value.nextMaintenanceDate)
    encodeNullableSerializableElement(descriptor, 19, IntSerializer, value.maintenanceIntervalDays)
    // This must stay a primitive write to match decodeDoubleElement at index 20 and the plain
    // DoubleSerializer in childSerializers.
    encodeDoubleElement(descriptor, 20, value.totalMaintenanceCost)
    encodeNullableSerializableElement(descriptor, 21, DoubleSerializer, value.totalUsageHours)
    encodeNullableSerializableElement(descriptor, 22, IntSerializer, value.totalCycles)
    encodeNullableSerializableElement(descriptor, 23, StringSerializer, value.location)
    encodeNullableSerializableElement(descriptor, 24, StringSerializer, value.notes)
    encodeNullableSerializableElement(descriptor, 25, StringSerializer, value.photoUrl)
    encodeSerializableElement(descriptor, 26,
        ProviderEquipment.serializers[26] as KSerializer<Map<String, JsonElement?>>, value.metadata)
  }

  /**
   * Returns serializers in index order, one per element, and the descriptor built with `this`
   * reads this array. The .nullable wrappers must match the nullable decode and encode calls
   * above; for example, index 2 is StringSerializer.nullable because outletId is read with
   * decodeNullableSerializableElement.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // Element 26 is not constructed here but taken from ProviderEquipment.serializers, the same
    // array the casts in deserialize and serialize index, so all three use one serializer for
    // metadata.
    val tmpSerial0 = ProviderEquipment.serializers
    return arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        EquipmentTypeSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        DoubleSerializer.nullable,
        EquipmentStatusSerializer,
        LocalDateSerializer.nullable,
        DoubleSerializer.nullable,
        LocalDateSerializer.nullable,
        IntSerializer.nullable,
        DoubleSerializer.nullable,
        DoubleSerializer.nullable,
        LocalDateSerializer.nullable,
        LocalDateSerializer.nullable,
        IntSerializer.nullable,
        DoubleSerializer,
        DoubleSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        tmpSerial0[26],
    )
  }
}
