/*
 * Lists the states the library screen can show: loading, signed out, no entries, or a loaded item
 * list carried by Success.
 */
package axis.androidtv.sdk.app.template.pageentry.mylibrary

import axis.android.sdk.service.model.ItemList

sealed class MyLibraryViewState {
    object Loading : MyLibraryViewState()
    object UnAuthorized : MyLibraryViewState()
    object Empty : MyLibraryViewState()
    data class Success(val itemList: ItemList) : MyLibraryViewState()
}
