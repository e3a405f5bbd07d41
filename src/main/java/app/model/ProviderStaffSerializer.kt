/*
 * Converts ProviderStaff to and from any kotlinx.serialization format by hand, in the shape the
 * serialization plugin generates. The descriptor fixes 28 element names at indices 0 to 27.
 * childSerializers, deserialize and serialize all address the same fields by those indices, so all
 * four must be changed together. Decoding collects each field into a local, records in a bit mask
 * which indices arrived, and passes that mask with the values to a ProviderStaff constructor.
 * Encoding writes every field in index order. The suppression lets the file name StringSerializer
 * and DoubleSerializer from the library's internal package directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.json.JsonElement
import app.laundry.BillingCycle
import app.laundry.EmployeeStatus
import app.laundry.SalaryTypeSerializer
import app.laundry.StaffRole
import app.laundry.StaffRoleSerializer
import app.laundry.StaffStatusSerializer
import kotlinx.datetime.LocalDate
import kotlinx.serialization.InternalSerializationApi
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
import app.serialization.LocalDateSerializer

/**
 * The opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * marked InternalSerializationApi.
 */
@OptIn(InternalSerializationApi::class)
public object ProviderStaffSerializer : GeneratedSerializer<ProviderStaff> {
  /**
   * The third argument, 28, is the element count. It must equal the number of addElement calls
   * below and one more than the highest index the decode loop accepts. Passing this lets the
   * descriptor obtain child serializers from childSerializers.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.ProviderStaff", this, 28)
          .apply {
            // The second argument false marks the element as not optional, and every call here
            // passes false, including for nullable fields. Call order sets each name's index, so
            // id is 0 and metadata is 27, and reordering these lines would misalign every other
            // method.
            addElement("id", false)
            addElement("providerId", false)
            addElement("userId", false)
            addElement("employeeId", false)
            addElement("fullName", false)
            addElement("phone", false)
            addElement("email", false)
            addElement("photoUrl", false)
            addElement("role", false)
            addElement("status", false)
            addElement("hireDate", false)
            addElement("terminationDate", false)
            addElement("terminationReason", false)
            addElement("salaryType", false)
            addElement("salaryBasic", false)
            addElement("allowanceTransport", false)
            addElement("allowanceMeal", false)
            addElement("allowanceOther", false)
            addElement("deductionBpjs", false)
            addElement("deductionTax", false)
            addElement("deductionOther", false)
            addElement("bankName", false)
            addElement("bankAccountNumber", false)
            addElement("bankAccountName", false)
            addElement("standardHoursPerDay", false)
            addElement("hourlyRate", false)
            addElement("notes", false)
            // metadata is the only element whose serializer is taken from
            // ProviderStaff.Companion.serializers instead of being named in this file.
            addElement("metadata", false)
          }

  /**
   * Returns one serializer per element, in descriptor index order. Fields that may be null are
   * wrapped with .nullable, so a format inspecting child descriptors sees which elements accept
   * null.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // Only entry 27 of this companion array is read here.
    val serializers = ProviderStaff.Companion.serializers
    val userIdSerializer = StringSerializer.nullable
    val employeeIdSerializer = StringSerializer.nullable
    val phoneSerializer = StringSerializer.nullable
    val emailSerializer = StringSerializer.nullable
    val photoUrlSerializer = StringSerializer.nullable
    val terminationDateSerializer = LocalDateSerializer.nullable
    val terminationReasonSerializer = StringSerializer.nullable
    val bankNameSerializer = StringSerializer.nullable
    val bankAccountNumberSerializer = StringSerializer.nullable
    val bankAccountNameSerializer = StringSerializer.nullable
    val standardHoursPerDaySerializer = DoubleSerializer.nullable
    val hourlyRateSerializer = DoubleSerializer.nullable
    val notesSerializer = StringSerializer.nullable
    // Position in the array equals the descriptor index. For example, position 8 is
    // StaffRoleSerializer for role and position 13 is SalaryTypeSerializer for salaryType; a
    // shifted entry would pair a field with the wrong serializer.
    return arrayOf(StringSerializer, StringSerializer, userIdSerializer, employeeIdSerializer,
        StringSerializer, phoneSerializer, emailSerializer, photoUrlSerializer,
        StaffRoleSerializer, StaffStatusSerializer, LocalDateSerializer, terminationDateSerializer,
        terminationReasonSerializer, SalaryTypeSerializer, DoubleSerializer, DoubleSerializer,
        DoubleSerializer, DoubleSerializer, DoubleSerializer, DoubleSerializer, DoubleSerializer,
        bankNameSerializer, bankAccountNumberSerializer, bankAccountNameSerializer,
        standardHoursPerDaySerializer, hourlyRateSerializer, notesSerializer, serializers[27])
  }

  /**
   * Suppresses the warning for the unchecked casts of serializers[27] to a map serializer, which
   * the compiler cannot verify.
   */
  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): ProviderStaff {
    // Fetched once so both decoding paths can reach the metadata serializer at slot 27.
    val serializers = ProviderStaff.Companion.serializers
    // Each reference field starts as null and each of the seven plain doubles as 0.0. A field
    // missing from the input keeps that placeholder and leaves its bit clear in seenMask.
    var id: String? = null
    var providerId: String? = null
    var userId: String? = null
    var employeeId: String? = null
    var fullName: String? = null
    var phone: String? = null
    var email: String? = null
    var photoUrl: String? = null
    var role: StaffRole? = null
    var status: EmployeeStatus? = null
    var hireDate: LocalDate? = null
    var terminationDate: LocalDate? = null
    var terminationReason: String? = null
    var salaryType: BillingCycle? = null
    var salaryBasic = 0.0
    var allowanceTransport = 0.0
    var allowanceMeal = 0.0
    var allowanceOther = 0.0
    var deductionBpjs = 0.0
    var deductionTax = 0.0
    var deductionOther = 0.0
    var bankName: String? = null
    var bankAccountNumber: String? = null
    var bankAccountName: String? = null
    var standardHoursPerDay: Double? = null
    var hourlyRate: Double? = null
    var notes: String? = null
    var metadata: Map<String, JsonElement?>? = null
    // Bit set of the element indices that were read
    var seenMask = 0
    // The structure opened here is closed by endStructure only after whichever branch below has
    // finished reading.
    val input = decoder.beginStructure(descriptor)
    // decodeSequentially returns true only for formats that guarantee every element arrives once,
    // in index order. This branch therefore reads indices 0 to 27 directly, without asking the
    // decoder for indices.
    if (input.decodeSequentially()) {
      id = input.decodeStringElement(descriptor, 0)
      providerId = input.decodeStringElement(descriptor, 1)
      // The previous value is null because nothing has been read yet on this path.
      userId = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
      employeeId = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
      fullName = input.decodeStringElement(descriptor, 4)
      phone = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
      email = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
      photoUrl = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, null)
      // role, status, hireDate and salaryType use the non-nullable form, so the format must supply
      // a value for each of them.
      role = input.decodeSerializableElement(descriptor, 8, StaffRoleSerializer, null)
      status = input.decodeSerializableElement(descriptor, 9, StaffStatusSerializer, null)
      hireDate = input.decodeSerializableElement(descriptor, 10, LocalDateSerializer, null)
      terminationDate =
          input.decodeNullableSerializableElement(descriptor, 11, LocalDateSerializer, null)
      terminationReason =
          input.decodeNullableSerializableElement(descriptor, 12, StringSerializer, null)
      salaryType = input.decodeSerializableElement(descriptor, 13, SalaryTypeSerializer, null)
      salaryBasic = input.decodeDoubleElement(descriptor, 14)
      allowanceTransport = input.decodeDoubleElement(descriptor, 15)
      allowanceMeal = input.decodeDoubleElement(descriptor, 16)
      allowanceOther = input.decodeDoubleElement(descriptor, 17)
      deductionBpjs = input.decodeDoubleElement(descriptor, 18)
      deductionTax = input.decodeDoubleElement(descriptor, 19)
      deductionOther = input.decodeDoubleElement(descriptor, 20)
      bankName = input.decodeNullableSerializableElement(descriptor, 21, StringSerializer, null)
      bankAccountNumber =
          input.decodeNullableSerializableElement(descriptor, 22, StringSerializer, null)
      bankAccountName =
          input.decodeNullableSerializableElement(descriptor, 23, StringSerializer, null)
      standardHoursPerDay =
          input.decodeNullableSerializableElement(descriptor, 24, DoubleSerializer, null)
      hourlyRate = input.decodeNullableSerializableElement(descriptor, 25, DoubleSerializer, null)
      notes = input.decodeNullableSerializableElement(descriptor, 26, StringSerializer, null)
      metadata = input.decodeSerializableElement(descriptor, 27, serializers[27] as KSerializer<Map<String, JsonElement?>>, null)
          as Map<String, JsonElement?>
      // This is 0x0FFFFFFF, or 2^28 - 1, which sets all 28 bits because this path read every
      // element.
      seenMask = 268435455
    } else {
      // Otherwise the decoder reports each element as it meets it, in whatever order the input
      // holds, until it signals the end.
      var readMore = true
      while (readMore) {
        // The result is a descriptor index; -1 is the decoder's done signal and ends the loop.
        val index = input.decodeElementIndex(descriptor)
        when (index) {
          -1 -> readMore = false
          // Each branch stores its value and sets bit 1 shl index: index 0 gives 0x1 and index 14
          // gives 0x4000. For input holding only id, providerId and fullName, seenMask ends as 0x1
          // or 0x2 or 0x10 = 0x13.
          0 -> {
            id = input.decodeStringElement(descriptor, 0)
            seenMask = seenMask or 0x00000001
          }
          1 -> {
            providerId = input.decodeStringElement(descriptor, 1)
            seenMask = seenMask or 0x00000002
          }
          2 -> {
            // The current value is passed as the previous one, giving the format something to
            // update if the key appears twice. A repeat overwrites the field and ORs the same bit
            // again with no further effect.
            userId = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer,
                userId)
            seenMask = seenMask or 0x00000004
          }
          3 -> {
            employeeId = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer,
                employeeId)
            seenMask = seenMask or 0x00000008
          }
          4 -> {
            fullName = input.decodeStringElement(descriptor, 4)
            seenMask = seenMask or 0x00000010
          }
          5 -> {
            phone = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer,
                phone)
            seenMask = seenMask or 0x00000020
          }
          6 -> {
            email = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer,
                email)
            seenMask = seenMask or 0x00000040
          }
          7 -> {
            photoUrl = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer,
                photoUrl)
            seenMask = seenMask or 0x00000080
          }
          8 -> {
            role = input.decodeSerializableElement(descriptor, 8, StaffRoleSerializer, role)
            seenMask = seenMask or 0x00000100
          }
          9 -> {
            status = input.decodeSerializableElement(descriptor, 9, StaffStatusSerializer, status)
            seenMask = seenMask or 0x00000200
          }
          10 -> {
            hireDate = input.decodeSerializableElement(descriptor, 10, LocalDateSerializer,
                hireDate)
            seenMask = seenMask or 0x00000400
          }
          11 -> {
            terminationDate = input.decodeNullableSerializableElement(descriptor, 11,
                LocalDateSerializer, terminationDate)
            seenMask = seenMask or 0x00000800
          }
          12 -> {
            terminationReason = input.decodeNullableSerializableElement(descriptor, 12,
                StringSerializer, terminationReason)
            seenMask = seenMask or 0x00001000
          }
          13 -> {
            salaryType = input.decodeSerializableElement(descriptor, 13, SalaryTypeSerializer,
                salaryType)
            seenMask = seenMask or 0x00002000
          }
          14 -> {
            // Doubles are read as primitives with no previous value, so a repeated key simply
            // replaces the earlier number.
            salaryBasic = input.decodeDoubleElement(descriptor, 14)
            seenMask = seenMask or 0x00004000
          }
          15 -> {
            allowanceTransport = input.decodeDoubleElement(descriptor, 15)
            seenMask = seenMask or 0x00008000
          }
          16 -> {
            allowanceMeal = input.decodeDoubleElement(descriptor, 16)
            seenMask = seenMask or 0x00010000
          }
          17 -> {
            allowanceOther = input.decodeDoubleElement(descriptor, 17)
            seenMask = seenMask or 0x00020000
          }
          18 -> {
            deductionBpjs = input.decodeDoubleElement(descriptor, 18)
            seenMask = seenMask or 0x00040000
          }
          19 -> {
            deductionTax = input.decodeDoubleElement(descriptor, 19)
            seenMask = seenMask or 0x00080000
          }
          20 -> {
            deductionOther = input.decodeDoubleElement(descriptor, 20)
            seenMask = seenMask or 0x00100000
          }
          21 -> {
            bankName = input.decodeNullableSerializableElement(descriptor, 21, StringSerializer,
                bankName)
            seenMask = seenMask or 0x00200000
          }
          22 -> {
            bankAccountNumber = input.decodeNullableSerializableElement(descriptor, 22,
                StringSerializer, bankAccountNumber)
            seenMask = seenMask or 0x00400000
          }
          23 -> {
            bankAccountName = input.decodeNullableSerializableElement(descriptor, 23,
                StringSerializer, bankAccountName)
            seenMask = seenMask or 0x00800000
          }
          24 -> {
            standardHoursPerDay = input.decodeNullableSerializableElement(descriptor, 24,
                DoubleSerializer, standardHoursPerDay)
            seenMask = seenMask or 0x01000000
          }
          25 -> {
            hourlyRate = input.decodeNullableSerializableElement(descriptor, 25, DoubleSerializer,
                hourlyRate)
            seenMask = seenMask or 0x02000000
          }
          26 -> {
            notes = input.decodeNullableSerializableElement(descriptor, 26, StringSerializer,
                notes)
            seenMask = seenMask or 0x04000000
          }
          27 -> {
            // metadata goes through the companion's serializer for slot 27, and the result is cast
            // back to Map<String, JsonElement?>.
            metadata = input.decodeSerializableElement(descriptor, 27, serializers[27] as KSerializer<Map<String, JsonElement?>>,
                metadata) as Map<String, JsonElement?>
            seenMask = seenMask or 0x08000000
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Runs after either branch and closes the structure opened by beginStructure.
    input.endStructure(descriptor)
    // The mask comes first, ahead of the 28 values in descriptor order. Any field whose bit is
    // clear is still null or 0.0 at this point.
    return ProviderStaff(
        seenMask, id, providerId, userId, employeeId, fullName, phone, email, photoUrl,
        role, status, hireDate, terminationDate, terminationReason, salaryType,
        salaryBasic, allowanceTransport, allowanceMeal, allowanceOther, deductionBpjs,
        deductionTax, deductionOther, bankName, bankAccountNumber, bankAccountName,
        standardHoursPerDay, hourlyRate, notes, metadata)
  }

  /**
   * Suppresses the same unchecked-cast warning as in deserialize, here for writing metadata.
   */
  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: ProviderStaff) {
    // Every one of the 28 elements is written in index order. Nullable fields go through
    // encodeNullableSerializableElement, so a null is passed on to the format instead of being
    // skipped here.
    val output = encoder.beginStructure(descriptor)
    val serializers = ProviderStaff.Companion.serializers
    // encodeStringElement is used only for the non-null strings at indices 0, 1 and 4: id,
    // providerId and fullName.
    output.encodeStringElement(descriptor, 0, value.id)
    output.encodeStringElement(descriptor, 1, value.providerId)
    output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.userId)
    output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.employeeId)
    output.encodeStringElement(descriptor, 4, value.fullName)
    output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.phone)
    output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.email)
    output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.photoUrl)
    output.encodeSerializableElement(descriptor, 8, StaffRoleSerializer, value.role)
    output.encodeSerializableElement(descriptor, 9, StaffStatusSerializer, value.status)
    output.encodeSerializableElement(descriptor, 10, LocalDateSerializer, value.hireDate)
    output.encodeNullableSerializableElement(descriptor, 11, LocalDateSerializer,
        value.terminationDate)
    output.encodeNullableSerializableElement(descriptor, 12, StringSerializer,
        value.terminationReason)
    output.encodeSerializableElement(descriptor, 13, SalaryTypeSerializer, value.salaryType)
    // The seven non-null doubles at indices 14 to 20 are written as primitives.
    output.encodeDoubleElement(descriptor, 14, value.salaryBasic)
    output.encodeDoubleElement(descriptor, 15, value.allowanceTransport)
    output.encodeDoubleElement(descriptor, 16, value.allowanceMeal)
    output.encodeDoubleElement(descriptor, 17, value.allowanceOther)
    output.encodeDoubleElement(descriptor, 18, value.deductionBpjs)
    output.encodeDoubleElement(descriptor, 19, value.deductionTax)
    output.encodeDoubleElement(descriptor, 20, value.deductionOther)
    output.encodeNullableSerializableElement(descriptor, 21, StringSerializer, value.bankName)
    output.encodeNullableSerializableElement(descriptor, 22, StringSerializer,
        value.bankAccountNumber)
    output.encodeNullableSerializableElement(descriptor, 23, StringSerializer,
        value.bankAccountName)
    output.encodeNullableSerializableElement(descriptor, 24, DoubleSerializer,
        value.standardHoursPerDay)
    output.encodeNullableSerializableElement(descriptor, 25, DoubleSerializer, value.hourlyRate)
    output.encodeNullableSerializableElement(descriptor, 26, StringSerializer, value.notes)
    // metadata is written with the same companion serializer at slot 27 that deserialize reads
    // with, so the two directions stay symmetric.
    output.encodeSerializableElement(descriptor, 27,
        serializers[27] as KSerializer<Map<String, JsonElement?>>, value.metadata)
    // Must follow the last element so the format can close the structure begun above.
    output.endStructure(descriptor)
  }
}
