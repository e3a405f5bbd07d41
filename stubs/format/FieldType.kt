// Stands for kotlinx-datetime's internal field accessor (PropertyAccessor) that app.ui.model's field specs build:
// it reads and writes one field of a partly filled date, time or offset through a property reference.
package format

import kotlin.reflect.KMutableProperty1

class FieldType<T, V>(@JvmField val property: KMutableProperty1<T, V?>) {
    val name: String get() = property.name
}
