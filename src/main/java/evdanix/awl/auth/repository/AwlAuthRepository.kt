/*
 * Fronts the sign-up and login flows. Credential properties pass straight through to
 * UserCredentialsStorage, email checks and recovery go to AccountRepo, and logins and account
 * creation go to their use cases. The class keeps no state of its own. Each suspend method returns
 * whatever its delegate returns, so result types and threading come from those delegates.
 */
package evdanix.awl.auth.repository

import bond.usermgmt.model.UserMgmtAccountPayload

import evdanix.awl.auth.util.UserCredentialsStorage
import evdanix.awl.repositories.AccountRepo
import evdanix.awl.repositories.usecases.UseCaseBduLogin
import evdanix.awl.repositories.usecases.UseCaseCreateDtcAccount
import evdanix.awl.repositories.usecases.UseCaseDtcPrimaryLogin

/**
 * The class and doDTCPrimaryLogin are open, so a subclass can replace the primary login step.
 */
open class AwlAuthRepository(
    private val userCredentialsStorage: UserCredentialsStorage,
    private val accountRepo: AccountRepo,
    private val useCaseDtcPrimaryLogin: UseCaseDtcPrimaryLogin,
    private val useCaseBduLogin: UseCaseBduLogin,
    private val useCaseCreateDtcAccount: UseCaseCreateDtcAccount,
) {
    var emailAddress: String
        get() = userCredentialsStorage.emailAddress
        set(value) {
            userCredentialsStorage.emailAddress = value
        }

    var phoneNumber: String
        get() = userCredentialsStorage.phoneNumber
        set(value) {
            userCredentialsStorage.phoneNumber = value
        }

    var password: String
        get() = userCredentialsStorage.password
        set(value) {
            userCredentialsStorage.password = value
        }

    suspend fun getEmailVerificationStatus() = accountRepo.getEmailVerificationStatus()

    suspend fun doEmailExistsCheck(emailAddress: String) = accountRepo.isExists(emailAddress)

    suspend fun doBduLogin() = useCaseBduLogin.doBduLogIn()

    suspend fun sendRecoveryEmail(emailAddress: String) =
        accountRepo.sendPasswordRecoveryEmailBy(emailAddress)

    /**
     * phoneNumber may be null; the three values are packed into one UserMgmtAccountPayload in
     * argument order.
     */
    suspend fun createDTCAccount(
        emailAddress: String,
        password: String,
        phoneNumber: String?,
    ) = useCaseCreateDtcAccount.createDTCAccount(
        UserMgmtAccountPayload(emailAddress, password, phoneNumber)
    )

    open suspend fun doDTCPrimaryLogin(
        emailAddress: String,
        password: String,
    ) = useCaseDtcPrimaryLogin.doDtcPrimaryLogIn(emailAddress, password)
}
