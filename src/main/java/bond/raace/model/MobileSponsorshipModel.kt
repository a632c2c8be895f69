package bond.raace.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One sponsor brand link of a sponsorship row: its image (with size and alt text) and where it leads.
 */
@Parcelize
data class MobileSponsorshipModel(
    val imageUrl: String?,
    val imgWidth: Int,
    val imgHeight: Int,
    val altText: String?,
    val targetUrl: String?,
) : Parcelable
