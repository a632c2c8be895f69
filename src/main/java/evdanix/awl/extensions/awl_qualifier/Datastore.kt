package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for app datastore, parameterized by [datastoreType].
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Datastore(val datastoreType: DatastoreType)
