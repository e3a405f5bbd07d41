/*
 * Emits one layout node per call, choosing its measure policy, modifier and child scope from kind,
 * or hands content straight to a wrapper or a scope call. Each node-building branch follows the
 * same order. It checks for a skip, then builds the policy and modifier and starts the node. It
 * creates the node on insertion or reuses it otherwise, then pushes policy, locals, key hash and
 * modifier. Finally it runs content and closes the group. Kind is fixed at construction, so one
 * instance renders the same shape on every restart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.internal

import androidx.compose.foundation.layout.LayoutWeightElement
import dimens.Dimens
import helpers.NodeHelpers
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import lambdas.RestartableLambda
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnContentScope
import layout.ColumnPolicies
import layout.FlowRowContentScope
import node.UiNodeFactories
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.ComposeUtils
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import wrappers.ContentWrappers

/**
 * Two-argument composable body taking the composer and changedFlags; arity 2 is given to Lambda.
 */
public class ComposableContentLambda : Lambda<Unit>, Function2<ComposeContext, Int, Unit> {
    /**
     * Branch selector read on every invoke; 1 and 2 share the column branch, and any value outside
     * 0 to 5 reaches the flow-row branch.
     */
    public val kind: Int
    public val content: RestartableLambda

    /**
     * Always yields kind 0, the branch that hands content to ContentWrappers.
     */
    public constructor(content: RestartableLambda, changed: Int) : super(2) {
        this.kind = 0
        this.content = content
    }

    /**
     * Lets the caller pick the kind; see invoke for which value builds which layout.
     */
    public constructor(content: RestartableLambda, kind: Int, marker: Byte) : super(2) {
        this.kind = kind
        this.content = content
    }

    override fun invoke(composer: ComposeContext, changedFlags: Int) {
        when (kind) {
            0 -> {
                // Kind 0 ignores the incoming changedFlags and derives the flags it passes on from
                // the fixed value 7.
                val flags = ComposeUtils.updateChangedFlags(7)
                ContentWrappers.wrap(content, composer, flags)
            }
            1, 2 -> {
                // Skips the node only when the low two bits of changedFlags are exactly 2 and the
                // composer says it can skip; changedFlags 6 (binary 110) has low bits 10 and may
                // skip, while 7 (111) always recomposes.
                if ((changedFlags and 3) == 2 && (composer as ComposeContextImpl).canSkip()) {
                    (composer as ComposeContextImpl).skipToGroupEnd()
                } else {
                    // Column policy with top arrangement and start alignment, computed through the
                    // composer before the node is started, like the modifier below.
                    val policy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0)
                    val impl = composer as ComposeContextImpl
                    // Hash and locals are captured before startNode opens the node.
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val modifier = ModifierMaterializer.materialize(EmptyModifier.INSTANCE, composer)
                    val factory = UiNodeFactories.CONSTRUCTOR
                    // A node is built from the factory only while inserting; on recomposition the
                    // existing node is reused, so the updates below apply to it.
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // Policy and locals are handed to applyUpdate on every pass, each with the
                    // setter to run against the current node.
                    ComposeUtils.applyUpdate(policy, UiNodeFactories.SET_MEASURE_POLICY, composer)
                    ComposeUtils.applyUpdate(locals, UiNodeFactories.SET_LOCALS, composer)
                    val setKeyHash = UiNodeFactories.SET_KEY_HASH
                    // The key hash setter runs on insertion or when the remembered value differs
                    // from keyHash; an equal remembered hash leaves the node untouched.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    // The modifier is the last node property set, once the node exists.
                    ComposeUtils.applyUpdate(modifier, UiNodeFactories.SET_MODIFIER, composer)
                    // Children run with the column scope as receiver and 6 as their changed flags.
                    content.invoke(ColumnContentScope.INSTANCE, composer, 6)
                    // Closes the group opened by startNode; every non-skipped node branch ends
                    // this way so groups stay balanced.
                    impl.endGroup(true)
                }
            }
            3 -> {
                if ((changedFlags and 3) == 2 && (composer as ComposeContextImpl).canSkip()) {
                    (composer as ComposeContextImpl).skipToGroupEnd()
                } else {
                    // Centered box whose modifier starts from EmptyModifier and the two minimum
                    // dimensions; otherwise the same node sequence as the column branch.
                    val minWidth = Dimens.MIN_WIDTH
                    val minHeight = Dimens.MIN_HEIGHT
                    val sized = androidx.compose.foundation.layout.d_2.j(EmptyModifier.INSTANCE, minWidth, minHeight)
                    val policy = BoxPolicies.boxPolicy(Alignments.CENTER, false)
                    val impl = composer as ComposeContextImpl
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val modifier = ModifierMaterializer.materialize(sized, composer)
                    val factory = UiNodeFactories.CONSTRUCTOR
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeUtils.applyUpdate(policy, UiNodeFactories.SET_MEASURE_POLICY, composer)
                    ComposeUtils.applyUpdate(locals, UiNodeFactories.SET_LOCALS, composer)
                    val setKeyHash = UiNodeFactories.SET_KEY_HASH
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeUtils.applyUpdate(modifier, UiNodeFactories.SET_MODIFIER, composer)
                    // Box content gets no scope receiver here, only the composer and 0 as changed
                    // flags.
                    content.invoke(composer, 0)
                    impl.endGroup(true)
                }
            }
            4 -> {
                if ((changedFlags and 3) == 2 && (composer as ComposeContextImpl).canSkip()) {
                    (composer as ComposeContextImpl).skipToGroupEnd()
                } else {
                    // Centered box whose modifier is built from EmptyModifier and the value 1.0
                    // before it is materialized.
                    val sized = androidx.compose.foundation.layout.d_2.c(EmptyModifier.INSTANCE, 1.0f)
                    val policy = BoxPolicies.boxPolicy(Alignments.CENTER, false)
                    val impl = composer as ComposeContextImpl
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val modifier = ModifierMaterializer.materialize(sized, composer)
                    val factory = UiNodeFactories.CONSTRUCTOR
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeUtils.applyUpdate(policy, UiNodeFactories.SET_MEASURE_POLICY, composer)
                    ComposeUtils.applyUpdate(locals, UiNodeFactories.SET_LOCALS, composer)
                    val setKeyHash = UiNodeFactories.SET_KEY_HASH
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeUtils.applyUpdate(modifier, UiNodeFactories.SET_MODIFIER, composer)
                    content.invoke(composer, 0)
                    impl.endGroup(true)
                }
            }
            5 -> {
                if ((changedFlags and 3) == 2 && (composer as ComposeContextImpl).canSkip()) {
                    (composer as ComposeContextImpl).skipToGroupEnd()
                } else {
                    // A weight not greater than zero throws IllegalArgumentException with the
                    // message built here; the value checked is the same 1.0 given to
                    // LayoutWeightElement below.
                    if (!(1.0f > 0.0)) {
                        val message = io.ktor.http.c_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The weight is capped at Float.MAX_VALUE before going into
                    // LayoutWeightElement with true as its second argument; for 1.0 the cap leaves
                    // it at 1.0.
                    val weighted = androidx.compose.foundation.layout.c_2.n(
                        LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                        0,
                        0.0f,
                        0,
                        0.0f,
                        10
                    )
                    // Top-start alignment instead of the centered policy of kinds 3 and 4.
                    val policy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                    val impl = composer as ComposeContextImpl
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val modifier = ModifierMaterializer.materialize(weighted, composer)
                    val factory = UiNodeFactories.CONSTRUCTOR
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeUtils.applyUpdate(policy, UiNodeFactories.SET_MEASURE_POLICY, composer)
                    ComposeUtils.applyUpdate(locals, UiNodeFactories.SET_LOCALS, composer)
                    val setKeyHash = UiNodeFactories.SET_KEY_HASH
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeUtils.applyUpdate(modifier, UiNodeFactories.SET_MODIFIER, composer)
                    content.invoke(composer, 0)
                    impl.endGroup(true)
                }
            }
            else -> {
                if ((changedFlags and 3) == 2 && (composer as ComposeContextImpl).canSkip()) {
                    (composer as ComposeContextImpl).skipToGroupEnd()
                } else {
                    // This branch emits no node of its own; content runs directly in the flow-row
                    // scope with 6 as changed flags.
                    content.invoke(FlowRowContentScope.INSTANCE, composer, 6)
                }
            }
        }
    }
}
