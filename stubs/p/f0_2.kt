// Stands for androidx.collection.MutableScatterMap (R8 p.f0) as lowered code groups values in it (any key, any value).
@file:Suppress("ClassName")

package p

typealias f0_2 = androidx.collection.MutableScatterMap<Any, Any?>
