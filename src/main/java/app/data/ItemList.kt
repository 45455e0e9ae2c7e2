package app.data

typealias ItemList<T> = Array<T>
