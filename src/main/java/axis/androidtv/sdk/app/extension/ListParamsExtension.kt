/*
 * Builds parameters for the following page from a fresh ListParams(""), copying only pageSize, so
 * page 3 becomes page 4.
 */
package axis.androidtv.sdk.app.extension

import axis.android.sdk.client.content.listentry.ListParams

fun ListParams.buildNextPageParams(): ListParams {
    val listParams = ListParams("")
    listParams.page = this.page + 1
    listParams.pageSize = this.pageSize
    return listParams
}
