/*
 * Holds one live schedule entry as mutable properties, with empty-string or null defaults, and
 * decides from its item summary whether the entry is a bonus stream. equals and hashCode cover
 * every data field except isFocused. So two entries that differ only in focus are equal and hash
 * alike, and an entry keeps its identity in sets and maps while its focus changes.
 */
package axis.androidtv.sdk.app.player.model

import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.utils.isBonusItem
import axis.androidtv.sdk.app.utils.isTsnPlus
class LiveItemData {

    var contentPackageId: String = ""
    var contentId: String = ""
    var startTime: String = ""
    var endTime: String = ""
    var title: String = ""
    var channelName: String = ""
    var dest: String = ""
    var itemSummary: ItemSummary? = null
    var images: Map<String, String>? = null
    var seasonNo: String? = null
    var episodeNo: String? = null

    /**
     * Left out of equals and hashCode, so toggling it does not change equality or the hash.
     */
    var isFocused : Boolean = false

    /**
     * if current item is min stream is bonus stream.
     */
    fun isBonusStream(): Boolean {
        // True only when itemSummary is non-null, isBonusItem() is true and isTsnPlus() is false.
        // For example, a bonus item that is also TSN Plus gives false, as does a null summary.
        return !(itemSummary == null || !itemSummary!!.isBonusItem() ||
                itemSummary == null || itemSummary!!.isTsnPlus())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // When other is null, other?.javaClass is null, so a null argument returns false here.
        if (javaClass != other?.javaClass) return false

        other as LiveItemData

        if (seasonNo != other.seasonNo) return false
        if (episodeNo != other.episodeNo) return false
        if (itemSummary != other.itemSummary) return false
        if (images != other.images) return false
        if (contentPackageId != other.contentPackageId) return false
        if (contentId != other.contentId) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (title != other.title) return false
        if (channelName != other.channelName) return false
        if (dest != other.dest) return false
        if (dest != other.dest) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields as equals with the factor 31, using 0 for null fields, so equal
        // objects get equal hashes.
        var result = seasonNo?.hashCode() ?: 0
        result = 31 * result + (episodeNo?.hashCode() ?: 0)
        result = 31 * result + (itemSummary?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + contentPackageId.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + channelName.hashCode()
        result = 31 * result + dest.hashCode()
        return result
    }

}
