// Stands for kotlinx-datetime's AmPmMarker under the name app.ui.model.ColumnAccessor imports; written as a class
// because that caller is Java, which can't see a typealias.
package options

enum class Alignment { AM, PM }
