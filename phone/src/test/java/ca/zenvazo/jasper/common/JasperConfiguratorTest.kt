/*
 * Checks that JasperConfigurator.setUserSettings and getUserSettings round-trip the same instance
 * through shared JasperConfiguration state.
 */
package ca.zenvazo.jasper.common

import ca.zenvazo.jasper.JasperConfiguration
import ca.zenvazo.jasper.settings.UserSettingsRepositoryImpl
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The player's user settings as the host app sets and reads them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JasperConfiguratorTest {
    @Test
    fun getUserSettingsReturnsTheSettingsLastSet() {
        // The settings are global, so the current value is saved here and restored in finally,
        // leaving it unchanged for other tests even if the assertion fails.
        val previous = JasperConfiguration.userSettings
        val settings = UserSettingsRepositoryImpl(JasperConfiguration.multiplatformSettings)
        try {
            JasperConfigurator.setUserSettings(settings)
            // The getter must return the exact instance that was set, not a copy or a wrapper.
            assertSame(settings, JasperConfigurator.getUserSettings())
        } finally {
            JasperConfigurator.setUserSettings(previous)
        }
    }
}
