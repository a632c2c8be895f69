package ca.zenvazo.lib.vidi.reco.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Reco SDK DynamicBookmark
 *
 * All Vidi Reco SDK dynamic bookmark module data is packaged in this class
 *
 */
data class DynamicBookmark(
        @SerializedName("global_interval")
        val interval: Int
) : Serializable
