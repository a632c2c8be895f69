/*
 * Builds an app-side label and title pair from either of two GraphQL fragment shapes.
 */
package evdanix.awl.repositories.models

import bond.precious.graphql.fragment.Content
import bond.precious.graphql.fragment.SearchMedia

data class Badge(val label: String?, val title: String?) {

    companion object {
        /**
         * The fields sit one level deeper here; a null at either level gives null fields, never a
         * null Badge.
         */
        fun parseGQLContent(badge: SearchMedia.Badge?): Badge {
            val label: String? = badge?.badge?.label
            val title: String? = badge?.badge?.title
            return Badge(label, title)
        }

        /**
         * Reads label and title directly; a null argument yields a Badge with both fields null.
         */
        fun parseGQLContent(badge: Content.Badge?): Badge {
            return Badge(badge?.label, badge?.title)
        }
    }
}
