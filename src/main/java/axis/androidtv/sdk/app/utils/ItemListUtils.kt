/*
 * Classifies ItemList values by their items' types, their path text or their list type, and
 * compares two lists item by item.
 */
package axis.androidtv.sdk.app.utils

import axis.androidtv.sdk.app.utils.isCollection
import axis.android.sdk.client.content.listentry.ListItemType
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.extension.getType

fun ItemList?.areAllItemsTypeOf(type: ItemSummary.TypeEnum): Boolean {
    // A null list, null items and an empty list all give false, so an empty list never counts as
    // all of one type.
    return this?.items?.takeIf { it.isNotEmpty() }?.all {
        it.type == type
    } ?: false
}

private const val COLLECTION_LIST_PATTERN = "/list/"
private const val PAPI_LIST_PATTERN = "/papi/"

fun ItemList?.isListOfEpisodes() = areAllItemsTypeOf(ItemSummary.TypeEnum.EPISODE)

fun ItemList?.isListOfTrailers() = areAllItemsTypeOf(ItemSummary.TypeEnum.TRAILER)

fun ItemList?.isListOfCollections(): Boolean {
    return this?.items?.takeIf { it.isNotEmpty() }?.all {
        it.isCollection()
    } ?: false
}

fun ItemList?.isLinkType() = areAllItemsTypeOf(ItemSummary.TypeEnum.LINK)

/**
 * Returns false if the sizes differ or either items is null. Otherwise it calls compare on each
 * pair at the same index and stops at the first false.
 */
inline fun compareItemLists(list1: ItemList, list2: ItemList, compare: (ItemSummary, ItemSummary) -> Boolean): Boolean {
    if (list1.size != list2.size || list1.items == null || list2.items == null) {
        return false
    }
    for (i in 0 until list1.items.size) {
        val item1 = list1.items[i]
        val item2 = list2.items[i]
        if (!compare(item1, item2)) {
            return false
        }
    }
    return true
}

fun ItemList?.isTypeOf(vararg types: ListItemType): Boolean {
    val listType = this?.getType()

    // A null list gives a null type, which never equals any of the given types, so the result is
    // false.
    return types.find { it == listType } != null
}

fun ItemList.isCollections(): Boolean {
    // A null path gives false; otherwise any path containing /list/ matches.
    return path?.contains(COLLECTION_LIST_PATTERN) ?: false
}

fun ItemList.isPapiList(): Boolean {
    return path?.contains(PAPI_LIST_PATTERN) ?: false
}

fun ItemList.getShelfPapiId(): String? {
    // Looks up the id in customFields only for papi paths; other lists give null.
    return if (isPapiList()) getPAPICollectionID(customFields) else null
}
