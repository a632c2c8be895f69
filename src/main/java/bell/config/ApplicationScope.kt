package bell.config

/**
 * Use to cleaner check [BuildConfig.APPLICATION].
 *
 * @see [appScope]
 */
class ApplicationScope<T> {

    internal var other: (() -> T)? = null

    internal var ctv: (() -> T)? = null

    internal var crave: (() -> T)? = null

    internal var noovo: (() -> T)? = null

    internal var tsn: (() -> T)? = null

    internal var apps: (() -> T)? = null

    internal var appsToExecute = listOf<Application>()

    fun ctv(block: () -> T) {
        ctv = block
    }

    fun crave(block: () -> T) {
        crave = block
    }

    fun noovo(block: () -> T) {
        noovo = block
    }

    fun tsn(block: () -> T) {
        tsn = block
    }

    /**
     * Will execute the specified [block] lambda if the [Application] is included in the [apps].
     */
    fun apps(vararg apps: Application, block: () -> T) {
        // Calling apps() again replaces both the list and the block; the last call wins.
        appsToExecute = apps.toList()
        this.apps = block
    }

    fun other(block: () -> T) {
        other = block
    }
}
