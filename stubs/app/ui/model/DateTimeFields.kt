// Stand for kotlinx-datetime's internal pieces that R8 merged into app.ui.model under other names: the partly
// filled date (EquipmentLabels: IncompleteLocalDate), time (HandlerConfig: IncompleteLocalTime), date-time
// (ContextScope) and UTC offset (IconPathsKt: IncompleteUtcOffset); the decimal fraction of a second
// (ApiResponseWrapper: DecimalFraction); the property references the field specs read
// (DeleteContinuation, ... , DeepCleanService); and the factories of the lazy ISO formats (ShowToast), which hand on
// to the served library's formats.
package app.ui.model

import kotlin.reflect.KMutableProperty1
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.UtcOffset

class EquipmentLabels(var year: Int?, var monthNumber: Int?, var dayOfMonth: Int?, var isoDayOfWeek: Int?)

class HandlerConfig

class ContextScope(@JvmField val date: EquipmentLabels, @JvmField val time: HandlerConfig)

class IconPathsKt(var isNegative: Boolean?, var totalHoursAbs: Int?, var minutesOfHour: Int?, var secondsOfMinute: Int?)

class ApiResponseWrapper(@JvmField val fractionalPart: Int, @JvmField val digits: Int)

object DeleteContinuation : KMutableProperty1<EquipmentLabels, Int?> by EquipmentLabels::year
object ItemContinuation : KMutableProperty1<EquipmentLabels, Int?> by EquipmentLabels::monthNumber
object AddressBodyContinuation : KMutableProperty1<EquipmentLabels, Int?> by EquipmentLabels::dayOfMonth
object AddressSingleContinuation : KMutableProperty1<EquipmentLabels, Int?> by EquipmentLabels::isoDayOfWeek

object GoodsReceiptItemSerializer : KMutableProperty1<IconPathsKt, Boolean?> by IconPathsKt::isNegative
object PaginatedCitiesContinuation : KMutableProperty1<IconPathsKt, Int?> by IconPathsKt::totalHoursAbs
object Warehouse2 : KMutableProperty1<IconPathsKt, Int?> by IconPathsKt::minutesOfHour
object DeepCleanService : KMutableProperty1<IconPathsKt, Int?> by IconPathsKt::secondsOfMinute

object ShowToast {
    @JvmField
    val handlerFactory: () -> Any = { LocalTime.Formats.ISO }

    @JvmField
    val defaultFactory: () -> Any = { LocalDateTime.Formats.ISO }

    @JvmField
    val firstFactory: () -> Any = { UtcOffset.Formats.ISO }

    @JvmField
    val secondFactory: () -> Any = { UtcOffset.Formats.ISO_BASIC }

    @JvmField
    val thirdFactory: () -> Any = { UtcOffset.Formats.FOUR_DIGITS }
}
