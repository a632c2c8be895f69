/*
 * Describes the IAPPromotionalOffer object type, which implements the AceContent and Node
 * interfaces for fragment matching.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class IAPPromotionalOffer {
    companion object {
        val type: ObjectType = ObjectType.Builder("IAPPromotionalOffer").interfaces(listOf(AceContent.type,
                    Node.type)).build()
    }
}
