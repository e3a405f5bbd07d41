package format.display

/** The display of several parts one after another, in list order. */
class ConcatenatedDisplayFormat(val formats: List<DisplayFormat>) : DisplayFormat {
    override fun equals(other: Any?): Boolean = other is ConcatenatedDisplayFormat && formats == other.formats

    override fun hashCode(): Int = formats.hashCode()
}
