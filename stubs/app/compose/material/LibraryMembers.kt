// R8 member names of served library classes as DispatchFunction0 reads them (extensions in the caller's package,
// handing on to the real members; several are the libraries' internal members, reached as their own code does):
// Modifier.Node's kind sets, child and attach flag, DelegatingNode's delegate, a DelegatableNode's node, FocusTargetNode's
// focus properties, MutableVector (add, isNotEmpty, removeAt, size), MutableIntState's value, MutableScatterMap's
// insert slot with its key and value arrays, and ShaderBrush.createShader over a packed size.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.compose.material

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode

/** kindSet */
val Modifier.Node.f: Int get() = kindSet

/** aggregateChildKindSet */
val Modifier.Node.g: Int get() = aggregateChildKindSet

/** child */
val Modifier.Node.i_2: Modifier.Node? get() = child

/** isAttached */
val Modifier.Node.p: Boolean get() = isAttached

/** DelegatingNode.delegate */
val DelegatingNode.r: Modifier.Node? get() = delegate

/** DelegatableNode.node */
val DelegatableNode.c: Modifier.Node get() = node

/** fetchFocusProperties() */
fun FocusTargetNode.M0(): FocusProperties = fetchFocusProperties()

/** canFocus */
val FocusProperties.a: Boolean get() = canFocus

/** add */
fun <T> MutableVector<T>.b(element: T): Boolean = add(element)

/** isNotEmpty() */
fun MutableVector<*>.l(): Boolean = isNotEmpty()

/** removeAt(index) */
fun <T> MutableVector<T>.n(index: Int): T = removeAt(index)

/** size */
val MutableVector<*>.f: Int get() = size

/** intValue */
fun MutableIntState.g(): Int = intValue

/** intValue = value */
fun MutableIntState.h(value: Int) {
    intValue = value
}

/** findInsertIndex(key): the key's slot, or the inverse of the slot to insert it at. */
fun MutableScatterMap<Any, Any?>.e(key: Any): Int = findInsertIndex(key)

/** keys */
val MutableScatterMap<Any, Any?>.b: Array<Any?> get() = keys

/** values */
val MutableScatterMap<Any, Any?>.c: Array<Any?> get() = values

/** createShader(size), the size packed. */
fun ShaderBrush.b(size: Long): Shader = createShader(Size(size))
