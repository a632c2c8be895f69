// Kotlin-callable copy of Apollo 3's BooleanExpressions JVM facade, as the generated GraphQL code calls it.
package com.apollographql.apollo3.api.facades

import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.BPossibleTypes
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BVariable
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.and as apolloAnd
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.not as apolloNot
import com.apollographql.apollo3.api.possibleTypes as apolloPossibleTypes
import com.apollographql.apollo3.api.variable as apolloVariable

/**
 * The Apollo functions are imported under apollo-prefixed aliases because these members share
 * their names; an unqualified call such as and(...) inside the object would resolve to the member
 * itself and recurse.
 */
object BooleanExpressions {
  /**
   * The spread operator passes the vararg on as separate arguments.
   */
  fun possibleTypes(vararg typenames: String): BooleanExpression<BPossibleTypes> = apolloPossibleTypes(*typenames)
  fun variable(name: String): BooleanExpression<BVariable> = apolloVariable(name)
  fun <T : Any> and(vararg other: BooleanExpression<T>): BooleanExpression<T> = apolloAnd(*other)
  fun <T : Any> not(other: BooleanExpression<T>): BooleanExpression<T> = apolloNot(other)
  /**
   * Returns whatever Apollo's evaluate extension decides for the expression, given the variables,
   * typename, adapter context and path.
   */
  fun evaluate(
    expression: BooleanExpression<BTerm>,
    variables: Set<String>,
    typename: String?,
    adapterContext: AdapterContext,
    path: List<Any>?,
  ): Boolean = expression.evaluate(variables, typename, adapterContext, path)
}
