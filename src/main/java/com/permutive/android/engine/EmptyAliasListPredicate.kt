/*
 * Tests whether a list of alias entities is empty, as an RxJava predicate.
 */
package com.permutive.android.engine

import com.permutive.android.identify.db.model.AliasEntity
import io.reactivex.functions.Predicate

object EmptyAliasListPredicate : Predicate<List<AliasEntity>> {
    override fun test(it: List<AliasEntity>): Boolean = it.isEmpty()
}
