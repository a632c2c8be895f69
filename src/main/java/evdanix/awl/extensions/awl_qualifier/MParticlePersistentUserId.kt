package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for mParticle persistent user ID.
 *
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MParticlePersistentUserId
