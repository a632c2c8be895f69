/*
 * Runs a JavaScript query script in a Rhino context and exposes it through EngineImplementation.
 * createEngine enters a context and builds a scope, create evaluates the script and keeps the
 * object its global `create` function returns as `qm`, and most other methods turn Kotlin models
 * into Rhino objects and call a named function on qm's prototype with qm as `this`. Inputs for
 * init (internal state, cached events) and for migration (legacy, direct and cache states) wait in
 * nullable fields and are set to null once consumed. create must run before any call that reaches
 * qm, every public method except setCallbacks and close throws once close has run, and the
 * optional engineTracker records calls with JSON snapshots of their inputs.
 */
package com.permutive.android.rhinoengine

import com.permutive.android.engine.EngineImplementation
import com.permutive.android.engine.EngineTracker
import com.permutive.android.engine.model.Environment
import com.permutive.android.engine.model.Event
import com.permutive.android.engine.model.QueryState
import org.mozilla.javascript.Context
import org.mozilla.javascript.Function
import org.mozilla.javascript.NativeArray
import org.mozilla.javascript.NativeJSON
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject
import org.mozilla.javascript.json.JsonParser

internal class OptimisedRhinoEngineImplementation(
    private val engineTracker: EngineTracker?
) : EngineImplementation {

    private val engine: JsEngine = createEngine()
    /**
     * Set only by create; any method that reaches qm before create throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var qm: ScriptableObject

    private var isClosed = false

    /**
     * Starts as an empty JS object, so init works without updateInternalState; after init it is
     * null, so a later init passes null and tracks "{}".
     */
    private var internalState: Scriptable? = engine.context.newObject(engine.scope)

    /**
     * Starts as an empty JS array and is replaced by setEventsCache; init and migrateViaCache both
     * read it, but init nulls it, so migrateViaCache after init passes null.
     */
    private var cachedEvents: Scriptable? = engine.context.newArray(engine.scope, emptyArray())

    /**
     * legacyState and directState are filled by migrateDirect, cacheState by migrateViaCache, and
     * mergeMigratedStates reads all three before nulling them.
     */
    private var legacyState: Scriptable? = engine.context.newObject(engine.scope)

    private var directState: Scriptable? = engine.context.newObject(engine.scope)

    private var cacheState: Scriptable? = engine.context.newObject(engine.scope)

    override fun setCallbacks(stateChange: (String) -> Unit, errorCallback: (String) -> Unit) {
        // Wraps the Kotlin object so the script can call SDK.state_change(...) and SDK.errors(...)
        // and reach the given lambdas; only state_change is tracked.
        val callback = Context.javaToJS(
            object : EngineCallbackInterface {
                override fun state_change(updatedQueries: String) {
                    engineTracker?.trackCall("state_change", mapOf("delta" to updatedQueries))
                    stateChange(updatedQueries)
                }

                override fun errors(errors: String) {
                    // A bare errors(...) here would call this member again, so the callback keeps its own name
                    errorCallback(errors)
                }
            },
            engine.scope
        )
        // Putting the property again replaces any SDK object set by an earlier call.
        ScriptableObject.putProperty(engine.scope, "SDK", callback)
    }

    override fun evaluate(script: String): Any {
        assertEngineNotClosed()
        // evaluateString can yield null, which becomes Unit because the return type is non-null
        // Any.
        return engine.context.evaluateString(engine.scope, script, "<script>", 1, null) ?: Unit
    }

    override fun create(script: String) {
        assertEngineNotClosed()
        // Defines `globalThis` as a read-only, permanent property so scripts cannot replace it
        engine.scope.defineProperty("globalThis", engine.scope, ScriptableObject.CONST)
        // The script must define a global `create` function; otherwise the lookup does not return
        // a Function and the cast throws.
        engine.context.evaluateString(engine.scope, script, "<script>", 1, null)
        val createFunction = engine.scope.get("create", engine.scope) as Function
        val result = createFunction.call(engine.context, engine.scope, engine.scope, arrayOf())
        // The result is stored as the global `qm` and read back as a ScriptableObject, so `create`
        // must return a JS object.
        engine.scope.put("qm", engine.scope, result)
        qm = engine.scope.get("qm", engine.scope) as ScriptableObject
        engineTracker?.trackCall("script", mapOf("js" to script))
    }

    override fun init(environment: Environment) {
        assertEngineNotClosed()
        val scriptEnvironment = environment.toNativeObject(engine.context, engine.scope)
        callQmFunction("init", internalState, scriptEnvironment, cachedEvents)
        engineTracker?.trackCall(
            "init",
            mapOf(
                "internal_state" to internalState.stringify(engine),
                "environment" to scriptEnvironment.stringify(engine),
                "event_history" to cachedEvents.stringify(engine)
            )
        )
        internalState = null
        cachedEvents = null
    }

    override fun setEventsCache(events: List<Event>) {
        assertEngineNotClosed()
        cachedEvents = events.toNativeArray(engine.context, engine.scope)
    }

    override fun updateInternalState(internalState: Map<String, QueryState.StateSyncQueryState>) {
        assertEngineNotClosed()
        this.internalState = internalState.toNativeJs(engine.context, engine.scope)
    }

    override fun getQueryIds(): Set<String> {
        assertEngineNotClosed()
        // queryIds must return a JS array, which jsToJava converts to a List before duplicates
        // collapse into the set.
        return (Context.jsToJava(callQmFunction("queryIds"), List::class.java) as List<String>)
            .toSet()
    }

    override fun processEvents(events: List<Event>) {
        assertEngineNotClosed()
        // Each event becomes a JS object, then the Kotlin list of them becomes one JS array
        // argument.
        val eventsPayload = events.map { it.toNativeObject(engine.context, engine.scope) }
            .toNativeJs(engine.context, engine.scope)
        callQmFunction("process", eventsPayload)
        engineTracker?.trackCall(
            "process",
            mapOf("events" to eventsPayload.stringify(engine))
        )
    }

    override fun calculateDelta(
        stateMap: Map<String, QueryState.StateSyncQueryState>,
        lastSentState: Map<String, QueryState.StateSyncQueryState>
    ): String {
        assertEngineNotClosed()
        val stateMapScriptable = stateMap.toNativeJs(engine.context, engine.scope)
        val stateLastSentScriptable = lastSentState.toNativeJs(engine.context, engine.scope)
        val deltaString =
            callQmFunction("calculateDelta", stateMapScriptable, stateLastSentScriptable)
        engineTracker?.trackCall(
            "calculateDelta",
            mapOf(
                "stateMap" to stateMapScriptable.stringify(engine),
                "lastSent" to stateLastSentScriptable.stringify(engine)
            )
        )
        // Any non-string result, such as an object or a number, throws with the value in the
        // message.
        return deltaString as? String
            ?: throw IllegalArgumentException("calculateDelta returning an incorrect type: $deltaString")
    }

    override fun updateEnvironment(environment: Environment) {
        assertEngineNotClosed()
        val scriptableEnv = environment.toNativeObject(engine.context, engine.scope)
        callQmFunction("updateEnvironment", scriptableEnv)
        engineTracker?.trackCall(
            "updateEnvironment",
            mapOf("environment" to scriptableEnv.stringify(engine))
        )
    }

    override fun updateExternalState(externalState: String): String {
        assertEngineNotClosed()
        // The JSON text may parse to a string, number or array as well as an object, so the
        // function is called directly below instead of through callQmFunction, whose parameters
        // must be Scriptable.
        val parsedState = JsonParser(engine.context, engine.scope).parseValue(externalState)
        val updateFunction = qm.prototype.get("updateExternalState", qm.prototype) as Function
        val updateDelta = updateFunction.call(engine.context, engine.scope, qm, arrayOf(parsedState))
        engineTracker?.trackCall("updateExternalState", mapOf("externalState" to externalState))
        return updateDelta as? String
            ?: throw IllegalArgumentException("updateExternalState returning an incorrect type: $updateDelta")
    }

    override fun migrateViaCache(environment: Environment) {
        assertEngineNotClosed()
        val scriptableEnv = environment.toNativeObject(engine.context, engine.scope)
        // migrateViaEventsCache must return a JS object; it is kept for mergeMigratedStates.
        cacheState = callQmFunction(
            "migrateViaEventsCache",
            scriptableEnv,
            cachedEvents
        ) as Scriptable
        engineTracker?.trackCall(
            "migrateViaEventsCache",
            mapOf(
                "environment" to scriptableEnv.stringify(engine),
                "eventsCache" to cachedEvents.stringify(engine)
            )
        )
    }

    override fun mergeMigratedStates(): Pair<String, String> {
        assertEngineNotClosed()
        // The script must return an array whose element 0 becomes the first value of the pair and
        // element 1 the second, each as JSON text.
        val result = callQmFunction("mergeMigratedStates", legacyState, directState, cacheState) as NativeArray

        val directCache = NativeJSON.stringify(engine.context, engine.scope, result[0], null, null) as String
        val cache = NativeJSON.stringify(engine.context, engine.scope, result[1], null, null) as String

        engineTracker?.trackCall(
            "mergeMigratedStates",
            mapOf(
                "legacyState" to legacyState.stringify(engine),
                "directState" to directState.stringify(engine),
                "cacheState" to cacheState.stringify(engine)
            )
        )

        // Each migration input is used once; a second merge without new migrate calls passes
        // nulls.
        legacyState = null
        directState = null
        cacheState = null

        return directCache to cache
    }

    override fun migrateDirect(legacyState: Map<String, QueryState.StateSyncQueryState>) {
        assertEngineNotClosed()
        val engineState = legacyState.toNativeJs(engine.context, engine.scope)
        // The converted legacy input is kept so mergeMigratedStates receives it alongside the
        // migrated result.
        this.legacyState = engineState

        val migratedState = callQmFunction("migrateDirect", engineState) as Scriptable
        engineTracker?.trackCall("migrateDirect", mapOf("legacyState" to engineState.stringify(engine)))
        directState = migratedState
    }

    override fun close() {
        // A repeated close does nothing, so Context.exit runs at most once per instance.
        if (isClosed) return

        // Releases the Rhino context entered in createEngine
        Context.exit()
        isClosed = true
    }

    private fun callQmFunction(functionName: String, vararg params: Scriptable?): Any {
        // Only properties of qm's prototype object are searched, so a function stored on qm itself
        // is not found and the cast fails.
        val function = qm.prototype.get(functionName, qm.prototype) as Function
        return function.call(engine.context, engine.scope, qm, params)
    }

    private fun createEngine(): JsEngine {
        val context = Context.enter()
        // Level -1 makes Rhino interpret scripts instead of compiling them to JVM classes.
        context.optimizationLevel = -1
        context.languageVersion = Context.VERSION_1_8
        val scope = context.initStandardObjects()
        return JsEngine(context, scope)
    }

    private data class JsEngine(val context: Context, val scope: ScriptableObject)

    private interface EngineCallbackInterface {
        fun state_change(updatedQueries: String)
        fun errors(errors: String)
    }

    private fun assertEngineNotClosed() {
        if (isClosed) throw IllegalStateException("Engine is closed")
    }

    private fun Scriptable?.stringify(engine: JsEngine): String {
        return this?.let {
            // A null field, such as internalState after init, is tracked as "{}" rather than
            // failing.
            NativeJSON.stringify(engine.context, engine.scope, it, null, null) as String
        } ?: "{}"
    }
}
