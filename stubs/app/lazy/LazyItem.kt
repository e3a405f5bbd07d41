// Stands for foundation's internal lazy-layout item and its measured form (LazyLayoutMeasuredItem), whose measured size is packed in a Long (width in the upper, height in the lower 32 bits).
package app.lazy

interface LazyItem

interface MeasuredLazyItem : LazyItem {
    val packedSize: Long
}
