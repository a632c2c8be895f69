/*
 * Names each persisted value by a fixed string key and, for most keys, builds a typed repository
 * adapter for it. Each nested object is a RepositoryKey singleton whose repository(factory) calls
 * one of the two protected createRepo overloads. Plain String values use the factory's string
 * adapter. Every other value type is described as a java.lang.reflect.Type, assembled with the
 * helpers in RepositoryKeyKt and handed to factory.adapter. Either way the result wraps the
 * object's key string together with that adapter. Version and Configuration expose only their key
 * and have no repository method.
 */
package com.permutive.android.common

import com.permutive.android.engine.model.QueryState
import com.permutive.android.state.PersistedState
import java.lang.reflect.Type
import java.util.Date

@Suppress("FunctionNaming")
internal sealed class RepositoryKey(val key: String) {
    object Version : RepositoryKey("version")

    object UserId : RepositoryKey("userId") {
        fun repository(factory: RepositoryAdapterFactory): NamedRepositoryAdapter<String> = createRepo(factory)
    }

    object EventSyncScript : RepositoryKey("script") {
        fun repository(factory: RepositoryAdapterFactory): NamedRepositoryAdapter<String> = createRepo(factory)
    }

    object SessionId : RepositoryKey("sessionId") {
        fun repository(factory: RepositoryAdapterFactory): NamedRepositoryAdapter<String> = createRepo(factory)
    }

    object LastActivityTimestamp : RepositoryKey("lastActivityTimestamp") {
        fun repository(factory: RepositoryAdapterFactory): NamedRepositoryAdapter<String> = createRepo(factory)
    }

    object Configuration : RepositoryKey("configuration")

    object CachedSegments : RepositoryKey("cachedSegments") {
        /**
         * Integer::class.java is used rather than Int::class.java because a type argument of the
         * parameterized List must be the boxed class, so this describes List<Integer>.
         */
        fun repository(factory: RepositoryAdapterFactory): NamedRepositoryAdapter<List<Int>> =
            createRepo(factory, listTypeOf(Integer::class.java))
    }

    object CachedReactions : RepositoryKey("cachedReactions") {
        /**
         * The helpers build the type inside out: listTypeOf gives List<Integer>, then
         * stringMapTypeOf wraps it as Map<String, List<Integer>>, matching the declared return
         * type.
         */
        fun repository(factory: RepositoryAdapterFactory): NamedRepositoryAdapter<Map<String, List<Int>>> =
            createRepo(factory, stringMapTypeOf(listTypeOf(Integer::class.java)))
    }

    object UserIdToLatestFetchedEventTime : RepositoryKey("userIdToLatestFetchedEventTime") {
        /**
         * Describes a kotlin.Pair whose first component is String and second is Date, matching the
         * declared Pair<String, Date>.
         */
        fun repository(factory: RepositoryAdapterFactory): NamedRepositoryAdapter<Pair<String, Date>> =
            createRepo(factory, pairTypeOf(String::class.java, Date::class.java))
    }

    /**
     * The key string, not the object name, is what the adapter is bound to: this object is
     * UserIdToLastEventFetchInMillis, but its key is "userIdToLastEventFetchMillis".
     */
    object UserIdToLastEventFetchInMillis : RepositoryKey("userIdToLastEventFetchMillis") {
        /**
         * javaObjectType yields java.lang.Long rather than primitive long, since a primitive
         * cannot be a type argument of Pair.
         */
        fun repository(factory: RepositoryAdapterFactory): NamedRepositoryAdapter<Pair<String, Long>> =
            createRepo(factory, pairTypeOf(String::class.java, Long::class.javaObjectType))
    }

    object LookalikeData : RepositoryKey("lookalikeData") {
        fun repository(
            factory: RepositoryAdapterFactory
        ): NamedRepositoryAdapter<com.permutive.android.engine.model.LookalikeData> =
            createRepo(factory, com.permutive.android.engine.model.LookalikeData::class.java)
    }

    object ThirdPartyData : RepositoryKey("thirdPartyData") {
        /**
         * The value is a Pair of two maps: the first maps String to String, and the second maps
         * String to List<String>.
         */
        fun repository(
            factory: RepositoryAdapterFactory
        ): NamedRepositoryAdapter<Pair<Map<String, String>, Map<String, List<String>>>> =
            createRepo(
                factory,
                pairTypeOf(
                    stringMapTypeOf(String::class.java),
                    stringMapTypeOf(listTypeOf(String::class.java))
                )
            )
    }

    object UserIdToMetricChance : RepositoryKey("userIdToMetricChance") {
        /**
         * stringPairTypeOf fixes the first component to String, so this describes Pair<String,
         * Integer>, with Int::class.javaObjectType supplying the boxed Integer.
         */
        fun repository(factory: RepositoryAdapterFactory): NamedRepositoryAdapter<Pair<String, Int>> =
            createRepo(factory, stringPairTypeOf(Int::class.javaObjectType))
    }

    object QueryStates : RepositoryKey("queryStates") {
        fun repository(
            factory: RepositoryAdapterFactory
        ): NamedRepositoryAdapter<Pair<String, Map<String, QueryState.EventSyncQueryState>>> {
            // Same Pair<String, Map<String, ...>> shape as InternalQueryStates below; only the
            // map's value class differs.
            return createRepo(
                factory,
                stringPairTypeOf(
                    stringMapTypeOf(QueryState.EventSyncQueryState::class.java)
                )
            )
        }
    }

    object InternalQueryStates : RepositoryKey("internalQueryStates") {
        fun repository(
            factory: RepositoryAdapterFactory
        ): NamedRepositoryAdapter<Pair<String, Map<String, QueryState.StateSyncQueryState>>> {
            return createRepo(
                factory,
                stringPairTypeOf(
                    stringMapTypeOf(QueryState.StateSyncQueryState::class.java)
                )
            )
        }
    }

    object ExternalQueryStates : RepositoryKey("externalQueryStates") {
        /**
         * ExternalQueryStates and MigratedLegacyQueryStates build the identical Pair<String,
         * String> type and differ only in their key string.
         */
        fun repository(factory: RepositoryAdapterFactory): NamedRepositoryAdapter<Pair<String, String>> {
            return createRepo(
                factory,
                stringPairTypeOf(String::class.java)
            )
        }
    }

    object MigratedLegacyQueryStates : RepositoryKey("migratedLegacyQueryStates") {
        fun repository(factory: RepositoryAdapterFactory): NamedRepositoryAdapter<Pair<String, String>> {
            return createRepo(
                factory,
                stringPairTypeOf(String::class.java)
            )
        }
    }

    object LastSentState : RepositoryKey("lastSentState") {
        fun repository(factory: RepositoryAdapterFactory): NamedRepositoryAdapter<PersistedState> =
            createRepo(factory, PersistedState::class.java)
    }

    object DeviceId : RepositoryKey("deviceId") {
        fun repository(factory: RepositoryAdapterFactory): NamedRepositoryAdapter<String> = createRepo(factory)
    }

    // holds information about sample rate for state synchronisation
    object StateSyncChance : RepositoryKey("stateSyncChance") {
        /**
         * The boxed Integer class is passed so that the adapter's type describes the declared Int
         * value.
         */
        fun repository(factory: RepositoryAdapterFactory): NamedRepositoryAdapter<Int> =
            createRepo(factory, Integer::class.java)
    }

    object StateSyncScript : RepositoryKey("stateSyncScript") {
        fun repository(factory: RepositoryAdapterFactory): NamedRepositoryAdapter<String> = createRepo(factory)
    }

    /**
     * Nothing ties R to type because of the unchecked cast, so each caller must pass a Type that
     * describes exactly R; the compiler cannot catch a mismatch.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <R> createRepo(factory: RepositoryAdapterFactory, type: Type): NamedRepositoryAdapter<R> =
        NamedRepositoryAdapterImpl<R>(key, factory.adapter(type))

    /**
     * String values skip building a Type and use the factory's dedicated string adapter, bound to
     * this object's key.
     */
    protected fun createRepo(factory: RepositoryAdapterFactory): NamedRepositoryAdapter<String> =
        NamedRepositoryAdapterImpl(key, factory.stringAdapter())
}
