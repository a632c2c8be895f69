package evdanix.awl.graphql

import bond.SimpleProfile

import evdanix.awl.core.application.ProfileHolder
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.extensions.orDef
import evdanix.awl.extensions.awl_qualifier.AppDispatchers
import evdanix.awl.extensions.awl_qualifier.Dispatcher
import evdanix.rte.graphql.type.Language
import evdanix.rte.graphql.type.Maturity

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.firstOrNull

/**
 * The [GraphConfig] class returns configurations that
 * are specifically needed for GraphQL requests.
 */
class GraphConfig @Inject constructor(
  private val profileHolder: ProfileHolder,
  private val languageManager: LanguageManager,
  @Dispatcher(AppDispatchers.IO) private val dispatcher: CoroutineDispatcher,
  private val coroutineScope: CoroutineScope
) {

  /**
   * Each call starts a fresh lookup taking the first emitted profile, or null if the flow
   * completes empty.
   */
  private fun profileDeferred() = coroutineScope.async(dispatcher) {
    profileHolder.getCurrentProfile().firstOrNull()
  }

  /**
   * Returns the corresponding RTE `Language` type
   * for the language that the user has current set.
   */
  fun displayLanguage() = coroutineScope.async(dispatcher) {
    val profile = profileDeferred().await()

    if (profile == null) {
      // No profile available, fall back to the display language setting.
      getLanguageForRTE(
        LanguageManager.Language.from(
          languageManager.displayLanguage.value.orDef()
        )
      )
    } else {
      // A stored profile's language takes precedence over the display language setting.
      getLanguageForRTE(
        LanguageManager.Language.Companion.from(profile.uiLanguage)
      )
    }
  }

  /**
   * Returns the matching RTE `Maturity` for the Maturity
   * that the user has currently set in their profile.
   */
  fun maturity() = coroutineScope.async(dispatcher) {
    val profile = profileDeferred().await()

    if (profile == null) {
      // There is nothing persisted yet, just use the highest Maturity.
      Maturity.ADULT
    } else {
      getMaturityForRTE(profile.maturity)
    }
  }

  /**
   * NOT_DEFINED maps to English, so an unset language still yields a valid RTE value.
   */
  private fun getLanguageForRTE(language: LanguageManager.Language) = when (language) {
    LanguageManager.Language.NOT_DEFINED, LanguageManager.Language.ENGLISH -> Language.EN
    LanguageManager.Language.FRENCH -> Language.FR
  }

  /**
   * Exhaustive when: a new maturity level will not compile until mapped here.
   */
  private fun getMaturityForRTE(maturity: SimpleProfile.Maturity) = when (maturity) {
    SimpleProfile.Maturity.ADULT -> Maturity.ADULT
    SimpleProfile.Maturity.TEEN -> Maturity.TEEN
    SimpleProfile.Maturity.OLDER_KID -> Maturity.KID_O
    SimpleProfile.Maturity.YOUNGER_KID -> Maturity.KID_Y
    SimpleProfile.Maturity.PRESCHOOL -> Maturity.KID_PRE
  }
}
