/*
 * Offers comparison helpers: a lexicographic list comparator built from an element comparator, and
 * a maximum that tolerates null on either side.
 */
package com.permutive.queryengine.state

import kotlin.comparisons.maxOf

internal fun <A> listComparator(elComp: Comparator<A>): Comparator<List<A>> =
  Comparator { a, b -> if (a === b) 0 else compareLists(elComp, a, b) }

private fun <A> compareLists(
  comparator: Comparator<A>,
  a: List<A>,
  b: List<A>
): Int {
  var x = a
  var y = b
  while (x.isNotEmpty()) {
    // When a is longer but y runs out first, a is greater; for example, [1,2] against [1] gives 1.
    if (y.isEmpty()) return (1)
    val i = comparator.compare(x.first(), y.first())
    if (i != 0) return (i)
    x = x.drop(1)
    y = y.drop(1)
  }
  return if (y.isEmpty()) 0 else -1
}

internal fun <K : Comparable<K>> getMax(k0: K?, k1: K?): K? =
  when {
    k0 == null -> k1
    k1 != null -> maxOf(k0, k1)
    else -> k0
  }
