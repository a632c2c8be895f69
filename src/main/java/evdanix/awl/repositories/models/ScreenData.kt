/*
 * Builds ScreenData from a ScreenQuery result. Null entries are dropped from the screen's
 * collections, which ScreenElement then parses. The collection type and ad unit are converted to
 * the app's own types, and a response with no screen still returns an object with an empty
 * collection list.
 */
package evdanix.awl.repositories.models

import evdanix.awl.extensions.orDef
import evdanix.cms.graphql.ScreenQuery

data class ScreenData(
    val id: String?,
    val title: String?,
    val screenCollectionType: ScreenCollectionType?,
    val containerType: String?,
    val adUnit: AdUnit?,
    val collections: List<ScreenElement>
)
{
    companion object {
        fun fromBondModel(bondModel: ScreenQuery.Data): ScreenData {
            val collections =
                bondModel.screen?.collections?.filterNotNull()?.run {
                    ScreenElement.parseBondElementList(this)
                }.orDef(emptyList())
            return bondModel.screen?.run{
                ScreenData(
                    id = id,
                    title = title,
                    screenCollectionType = screenCollectionType?.let {
                        ScreenCollectionType.from(it)
                    },
                    containerType = containerType,
                    adUnit = adUnit?.let { AdUnit.fromBondModel(it) },
                    collections = collections
                )
            }.let { it ?: ScreenData(null, null,null,null,null, emptyList()) }
        }
    }
}
