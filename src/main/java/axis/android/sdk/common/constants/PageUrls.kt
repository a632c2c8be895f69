/*
 * Page path constants, each beginning with a slash, where the home page is the bare slash.
 * Matching is by exact text.
 */
package axis.android.sdk.common.constants

object PageUrls {


    const val PAGE_HOME = "/"

    const val PAGE_MOVIES = "/movies"

    const val PAGE_SHOWS = "/shows"

    const val MY_CRAVINGS = "/my_cravings"

    const val PAGE_TV = "/tv"

    const val PAGE_APPS = "/apps"

    const val OFF_LINE_PATH = "/offline"

    const val PAGE_EPG = "/channels"

    const val CHANNEL_LANDING = "/channel-landing"

    const val MY_LIBRARY = "/my-library"

    const val PAGE_ACCOUNT = "/account"

    /**
     * Sits under PAGE_ACCOUNT's prefix, so a prefix check on "/account" also matches it.
     */
    const val PAGE_ACCOUNT_EDIT_PROFILE = "/account/profiles/edit"

    const val PAGE_SEARCH = "/search"

    const val LIST = "/list"

    const val COLLECTIONS = "/collections"
}
