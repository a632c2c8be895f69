package com.welredor.android.internal

import android.annotation.SuppressLint
import android.content.Context
import androidx.room.Room
import arrow.core.toOption
import com.welredor.android.common.RepositoryAdapter
import com.welredor.android.common.RepositoryAdapterFactory
import com.welredor.android.common.RepositoryImpl
import com.welredor.android.common.moshi.DateAdapter
import com.welredor.android.common.moshi.EitherAdapterFactory
import com.welredor.android.common.moshi.ObjectAdapterFactory
import com.welredor.android.common.moshi.OptionAdapterFactory
import com.welredor.android.common.moshi.PairAdapterFactory
import com.welredor.android.common.room.WelredorDb
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.errorreporting.ErrorReporter
import com.squareup.moshi.Moshi
import java.util.UUID

/**
 * The file is named "<name>.db". Version 1 data is dropped rather than migrated, 2 to 3 is
 * migrated, and a downgrade wipes the database.
 */
@SuppressLint("VisibleForTests")
private fun createDatabase(context: Context, name: String): WelredorDb =
    Room.databaseBuilder(context, WelredorDb::class.java, "$name.db")
        .fallbackToDestructiveMigrationFrom(1)
        .addMigrations(WelredorDb.MIGRATION_2_3)
        .fallbackToDestructiveMigrationOnDowngrade()
        .build()

private fun createConfigRepositoryAdapter(
    context: Context,
    moshi: Moshi,
    errorReporter: ErrorReporter
): RepositoryAdapter<SdkConfiguration> {
    // Cached configurations are stored under "configs" and keyed by workspace id.
    val sdkConfigurationRepository = RepositoryImpl("configs", context, moshi)
    return RepositoryAdapterFactory(sdkConfigurationRepository, moshi, errorReporter)
        .adapter<SdkConfiguration>(SdkConfiguration::class.java)
}

internal fun createMoshi(): Moshi =
    Moshi.Builder()
        .add(OptionAdapterFactory)
        .add(EitherAdapterFactory)
        .add(PairAdapterFactory)
        .add(ObjectAdapterFactory)
        .add(DateAdapter)
        .build()

/**
 * Removes the database, disk storage and cached configuration for a workspace. If no configuration
 * is cached, nothing is cleared, because the organisation id names both stores.
 */
fun clearPersistentDataOfWorkspace(
    context: Context,
    workspaceId: UUID
) {
    // Clear all disk data for organisation id

    val workspaceKey = workspaceId.toString()

    // Errors found while clearing are discarded, not reported.
    val errorReporter = object : ErrorReporter {
        override fun report(message: String, throwable: Throwable?) {}
    }

    val moshi = createMoshi()

    val repository = createConfigRepositoryAdapter(context, moshi, errorReporter)

    repository
        .get(workspaceKey)
        .toOption()
        .map { it.organisationId }
        .orNull()
        ?.let { organisationId ->
            // Clear the DB
            val db = createDatabase(context, organisationId)
            // The database is closed even if clearing the tables throws.
            try {
                db.clearAllTables()
            } finally {
                db.close()
            }

            // Clear the repository
            val diskStorage = RepositoryImpl(organisationId, context, moshi)
            // The configuration entry is removed last, so a failure above leaves the organisation
            // id available for a later retry.
            diskStorage.clear()

            // Clear the workspace cache
            repository.store(workspaceKey, null)
        }
}
