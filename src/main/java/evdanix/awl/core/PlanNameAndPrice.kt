package evdanix.awl.core

import java.io.Serializable

/** A subscription plan as the purchase analytics report it: its name and its price. */
data class PlanNameAndPrice(
    val name: String,
    val price: Double
) : Serializable
