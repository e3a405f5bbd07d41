/*
 * Holds one customer's notification, payment, service, default-address, display and privacy
 * settings as read-only properties that kotlinx.serialization can read and write. Equality,
 * hashing and the string form are written out by hand over the same 25 properties, in declaration
 * order. Adding a property therefore means extending equals, hashCode and toString together;
 * otherwise two preferences differing only in that property would compare equal. The companion
 * array has one slot per property, and only metadata's slot holds a serializer.
 */
package app.model

import app.laundry.LaundryServiceType
import app.laundry.PaymentMethod
import app.laundry.PickupMode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement

/**
 * Preferensi customer
 *
 * @property preferredPaymentMethod Metode pembayaran pilihan user
 * @property preferredServiceType Layanan cucian pilihan user
 * @property preferredPickupMethod Mode pickup pilihan user
 * @property language Bahasa antarmuka
 * @property darkMode Mode tampilan gelap
 */
@Serializable
public class CustomerPreference(
  public val id: String,
  public val customerId: String,
  public val notifyOrderPush: Boolean,
  public val notifyOrderSms: Boolean,
  public val notifyOrderWhatsapp: Boolean,
  public val notifyOrderEmail: Boolean,
  public val notifyPromoPush: Boolean,
  public val notifyPromoSms: Boolean,
  public val notifyPromoWhatsapp: Boolean,
  public val notifyPromoEmail: Boolean,
  public val notifySystemPush: Boolean,
  public val notifySystemEmail: Boolean,
  public val preferredPaymentMethod: PaymentMethod,
  public val savePaymentMethods: Boolean,
  public val preferredServiceType: LaundryServiceType,
  public val preferredPickupMethod: PickupMode,
  public val defaultPickupAddressId: String?,
  public val defaultDeliveryAddressId: String?,
  public val language: String,
  public val currency: String,
  public val darkMode: Boolean,
  public val shareOrderHistory: Boolean,
  public val allowMarketing: Boolean,
  public val allowAnalytics: Boolean,
  public val metadata: Map<String, JsonElement?>,
) {
  /**
   * Returns true for the same instance, and false for null or any object that is not a
   * CustomerPreference. Otherwise it compares every property with == and stops at the first
   * difference. metadata is compared with map equality, so the order of its keys does not matter.
   */
  public override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other!is CustomerPreference) return false
    if(this.id!=other.id) return false
    if(this.customerId!=other.customerId) return false
    if(this.notifyOrderPush!=other.notifyOrderPush) return false
    if(this.notifyOrderSms!=other.notifyOrderSms) return false
    if(this.notifyOrderWhatsapp!=other.notifyOrderWhatsapp) return false
    if(this.notifyOrderEmail!=other.notifyOrderEmail) return false
    if(this.notifyPromoPush!=other.notifyPromoPush) return false
    if(this.notifyPromoSms!=other.notifyPromoSms) return false
    if(this.notifyPromoWhatsapp!=other.notifyPromoWhatsapp) return false
    if(this.notifyPromoEmail!=other.notifyPromoEmail) return false
    if(this.notifySystemPush!=other.notifySystemPush) return false
    if(this.notifySystemEmail!=other.notifySystemEmail) return false
    if(this.preferredPaymentMethod!=other.preferredPaymentMethod) return false
    if(this.savePaymentMethods!=other.savePaymentMethods) return false
    if(this.preferredServiceType!=other.preferredServiceType) return false
    if(this.preferredPickupMethod!=other.preferredPickupMethod) return false
    if(this.defaultPickupAddressId!=other.defaultPickupAddressId) return false
    if(this.defaultDeliveryAddressId!=other.defaultDeliveryAddressId) return false
    if(this.language!=other.language) return false
    if(this.currency!=other.currency) return false
    if(this.darkMode!=other.darkMode) return false
    if(this.shareOrderHistory!=other.shareOrderHistory) return false
    if(this.allowMarketing!=other.allowMarketing) return false
    if(this.allowAnalytics!=other.allowAnalytics) return false
    if(this.metadata!=other.metadata) return false
    return true
  }

  /**
   * Folds each property into result as result*31 + hash, in the same order that equals checks
   * them, so equal preferences produce equal hashes. With just two fields a and b this gives a*31
   * + b. Int arithmetic wraps silently on overflow.
   */
  public override fun hashCode(): Int  {
    var `result`: Int = id.hashCode()
    `result`=`result`*31+customerId.hashCode()
    `result`=`result`*31+notifyOrderPush.hashCode()
    `result`=`result`*31+notifyOrderSms.hashCode()
    `result`=`result`*31+notifyOrderWhatsapp.hashCode()
    `result`=`result`*31+notifyOrderEmail.hashCode()
    `result`=`result`*31+notifyPromoPush.hashCode()
    `result`=`result`*31+notifyPromoSms.hashCode()
    `result`=`result`*31+notifyPromoWhatsapp.hashCode()
    `result`=`result`*31+notifyPromoEmail.hashCode()
    `result`=`result`*31+notifySystemPush.hashCode()
    `result`=`result`*31+notifySystemEmail.hashCode()
    `result`=`result`*31+preferredPaymentMethod.hashCode()
    `result`=`result`*31+savePaymentMethods.hashCode()
    `result`=`result`*31+preferredServiceType.hashCode()
    `result`=`result`*31+preferredPickupMethod.hashCode()
    // A null address id adds 0 instead of a hash, so preferences with no default addresses still
    // hash consistently.
    val `pickupAddressId`: String? = defaultPickupAddressId
    `result`=`result`*31+(`pickupAddressId`?.hashCode() ?: 0)
    val `deliveryAddressId`: String? = defaultDeliveryAddressId
    `result`=`result`*31+(`deliveryAddressId`?.hashCode() ?: 0)
    `result`=`result`*31+language.hashCode()
    `result`=`result`*31+currency.hashCode()
    `result`=`result`*31+darkMode.hashCode()
    `result`=`result`*31+shareOrderHistory.hashCode()
    `result`=`result`*31+allowMarketing.hashCode()
    `result`=`result`*31+allowAnalytics.hashCode()
    `result`=`result`*31+metadata.hashCode()
    return `result`
  }

  /**
   * Builds CustomerPreference(id=..., customerId=..., ..., metadata=...) with every property in
   * declaration order. A null address id appears as null, and metadata appears in the map's own
   * string form.
   */
  public override fun toString(): String  {
    val sb: String = buildString {
      append("CustomerPreference(id=")
      append(id)
      append(", customerId=")
      append(customerId)
      append(", notifyOrderPush=")
      append(notifyOrderPush)
      append(", notifyOrderSms=")
      append(notifyOrderSms)
      append(", notifyOrderWhatsapp=")
      append(notifyOrderWhatsapp)
      append(", notifyOrderEmail=")
      append(notifyOrderEmail)
      append(", notifyPromoPush=")
      append(notifyPromoPush)
      append(", notifyPromoSms=")
      append(notifyPromoSms)
      append(", notifyPromoWhatsapp=")
      append(notifyPromoWhatsapp)
      append(", notifyPromoEmail=")
      append(notifyPromoEmail)
      append(", notifySystemPush=")
      append(notifySystemPush)
      append(", notifySystemEmail=")
      append(notifySystemEmail)
      append(", preferredPaymentMethod=")
      append(preferredPaymentMethod)
      append(", savePaymentMethods=")
      append(savePaymentMethods)
      append(", preferredServiceType=")
      append(preferredServiceType)
      append(", preferredPickupMethod=")
      append(preferredPickupMethod)
      append(", defaultPickupAddressId=")
      append(defaultPickupAddressId)
      append(", defaultDeliveryAddressId=")
      append(defaultDeliveryAddressId)
      append(", language=")
      append(language)
      append(", currency=")
      append(currency)
      append(", darkMode=")
      append(darkMode)
      append(", shareOrderHistory=")
      append(shareOrderHistory)
      append(", allowMarketing=")
      append(allowMarketing)
      append(", allowAnalytics=")
      append(allowAnalytics)
      append(", metadata=")
      append(metadata)
      append(")")
    }
    return sb
  }

  /**
   * Has 25 slots, one per property in declaration order. Only index 24 (metadata) holds a
   * serializer, a map with String keys and nullable JsonElement values; every other slot is null.
   */
  public companion object {
    public val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable))
  }
}
