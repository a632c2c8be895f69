/*
 * Models three kinds of query state payload: groups of CRDT states keyed by Num, groups keyed by
 * String, and a tuple of extended numeric values. Both group types get clean, collect and map from
 * StateGroupPayload. That interface applies each operation to the wrapped CRDTGroup and rewraps
 * the result through withValue, so each concrete group supplies only its value, an emptiness check
 * and the rewrapping.
 */
package com.permutive.queryengine.state

sealed interface StatePayload {
  fun clean(): StatePayload

  fun isEmpty(): Boolean

  data class NumberGroup(override val value: CRDTGroup<Num>) : StateGroupPayload<Num> {
    /**
     * A plain map is always wrapped as an unbounded group.
     */
    constructor(m: Map<Num, CRDTState>) : this(CRDTGroup.Unbounded(m))

    override fun isEmpty(): Boolean = value.isEmpty()

    override fun withValue(v: CRDTGroup<Num>): NumberGroup = NumberGroup(v)
  }

  data class StringGroup(override val value: CRDTGroup<String>) : StateGroupPayload<String> {
    constructor(m: Map<String, CRDTState>) : this(CRDTGroup.Unbounded(m))

    override fun isEmpty(): Boolean = value.isEmpty()

    override fun withValue(v: CRDTGroup<String>): StringGroup = StringGroup(v)
  }

  data class Tuple(val value: List<ExtendedAlgebra<Num>>) : StatePayload {
    override fun isEmpty(): Boolean = value.isEmpty()

    override fun clean(): Tuple = this

    companion object {
      /**
       * Wraps each number as an ExtendedAlgebra.Value and keeps the list order.
       */
      fun values(ls: List<Num>): Tuple = Tuple(ls.map { ExtendedAlgebra.Value(it) })
    }
  }

  sealed interface StateGroupPayload<K> : StatePayload {
    override fun clean(): StateGroupPayload<K> = withValue(value.clean())

    fun collect(f: (CRDTState) -> CRDTState): StatePayload = withValue(value.collect(f))

    fun map(f: (CRDTState) -> CRDTState): StateGroupPayload<K> = withValue(value.map(f))

    val value: CRDTGroup<K>

    fun withValue(v: CRDTGroup<K>): StateGroupPayload<K>
  }
}
