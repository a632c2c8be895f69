package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.UnionType

/**
 * A media tab element
 *
 * Union of [Grid][evdanix.cms.graphql.type.Grid], [Link][evdanix.cms.graphql.type.Link], [MediaTabReference][evdanix.cms.graphql.type.MediaTabReference], [Rotator][evdanix.cms.graphql.type.Rotator], [SocialElement][evdanix.cms.graphql.type.SocialElement], [Sponsorship][evdanix.cms.graphql.type.Sponsorship], [WebForm][evdanix.cms.graphql.type.WebForm]
 *
 * Possible types:
 *  - Grid
 *  - Link
 *  - MediaTabReference
 *  - Rotator
 *  - SocialElement
 *  - Sponsorship
 *  - WebForm
 */
class MediaTabElement {
  companion object {
    /**
     * The member list must equal the schema's union; a type added to the union there needs its
     * descriptor added here too.
     */
    val type: UnionType = UnionType("MediaTabElement", Grid.type, Link.type,
        MediaTabReference.type, Rotator.type, SocialElement.type, Sponsorship.type, WebForm.type)
  }
}
