package app.data

/**
 * Makes a read-only iterator that walks an array by index. next past the end throws
 * ArrayIndexOutOfBoundsException, and Kotlin's Iterator has no remove.
 */
object ArrayIterators {

    @JvmStatic
    fun <T> iterator(array: Array<T>) = object : Iterator<T> {

        private var index: Int = 0

        override fun hasNext(): Boolean {
            return index < array.size
        }

        override fun next(): T {
            return array[index++]
        }
    }
}
