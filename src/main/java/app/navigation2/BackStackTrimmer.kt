package app.navigation2

class BackStackTrimmer(
  val mode: Int,
) : Function1<List<Screen>, List<Screen>> {
  // A stack with a single entry is returned unchanged
  public override fun invoke(stack: List<Screen>): List<Screen> {
    when {
      mode == 0 -> {
        // Empty and single-entry stacks return the input as is; otherwise the top entry is dropped.
        val normalized = (if (stack.size > 1) stack else null) ?: return stack
        return normalized.dropLast(1)
      }
      mode == 1 -> {
        val normalized = (if (stack.size > 1) stack else null) ?: return stack
        return normalized.dropLast(1)
      }
      else -> {
        val normalized = (if (stack.size > 1) stack else null) ?: return stack
        return normalized.dropLast(1)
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
