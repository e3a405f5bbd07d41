package app.order


/** Error message to show to the user. */
data class ShowError2(val message: String) : NavIconLambda() {
    /**
     * Prints as ShowError(message=...), without the class name's trailing 2.
     */
    override fun toString(): String = "ShowError(message=$message)"
}
