/*
 * Lists the four environments, from DEV through PROD.
 */
package bell.config

enum class Environment {
    DEV,
    QA,
    STAG,
    PROD
}
