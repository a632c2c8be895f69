/*
 * Lists the four apps that appScope and allAppsExcept branch on.
 */
package bell.config

enum class Application {
    CTV,
    CRAVE,
    NOOVO,
    TSN
}
