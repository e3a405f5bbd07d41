// Stand-ins for the runtime's internal movable-content pieces (R8 u0.m1, u0.q0, u0.p0, u0.a1) as the grouping lambda R8
// merged into DispatchFunction0 (kind 12) reads them: m1_2 a holder of references `a`, q0_2 one reference (its content
// `a` and parameter `b`), p0_2 JoinedKey (a key of two parts, equal by both), a1_2 the multimap over the grouped map.
@file:Suppress("ClassName")

package u0

import androidx.collection.MutableScatterMap

class m1_2(@JvmField val a: List<Any?>)

class q0_2(@JvmField val a: Any, @JvmField val b: Any?)

data class p0_2(@JvmField val a: Any?, @JvmField val b: Any?)

class a1_2(@JvmField val a: MutableScatterMap<Any, Any?>)
