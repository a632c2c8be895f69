/*
 * Names the two kinds of bonus channel image, each paired with its string value.
 */
package axis.androidtv.sdk.app.player.channel

enum class BonusChannelImageType(val type: String) {
    THUMBNAIL("thumbnail"),
    BACKGROUND("background")
}
