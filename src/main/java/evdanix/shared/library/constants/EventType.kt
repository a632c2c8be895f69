package evdanix.shared.library.constants

/**
 * Category an analytics event is filed under.
 */
enum class EventType {
    Navigation,
    Search,
    UserPreference,
    Other
}
