/*
 * A growable int stack whose contents are also read as consecutive triples. sortRange sorts those
 * triples in place by quicksort.
 */
package app.util

class TripleSortBuffer @JvmOverloads constructor(capacity: Int = 10) {
    var elements = IntArray(capacity)
    var size = 0

    fun pop(): Int = elements[--size]

    fun push(value: Int) {
        if (size >= elements.size) elements = elements.copyOf(elements.size * 2)
        elements[size++] = value
    }

    fun pushTriple(a: Int, b: Int, c: Int) {
        if (size + 3 >= elements.size) elements = elements.copyOf(elements.size * 2)
        val e = elements
        // pushTriple(1, 2, 10) stores 11, 12, 10, so the first two values are offsets from c.
        e[size] = c + a
        e[size + 1] = c + b
        e[size + 2] = c
        size += 3
    }

    fun pushQuad(a: Int, b: Int, c: Int, d: Int) {
        if (size + 4 >= elements.size) elements = elements.copyOf(elements.size * 2)
        val e = elements
        e[size] = a
        e[size + 1] = b
        e[size + 2] = c
        e[size + 3] = d
        size += 4
    }

    // Quicksort of the triples from start to end by first, then second value; the last triple is the pivot
    fun sortRange(start: Int, end: Int) {
        if (start >= end) return
        val pivot = end
        // start and end are the indexes of the first slot of the first and last triples, both
        // inclusive. i trails one triple behind the last triple found not above the pivot.
        var i = start - 3
        var j = start
        while (j < pivot) {
            val triples = elements
            val a = triples[j]
            val b = triples[pivot]
            if (a < b || (a == b && triples[j + 1] <= triples[pivot + 1])) {
                i += 3
                swapTriples(i, j)
            }
            j += 3
        }
        // With first values 5, 3, 4 at 0, 3, 6, only 3 moves, giving 3, 5, 4. This swap then
        // yields 3, 4, 5, and both recursions get single triples.
        swapTriples(i + 3, pivot)
        sortRange(start, i)
        sortRange(i + 6, pivot)
    }

    fun swapTriples(posA: Int, posB: Int) {
        val t = elements
        val tmp = t[posA]; t[posA] = t[posB]; t[posB] = tmp
        val tmp2 = t[posA + 1]; t[posA + 1] = t[posB + 1]; t[posB + 1] = tmp2
        val tmp3 = t[posA + 2]; t[posA + 2] = t[posB + 2]; t[posB + 2] = tmp3
    }
}
