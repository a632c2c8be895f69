package evdanix.awl.extensions.awl_qualifier

/**
 * Specify what type of Datastore is required for the provider
 */
enum class DatastoreType {
    /**
     * Passed to the Datastore qualifier; each constant selects a separate binding.
     */
    SETTINGS,
    PROFILES
}
