@file:JvmName("ApplicationKt")

package bell.config

/**
 * Excludes the specified [apps] from the [Application] enum.
 */
fun allAppsExcept(vararg apps: Application): Array<Application> {
    // Keeps declaration order, e.g. excluding CRAVE gives [CTV, NOOVO, TSN].
    return Application.values().filterNot { apps.contains(it) }.toTypedArray()
}

/**
 * Creates an [ApplicationScope] from the provided [block] and
 * executes the lambda registered for the
 * current [BuildConfig.APPLICATION].
 *
 * If a [condition] is specified which returns false,
 * the [ApplicationScope.other] lambda will be executed.
 *
 * @return the lambda result depending on the current [BuildConfig.APPLICATION]
 */
fun <T> appScope(
    condition: () -> Boolean = { true },
    block: ApplicationScope<T>.() -> Unit
): T? {
    val scope = ApplicationScope<T>().apply(block)

    // only execute apps lambda if condition is true
    if (!condition()) return scope.other?.invoke()

    // An apps() block that lists the current application takes priority over the per-application
    // lambdas.
    val applicableApps = scope.appsToExecute.filter { it == BuildConfig.APPLICATION }

    if (applicableApps.isEmpty()) {
        Application.values().forEach { app ->
            if (app == BuildConfig.APPLICATION) {
                return when (app) {
                    Application.CTV -> scope.ctv
                    Application.CRAVE -> scope.crave
                    Application.NOOVO -> scope.noovo
                    Application.TSN -> scope.tsn
                }?.invoke() ?: scope.other?.invoke()
            }
        }
    } else {
        // only return first found [Application]
        applicableApps.first().let {
            // The result of apps() is returned once, even if the application was listed more than
            // once.
            return scope.apps?.invoke()
        }
    }

    return null
}
