/*
 * Converts Agent values to and from any kotlinx.serialization format through a hand-written
 * GeneratedSerializer covering 48 elements. The init block builds the descriptor that fixes each
 * element's name and index. childSerializers lists the element serializers in that same index
 * order. deserialize and serialize then read and write elements by those indexes. deserialize
 * either reads every element in order or loops over whatever indexes the decoder reports,
 * recording arrivals in two bit masks it hands to the Agent constructor. All of these must keep
 * one order, so inserting an element means renumbering every later index and mask bit.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.model

import app.laundry.AgentAvailability as AgentOnlineStatus
import app.laundry.AgentOnlineStatusSerializer
import app.laundry.AgentStatus
import app.laundry.AgentStatusSerializer
import app.laundry.CourierType as AgentType
import app.laundry.AgentTypeSerializer
import app.laundry.VehicleType
import app.laundry.VehicleTypeSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.datetime.LocalDate
import kotlinx.datetime.Instant
import app.serialization.LocalDateSerializer
import app.serialization.LocalDateTimeSerializer

// Written in the shape of a plugin-generated serializer, so it relies on the library's internal serializers.
public object AgentSerializer : GeneratedSerializer<Agent> {
  /**
   * Assigned once in init; the element names and indexes it holds are what childSerializers,
   * deserialize and serialize all index into.
   */
  public override val descriptor: SerialDescriptor

  init {
    // The count 48 reserves indexes 0 through 47, and passing this lets the descriptor ask
    // childSerializers for an element's own descriptor when one is requested. Elements must be
    // added in index order, because each addElement call takes the next free index.
    val serialDesc = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.Agent", this, 48)
    // The second argument false declares the element required, and every addElement call here
    // passes false, nullable elements included; the names become the keys that text formats such
    // as JSON read and write.
    serialDesc.addElement("id", false)
    serialDesc.addElement("userId", false)
    serialDesc.addElement("agentCode", false)
    serialDesc.addElement("agentType", false)
    serialDesc.addElement("providerId", false)
    serialDesc.addElement("fullName", false)
    serialDesc.addElement("phone", false)
    serialDesc.addElement("email", false)
    serialDesc.addElement("photoUrl", false)
    serialDesc.addElement("nik", false)
    serialDesc.addElement("ktpPhotoUrl", false)
    serialDesc.addElement("selfieKtpUrl", false)
    serialDesc.addElement("vehicleType", false)
    serialDesc.addElement("vehicleBrand", false)
    serialDesc.addElement("vehicleModel", false)
    serialDesc.addElement("vehicleYear", false)
    serialDesc.addElement("vehicleColor", false)
    serialDesc.addElement("licensePlate", false)
    serialDesc.addElement("stnkPhotoUrl", false)
    serialDesc.addElement("simPhotoUrl", false)
    serialDesc.addElement("simType", false)
    serialDesc.addElement("simExpiresAt", false)
    serialDesc.addElement("status", false)
    serialDesc.addElement("onlineStatus", false)
    serialDesc.addElement("isVerified", false)
    serialDesc.addElement("verifiedAt", false)
    serialDesc.addElement("verifiedBy", false)
    serialDesc.addElement("rejectionReason", false)
    serialDesc.addElement("currentLatitude", false)
    serialDesc.addElement("currentLongitude", false)
    serialDesc.addElement("locationUpdatedAt", false)
    serialDesc.addElement("homeLatitude", false)
    serialDesc.addElement("homeLongitude", false)
    serialDesc.addElement("homeAddress", false)
    serialDesc.addElement("serviceZones", false)
    serialDesc.addElement("maxRadiusKm", false)
    serialDesc.addElement("maxConcurrentTasks", false)
    serialDesc.addElement("maxWeightKg", false)
    serialDesc.addElement("bankName", false)
    serialDesc.addElement("bankAccountNumber", false)
    serialDesc.addElement("bankAccountName", false)
    // Index 41; like serviceZones at 34, it is carried as a raw JsonElement tree rather than a
    // typed class.
    serialDesc.addElement("data", false)
    serialDesc.addElement("firstTaskAt", false)
    serialDesc.addElement("lastTaskAt", false)
    serialDesc.addElement("lastOnlineAt", false)
    serialDesc.addElement("autoAcceptTasks", false)
    serialDesc.addElement("pushEnabled", false)
    // Index 47, the last element; its serializer is not a fixed library one but comes from
    // Agent.serializers, as in childSerializers, deserialize and serialize.
    serialDesc.addElement("metadata", false)
    // Set after the last addElement call, so the descriptor is complete before anything reads it
    // through this object.
    descriptor = serialDesc
  }

  /**
   * Entry i is the serializer for element i, so this array must stay in step with the addElement
   * calls. For example, entry 4 wraps StringSerializer with nullable for providerId, while entry 5
   * for fullName uses it bare. Non-null enums and primitives at indexes 3, 12, 22, 23, 24, 36, 45
   * and 46 use the plain serializer.
   */
  public override fun childSerializers(): Array<KSerializer<out Any?>> = arrayOf(
      StringSerializer,
      StringSerializer,
      StringSerializer,
      AgentTypeSerializer,
      StringSerializer.nullable,
      StringSerializer,
      StringSerializer,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      VehicleTypeSerializer,
      StringSerializer.nullable,
      StringSerializer.nullable,
      IntSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      LocalDateSerializer.nullable,
      AgentStatusSerializer,
      AgentOnlineStatusSerializer,
      BooleanSerializer,
      LocalDateTimeSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      DoubleSerializer.nullable,
      DoubleSerializer.nullable,
      LocalDateTimeSerializer.nullable,
      DoubleSerializer.nullable,
      DoubleSerializer.nullable,
      StringSerializer.nullable,
      JsonElementSerializer,
      DoubleSerializer.nullable,
      IntSerializer,
      DoubleSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      JsonElementSerializer,
      LocalDateTimeSerializer.nullable,
      LocalDateTimeSerializer.nullable,
      LocalDateTimeSerializer.nullable,
      BooleanSerializer,
      BooleanSerializer,
      Agent.serializers[47],
  )

  /**
   * Builds an Agent in one of two modes chosen by decodeSequentially, then closes the structure.
   * Each element lands in a local variable and sets one presence bit; an element absent from the
   * input keeps its local's initial value.
   */
  public override fun deserialize(decoder: Decoder): Agent {
    // Every element read below goes through compositeDecoder, and the endStructure call at the end
    // must be reached for the format to finish the object.
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Read once so element 47 uses the same serializer in both branches; the unchecked cast
    // applied to it is what the file-level Suppress covers.
    val serializers = Agent.serializers
    // mask0 holds one bit per element for indexes 0 to 31, and mask1 one bit for indexes 32 to 47;
    // element i sets bit i in mask0, or bit i minus 32 in mask1. Example: reading index 5
    // (fullName) ORs 32 into mask0, since 1 shl 5 is 32; reading index 36 sets 1 shl 4, which is
    // 16, in mask1.
    var mask0: Int
    var mask1: Int
    // Reference-typed elements start as null, so an element missing from the input reaches the
    // Agent constructor as null together with a clear mask bit.
    var id: String? = null
    var userId: String? = null
    var agentCode: String? = null
    var agentType: AgentType? = null
    var providerId: String? = null
    var fullName: String? = null
    var phone: String? = null
    var email: String? = null
    var photoUrl: String? = null
    var nik: String? = null
    var ktpPhotoUrl: String? = null
    var selfieKtpUrl: String? = null
    var vehicleType: VehicleType? = null
    var vehicleBrand: String? = null
    var vehicleModel: String? = null
    var vehicleYear: Int? = null
    var vehicleColor: String? = null
    var licensePlate: String? = null
    var stnkPhotoUrl: String? = null
    var simPhotoUrl: String? = null
    var simType: String? = null
    var simExpiresAt: LocalDate? = null
    var status: AgentStatus? = null
    var onlineStatus: AgentOnlineStatus? = null
    // Non-null primitives cannot start as null. isVerified here, and maxConcurrentTasks,
    // autoAcceptTasks and pushEnabled below, start at false or 0 and are passed on with those
    // values when not read.
    var isVerified: Boolean = false
    var verifiedAt: Instant? = null
    var verifiedBy: String? = null
    var rejectionReason: String? = null
    var currentLatitude: Double? = null
    var currentLongitude: Double? = null
    var locationUpdatedAt: Instant? = null
    var homeLatitude: Double? = null
    var homeLongitude: Double? = null
    var homeAddress: String? = null
    var serviceZones: JsonElement? = null
    var maxRadiusKm: Double? = null
    var maxConcurrentTasks: Int = 0
    var maxWeightKg: Double? = null
    var bankName: String? = null
    var bankAccountNumber: String? = null
    var bankAccountName: String? = null
    var data: JsonElement? = null
    var firstTaskAt: Instant? = null
    var lastTaskAt: Instant? = null
    var lastOnlineAt: Instant? = null
    var autoAcceptTasks: Boolean = false
    var pushEnabled: Boolean = false
    // Map values are typed JsonElement?, so metadata entries may hold nulls.
    var metadata: Map<String, JsonElement?>? = null
    // Sequential mode: the decoder has declared that it supplies every element once, in descriptor
    // order, so each is read at a fixed index without calling decodeElementIndex.
    if (compositeDecoder.decodeSequentially()) {
      // All presence bits are set up front because every element is read: 65535 is 0xFFFF, the 16
      // bits for indexes 32 through 47.
      mask1 = 65535
      // -1 has all 32 bits set, one for each of indexes 0 through 31.
      mask0 = -1
      // Non-null strings use decodeStringElement; nullable or structured elements go through
      // decodeSerializableElement or decodeNullableSerializableElement with the matching child
      // serializer.
      id = compositeDecoder.decodeStringElement(descriptor, 0)
      userId = compositeDecoder.decodeStringElement(descriptor, 1)
      agentCode = compositeDecoder.decodeStringElement(descriptor, 2)
      // The current local is passed as the previous value, which the decoding API lets formats use
      // when merging into an existing value; in this branch it is still null.
      agentType = compositeDecoder.decodeSerializableElement(descriptor, 3, AgentTypeSerializer, agentType)
      providerId = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, providerId)
      fullName = compositeDecoder.decodeStringElement(descriptor, 5)
      phone = compositeDecoder.decodeStringElement(descriptor, 6)
      email = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, email)
      photoUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, photoUrl)
      nik = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer, nik)
      ktpPhotoUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer, ktpPhotoUrl)
      selfieKtpUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer, selfieKtpUrl)
      vehicleType = compositeDecoder.decodeSerializableElement(descriptor, 12, VehicleTypeSerializer, vehicleType)
      vehicleBrand = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer, vehicleBrand)
      vehicleModel = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer, vehicleModel)
      vehicleYear = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, IntSerializer, vehicleYear)
      vehicleColor = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, StringSerializer, vehicleColor)
      licensePlate = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, StringSerializer, licensePlate)
      stnkPhotoUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, StringSerializer, stnkPhotoUrl)
      simPhotoUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, StringSerializer, simPhotoUrl)
      simType = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, StringSerializer, simType)
      // simExpiresAt is the only element read as a date without time, through the app's
      // LocalDateSerializer.
      simExpiresAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 21, LocalDateSerializer, simExpiresAt)
      status = compositeDecoder.decodeSerializableElement(descriptor, 22, AgentStatusSerializer, status)
      onlineStatus = compositeDecoder.decodeSerializableElement(descriptor, 23, AgentOnlineStatusSerializer, onlineStatus)
      // Booleans and ints use the primitive element methods, which return non-null values
      // directly.
      isVerified = compositeDecoder.decodeBooleanElement(descriptor, 24)
      // The local is an Instant, so the app's LocalDateTimeSerializer must produce Instant values;
      // the same serializer reads every other timestamp element.
      verifiedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 25, LocalDateTimeSerializer, verifiedAt)
      verifiedBy = compositeDecoder.decodeNullableSerializableElement(descriptor, 26, StringSerializer, verifiedBy)
      rejectionReason = compositeDecoder.decodeNullableSerializableElement(descriptor, 27, StringSerializer, rejectionReason)
      currentLatitude = compositeDecoder.decodeNullableSerializableElement(descriptor, 28, DoubleSerializer, currentLatitude)
      currentLongitude = compositeDecoder.decodeNullableSerializableElement(descriptor, 29, DoubleSerializer, currentLongitude)
      locationUpdatedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 30, LocalDateTimeSerializer, locationUpdatedAt)
      homeLatitude = compositeDecoder.decodeNullableSerializableElement(descriptor, 31, DoubleSerializer, homeLatitude)
      homeLongitude = compositeDecoder.decodeNullableSerializableElement(descriptor, 32, DoubleSerializer, homeLongitude)
      homeAddress = compositeDecoder.decodeNullableSerializableElement(descriptor, 33, StringSerializer, homeAddress)
      // JsonElementSerializer keeps serviceZones as an untyped JSON tree, whatever its shape in
      // the input.
      serviceZones = compositeDecoder.decodeNullableSerializableElement(descriptor, 34, JsonElementSerializer, serviceZones)
      maxRadiusKm = compositeDecoder.decodeNullableSerializableElement(descriptor, 35, DoubleSerializer, maxRadiusKm)
      maxConcurrentTasks = compositeDecoder.decodeIntElement(descriptor, 36)
      maxWeightKg = compositeDecoder.decodeNullableSerializableElement(descriptor, 37, DoubleSerializer, maxWeightKg)
      bankName = compositeDecoder.decodeNullableSerializableElement(descriptor, 38, StringSerializer, bankName)
      bankAccountNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 39, StringSerializer, bankAccountNumber)
      bankAccountName = compositeDecoder.decodeNullableSerializableElement(descriptor, 40, StringSerializer, bankAccountName)
      data = compositeDecoder.decodeNullableSerializableElement(descriptor, 41, JsonElementSerializer, data)
      firstTaskAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 42, LocalDateTimeSerializer, firstTaskAt)
      lastTaskAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 43, LocalDateTimeSerializer, lastTaskAt)
      lastOnlineAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 44, LocalDateTimeSerializer, lastOnlineAt)
      autoAcceptTasks = compositeDecoder.decodeBooleanElement(descriptor, 45)
      pushEnabled = compositeDecoder.decodeBooleanElement(descriptor, 46)
      // The serializer cast from Agent.serializers decodes the metadata map, keeping the same
      // serializer instance used in the indexed branch.
      metadata = compositeDecoder.decodeSerializableElement(descriptor, 47, serializers[47] as KSerializer<Map<String, JsonElement?>>, metadata)
    } else {
      // Indexed mode: both masks start empty and gain a bit only for elements the decoder actually
      // reports, in whatever order it reports them.
      mask0 = 0
      mask1 = 0
      // Loops until the decoder signals the end. A repeated index decodes again, replacing the
      // earlier value, and ORs in a bit that is already set.
      while (true) {
        // The index is the element's position in the descriptor as resolved by the format, for
        // example from a JSON key name. Any value outside -1 and 0 to 47 falls to the else branch
        // and throws UnknownFieldException.
        val index = compositeDecoder.decodeElementIndex(descriptor)
        when (index) {
          -1 -> break
          0 -> {
            id = compositeDecoder.decodeStringElement(descriptor, 0)
            // 1 is 1 shl 0, the bit for index 0.
            mask0 = mask0 or 1
          }
          1 -> {
            userId = compositeDecoder.decodeStringElement(descriptor, 1)
            mask0 = mask0 or 2
          }
          2 -> {
            agentCode = compositeDecoder.decodeStringElement(descriptor, 2)
            mask0 = mask0 or 4
          }
          3 -> {
            agentType = compositeDecoder.decodeSerializableElement(descriptor, 3, AgentTypeSerializer, agentType)
            mask0 = mask0 or 8
          }
          4 -> {
            providerId = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, providerId)
            mask0 = mask0 or 16
          }
          5 -> {
            fullName = compositeDecoder.decodeStringElement(descriptor, 5)
            mask0 = mask0 or 32
          }
          6 -> {
            phone = compositeDecoder.decodeStringElement(descriptor, 6)
            mask0 = mask0 or 64
          }
          7 -> {
            email = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, email)
            mask0 = mask0 or 128
          }
          8 -> {
            photoUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, photoUrl)
            mask0 = mask0 or 256
          }
          9 -> {
            nik = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer, nik)
            mask0 = mask0 or 512
          }
          10 -> {
            ktpPhotoUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer, ktpPhotoUrl)
            mask0 = mask0 or 1024
          }
          11 -> {
            selfieKtpUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer, selfieKtpUrl)
            mask0 = mask0 or 2048
          }
          12 -> {
            vehicleType = compositeDecoder.decodeSerializableElement(descriptor, 12, VehicleTypeSerializer, vehicleType)
            mask0 = mask0 or 4096
          }
          13 -> {
            vehicleBrand = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer, vehicleBrand)
            mask0 = mask0 or 8192
          }
          14 -> {
            vehicleModel = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer, vehicleModel)
            mask0 = mask0 or 16384
          }
          15 -> {
            vehicleYear = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, IntSerializer, vehicleYear)
            mask0 = mask0 or 32768
          }
          16 -> {
            vehicleColor = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, StringSerializer, vehicleColor)
            mask0 = mask0 or 65536
          }
          17 -> {
            licensePlate = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, StringSerializer, licensePlate)
            mask0 = mask0 or 131072
          }
          18 -> {
            stnkPhotoUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, StringSerializer, stnkPhotoUrl)
            mask0 = mask0 or 262144
          }
          19 -> {
            simPhotoUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, StringSerializer, simPhotoUrl)
            mask0 = mask0 or 524288
          }
          20 -> {
            simType = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, StringSerializer, simType)
            mask0 = mask0 or 1048576
          }
          21 -> {
            simExpiresAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 21, LocalDateSerializer, simExpiresAt)
            mask0 = mask0 or 2097152
          }
          22 -> {
            status = compositeDecoder.decodeSerializableElement(descriptor, 22, AgentStatusSerializer, status)
            mask0 = mask0 or 4194304
          }
          23 -> {
            onlineStatus = compositeDecoder.decodeSerializableElement(descriptor, 23, AgentOnlineStatusSerializer, onlineStatus)
            mask0 = mask0 or 8388608
          }
          24 -> {
            isVerified = compositeDecoder.decodeBooleanElement(descriptor, 24)
            mask0 = mask0 or 16777216
          }
          25 -> {
            verifiedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 25, LocalDateTimeSerializer, verifiedAt)
            mask0 = mask0 or 33554432
          }
          26 -> {
            verifiedBy = compositeDecoder.decodeNullableSerializableElement(descriptor, 26, StringSerializer, verifiedBy)
            mask0 = mask0 or 67108864
          }
          27 -> {
            rejectionReason = compositeDecoder.decodeNullableSerializableElement(descriptor, 27, StringSerializer, rejectionReason)
            mask0 = mask0 or 134217728
          }
          28 -> {
            currentLatitude = compositeDecoder.decodeNullableSerializableElement(descriptor, 28, DoubleSerializer, currentLatitude)
            mask0 = mask0 or 268435456
          }
          29 -> {
            currentLongitude = compositeDecoder.decodeNullableSerializableElement(descriptor, 29, DoubleSerializer, currentLongitude)
            mask0 = mask0 or 536870912
          }
          30 -> {
            locationUpdatedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 30, LocalDateTimeSerializer, locationUpdatedAt)
            mask0 = mask0 or 1073741824
          }
          31 -> {
            homeLatitude = compositeDecoder.decodeNullableSerializableElement(descriptor, 31, DoubleSerializer, homeLatitude)
            // Index 31 uses the sign bit: Int.MIN_VALUE is 1 shl 31, the highest bit of mask0, so
            // this is the last element mask0 can record.
            mask0 = mask0 or Int.MIN_VALUE
          }
          32 -> {
            homeLongitude = compositeDecoder.decodeNullableSerializableElement(descriptor, 32, DoubleSerializer, homeLongitude)
            // From index 32 the bits move to mask1 and restart at 1, so index 32 is bit 0 and
            // index 47 below is 1 shl 15, which is 32768.
            mask1 = mask1 or 1
          }
          33 -> {
            homeAddress = compositeDecoder.decodeNullableSerializableElement(descriptor, 33, StringSerializer, homeAddress)
            mask1 = mask1 or 2
          }
          34 -> {
            serviceZones = compositeDecoder.decodeNullableSerializableElement(descriptor, 34, JsonElementSerializer, serviceZones)
            mask1 = mask1 or 4
          }
          35 -> {
            maxRadiusKm = compositeDecoder.decodeNullableSerializableElement(descriptor, 35, DoubleSerializer, maxRadiusKm)
            mask1 = mask1 or 8
          }
          36 -> {
            maxConcurrentTasks = compositeDecoder.decodeIntElement(descriptor, 36)
            mask1 = mask1 or 16
          }
          37 -> {
            maxWeightKg = compositeDecoder.decodeNullableSerializableElement(descriptor, 37, DoubleSerializer, maxWeightKg)
            mask1 = mask1 or 32
          }
          38 -> {
            bankName = compositeDecoder.decodeNullableSerializableElement(descriptor, 38, StringSerializer, bankName)
            mask1 = mask1 or 64
          }
          39 -> {
            bankAccountNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 39, StringSerializer, bankAccountNumber)
            mask1 = mask1 or 128
          }
          40 -> {
            bankAccountName = compositeDecoder.decodeNullableSerializableElement(descriptor, 40, StringSerializer, bankAccountName)
            mask1 = mask1 or 256
          }
          41 -> {
            data = compositeDecoder.decodeNullableSerializableElement(descriptor, 41, JsonElementSerializer, data)
            mask1 = mask1 or 512
          }
          42 -> {
            firstTaskAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 42, LocalDateTimeSerializer, firstTaskAt)
            mask1 = mask1 or 1024
          }
          43 -> {
            lastTaskAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 43, LocalDateTimeSerializer, lastTaskAt)
            mask1 = mask1 or 2048
          }
          44 -> {
            lastOnlineAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 44, LocalDateTimeSerializer, lastOnlineAt)
            mask1 = mask1 or 4096
          }
          45 -> {
            autoAcceptTasks = compositeDecoder.decodeBooleanElement(descriptor, 45)
            mask1 = mask1 or 8192
          }
          46 -> {
            pushEnabled = compositeDecoder.decodeBooleanElement(descriptor, 46)
            mask1 = mask1 or 16384
          }
          47 -> {
            // Same cast serializer as the sequential branch, so both modes decode metadata the
            // same way.
            metadata = compositeDecoder.decodeSerializableElement(descriptor, 47, serializers[47] as KSerializer<Map<String, JsonElement?>>, metadata)
            mask1 = mask1 or 32768
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Runs after either mode; in indexed mode it is reached only once -1 has been returned, so the
    // format has consumed the whole object.
    compositeDecoder.endStructure(descriptor)
    // The two masks go ahead of the 48 values, giving the constructor a record of which values
    // were read and which still hold their initial null, false or 0. Example: input holding only
    // id and isVerified yields mask0 of 16777217, which is bits 0 and 24, and mask1 of 0.
    return Agent(mask0, mask1, id, userId, agentCode, agentType, providerId, fullName, phone, email, photoUrl,
        nik, ktpPhotoUrl, selfieKtpUrl, vehicleType, vehicleBrand, vehicleModel, vehicleYear, vehicleColor, licensePlate, stnkPhotoUrl, simPhotoUrl,
        simType, simExpiresAt, status, onlineStatus, isVerified, verifiedAt, verifiedBy, rejectionReason, currentLatitude, currentLongitude, locationUpdatedAt,
        homeLatitude, homeLongitude, homeAddress, serviceZones, maxRadiusKm, maxConcurrentTasks, maxWeightKg, bankName, bankAccountNumber, bankAccountName, data,
        firstTaskAt, lastTaskAt, lastOnlineAt, autoAcceptTasks, pushEnabled, metadata)
  }

  /**
   * Writes all 48 elements in index order, with no presence or default checks, so false and 0
   * values are written too. Null fields go through the nullable encode calls, which leave it to
   * the format how a null appears.
   */
  public override fun serialize(encoder: Encoder, `value`: Agent) {
    // Each encode call below must name the same index and serializer as the descriptor and
    // childSerializers, so that the output reads back through deserialize.
    val compositeEncoder = encoder.beginStructure(descriptor)
    // Fetched once for the metadata element at index 47, as in deserialize.
    val serializers = Agent.serializers
    // Non-null strings use encodeStringElement, matching decodeStringElement on the read side.
    compositeEncoder.encodeStringElement(descriptor, 0, `value`.id)
    compositeEncoder.encodeStringElement(descriptor, 1, `value`.userId)
    compositeEncoder.encodeStringElement(descriptor, 2, `value`.agentCode)
    compositeEncoder.encodeSerializableElement(descriptor, 3, AgentTypeSerializer, `value`.agentType)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer, `value`.providerId)
    compositeEncoder.encodeStringElement(descriptor, 5, `value`.fullName)
    compositeEncoder.encodeStringElement(descriptor, 6, `value`.phone)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer, `value`.email)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer, `value`.photoUrl)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 9, StringSerializer, `value`.nik)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 10, StringSerializer, `value`.ktpPhotoUrl)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 11, StringSerializer, `value`.selfieKtpUrl)
    compositeEncoder.encodeSerializableElement(descriptor, 12, VehicleTypeSerializer, `value`.vehicleType)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 13, StringSerializer, `value`.vehicleBrand)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 14, StringSerializer, `value`.vehicleModel)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 15, IntSerializer, `value`.vehicleYear)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 16, StringSerializer, `value`.vehicleColor)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 17, StringSerializer, `value`.licensePlate)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 18, StringSerializer, `value`.stnkPhotoUrl)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 19, StringSerializer, `value`.simPhotoUrl)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 20, StringSerializer, `value`.simType)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 21, LocalDateSerializer, `value`.simExpiresAt)
    compositeEncoder.encodeSerializableElement(descriptor, 22, AgentStatusSerializer, `value`.status)
    compositeEncoder.encodeSerializableElement(descriptor, 23, AgentOnlineStatusSerializer, `value`.onlineStatus)
    compositeEncoder.encodeBooleanElement(descriptor, 24, `value`.isVerified)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 25, LocalDateTimeSerializer, `value`.verifiedAt)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 26, StringSerializer, `value`.verifiedBy)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 27, StringSerializer, `value`.rejectionReason)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 28, DoubleSerializer, `value`.currentLatitude)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 29, DoubleSerializer, `value`.currentLongitude)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 30, LocalDateTimeSerializer, `value`.locationUpdatedAt)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 31, DoubleSerializer, `value`.homeLatitude)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 32, DoubleSerializer, `value`.homeLongitude)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 33, StringSerializer, `value`.homeAddress)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 34, JsonElementSerializer, `value`.serviceZones)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 35, DoubleSerializer, `value`.maxRadiusKm)
    // maxConcurrentTasks is a non-null Int and is written with encodeIntElement even when it is 0.
    compositeEncoder.encodeIntElement(descriptor, 36, `value`.maxConcurrentTasks)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 37, DoubleSerializer, `value`.maxWeightKg)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 38, StringSerializer, `value`.bankName)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 39, StringSerializer, `value`.bankAccountNumber)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 40, StringSerializer, `value`.bankAccountName)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 41, JsonElementSerializer, `value`.`data`)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 42, LocalDateTimeSerializer, `value`.firstTaskAt)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 43, LocalDateTimeSerializer, `value`.lastTaskAt)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 44, LocalDateTimeSerializer, `value`.lastOnlineAt)
    compositeEncoder.encodeBooleanElement(descriptor, 45, `value`.autoAcceptTasks)
    compositeEncoder.encodeBooleanElement(descriptor, 46, `value`.pushEnabled)
    // The unchecked cast here and in deserialize must agree with the Map<String, JsonElement?>
    // type of the metadata property.
    compositeEncoder.encodeSerializableElement(descriptor, 47, serializers[47] as KSerializer<Map<String, JsonElement?>>, `value`.metadata)
    // Closes the object for the format and must follow the last element write.
    compositeEncoder.endStructure(descriptor)
  }
}
