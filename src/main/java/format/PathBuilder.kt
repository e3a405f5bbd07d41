/*
 * Keeps every entry in one untyped list, segments, which different methods fill with different
 * kinds: the drawing methods append path command objects, the second constructor stores
 * FloatSpringSpec entries read back by get, insertSorted and popMin treat the list as a heap of
 * boxed integers, and addFormat appends structure formats. Each reader casts entries to the kind
 * it expects, so one instance must be filled and read with a single kind.
 */
package format

import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import painter.base.PathCommands
import painter.base.PathSource
import painter.commands.ArcHorizontalTo
import painter.commands.Close
import painter.commands.ComposeTextStyle
import painter.commands.CubicTo
import painter.commands.HorizontalLineTo
import painter.commands.LineTo
import painter.commands.MoveTo
import painter.commands.QuadTo
import painter.commands.RelativeCubicTo
import painter.commands.RelativeMoveTo
import painter.commands.SmoothQuadTo
import painter.commands.VerticalLineTo
import runtime.Checks

class PathBuilder : PathCommands {
    val segments: ArrayList<Any>

    /**
     * Any other kind gets a default-sized list; kind affects only the starting capacity.
     */
    constructor(kind: Int) {
        // kind 2 starts with room for 32 entries
        this.segments = if (kind == 2) ArrayList<Any>(32) else ArrayList<Any>()
    }

    constructor(coefficients: Float, dependencies: Float, defaultCommands: PathSource) {
        // Builds one spring spec per value of the source, for indices 0 until size(), each sharing
        // the same two leading parameters.
        val entries = (0 until defaultCommands.size()).map { FloatSpringSpec(coefficients, dependencies, defaultCommands.get(it)) }

        this.segments = ArrayList<Any>(entries)
    }

    override fun get(index: Int): FloatAnimationSpec {
        // Throws ClassCastException unless the entry is a FloatSpringSpec, as the second
        // constructor builds.
        return segments.get(index) as FloatSpringSpec
    }

    /**
     * Keeps segments as a binary max-heap of Ints with the largest value at the root: the value is
     * appended and sifted up past smaller parents. A value equal to the root or the last entry is
     * ignored, while an empty list goes straight to insertion. Example: inserting 12 into [9, 5]
     * moves 9 down to index 2 and gives [12, 5, 9].
     */
    public fun insertSorted(elements: Int) {
        val heap = segments
        // fast returns for edge cases
        if (heap.isEmpty()) {
            // nothing
        } else if ({ val value1 = heap[0] as Number; value1.toInt() }() == elements) {
            return
        } else if ({ val value1 = heap.last() as Number; value1.toInt() }() == elements) return


        var pos = heap.size // insertion position
        heap.add(elements) // placeholder, overwritten below
        while (pos > 0) {
            // Parent index of pos: 0 for pos 1 and 2, and 1 for pos 3, the same as (pos - 1) / 2.
            val max = (pos + 1 ushr 1) - 1

            val value1 = heap[max] as Number

            // An equal or smaller value stops the climb, so every parent stays greater than or
            // equal to its children.
            if (elements <= value1.toInt()) break
            heap[pos] = value1
            pos = max
        }
        heap[pos] = elements

    }

    /**
     * Removes and returns the root, which is the largest value, together with every other copy of
     * it: each pass moves the last entry to the root and sifts it down, repeating while the new
     * root still equals the removed value. Fails through Checks.fail on an empty heap. Example:
     * [12, 5, 9] returns 12 and leaves [9, 5].
     */
    public fun popMin(): Int {
        val heap = segments

        val value = if (heap.size > 0) heap[0] as Number else {
            Checks.fail("Set is empty")
        }
        val min = value.toInt()

        while (heap.isNotEmpty() && ({
                val value1 = heap[0] as Number
                value1.toInt()
            }() == min)) {
            heap[0] = heap.last()
            heap.removeAt(heap.size - 1)

            val size = heap.size
            val pos = heap.size ushr 1 // the first location with no child
            var k = 0

            while (k < pos) {
                // moving down while a child is larger than k
                val value1 = heap[k] as Number
                val kValue = value1.toInt()
                // Children of k are 2k + 1 and 2k + 2, so k = 0 has children 1 and 2.
                val rChildPos = 2 * (k + 1)
                val lChildPos = rChildPos - 1

                // The left child always exists here, because k < size / 2 means 2k + 1 < size.
                val value2 = heap[lChildPos] as Number
                val lChildValue = value2.toInt()
                // ensure that we have a right child
                if (rChildPos < size && { val value1 = heap[rChildPos] as Number; value1.toInt() }() > lChildValue) {
                    // move down the right child
                    if ({ val value1 = heap[rChildPos] as Number; value1.toInt() }() <= kValue) break // done
                    heap[k] = { val value1 = heap[rChildPos] as Number; value1.toInt() }()
                    heap[rChildPos] = kValue
                    k = rChildPos
                } else if (lChildValue > kValue) {
                    // move down the left child
                    heap[k] = lChildValue
                    heap[lChildPos] = kValue
                    k = lChildPos
                } else {
                    break // we are ok
                }
            }

        }
        return min
    }

    /**
     * Each drawing method appends exactly one command to the end of segments, so the commands keep
     * the order of the calls.
     */
    fun moveTo(x: Float, y: Float) {
        segments.add(RelativeMoveTo(x, y))
    }

    fun lineTo(x: Float, y: Float) {
        segments.add(LineTo(x, y))
    }

    fun addArcVertical(y: Float) {
        segments.add(ComposeTextStyle(y))
    }

    fun addArcHorizontal(x: Float) {
        segments.add(ArcHorizontalTo(x))
    }

    fun addVerticalLine(y: Float) {
        segments.add(HorizontalLineTo(y))
    }

    fun closePath() {
        segments.add(Close)
    }

    fun smoothCurveTo(x2: Float, y2: Float) {
        segments.add(MoveTo(x2, y2))
    }

    /**
     * A structure format is added as one entry, and a concatenated one is flattened one level so
     * that its formats are added in order. Any other Format adds nothing.
     */
    fun addFormat(format: Format) {
        val list = segments
        if (format is StructureFormat) {
            list.add(format)
        } else if (format is ConcatenatedFormat) {
            val nested = format.formats




            for (ele in nested) list.add(ele as StructureFormat)

        }
    }

    fun addHorizontalLine(x: Float) {
        segments.add(VerticalLineTo(x))
    }

    fun addCubicCurve(x1: Float, y1: Float, x2: Float, y2: Float, x: Float, y: Float) {
        segments.add(CubicTo(x1, y1, x2, y2, x, y))
    }

    fun addRelativeCubic(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx: Float, dy: Float) {
        segments.add(RelativeCubicTo(dx1, dy1, dx2, dy2, dx, dy))
    }

    fun addSmoothQuadCurve(dx1: Float, dy1: Float, dx: Float, dy: Float) {
        segments.add(SmoothQuadTo(dx1, dy1, dx, dy))
    }

    fun addQuadCurve(dx: Float, dy: Float, dx2: Float, dy2: Float) {
        segments.add(QuadTo(dx, dy, dx2, dy2))
    }
}
