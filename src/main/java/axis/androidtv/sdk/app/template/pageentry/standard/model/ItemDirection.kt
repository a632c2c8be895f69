/*
 * Declares two constants, PLAYBACK and ITEM_DETAIL, with no other members.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.model

enum class ItemDirection {
    PLAYBACK,
    ITEM_DETAIL
}
