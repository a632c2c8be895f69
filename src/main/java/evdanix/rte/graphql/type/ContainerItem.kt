/*
 * Declares the ContainerItem union type, so a value of this type is an object of one of the seven
 * member object types listed below.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.UnionType

class ContainerItem {
    companion object {
        val type: UnionType = UnionType(
            "ContainerItem",
            LinkImage.type,
            LinkButton.type,
            LinkText.type,
            MediaMetadata.type,
            ContentMetadata.type,
            CollectionMetadata.type,
            PromotionalTeaser.type,
        )
    }
}
