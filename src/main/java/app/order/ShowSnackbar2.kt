package app.order


/** Show a snackbar message. */
data class ShowSnackbar2(val message: String) : NavIconLambda() {
    /**
     * Prints as ShowSnackbar(message=...), without the class name's trailing 2.
     */
    override fun toString(): String = "ShowSnackbar(message=$message)"
}
