/*
 * Hosts the main screen. On a fresh start it shows a splash, then builds the MainComponent and a
 * Controller that creates MainViewModel from app-scope services, adds MainFragment and handles any
 * deep link in the launch intent. Deep links come through both onCreate and onNewIntent, from the
 * intent data or a button_action string extra. External links open in a custom tab, while tab
 * links are stored on the view model and can select a bottom-navigation item. onResume opens
 * OfflineModeActivity when there is no connection.
 */
package se.landetor.app.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import b7.addTaggedFragment
import bi.AppComponent
import bi.MainComponent
import bj.ComponentProvider
import dj.BaseActivity
import ej.Controller
import fi.MainBinding
import ki.AppConfig
import kk.MainFragment
import kk.MainViewModel
import lg.DeepLinkParser
import oi.ExternalLink
import oi.TabLink
import oj.ConfirmationDialogFragment
import oj.ConfirmationModel
import p9.f_2
import se.landetor.android.R
import se.landetor.app.ui.offline.OfflineModeActivity
import se.landetor.app.utils.LandetorAppUpdateUi
import se.landetor.app.utils.customtabs.CustomTabOpenHelper
import tm.SplashView
import y9.ConnectivityUtils

class MainActivity : BaseActivity(), ComponentProvider {

    lateinit var controller: Controller

    private val customTabOpenHelper by lazy {
        CustomTabOpenHelper(this)
    }

    private lateinit var component: MainComponent

    /**
     * Reading this before onCreate assigns controller throws, since controller is lateinit.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(this, controller)[MainViewModel::class.java]
    }

    /**
     * Set only when a fresh start inflates the splash stub, and null after recreation, so splash
     * state updates are then dropped.
     */
    private var splashView: SplashView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme, the content view and controller are all set before super.onCreate runs.
        setTheme(R.style.AppTheme_MainActivity)
        setContentView(R.layout.activity_main)
        if (savedInstanceState == null) {
            val splashStub = findViewById<ViewStub>(R.id.splash_container)
            splashView = splashStub.inflate() as SplashView
            splashStub.visibility = View.VISIBLE
        }
        val appComponent = (f_2.S(this) as AppComponent).appScope
        component = MainComponent(appComponent)
        controller = Controller(
            MainViewModel(
                updateUi = LandetorAppUpdateUi(
                    appComponent.updateRepositoryProvider.get(),
                    appComponent.loggingServiceProvider.get()
                ),
                dataSource = appComponent.dataSourceProvider.get(),
                navigator = appComponent.navigator(),
                repository = appComponent.repositoryProvider.get(),
                analytics = appComponent.analyticsProvider.get(),
                preferences = appComponent.preferencesProvider.get(),
                appConfig = AppConfig(appComponent.appModule.application),
                sessionManager = appComponent.sessionManagerProvider.get(),
                serviceClient = appComponent.serviceClientProvider.get(),
                settingsStore = appComponent.settingsStoreProvider.get(),
                tracker = appComponent.trackerProvider.get(),
                logger = appComponent.loggerProvider.get(),
                featureFlags = appComponent.featureFlagsProvider.get()
            )
        )
        super.onCreate(savedInstanceState)
        // Without a splash, as after recreation, the root container is set up right away.
        if (splashView == null) {
            findViewById<View>(R.id.container).also { root ->
                setupContainer(root)
            }
        }
        // Only on a fresh start, because after recreation the fragment manager restores
        // MainFragment, and adding it again would duplicate it.
        if (savedInstanceState == null) {
            addTaggedFragment(MainFragment(), false, "main")
        }
        (intent.data ?: intent.getStringExtra("button_action")?.let(Uri::parse))?.also { uri ->
            handleDeepLink(uri)
        }
        // This is the same update UI object whose action onActivityResult checks.
        lifecycle.addObserver(mainViewModel.updateUi)
        mainViewModel.splashState.observe(this) { splashView?.updateState(it) }
    }

    override fun onResume() {
        super.onResume()

        // Offline means neither Wi-Fi nor mobile data is connected. The flags clear this task, so
        // the offline screen replaces it.
        if (!ConnectivityUtils.isWifiConnected(this) && !ConnectivityUtils.isMobileConnected(this)) {
            val offlineModeActivity = Intent(this, OfflineModeActivity::class.java)
            offlineModeActivity.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivity(offlineModeActivity)
        }
    }

    /**
     * Returns the MainComponent built in onCreate, and throws if called before then, since
     * component is lateinit.
     */
    override fun getComponent(): Any = component

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        (intent.data ?: intent.getStringExtra("button_action")?.let(Uri::parse))?.also { uri ->
            handleDeepLink(uri)
        }

        // Deep-link handling runs before this, so a single intent can both navigate and show a
        // confirmation.
        intent.getParcelableExtra<ConfirmationModel>("extra_model")?.let {
            showConfirmationDialog(it)
        }
    }

    private fun handleDeepLink(uri: Uri) {
        val deepLink = DeepLinkParser.parse(uri, null)
        // Any parsed link that is neither an ExternalLink nor a TabLink is ignored.
        if (deepLink is ExternalLink) {
            customTabOpenHelper.openUri(deepLink.uri)
            return
        }
        if (deepLink !is TabLink) {
            return
        }
        // At most one back stack entry is popped. With two or more entries, the rest stay on the
        // stack.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        }
        supportFragmentManager.executePendingTransactions()
        // The link is stored whether or not the tab is selected below.
        mainViewModel.pendingDeepLink = deepLink
        // The cast throws if the container holds no MainFragment.
        val mainFragment = supportFragmentManager.findFragmentById(R.id.container) as MainFragment
        // The tab is switched right away only while the fragment is at least started
        if (mainFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            (mainFragment.binding as MainBinding?)?.bottomNavigation?.selectedItemId = deepLink.tabId
        }
    }

    private fun showConfirmationDialog(model: ConfirmationModel) {
        val transaction = supportFragmentManager
        val lastDialog = transaction.findFragmentByTag("confirmation")
        // Any earlier dialog under the same tag is removed before the new one is shown.
        if (lastDialog != null) {
            transaction.beginTransaction()
                .remove(lastDialog)
                .commitAllowingStateLoss()
        }
        val arguments = Bundle()
        arguments.putParcelable("extra_model", model)
        val dialog = ConfirmationDialogFragment()
        dialog.arguments = arguments
        dialog.show(transaction, "confirmation")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val updateUi = mainViewModel.updateUi
        // Results for this request code are consumed by the app update UI
        if (requestCode == 9999) {
            // For request code 9999 the result never reaches super. The task is closed only when
            // the update UI's action is 1.
            if (updateUi.action == 1) {
                finishAndRemoveTask()
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
