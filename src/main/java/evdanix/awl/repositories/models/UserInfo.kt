/*
 * Wraps the experiences taken from a UserInfoQuery result; fromRTEModel passes the account's
 * experiences to Experience.fromModel and falls back through orDef when the account info or the
 * experiences are null.
 */
package evdanix.awl.repositories.models

import evdanix.awl.extensions.orDef
import evdanix.rte.graphql.UserInfoQuery

data class UserInfo(
    val experiences: List<Experience>,
) {
    companion object {
        fun fromRTEModel(model: UserInfoQuery.Data) = UserInfo(
            experiences = model.userAccountInfo
                ?.let { userAccountInfo ->
                    userAccountInfo.experiences?.let { experiences ->
                        Experience.fromModel(experiences)
                    }
                }.orDef()
        )
    }
}
