package app.buffer

import kotlin.math.min

class ValueBuffer(values: IntArray) {

    private var values: IntArray = values
    private var count: Int = product(values)
    private var weights = FloatArray(count)

    val length get() = values.size

    operator fun get(i: Int): Int {
        return values[i]
    }

    // Replaces the values and resizes the weights, keeping the entries that still fit.
    fun reshape(values: IntArray) {
        this.values = values
        val size = product(values)
        val arr = FloatArray(size)
        System.arraycopy(weights, 0, arr, 0, min(count, size))
        weights = arr
        count = size
    }

    fun getData(): FloatArray {
        return weights
    }

    companion object ProductCalc {

        // Product of all entries; an empty array is rejected.
        private fun product(values: IntArray): Int = when {
            values.isEmpty() -> throw UnsupportedOperationException("")
            else -> {
                var result = values[0]
                for (i in 1..values.lastIndex) {
                    result *= values[i]
                }
                result
            }
        }
    }
}
