/*
 * Converts GraphQL user-info experience entries into plain Experience models. It skips null
 * entries and null policy items, then passes each filtered policy list to Ext.orDef.
 */
package evdanix.awl.repositories.models

import evdanix.awl.extensions.Ext
import evdanix.rte.graphql.UserInfoQuery

/**
 * Simple model used to represent experience details, mapped from [UserInfoQuery.Experience].
 */

data class Experience (
    val id : String,
    val experienceSKU : String,
    val contentPolicySKU: List<String>,
    val featurePolicies : List<String>
) {
    companion object {
        fun fromModel(model: List<UserInfoQuery.Experience?>) : List<Experience> {
           return model.mapNotNull {
                // A null list element makes let return null, so mapNotNull drops it; for example,
                // [a, null, b] yields two models.
                it?.let { experience ->
                    Experience(
                        id = experience.id,
                        experienceSKU = experience.experienceSKU,
                        contentPolicySKU = Ext.orDef(experience.contentPolicySKUs?.filterNotNull()),
                        featurePolicies = Ext.orDef(experience.featurePolicies?.filterNotNull())
                    )
                }
            }
        }
    }
}
