/*
 * Serializable destination carrying a user role and the bottom tab to open first, which defaults
 * to Home when none is given.
 */
package app.navigation2

import app.staff2.UserRole
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class Main(
  public val role: UserRole,
  public val initialTab: BottomTab = BottomTab.Home,
) : AbstractStateSerializers() {
  /**
   * Equality, hash code and text form all use exactly role and initialTab.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Main) return false
    return role == other.role && initialTab == other.initialTab
  }

  public override fun hashCode(): Int {
    var result = role.hashCode()
    // Combines the two hashes as 31 * role hash + tab hash, so the same role with a different tab
    // usually hashes differently.
    result = 31 * result + initialTab.hashCode()
    return result
  }

  public override fun toString(): String =
      "Main(role=${role}, initialTab=${initialTab})"

  public companion object {
    /** The element serializers, by position: role, initialTab. */
    @JvmField
    public val childSerializers: Array<KSerializer<*>> = arrayOf(UserRole.serializer(), BottomTab.serializer())
  }
}
