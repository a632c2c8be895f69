/*
 * Routes the app's global HTTP factory through a wrapper that can override requests while a test
 * runs. The wrapper is created with the instance from whatever factory JasperBootstrap holds at
 * that moment. beforeTest installs it globally after the base setup, and afterTest puts back the
 * factory that unWrap returns after the base teardown. Promise extensions let test chains
 * register, remove or clear overrides as steps in their flow.
 */
package ca.zenvazo.jasper.automation.suite

import ca.zenvazo.jasper.JasperBootstrap
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.impl.OverridableHttpRequestFactory
import ca.zenvazo.jasper.automation.AutomationTestContext
import ca.zenvazo.jasper.automation.JasperAutomationController
import ca.zenvazo.jasper.automation.request.RequestOverride
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest

import com.mirego.trikot.streams.reactive.promise.Promise

abstract class BaseAutomatedTestWithOverride(
    navigationDelegate: JasperAutomationController,
    override val playbackRequest: JasperPlaybackRequest =
        JasperPlaybackRequest.Streaming("58229"),
    needAuthentication: Boolean = false,
    brand: JasperBrand = JasperBrand.CTV_HUB,
    destination: String = "CTV_HUB_THROWBACK",
    override val excludedPlatforms: List<JasperPlatform> = emptyList()
) : BaseAutomatedTest(navigationDelegate, playbackRequest, needAuthentication, brand, destination, excludedPlatforms) {

    /**
     * A single wrapper per instance, so any override registered during the test stays in effect
     * until it is removed, cleared or unwrapped.
     */
    private var overridableHttpRequestFactory: OverridableHttpRequestFactory = OverridableHttpRequestFactory.wrap(JasperBootstrap.httpRequestFactory)

    override fun beforeTest() {
        // Base setup runs first; only then does the global factory switch to the wrapper.
        super.beforeTest()
        wrapHttpRequestFactory()
    }

    private fun wrapHttpRequestFactory() {
        JasperBootstrap.httpRequestFactory = overridableHttpRequestFactory
    }

    override fun afterTest() {
        super.afterTest()
        unWrapHttpFactoryIfNeeded()
    }

    private fun unWrapHttpFactoryIfNeeded() {
        // Whatever unWrap returns becomes the global factory again, undoing the swap made in
        // beforeTest.
        JasperBootstrap.httpRequestFactory = overridableHttpRequestFactory.unWrap()
    }

    private fun <T> registerOverride(override: RequestOverride<T>) =
        overridableHttpRequestFactory.registerOverride(override)

    private fun <T> removeOverride(override: RequestOverride<T>) =
        overridableHttpRequestFactory.removeOverride(override)

    private fun clearAllOverride() = overridableHttpRequestFactory.clearAllOverride()

    /**
     * Registers the override only once the upstream promise succeeds, then continues the chain
     * with automatedTest as the resolved context.
     */
    internal fun <T> Promise<AutomationTestContext>.registerOverride(automatedTest: BaseAutomatedTestWithOverride, override: RequestOverride<T>): Promise<AutomationTestContext> = this.onSuccess {
        automatedTest.registerOverride(override)
        Promise.resolve(automatedTest)
    }

    /**
     * Removal happens at this point in the chain, not when the chain is built.
     */
    internal fun <T> Promise<AutomationTestContext>.removeOverride(automatedTest: BaseAutomatedTestWithOverride, override: RequestOverride<T>) = this.onSuccess {
        automatedTest.removeOverride(override)
        Promise.resolve(automatedTest)
    }

    /**
     * Drops every registered override at once, in chain order.
     */
    internal fun <T> Promise<AutomationTestContext>.clearAllOverride(automatedTest: BaseAutomatedTestWithOverride) = this.onSuccess {
        automatedTest.clearAllOverride()
        Promise.resolve(automatedTest)
    }
}
