/*
 * Map computing each value from its supplier on first get, then caching it; other Map members see
 * only computed entries.
 */
package evdanix.awl.extensions

class LazyMap<KEY, VALUE>(
    private val lazyVals: Map<KEY, () -> VALUE>,
    val cache: MutableMap<KEY, VALUE> = mutableMapOf(),
) : Map<KEY, VALUE> by cache {

    override fun get(key: KEY): VALUE? {
        // A supplier returning null runs again on each get.
        if (cache[key] == null) {
            lazyVals[key]?.let { valueInvoke ->
                cache[key] = valueInvoke()
            }
        }

        return cache[key]
    }

    companion object {
        fun <KEY, VALUE> lazyMapOf(vararg entries: Pair<KEY, () -> VALUE>): LazyMap<KEY, VALUE> {
            return LazyMap(entries.toMap())
        }
    }
}
