package app.navigation2

class BackStackTrimmer(
  val mode: Int,
) : Function1<List<Screen>, List<Screen>> {
  // A stack with a single entry is returned unchanged
  public override fun invoke(stack: List<Screen>): List<Screen> {
    when {
      mode == 0 -> {
        // Empty and single-entry stacks return the input as is, and when o yields null the input
        // stack is returned too.
        val normalized = (if (stack.size > 1) stack else null) ?: return stack
        return o(normalized) ?: stack
      }
      mode == 1 -> {
        val normalized = (if (stack.size > 1) stack else null) ?: return stack
        return o(normalized) ?: stack
      }
      else -> {
        val normalized = (if (stack.size > 1) stack else null) ?: return stack
        return o(normalized) ?: stack
      }
    }
  }

  public companion object {
    /**
     * The three instances differ only in mode.
     */
    public val ROOT_TRIMMER: BackStackTrimmer = BackStackTrimmer(0)

    public val TAB_TRIMMER: BackStackTrimmer = BackStackTrimmer(1)

    public val STACK_TRIMMER: BackStackTrimmer = BackStackTrimmer(2)
  }
}
