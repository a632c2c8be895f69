package awl.application.pricechange

import android.content.Context
import awl.application.R
import awl.application.prefs.PriceChangePreference
import bond.usermgmt.model.ActiveSubscription
import bond.usermgmt.model.PriceChangeMode
import bond.usermgmt.model.PriceChangeState
import bond.usermgmt.model.SubscriptionPriceChangeDetails
import bond.usermgmt.model.SubscriptionState
import evdanix.awl.core.application.AwlRemoteConfig
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.util.ApiResponse
import java.text.DateFormat
import java.time.Duration
import java.time.Instant
import java.time.temporal.TemporalAmount
import java.util.Date

class SubscriptionPriceChangeAlertManager(
  private val repo: ISubscriptionPriceChangeRepo,
  private val authManager: AuthManager,
  private val priceChangePref: PriceChangePreference
) {
  private var subscriptionPriceChangeDetails: SubscriptionPriceChangeDetails? = null
  private var productList: List<ProductDetails> = mutableListOf()
  private var noticePeriod: TemporalAmount = Duration.ofDays(30)

  fun isAlertSeen(): Boolean {
    return priceChangePref.isAlertSeen()
  }

  fun setAlertSeen(value: Boolean) {
    priceChangePref.setAlertSeen(value)
  }

  fun updatePriceChangeDetailsFromRemoteConfig(priceChangeDetails: AwlRemoteConfig.PriceChangeDetails) {
    // Each call replaces any earlier entry with the same id, so lookups by id return the latest
    // entry.
    priceChangeDetails.priceChangeApplicableOn?.forEach {
      productList = productList.filter { p -> p.id != it.productId } +
        ProductDetails(
          it.productId,
          it.nameEN,
          it.nameFR,
          it.legacyPrice,
          it.newPrice
        )
    }
    noticePeriod = Duration.ofDays(priceChangeDetails.noticePeriodDays.toLong())
  }

  private fun getProductIfMatched(subscriptionId: String): ProductDetails? {
    return productList.find { it.id == subscriptionId }
  }

  /**
   * Checks whether the price change alert can be shown: the alert has not been seen yet, the user is
   * an authorized Google IAP user with an auto-renewing active subscription to an affected product,
   * the price increase is confirmed, and the current time lies between the start of the notice
   * period and the expected time of the new price charge.
   *      @return true if the alert can be shown, false otherwise.
   */
  suspend fun isPriceChangeAlertConditionMet(): Boolean {
    // Runs before the seen check so that, once a stored charge time has passed, cleared data
    // (including the seen flag) lets a later price change raise the alert again.
    resetAlertDataIfExpired()
    if (isAlertSeen() || !authManager.isAuthorized || !authManager.isGoogleIapUser) return false
    when (val response = repo.getActiveSubscription()) {
      is ApiResponse.Success -> {
        val subscriptionId = response.data.subscriptionId!!
        val userProductDetails = getProductIfMatched(subscriptionId)
        if (isPriceIncreaseApplicable(response.data)) {
          subscriptionPriceChangeDetails =
            response.data.subscriptionPriceChangeDetails
          subscriptionPriceChangeDetails?.subscriptionID =
            response.data.subscriptionId
          // A mocked value is read in minutes, not days, and stays in noticePeriod for later
          // calls.
          mockNoticePeriodIfAvailable()
          // The mocked details replace the server's and reuse the charge time stored by an earlier
          // call. userProductDetails is non-null here because isPriceIncreaseApplicable returned
          // true only for a matched product.
          subscriptionPriceChangeDetails =
            getMockedSubscriptionPriceChangeDetailsIfAvailable(userProductDetails!!)
              ?: subscriptionPriceChangeDetails
          subscriptionPriceChangeDetails?.let {
            // Anything but a confirmed increase clears the stored alert data, including the seen
            // flag.
            if (it.priceChangeState != PriceChangeState.CONFIRMED || (it.priceChangeMode != PriceChangeMode.PRICE_INCREASE && it.priceChangeMode != PriceChangeMode.OPT_OUT_PRICE_INCREASE)) {
              resetAlertData()
              return false
            } else {
              val currentTime: Instant = Instant.now()
              val expectedNewPriceChargeTime = it.expectedNewPriceChargeTime
              expectedNewPriceChargeTime?.let {
                val expectedNewChargeTime: Instant? =
                  parseTimestamp(expectedNewPriceChargeTime)
                // Stored, once it parses, so resetAlertDataIfExpired can clear the data after this
                // time and the mocked details can reuse it.
                priceChangePref.setExpectedPriceChangeTime(expectedNewPriceChargeTime)
                val noticePeriodStartTime = expectedNewChargeTime?.minus(noticePeriod)
                // This is the later of now and the window start, so the next check fails only
                // before the window opens. Example: with the charge at T and a 30-day notice, the
                // alert is allowed from T-30d up to T.
                val alertLowerBound =
                  if (currentTime > noticePeriodStartTime) currentTime else noticePeriodStartTime

                // Check if the current time is within the valid alert window
                if (currentTime < alertLowerBound || currentTime > expectedNewChargeTime) return false
                return true
              } ?: return false
            }
          }
        }
      }
      is ApiResponse.Error -> {}
    }
    return false
  }


  fun getAlertMessageDetails(
    displayLanguage: String?,
    context: Context
  ): Pair<String, String>? {
    // Returns null until a successful condition check has stored details for a listed product.
    val matchedProduct =
      productList.find { it.id == subscriptionPriceChangeDetails?.subscriptionID } ?: return null
    // Any language other than "en", including null, gets the French name.
    val productName: String = if (displayLanguage == "en") matchedProduct.nameEN else matchedProduct.nameFR
    // Overwrites the product's new price with the subscription's value when it is a number, so the
    // message shows the price from the details.
    subscriptionPriceChangeDetails?.newPrice?.toDoubleOrNull()?.let { matchedProduct.newPrice = it }
    var alertTitle = ""
    var alertMessage = ""
    subscriptionPriceChangeDetails?.let {
      val expectedNewPriceChargeTime = it.expectedNewPriceChargeTime

      if (!expectedNewPriceChargeTime.isNullOrEmpty()) {
        val date: Date = Date.from(parseTimestamp(expectedNewPriceChargeTime))
        val translatedDate = convertDate(date)

        if (!translatedDate.isNullOrEmpty()) {
          alertTitle = context.resources.getString(R.string.price_increase_title)
          val alertMessageTemplate =
            context.resources.getString(R.string.price_increase_message)
          alertMessage = String.format(
            alertMessageTemplate,
            productName,
            matchedProduct.getFormattedLegacyPrice(displayLanguage),
            matchedProduct.getFormattedNewPrice(displayLanguage),
            translatedDate
          )
          return Pair(alertTitle, alertMessage)
        }
      }
    }
    return null
  }

  /**
   * Formatted in the default locale's LONG style.
   */
  private fun convertDate(inputDate: Date): String? {
    return DateFormat.getDateInstance(
      DateFormat.LONG
    ).format(inputDate)
  }

  /**
   * Expects an ISO-8601 UTC instant and throws DateTimeParseException otherwise.
   */
  private fun parseTimestamp(timestamp: String): Instant? {
    return Instant.parse(timestamp)
  }

  /**
   * If mocking is enabled in priceChangePref, returns confirmed price change details
   * built from the given product and the stored expected price change time.
   */
  private fun getMockedSubscriptionPriceChangeDetailsIfAvailable(userProductDetails: ProductDetails): SubscriptionPriceChangeDetails? {
    if (priceChangePref.isPriceChangeDetailsMocked()) {
      return SubscriptionPriceChangeDetails(
        subscriptionID = userProductDetails.id,
        newPrice = userProductDetails.newPrice.toString(),
        priceChangeMode = PriceChangeMode.OPT_OUT_PRICE_INCREASE,
        priceChangeState = PriceChangeState.CONFIRMED,
        expectedNewPriceChargeTime = priceChangePref.getExpectedPriceChangeTime()
      )
    }
    return null
  }

  private fun mockNoticePeriodIfAvailable() {
    val mockNoticePeriod = priceChangePref.getMockedPriceChangeNoticePeriod()
    if (!mockNoticePeriod.isNullOrEmpty()) {
      noticePeriod =  Duration.ofMinutes(mockNoticePeriod.toLong())
    }
  }

  private fun isPriceIncreaseApplicable(activeSubscription: ActiveSubscription): Boolean {
    val subscriptionId = activeSubscription.subscriptionId!!
    val userProductDetails = getProductIfMatched(subscriptionId)
    if (null != userProductDetails && activeSubscription.renewalAuto == true && SubscriptionState.ACTIVE == activeSubscription.subscriptionState) {
      return true
    }
    return false
  }

  fun resetAlertData() {
    priceChangePref.clearData()
  }

  private fun resetAlertDataIfExpired() {
      val currentTime = Instant.now()
      val expectedNewChargeTime = priceChangePref.getExpectedPriceChangeTime()
      // Clears only after the stored charge time has passed. An empty value is skipped.
      if (!expectedNewChargeTime.isNullOrEmpty() && currentTime > parseTimestamp(expectedNewChargeTime)) {
        resetAlertData()
      }
  }
}
