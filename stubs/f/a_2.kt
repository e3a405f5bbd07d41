// Stands for Dagger's InstanceFactory (R8 name f.a): c is the instance it provides.
@file:Suppress("ClassName")

package f

open class a_2(@JvmField val c: Any?)
