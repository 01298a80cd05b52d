package se.landetor.app

import javax.inject.Named
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric's test environment, with the content providers of the manifest installed before the
 * application's onCreate, as a phone does when it starts the app (Robolectric 4.18 leaves them out
 * unless told to). The app's FirebaseInitProvider initialises Firebase this way.
 * Chosen through META-INF/services/org.robolectric.internal.AndroidSandbox$TestEnvironmentSpec.
 */
class AppStartEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    plugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, plugins) {
    init {
        setInstallContentProviders(true)
        // The stand-ins of this sandbox run before its application is made, which reads their addresses.
        stubs.StandIns.start()
    }

    class Spec : AndroidSandbox.TestEnvironmentSpec(AppStartEnvironment::class.java)
}
