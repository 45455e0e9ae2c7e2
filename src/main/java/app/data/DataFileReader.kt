package app.data

object DataFileReader {

    @JvmStatic
    fun <T> iterator(TIMESTAMP_KEY: ItemList<T>) = object : Iterator<T> {

        private var index: Int = 0

        override fun hasNext(): Boolean {
            return index < TIMESTAMP_KEY.size
        }

        override fun next(): T {
            return TIMESTAMP_KEY[index++]
        }
    }
}
