package format.display

/** The display of a piece that shows nothing of the value (fixed text). */
class EmptyDisplayFormat : DisplayFormat {
    override fun equals(other: Any?): Boolean = other is EmptyDisplayFormat

    override fun hashCode(): Int = 0
}
