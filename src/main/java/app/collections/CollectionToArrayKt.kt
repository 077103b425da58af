/*
 * Copies a collection's elements into an array without relying on its reported size. Both
 * functions size the array from size and then keep reading the iterator: the array grows by half
 * when more elements arrive and is trimmed when fewer do. toArray always allocates its own array.
 * toTypedArray reuses the caller's array when it is large enough, and otherwise creates one with
 * the same component type by reflection.
 */
package app.collections

/**
 * Shared zero-length array that toArray returns for every empty collection, so all those calls get
 * the same instance.
 */
@JvmField
val EMPTY: Array<Any?> = arrayOfNulls(0)

fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    if (size == 0) return EMPTY
    val it = iterator()
    // A collection can report a nonzero size while its iterator yields nothing; that case still
    // returns EMPTY.
    if (!it.hasNext()) return EMPTY
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // the collection yielded more elements than it reported: grow by half
            var newSize = (i * 3 + 1).ushr(1)
            // Growth is about 1.5x: i = 4 gives 13 ushr 1 = 6. If i*3+1 overflows, the result can
            // drop to i or below, so the size is capped at Int.MAX_VALUE - 2; a full array already
            // at that cap throws OutOfMemoryError.
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) {
            // Fewer elements than reported: for example, size 5 with 3 yielded gives a copy of
            // length 3.
            return result.copyOf(i)
        }
    }
}

fun <T> Collection<*>.toTypedArray(array: Array<T>): Array<T> {
    val size = this.size
    if (size == 0) {
        // An empty collection returns the caller's own array, with null written to slot 0 when it
        // has one.
        if (array.size > 0) {
            array[0] = null as T
        }
        return array
    }
    val it = iterator()
    if (!it.hasNext()) {
        if (array.size > 0) {
            array[0] = null as T
        }
        return array
    }
    var result = if (size <= array.size) {
        array
    } else {
        // The caller's array is too small, so a new one of length size is made with its runtime
        // component type.
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>
    }
    var i = 0
    while (true) {
        result[i++] = it.next() as T
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // the collection yielded more elements than it reported: grow by half
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize) as Array<T>
        } else if (!it.hasNext()) {
            // If the caller's array had spare room, null is written just after the last element;
            // an allocated array is trimmed to i instead.
            return if (result === array) {
                result[i] = null as T
                result
            } else {
                result.copyOf(i) as Array<T>
            }
        }
    }
}
