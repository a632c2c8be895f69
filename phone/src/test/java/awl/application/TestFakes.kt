package awl.application

import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.network.core.IJwtTokenManager
import java.lang.reflect.Proxy

/** The phone unit tests' shared fakes, for parts tested without the app's Hilt graph. */
object NoTokens : IJwtTokenManager {
    override suspend fun getBasicToken(): String? = null
    override suspend fun getAccessJwt(): String? = null
    override suspend fun getRefreshJwt(): String? = null
    override suspend fun clearAllTokens() {}
    override suspend fun saveRefreshJwt(token: String) {}
    override suspend fun saveAccessJwt(token: String) {}
    override suspend fun saveExpiresIn(expiresIn: Int) {}
    override suspend fun getAccessTokenExpirationTime(): Long? = null
}

/** AppData takes its token manager from the application's Hilt component: this one hands out none. */
class TokensApp : android.app.Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = object : AppData.AppDataEntryPoint, GeneratedComponent {
        override fun getTokenManager(): IJwtTokenManager = NoTokens
    }
}

/** A brand whose LanguageManager reads answer, and [more] members; any other member throws. */
fun languageBrand(vararg more: Pair<String, Any>): BrandConfiguration = Proxy.newProxyInstance(
    BrandConfiguration::class.java.classLoader, arrayOf(BrandConfiguration::class.java)
) { _, method, _ ->
    when (method.name) {
        "defaultLanguage" -> "en"
        "enabledLanguages" -> listOf("en", "fr")
        "isEnglishEnabled", "isFrenchEnabled" -> true
        else -> more.toMap()[method.name] ?: throw UnsupportedOperationException(method.name)
    }
} as BrandConfiguration
