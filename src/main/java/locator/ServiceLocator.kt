package locator

import android.content.Context
import app.injection.AppComponent
import io.reactivex.rxjava3.core.Completable
import se.landetor.app.LandetorApp
import se.lanvifen.target.data.repository.AppSettingsRepository

/**
 * What the older version's workers look up from a context: here the remote configuration fetch of
 * the app's component.
 */
object ServiceLocator {
    /**
     * The remote configuration fetch through the app's settings repository (refreshAll, the
     * operator's configuration: brand settings, maintenance, force update, global banner, app
     * features and links), not yet subscribed.
     */
    @JvmStatic
    fun forContext(context: Context): Completable {
        val component = (context.applicationContext as LandetorApp).generatedComponent() as AppComponent
        return (component.appSettingsRepository.get() as AppSettingsRepository).refreshAll()
    }
}
