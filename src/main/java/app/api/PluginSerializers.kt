/*
 * Names the serialization plugin's serializers for these request and response classes. Each object
 * delegates descriptor, serialize and deserialize to its class's generated serializer, so encoding
 * through either name gives the same JSON.
 */
package app.api

import kotlinx.serialization.KSerializer

/*
 * Serializers under the names the Java companions of these request and response classes return;
 * each hands on to the one the serialization plugin builds for its class.
 */

object CreateCustomerRequestSerializer : KSerializer<CreateCustomerRequest> by CreateCustomerRequest.serializer()

/**
 * The delegate is taken once, when the object is first used, and every later call shares it.
 */
object CreatePickupRequestSerializer : KSerializer<CreatePickupRequest> by CreatePickupRequest.serializer()

object OrderSubmitItemSerializer : KSerializer<OrderSubmitItem> by OrderSubmitItem.serializer()

object PhotoRecordDtoSerializer : KSerializer<PhotoRecordDto> by PhotoRecordDto.serializer()

object OperatingHoursDtoSerializer : KSerializer<OperatingHoursDto> by OperatingHoursDto.serializer()

object SaveDayHoursEntrySerializer : KSerializer<SaveDayHoursEntry> by SaveDayHoursEntry.serializer()

object StaffAccessResponseSerializer : KSerializer<StaffAccessResponse> by StaffAccessResponse.serializer()

object StaffRoleInfoSerializer : KSerializer<StaffRoleInfo> by StaffRoleInfo.serializer()

object UpdateDeliveryAgentRequestSerializer : KSerializer<UpdateDeliveryAgentRequest> by UpdateDeliveryAgentRequest.serializer()

object UpdateAddressRequestSerializer : KSerializer<UpdateAddressRequest> by UpdateAddressRequest.serializer()

object UpdateGoodsReceiptStatusRequestSerializer : KSerializer<UpdateGoodsReceiptStatusRequest> by UpdateGoodsReceiptStatusRequest.serializer()

/**
 * Through this one, unitPrice is written and read under the key unit_price, as its class's
 * SerialName sets.
 */
object UpdateOrderItemRequestSerializer : KSerializer<UpdateOrderItemRequest> by UpdateOrderItemRequest.serializer()

object ItemProcessingTransitionRequestDtoSerializer : KSerializer<ItemProcessingTransitionRequestDto> by ItemProcessingTransitionRequestDto.serializer()
