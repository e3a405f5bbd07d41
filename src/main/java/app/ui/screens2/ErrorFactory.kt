package app.ui.screens2

/**
 * Builds the field maps that API errors carry (a ParseError's fieldErrors): the message under
 * "error" and its kind under "category". The API clients call it under several names.
 */
object ErrorFactory {
    /** A new icon path builder already moved to (x, y), as the icon builders call it. */
    @JvmStatic fun startPath(x: Float, y: Float): format.IconPathBuilder = format.IconPathBuilder(2).apply { moveTo(x, y) }

    // "Response parsing error: " + message, kind "general": a body that could not be read.
    @JvmStatic
    fun create(prefix: String, details: String?, context: String): Map<String, String> = parse(prefix, details, context)

    @JvmStatic
    fun create(technicalNotes: String, context: String): Map<String, String> =
        mapOf("error" to technicalNotes, "category" to context)

    @JvmStatic
    fun createError(message: String, context: String?, category: String): Map<String, String> = parse(message, context, category)

    @JvmStatic
    fun createDetails(prefix: String, message: String?, category: String): Map<String, String> = parse(prefix, message, category)

    @JvmStatic
    fun buildParseError(prefix: String, message: String?, category: String): Map<String, String> = parse(prefix, message, category)

    @JvmStatic
    fun detail(prefix: String, message: String?, category: String): Map<String, String> = parse(prefix, message, category)

    @JvmStatic
    fun errorDetails(prefix: String, message: String?, category: String): Map<String, String> = parse(prefix, message, category)

    @JvmStatic
    fun formatError(prefix: String, message: String?, category: String): Map<String, String> = parse(prefix, message, category)

    @JvmStatic
    fun formatMessage(prefix: String, message: String?, category: String): Map<String, String> = parse(prefix, message, category)

    @JvmStatic
    fun parseError(prefix: String, message: String?, category: String): Map<String, String> = parse(prefix, message, category)

    @JvmStatic
    fun parseFailed(prefix: String, message: String?, category: String): Map<String, String> = parse(prefix, message, category)

    @JvmStatic
    fun withMessage(prefix: String, message: String?, category: String): Map<String, String> = parse(prefix, message, category)

    /** The message alone, for a ParseError built from its message (its category is "general"). */
    @JvmStatic
    fun withCategory(prefix: String, errorMessage: String?, category: String): String = "$prefix$errorMessage"

    /** The currency, the separator and the amount joined ("Rp" " " "1500"). */
    @JvmStatic
    fun formatWithCurrency(currency: String?, separator: String, amount: String): String = "$currency$separator$amount"

    @JvmStatic
    fun errorWithCategory(prefix: String, errorMessage: String?, category: String): Map<String, String> =
        parse(prefix, errorMessage, category)

    @JvmStatic
    fun createGeneralError(message: String): Map<String, String> = mapOf("error" to message, "category" to "general")

    @JvmStatic
    fun parseErrorDetails(details: String?): Map<String, String> = parse("Response parsing error: ", details, "general")

    // (key, message, kind, "category"): a connectivity error's fields, e.g. {error=..., category=network}.
    @JvmStatic
    fun errorData(errorType: String, message: String, detail: String, category: String): Map<String, String> =
        mapOf(errorType to message, category to detail)

    @JvmStatic
    fun createData(errorType: String, message: String, detail: String, category: String): Map<String, String> =
        errorData(errorType, message, detail, category)

    @JvmStatic
    fun createErrorMap(errorType: String, message: String, detail: String, category: String): Map<String, String> =
        errorData(errorType, message, detail, category)

    @JvmStatic
    fun createErrorWithData(errorType: String, message: String, detail: String, category: String): Map<String, String> =
        errorData(errorType, message, detail, category)

    @JvmStatic
    fun formatDetails(errorType: String, message: String, detail: String, category: String): Map<String, String> =
        errorData(errorType, message, detail, category)

    @JvmStatic
    fun withData(errorType: String, message: String, detail: String, category: String): Map<String, String> =
        errorData(errorType, message, detail, category)

    @JvmStatic
    fun createWithData(errorType: String, message: String, category: String): Map<String, String> =
        mapOf(errorType to message, "category" to category)

    @JvmStatic
    fun createNetworkError(message: String, data: Map<String, String>): Map<String, String> = data + ("message" to message)

    @JvmStatic
    fun withFields(vararg fields: Pair<String, String>): Map<String, String> = mapOf(*fields)

    /** The lowered layouts' key-hash step (remember the hash, apply it to the node), as common.ComposeSupport does it. */
    @JvmStatic
    fun applyCompositeKeyHash(remembered: Int, composer: androidx.compose.runtime.Composer, applied: Int, block: Function2<*, *, *>) =
        common.ComposeSupport.applyKeyHash(remembered, composer, applied, block)

    /** A new icon path builder whose first command is moveTo(x, y), as the lowered icon code starts its paths. */
    @JvmStatic
    fun newPathMovedTo(x: Float, y: Float): androidx.compose.ui.graphics.vector.PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder().moveTo(x, y)

    private fun parse(prefix: String, message: String?, category: String): Map<String, String> =
        mapOf("error" to "$prefix$message", "category" to category)

    /** One step of a value class's hashCode: the hash so far plus the Boolean field's, times [factor]. */
    @JvmStatic
    fun combineHash(hash: Int, value: Boolean, factor: Int): Int = (hash + value.hashCode()) * factor
}
