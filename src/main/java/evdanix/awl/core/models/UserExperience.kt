/*
 * Holds an experience SKU together with its content policy and feature policy lists.
 */
package evdanix.awl.core.models

data class UserExperience(
    val id: String,
    val experienceSKU: String,
    val contentPolicySKU: List<String>,
    val featurePolicies: List<String>
)
