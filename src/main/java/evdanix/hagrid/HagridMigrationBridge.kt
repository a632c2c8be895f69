/*
 * Adapts the callback-based Precious client to Kotlin suspend functions, one per remote operation,
 * each returning an ApiResponse. Every method starts its Precious call inside suspendCoroutine
 * with an anonymous callback object. That callback resumes the suspended caller with
 * ApiResponse.Success holding a mapped result, or with ApiResponse.Error holding only the code and
 * message. The class keeps no state between calls apart from the injected client; the one mutable
 * value lives inside a single front-door callback object. Because suspendCoroutine is not
 * cancellable, a caller stays suspended until Precious invokes a callback that resumes it.
 */
package evdanix.hagrid

import bond.precious.Precious
import bond.precious.callback.login.LogInBduFirstStageCallback
import bond.precious.callback.login.LogInDtcFirstStageCallback
import bond.precious.model.ErrorCodes
import bond.precious.callback.account.CreateAccountCallback
import bond.precious.callback.account.EmailExistsCallback
import bond.precious.callback.account.EmailPasswordRecoveryCallback
import bond.precious.callback.bdu.BduContentCallback
import bond.precious.callback.expireBDULinkFromAccount.ExpireBDULinkFromAccountCallback
import bond.precious.callback.frontdoor.FrontDoorCallback
import bond.precious.callback.iap.GetActiveSubscriptionCallback
import bond.precious.callback.iap.IAPInfoCallback
import bond.precious.callback.iap.PurchaseTokenSubscriptionStateCallback
import bond.precious.callback.iap.RestorePurchaseCallback
import bond.precious.callback.iap.VerifyPurchaseCallback
import bond.precious.callback.jwt.JwtRefreshCallback
import bond.precious.callback.relinkProvider.LinkedBDUFromDTCAccountsCallback
import bond.precious.callback.subscription.GetSubscriptionCallback
import bond.precious.callback.unlinkBDUFromDTCAccount.UnlinkBDUFromDTCAccountCallback
import bond.precious.model.jwt.SimpleJwt
import bond.precious.model.subscription.SimpleSubscription
import bond.precious.runnable.login.AccountRunnable
import bond.raace.model.MobileIAPElement
import bond.raace.model.MobilePromoElement
import bond.usermgmt.model.ActiveSubscription
import bond.usermgmt.model.LinkedBDUFromDTCAccounts
import bond.usermgmt.model.UserMgmtSubscriptionStatePayload
import bond.usermgmt.model.UserMgmtSubscriptionStateResponsePayload
import bond.usermgmt.model.UserMgmtGetAccountResponsePayload
import bond.usermgmt.model.BduContent

import bond.SimpleProfile
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.enums.EmailVerificationStatus
import evdanix.hagrid.model.BDULoginResponse
import evdanix.hagrid.model.BduProviderInfo
import evdanix.hagrid.model.FrontDoorMetadata
import evdanix.hagrid.model.IAPInfoResponse
import evdanix.hagrid.model.RecoveryEmailInfo
import evdanix.hagrid.model.RestorePurchaseInfo
import evdanix.hagrid.model.UserInfo
import evdanix.hagrid.model.UserLoginInfo
import bond.UserSubscription
import bond.UserSubscriptionState

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import javax.inject.Inject

/**
 * Built through javax.inject around one Precious instance. No method reads another's result, so
 * the methods can be called independently and in any order.
 */
class HagridMigrationBridge @Inject constructor(private val precious: Precious) {

    /**
     * Fetches BDU content for brandName and reshapes it into BduProviderInfo. Every field is read
     * through safe calls, so a null response still yields Success with the success URL, fail URL
     * and provider list all null, not an Error.
     */
    suspend fun getBduProviderInfo(brandName: String): ApiResponse<BduProviderInfo> =
        suspendCoroutine { continuation ->
            precious.getBduContent(brandName, object : BduContentCallback {
                override fun onRequestSuccess(response: BduContent?) {
                    // An empty providers list maps to an empty list, while a null providers list
                    // stays null, so callers must handle both.
                    val bduProviderInfoResponse =
                        BduProviderInfo(
                            response?.successUrl,
                            response?.failUrl,
                            response?.providers?.map {
                                // Every mapped provider is marked not direct here, whatever the
                                // source data holds. The logo field is carried over as logo.
                                BduProviderInfo.Bdu(
                                    id = it.id,
                                    displayName = it.displayName,
                                    isDirect = false,
                                    url = it.url,
                                    logo = it.logo
                                )
                            }
                        )

                    continuation.resume(ApiResponse.Success(bduProviderInfoResponse))
                }

                // Only code and message reach the caller; the throwable is discarded here and in
                // every other error callback of this class.
                override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                    continuation.resume(ApiResponse.Error(code, message))
                }
            }
            )
        }

    /**
     * Passes the ActiveSubscription through unchanged, with no mapping.
     */
    suspend fun getActiveSubscription(): ApiResponse<ActiveSubscription> =
        suspendCoroutine { continuation ->
            precious.getActiveSubscription(object : GetActiveSubscriptionCallback {
                override fun onRequestSuccess(response: ActiveSubscription) {
                    continuation.resume(ApiResponse.Success(response))
                }

                override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                    continuation.resume(ApiResponse.Error(code, message))
                }
            }
            )
        }

    /**
     * The out projection lets the callback's List<LinkedBDUFromDTCAccounts> be wrapped as is; an
     * empty list is still a Success.
     */
    suspend fun getLinkedBDUFromDTCAccounts(): ApiResponse<out List<LinkedBDUFromDTCAccounts>> =
        suspendCoroutine { continuation ->
            precious.getLinkedBDUFromDTCAccounts(object : LinkedBDUFromDTCAccountsCallback {
                override fun onRequestSuccess(response: List<LinkedBDUFromDTCAccounts>) {
                    continuation.resume(ApiResponse.Success(response))
                }

                override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                    continuation.resume(ApiResponse.Error(code, message))
                }
            })
        }

    /**
     * Expires the link for providerId; success carries Unit, so callers learn only that the
     * request completed.
     */
    suspend fun doExpireBDULinkFromAccount(providerId: String): ApiResponse<Unit> =
        suspendCoroutine { continuation ->
            precious.doExpireBDULinkFromAccount(
                providerId,
                object : ExpireBDULinkFromAccountCallback {
                    override fun onRequestSuccess(response: Unit) {
                        continuation.resume(ApiResponse.Success(response))
                    }

                    override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                        continuation.resume(ApiResponse.Error(code, message))
                    }
                })
        }


    /**
     * Takes no argument, unlike doExpireBDULinkFromAccount, so no provider id is sent with this
     * call.
     */
    suspend fun doUnlinkBDUFromDTCAccount(): ApiResponse<Unit> = suspendCoroutine { continuation ->
        precious.doUnlinkBDUFromDTCAccount(object : UnlinkBDUFromDTCAccountCallback {
            override fun onRequestSuccess(response: Unit) {
                continuation.resume(ApiResponse.Success(response))
            }

            override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                continuation.resume(ApiResponse.Error(code, message))
            }
        })
    }

    /**
     * Pairs the existence flag with the address that was checked, so the result reads as
     * UserInfo(emailAddress, true) when the check reports true.
     */
    suspend fun doEmailExistCheck(emailAddress: String): ApiResponse<UserInfo> =
        suspendCoroutine { continuation ->
            precious.doEmailExistsCheck(emailAddress, object : EmailExistsCallback {
                override fun onRequestSuccess(response: Boolean) {
                    continuation.resume(ApiResponse.Success(UserInfo(emailAddress, response)))
                }

                override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                    continuation.resume(ApiResponse.Error(code, message))
                }
            })
        }

    /**
     * Email and password login with three outcomes: a profile list as Success, a password-change
     * demand turned into an Error, or a server error with its own code.
     */
    suspend fun doDtcLogPrimaryLogIn(emailAddress: String, password: String): ApiResponse<UserLoginInfo> =
        suspendCoroutine { continuation ->
            precious.doDtcLogPrimaryLogIn(emailAddress, password, object: LogInDtcFirstStageCallback {
                // Each callback here resumes the continuation, so Precious must invoke only one of
                // them per call; resuming a continuation twice throws IllegalStateException. The
                // password-change case uses ErrorCodes.GENERIC, so callers can tell it from other
                // generic errors only by the message text.
                override fun onChangePasswordRequired() {
                    continuation.resume(ApiResponse.Error(ErrorCodes.GENERIC, "Password change required"))
                }

                override fun onRequestSuccess(response: List<SimpleProfile>) {
                    continuation.resume(ApiResponse.Success(UserLoginInfo(response)))
                }

                // In this callback message is declared non-null, unlike most error callbacks in
                // this class.
                override fun onRequestError(
                    code: Int,
                    message: String,
                    throwable: Throwable?
                ) {
                    continuation.resume(ApiResponse.Error(code, message))
                }

            })
        }

    /**
     * Mirrors the DTC login but sends no credentials and accepts a nullable profile list, which is
     * wrapped as is, so Success may hold BDULoginResponse(null).
     */
    suspend fun doBduLogin(): ApiResponse<BDULoginResponse> = suspendCoroutine { continuation ->
        precious.doAwlAuthBduLogIn(object : LogInBduFirstStageCallback {
            override fun onChangePasswordRequired() {
                continuation.resume(ApiResponse.Error(ErrorCodes.GENERIC, "Password change required"))
            }

            override fun onRequestSuccess(response: List<SimpleProfile>?) {
                continuation.resume(ApiResponse.Success(BDULoginResponse(response)))
            }

            override fun onRequestError(
                code: Int,
                message: String?,
                throwable: Throwable?
            ) {
                continuation.resume(ApiResponse.Error(code, message))
            }

        })
    }

    /**
     * The callback's Void? payload is ignored; every success yields RecoveryEmailInfo(null).
     */
    suspend fun doSendRecoveryEmail(emailAddress: String) : ApiResponse<RecoveryEmailInfo> = suspendCoroutine { continuation ->
        precious.doPasswordRecoveryEmail(emailAddress, object : EmailPasswordRecoveryCallback {
            override fun onRequestSuccess(response: Void?) {
                continuation.resume(ApiResponse.Success(RecoveryEmailInfo(null)))
            }

            override fun onRequestError(code: Int, message: String, throwable: Throwable?) {
                continuation.resume(ApiResponse.Error(code, message))
            }

        })
    }

    /**
     * Success holds the boolean Precious reports, so Success(false) can occur and is distinct from
     * an Error.
     */
    suspend fun doCreateDTCAccount(emailAddress: String, password: String, phoneNumber: String) : ApiResponse<Boolean> = suspendCoroutine { continuation ->
        precious.createDTCAccount(emailAddress, password, phoneNumber, object : CreateAccountCallback {
            override fun onRequestSuccess(response: Boolean) {
                continuation.resume(ApiResponse.Success(response))
            }

            override fun onRequestError(code: Int, message: String, throwable: Throwable?) {
                continuation.resume(ApiResponse.Error(code, message))
            }

        })
    }
    /**
     * Maps each subscription entry into a UserSubscription.SubscriptionItem, copying seven fields
     * in constructor order.
     */
    suspend fun doGetSubscription(): ApiResponse<UserSubscription?> = suspendCoroutine { continuation ->
        precious.getSubscriptionList(object : GetSubscriptionCallback {
            override fun onRequestSuccess(response: SimpleSubscription?) {
                val subList = response?.subscriptionList?.map {
                    UserSubscription.SubscriptionItem(it.chargeAmount,
                        it.expirationDate,
                        it.productSku,
                        it.purchaseDate,
                        it.billingCycleType,
                        it.orderNumber,
                        it.orderTypeName)
                }
                // Two cases produce Success(null): a null response, and a non-null response whose
                // subscriptionList is null, because subList?.let then skips construction. A
                // response with an empty list instead yields a UserSubscription whose item list is
                // empty.
                if (response != null){
                    val userSubscriptionInfo = subList?.let {
                        UserSubscription(response.storeName,
                            response.subscriptionId,
                            response.displayName,
                            response.price,
                            it)
                    }
                    continuation.resume(ApiResponse.Success(userSubscriptionInfo))
                } else {
                    continuation.resume(ApiResponse.Success(null))
                }


            }

            override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                continuation.resume(ApiResponse.Error(code, message))
            }

        })
    }

    /**
     * Builds FrontDoorMetadata from two callbacks that must arrive in a set order:
     * onIAPElementIDFetched stores the id first, then onDataFetched resumes the caller with it.
     */
    suspend fun doGetFrontDoorMetadata(appID: String) : ApiResponse<FrontDoorMetadata> = suspendCoroutine {  continuation ->
        precious.getFrontDoorMetadata(appID, object : FrontDoorCallback {
            override fun onRequestSuccess(response: Void?) {
                TODO("Not implemented")
            }

            override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                continuation.resume(ApiResponse.Error(code, message))
            }

            // Holds the IAP element id between the two callbacks. It belongs to this one callback
            // object, so concurrent calls don't share it; if onDataFetched fires first, the
            // metadata carries null for it.
            var iapElementId: String? = null
            override fun onDataFetched(promoElement: MobilePromoElement) {
                val frontDoorMetadata = FrontDoorMetadata(
                    promoElement.promotionalOneLiner,
                    promoElement.summary,
                    promoElement.mainImageUrl,
                    promoElement.mobileImageUrl,
                    iapElementId
                )
                continuation.resume(ApiResponse.Success(frontDoorMetadata))
            }

            // Only records the id and does not resume, so a later onDataFetched or onRequestError
            // is needed for the caller to continue.
            override fun onIAPElementIDFetched(id: String) {
                iapElementId = id

            }

        })
    }

    /**
     * Resumes only from onDataFetched or onRequestError, wrapping the fetched element list in
     * IAPInfoResponse.
     */
    suspend fun doGetIAPInfo(id: String) : ApiResponse<IAPInfoResponse> = suspendCoroutine { continuation ->
        precious.getIAPInfo(id, object : IAPInfoCallback {
            override fun onRequestSuccess(response: Void?) {

            }

            override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                continuation.resume(ApiResponse.Error(code, message))
            }

            override fun onDataFetched(iapElementList: List<MobileIAPElement>) {
                val iapInfo = IAPInfoResponse(iapElementList)
                continuation.resume(ApiResponse.Success(iapInfo))
            }
        })
    }

    /**
     * Forwards all five purchase arguments to Precious in the same order; Success carries the
     * verification boolean, which may be false.
     */
    suspend fun doVerifyPurchase(apiVersion: String,
                                 subscriptionId: String,
                                 packageName: String,
                                 token: String,
                                 signature: String) : ApiResponse<Boolean> = suspendCoroutine { continuation ->
        precious.verifyInAppPurchase(apiVersion, subscriptionId, packageName, token, signature, object : VerifyPurchaseCallback {
            override fun onRequestSuccess(response: Boolean) {
                continuation.resume(ApiResponse.Success(response))
            }

            override fun onRequestError(code: Int, message: String, throwable: Throwable?) {
                continuation.resume(ApiResponse.Error(code, message))
            }

        })
    }

    /**
     * Packs the four arguments into a UserMgmtSubscriptionStatePayload in parameter order, then
     * keeps only accountId and subscriptionState from the response payload.
     */
    suspend fun doGetPurchaseTokenSubscription(apiVersion: String,
                                               packageName: String,
                                               token: String,
                                               signature: String) : ApiResponse<UserSubscriptionState> = suspendCoroutine { continuation ->
        precious.getReturningUserSubscriptionState(UserMgmtSubscriptionStatePayload(apiVersion, packageName, token, signature), object : PurchaseTokenSubscriptionStateCallback {
            override fun onRequestSuccess(payload: UserMgmtSubscriptionStateResponsePayload) {
                val userSubscription = UserSubscriptionState(payload.accountId, payload.subscriptionState)
                continuation.resume(ApiResponse.Success(userSubscription))
            }

            override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                continuation.resume(ApiResponse.Error(code, message))
            }

        })
    }

    /**
     * On success the second RestorePurchaseInfo field is always true alongside the returned
     * profiles; on failure no RestorePurchaseInfo is built.
     */
    suspend fun doRestorePurchase(packageName: String, subscriptionId: String, purchaseToken: String) : ApiResponse<RestorePurchaseInfo> = suspendCoroutine { continuation ->
        precious.restoreInAppPurchase(packageName, subscriptionId, purchaseToken, object : RestorePurchaseCallback {
            override fun onRequestSuccess(response: List<SimpleProfile>) {
                continuation.resume(ApiResponse.Success(RestorePurchaseInfo(response, true)))
            }

            override fun onRequestError(code: Int, message: String, throwable: Throwable?) {
                continuation.resume(ApiResponse.Error(code, message))
            }

        })
    }

    /**
     * Fetches the whole account but returns only its emailVerificationStatus.
     */
    suspend fun getEmailVerificationStatus() : ApiResponse<EmailVerificationStatus> = suspendCoroutine { continuation ->
        precious.getAccount(object : AccountRunnable.AccountCallback {
            override fun onRequestSuccess(response: UserMgmtGetAccountResponsePayload) {
                continuation.resume(ApiResponse.Success(response.emailVerificationStatus))
            }

            override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                continuation.resume(ApiResponse.Error(code, message))
            }

        })
    }

    /**
     * The refreshed SimpleJwt is not returned. Any success, even with a null payload, maps to
     * true, and any failure is an Error, so Success(false) never occurs.
     */
    suspend fun doJwtRefresh(): ApiResponse<Boolean> = suspendCoroutine { continuation ->
        precious.doJwtRefresh(object : JwtRefreshCallback {
            override fun onRequestSuccess(response: SimpleJwt?) {
                continuation.resume(ApiResponse.Success(true))
            }

            override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                continuation.resume(ApiResponse.Error(code, message))
            }

        })
    }

}
