package evdanix.awl.core.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An in-app purchase error as broadcast to the monitoring receiver: its attributes by name. */
@Parcelize
data class IAPEvent(val attributes: HashMap<String, String>) : Parcelable {
    val asMap: Map<String, Any>
        get() = attributes
}
