package app.mapping

/** Where a picked service type sits in the catalog: its category and its type (SelectionHandler). */
data class ServiceTypeMapping(val categoryId: String?, val typeId: String?)
