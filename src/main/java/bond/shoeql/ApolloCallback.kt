/*
 * Base callback type whose two abstract methods receive an Apollo operation's exception or typed
 * response.
 */
package bond.shoeql

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException

abstract class ApolloCallback<T : Operation.Data> {

    abstract fun onFailure(exception: ApolloException)
    abstract fun onResponse(response: ApolloResponse<T>)
}
