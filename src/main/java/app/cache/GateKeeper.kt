/*
 * Immutable pair of a gate name and its enabled flag. Equality and hashing use both values.
 */
package app.cache

data class GateKeeper(val name: String, val enabled: Boolean)
