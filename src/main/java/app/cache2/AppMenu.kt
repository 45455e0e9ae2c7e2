package app.cache2

data class AppMenu(val name: String, val enabled: Boolean)
