/*
 * Lets a caller pass a tab's title text to switch library sections.
 */
package axis.androidtv.sdk.app.template.page.mylibrary

interface MyLibraryTabChangeCallBack {
    fun tabChange(myLibraryTypeText: String)
}
