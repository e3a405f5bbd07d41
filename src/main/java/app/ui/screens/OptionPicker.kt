package app.ui.screens

/** A chip picker over [OPTIONS] (SwitchLambda kind 2): the option chosen so far, marked among the chips. */
class OptionPicker(val selected: Any? = null) {
    companion object {
        /** The picker's options: the first commit names none. */
        @JvmField
        val OPTIONS: List<String> = emptyList()
    }
}

/** A lazy list's content type for the entry at an index (SwitchLambda's chip lists). */
typealias ListContentType = ContentTypeMapper
