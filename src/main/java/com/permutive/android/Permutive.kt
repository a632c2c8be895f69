/*
 * Public entry point of the SDK: each constructor builds an Sdk through createSdk from the
 * application context and the string forms of the workspace and API key UUIDs, then the primary
 * constructor applies any identity and custom aliases. Every PermutiveApi method forwards straight
 * to that Sdk, which holds all state. Builder collects settings, and build() checks that the
 * required ones were set before calling the public constructor.
 */
package com.permutive.android

import android.content.Context
import android.net.Uri
import com.permutive.android.engine.EngineTracker
import com.permutive.android.identity.AliasProvider
import com.permutive.android.internal.Sdk
import com.permutive.android.internal.clearPersistentDataOfWorkspace
import com.permutive.android.metrics.ApiFunction
import com.permutive.android.metrics.SdkMetrics
import java.util.UUID

/**
 * All other constructors end here with a ready Sdk, so the identity setup in init runs only once
 * the Sdk exists.
 */
public class Permutive internal constructor(
    private val sdk: Sdk,
    identity: String?,
    customAliases: List<Alias>
) : PermutiveApi {

    /**
     * The identity string is sent before the custom aliases; a null identity or an empty alias
     * list sends nothing.
     */
    init {
        identity?.let { setIdentity(it) }

        if (customAliases.isNotEmpty()) {
            setIdentity(customAliases)
        }
    }

    @Deprecated(
        message = "Replace parameter projectId with workspaceId",
        replaceWith = ReplaceWith("Permutive(context=context, workspaceId=projectId, apiKey=apiKey, aliasProvider=aliasProviders, identity=identity, customAliases=customAliases)", "AliasProvider", "com.permutive.android.Alias")
    )
    /**
     * Treats projectId as the workspace id; the trailing unused flag makes its parameter list
     * differ from the workspaceId constructor, whose types otherwise match.
     */
    public constructor(
        context: Context,
        projectId: UUID,
        apiKey: UUID,
        aliasProviders: List<AliasProvider> = emptyList(),
        identity: String? = null,
        customAliases: List<Alias> = emptyList(),
        @Suppress("UNUSED_PARAMETER") unused: Boolean = true
    ) : this(
        createSdk(context.applicationContext, projectId.toString(), apiKey.toString(), aliasProviders),
        identity,
        customAliases
    )

    /**
     * Passes applicationContext rather than the given context, so the Sdk is not built on a
     * short-lived context such as an Activity.
     */
    public constructor(
        context: Context,
        workspaceId: UUID,
        apiKey: UUID,
        aliasProviders: List<AliasProvider> = emptyList(),
        identity: String? = null,
        customAliases: List<Alias> = emptyList()
    ) : this(
        createSdk(context.applicationContext, workspaceId.toString(), apiKey.toString(), aliasProviders),
        identity,
        customAliases
    )

    /**
     * engineTracker has no default, so callers must pass it, even as null, and this overload never
     * clashes with the public ones.
     */
    internal constructor(
        context: Context,
        workspaceId: UUID,
        apiKey: UUID,
        aliasProviders: List<AliasProvider> = emptyList(),
        identity: String? = null,
        customAliases: List<Alias> = emptyList(),
        engineTracker: EngineTracker?,
        baseUrl: String = "https://api.permutive.com/v2.0/",
        cdnBaseUrl: String = "https://cdn.permutive.com/",
    ) : this(
        createSdk(context.applicationContext, workspaceId.toString(), apiKey.toString(), aliasProviders, baseUrl, cdnBaseUrl, engineTracker),
        identity,
        customAliases
    )

    override fun close() = sdk.close()

    override fun currentUserId() = sdk.currentUserId()

    override fun eventTracker() = sdk.eventTracker()

    override fun getCurrentMetrics() = sdk.getCurrentMetrics()

    override fun getCurrentReactions() = sdk.getCurrentReactions()

    override fun getCurrentSegments() = sdk.getCurrentSegments()

    override fun logger() = sdk.logger()

    override fun setDeveloperMode(
        enable: Boolean
    ) = sdk.setDeveloperMode(enable)

    override fun setIdentity(
        identity: String
    ) = sdk.setIdentity(identity)

    override fun setIdentity(
        aliases: List<Alias>
    ) = sdk.setIdentity(aliases)

    @Deprecated(message = "Please use the PageTracker api to track page referrer.")
    override fun setReferrer(referrer: Uri?) = sdk.setReferrer(referrer)

    @Deprecated(message = "Please use the PageTracker api to track page title.")
    override fun setTitle(title: String?) = sdk.setTitle(title)

    @Deprecated(message = "Please use the PageTracker api to track page url.")
    override fun setUrl(url: Uri?) = sdk.setUrl(url)

    /**
     * Goes through the Sdk's metricTracker rather than a method on Sdk itself, returning whatever
     * func returns.
     */
    override fun <T> trackApiCall(name: ApiFunction, func: () -> T): T = sdk.metricTracker.trackApiCall(name, func)

    override fun trackPage(
        eventProperties: EventProperties?,
        title: String?,
        url: Uri?,
        referrer: Uri?
    ) = sdk.trackPage(eventProperties, title, url, referrer)

    override fun triggersProvider() = sdk.triggersProvider()

    public companion object {
        // Needs no instance and no Sdk: it clears persisted data for the workspace given by id.
        public fun clearPersistentData(context: Context, workspaceId: UUID) {
            clearPersistentDataOfWorkspace(context, workspaceId)
        }
    }

    /**
     * identity and workspaceId keep the last value set, while aliasProvider and customAlias
     * append, so repeated calls add duplicates.
     */
    public class Builder {
        private var apiKey: UUID? = null
        private var context: Context? = null
        private var identity: String? = null
        private var workspaceId: UUID? = null
        private var customAliases: MutableList<Alias> = mutableListOf()
        private val aliasProviders: MutableList<AliasProvider> = mutableListOf()

        public fun context(context: Context): Builder = apply {
            this.context = context
        }

        /**
         * Writes the same field as workspaceId, so whichever of the two is called last wins.
         */
        @Deprecated(message = "Replace with workspaceId(UUID)", replaceWith = ReplaceWith("workspaceId(projectId)"))
        public fun projectId(projectId: UUID): Builder = apply {
            this.workspaceId = projectId
        }

        public fun workspaceId(workspaceId: UUID): Builder = apply {
            this.workspaceId = workspaceId
        }

        public fun apiKey(apiKey: UUID): Builder = apply {
            this.apiKey = apiKey
        }

        public fun identity(identity: String): Builder = apply {
            this.identity = identity
        }

        public fun aliasProvider(aliasProvider: AliasProvider): Builder = apply {
            aliasProviders.add(aliasProvider)
        }

        public fun customAlias(alias: Alias): Builder = apply {
            customAliases.add(alias)
        }

        /**
         * Checks context, then workspaceId, then apiKey; with only context set, it throws
         * IllegalStateException("WorkspaceId must be set").
         */
        @Suppress("ComplexMethod")
        public fun build(): Permutive {
            // Named workspaceId excludes the deprecated projectId constructor, and the missing
            // engineTracker excludes the internal one, so this resolves to the public constructor.
            return Permutive(
                context = context ?: throw IllegalStateException("Context must be set"),
                workspaceId = workspaceId ?: throw IllegalStateException("WorkspaceId must be set"),
                apiKey = apiKey ?: throw IllegalStateException("ApiKey must be set"),
                aliasProviders = aliasProviders,
                identity = identity,
                customAliases = customAliases
            )
        }
    }
}
