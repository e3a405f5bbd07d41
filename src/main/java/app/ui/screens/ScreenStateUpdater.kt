/*
 * Routes a value picked on a screen into two Compose state holders, and the kind fixed at
 * construction decides which cast applies and what gets written. Navigation kinds write false into
 * valueState and the received screen into screenState. Id kinds store a String id and move
 * screenState to the matching Detail screen. The remaining kinds store a picked model object, or a
 * part of it, and set screenState to a flag, a range or ContentMode.Options.
 */
package app.ui.screens

import app.order.DateFilter as DateRangeEnum
import androidx.compose.runtime.MutableState
import app.catalog.pricingTypeOptions
import app.ui.compose2.Selection
import app.model.ProviderServiceAddon as Addon
import app.model.ServiceType
import app.navigation2.AddressDetailScreen
import app.navigation2.AddressScreen
import app.navigation2.CartItemScreen
import app.navigation2.CartScreen
import app.navigation2.CustomerDetailScreen
import app.navigation2.CustomerScreen
import app.navigation2.ItemScreen
import app.navigation2.OptionScreen
import app.navigation2.OrderDetailScreen
import app.navigation2.OrderScreen
import app.navigation2.ScheduleScreen
import app.navigation2.ServiceScreen
import app.order.ProcessingItem

/**
 * Callback shared by several screens: depending on [kind] it stores the received value, or a value
 * derived from it, in [valueState] and updates [screenState].
 */
class ScreenStateUpdater(
    valueState: MutableState<*>,
    screenState: MutableState<*>,
    val kind: Int,
) : (Any?) -> Unit {
    // The holders are written with values of the kind's own type (a String? id, a Boolean, ...).
    @Suppress("UNCHECKED_CAST") val valueState = valueState as MutableState<Any?>
    /**
     * These are unchecked casts, so a holder of a narrower type accepts any value here and fails
     * only where its value is later read.
     */
    @Suppress("UNCHECKED_CAST") val screenState = screenState as MutableState<Any?>

    /**
     * The value must have the type its kind casts to, or the call throws ClassCastException before
     * either holder changes. Every kind writes both holders except kind 6, which writes only one.
     */
    override fun invoke(value: Any?) {
        // Each instance serves one callback. Any kind outside 0 to 28 falls to the else branch and
        // is treated as a CustomerScreen navigation.
        when (kind) {
            0 -> {
                // valueState receives only the service part, while screenState keeps the whole
                // item.
                val orderItem = value as OrderServiceItem
                valueState.value = orderItem.service
                screenState.value = orderItem
            }

            1 -> {
                val customer = value as CreateOrderCustomer
                valueState.value = customer
                // In this kind screenState holds a Boolean flag, and picking a customer sets it to
                // false.
                screenState.value = false
            }

            2 -> {
                val address = value as PickupAddress
                valueState.value = address
                // The address kind and the schedule kind both return the content to
                // ContentMode.Options after storing the pick.
                screenState.value = ContentMode.Options
            }

            3 -> {
                val schedule = value as PickupSchedule
                valueState.value = schedule
                screenState.value = ContentMode.Options
            }

            4 -> {
                val item = value as ProcessingItem
                // Kinds 4 and 5 behave the same way: only the item's id is kept, and the flag is
                // set to true.
                val id = item.id
                val map = statusStyles
                valueState.value = id
                screenState.value = true
            }

            5 -> {
                val item = value as ProcessingItem
                val id = item.id
                val map = statusStyles
                valueState.value = id
                screenState.value = true
            }

            6 -> {
                val option = value as DateRangeEnum
                // Picking Custom only raises the flag in valueState and leaves the current range
                // in screenState untouched. Any other option is written as the new range and
                // leaves the flag as it was.
                if (option == DateRangeEnum.Custom) {
                    valueState.value = true
                } else {
                    screenState.value = option
                }
            }

            7 -> {
                val selections = value as List<*>
                // An empty list gives null here and so clears the value. A first element that is
                // not a Selection throws ClassCastException.
                val first = selections.firstOrNull() as Selection?
                // The "no parent" placeholder selection clears the value
                valueState.value =
                    if (first?.id != "__no_parent__" && first != null) first.id else null
                // The flag is set to false whatever was selected, including the cleared case.
                screenState.value = false
            }

            8 -> {
                val addon = value as Addon
                valueState.value = addon
                screenState.value = true
            }

            9 -> {
                val serviceType = value as ServiceType
                val option = pricingTypeOptions
                valueState.value = serviceType
                screenState.value = true
            }

            // This is the navigation pattern: false first, then the target screen. Kinds 12, 14,
            // 16, 18, 20 to 28 and the else branch repeat it with their own screen types.
            10 -> {
                val screen = value as OrderScreen
                valueState.value = false
                screenState.value = screen
            }

            11 -> {
                // Kinds 11, 13, 15, 17 and 19 follow the id pattern. For example, an order id
                // stored here leads to OrderDetailScreen.Detail, and an id under kind 13 leads to
                // CustomerScreen.Detail.
                val id = value as String
                valueState.value = id
                screenState.value = OrderDetailScreen.Detail
            }

            12 -> {
                val screen = value as CustomerScreen
                valueState.value = false
                screenState.value = screen
            }

            13 -> {
                val id = value as String
                valueState.value = id
                screenState.value = CustomerScreen.Detail
            }

            14 -> {
                val screen = value as CustomerDetailScreen
                valueState.value = false
                screenState.value = screen
            }

            15 -> {
                val id = value as String
                valueState.value = id
                screenState.value = CustomerDetailScreen.Detail
            }

            16 -> {
                val screen = value as AddressScreen
                valueState.value = false
                screenState.value = screen
            }

            17 -> {
                val id = value as String
                valueState.value = id
                screenState.value = AddressScreen.Detail
            }

            18 -> {
                val screen = value as AddressDetailScreen
                valueState.value = false
                screenState.value = screen
            }

            19 -> {
                val id = value as String
                valueState.value = id
                screenState.value = AddressDetailScreen.Detail
            }

            20 -> {
                val screen = value as ScheduleScreen
                valueState.value = false
                screenState.value = screen
            }

            21 -> {
                val screen = value as CartScreen
                valueState.value = false
                screenState.value = screen
            }

            22 -> {
                // Kind 22 performs the same cast and writes as kind 10.
                val screen = value as OrderScreen
                valueState.value = false
                screenState.value = screen
            }

            23 -> {
                val screen = value as CartItemScreen
                valueState.value = false
                screenState.value = screen
            }

            24 -> {
                val screen = value as CartScreen
                valueState.value = false
                screenState.value = screen
            }

            25 -> {
                val screen = value as ItemScreen
                valueState.value = false
                screenState.value = screen
            }

            26 -> {
                val screen = value as OptionScreen
                valueState.value = false
                screenState.value = screen
            }

            27 -> {
                val screen = value as OptionScreen
                valueState.value = false
                screenState.value = screen
            }

            28 -> {
                val screen = value as ServiceScreen
                valueState.value = false
                screenState.value = screen
            }

            else -> {
                // The fallback expects a CustomerScreen, like kind 12, so an unknown kind given
                // any other value type throws here.
                val screen = value as CustomerScreen
                valueState.value = false
                screenState.value = screen
            }
        }
    }
}
