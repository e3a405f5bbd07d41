// Stand for kotlinx-datetime's internal field specs that app.ui.model's Java holders build: FieldDescriptor is an
// unsigned number field (UnsignedFieldSpec: its range and the sign field it follows), SimpleFieldDescriptor a field
// of any kind (GenericFieldSpec). Their last argument is the compiler's mask of the arguments left at their default.
package format

import app.ui.model.DefaultFieldHolder

class FieldDescriptor(
    @JvmField val accessor: FieldType<*, *>,
    @JvmField val minValue: Int,
    @JvmField val maxValue: Int,
    @JvmField val sign: DefaultFieldHolder?,
    defaults: Int
)

class SimpleFieldDescriptor(@JvmField val accessor: FieldType<*, *>, name: String?, defaults: Int) {
    @JvmField
    val name: String = name ?: accessor.name
}
