/*
 * Converts an AuthConstraint fragment to and from a value object that holds an authRequired flag
 * and two optional names. Reading goes through invoke, which Mapper wraps, and writing goes
 * through marshaller. Both index the shared RESPONSE_FIELDS array, so its order must match the
 * constructor's parameter order.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class AuthConstraintInfo(
    val __typename: String = "AuthConstraint",
    val authRequired: Boolean,
    val packageName: String?,
    val subscriptionName: String?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AuthConstraintInfo.__typename)
            // authRequired is declared non-null in slot 1, so it is always written as a real
            // boolean.
            writer.writeBoolean(RESPONSE_FIELDS[1], this@AuthConstraintInfo.authRequired)
            writer.writeString(RESPONSE_FIELDS[2], this@AuthConstraintInfo.packageName)
            writer.writeString(RESPONSE_FIELDS[3], this@AuthConstraintInfo.subscriptionName)
        }
    }

    companion object {
        val FRAGMENT_DEFINITION: String = "fragment AuthConstraintInfo on AuthConstraint {\n  __typename\n  authRequired\n  packageName\n  subscriptionName\n}"
        /**
         * Only slots 2 and 3 are flagged nullable. A response may omit packageName and
         * subscriptionName, but not authRequired.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forBoolean("authRequired", "authRequired", null, false, null),
            ResponseField.forString("packageName", "packageName", null, true, null),
            ResponseField.forString("subscriptionName", "subscriptionName", null, true, null)
        )

        /**
         * readBoolean can yield null, and the !! turns a missing authRequired into a
         * NullPointerException here. The two names are passed through unchanged, nulls included.
         */
        operator fun invoke(reader: ResponseReader): AuthConstraintInfo {
            return AuthConstraintInfo(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readBoolean(RESPONSE_FIELDS[1])!!,
                reader.readString(RESPONSE_FIELDS[2]),
                reader.readString(RESPONSE_FIELDS[3])
            )
        }

        /**
         * Wraps invoke as a ResponseFieldMapper so it can be passed wherever a mapper is expected.
         */
        fun Mapper(): ResponseFieldMapper<AuthConstraintInfo> {
            return ResponseFieldMapper { reader ->
                return@ResponseFieldMapper invoke(reader)
            }
        }
    }
}
