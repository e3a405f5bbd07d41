package app.ui.compose

/**
 * One entry of the courier dropdown (FormSectionLambda section 7, drawn by DetailSectionRenderer
 * section 2): title, then description, then caption in the muted color.
 */
data class CourierOption(
    val title: String,
    val description: String,
    val caption: String,
) {
    companion object {
        /** The couriers offered, in dropdown order. The first commit names none of them. */
        @JvmField
        val options: List<CourierOption> = emptyList()
    }
}
