package presets

/** The preset chips of SwitchLambda kind 5: the first commit names none. */
object PresetOptions {
    @JvmField
    val all: List<String> = emptyList()
}

/** The preset chips' content type. */
object PresetLambdas {
    @JvmField
    val contentType: (Any?) -> Any? = { "preset" }
}
