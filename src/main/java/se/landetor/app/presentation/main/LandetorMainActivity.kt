package se.landetor.app.presentation.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.main.MainContentLambda
import app.main.MainViewModel
import base.BaseActivity
import com.bumptech.glide.d_2
import componentmanager.ActivityComponentHost
import componentmanager.StateHandleHolder
import components.GeneratedComponentHolder
import compose.ComposeHost
import edge.enableEdgeToEdge
import lifecycle.LazyViewModel
import se.landetor.app.LandetorApp
import splash.SplashScreenHelper
import splashv31.Api31SplashScreenHelper
import systembars.SystemBars
import viewmodel.ViewModelFactory

class LandetorMainActivity : BaseActivity(), GeneratedComponentHolder {

	var componentHolder: StateHandleHolder? = null

	@Volatile
	var componentManagerInstance: ActivityComponentHost? = null
	val componentLock = Any()

	// Set once the activity has been injected.
	var injected = false

	// Injects before super.onCreate() runs.
	init {
		// The flag makes injection happen only once, even if the listener fires again.
		addOnContextAvailableListener {
			if (!injected) {
				injected = true
				(generatedComponent() as LandetorMainActivity_GeneratedInjector).injectLandetorMainActivity(this)
			}
		}
	}

	val lazyState by lazy { (application as LandetorApp).analyticsServices }

	val lazyAux by lazy { (application as LandetorApp).preferences }

	override fun generatedComponent(): Any {
		return componentManager().generatedComponent()
	}

	fun componentManager(): ActivityComponentHost {
		// Double-checked locking. The volatile field lets other threads see the published host, so
		// only one host is created per activity.
		return componentManagerInstance ?: synchronized(componentLock) {
			componentManagerInstance ?: run {
				val generated = ActivityComponentHost(this)
				componentManagerInstance = generated
				generated
			}
		}
	}

	@Suppress("RemoveExplicitSuperQualifier")
	override val defaultViewModelProviderFactory: ViewModelFactory
		get() = d_2.w(this, super<BaseActivity>.defaultViewModelProviderFactory)

	val mainViewModel: MainViewModel by LazyViewModel(
		MainViewModel::class,
		{ viewModelStore },
		{ defaultViewModelProviderFactory },
		{ defaultViewModelCreationExtras },
	)

	override fun onCreate(savedInstanceState: Bundle?) {
		var isContentReady = false

		val splashScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			Api31SplashScreenHelper(this)
		} else {
			SplashScreenHelper(this)
		}
		splashScreen.install()
		// The splash screen stays until the content lambda sets isContentReady.
		splashScreen.setKeepOnScreenCondition { !isContentReady }
		splashScreen.setOnExitAnimationListener { provider -> provider.remove() }

		enableEdgeToEdge(
			statusBarStyle = SystemBars.defaultStyle(),
			navigationBarStyle = SystemBars.defaultStyle(),
		)

		// install() and enableEdgeToEdge() both run before super.onCreate(), which is called
		// inside initialize().
		initialize(savedInstanceState)

		// Handles the deep link from the launch intent. Later intents are handled in onNewIntent.
		mainViewModel.openDeepLink(intent)
		ComposeHost.setComposeContent(this) {
			MainContentLambda(mainViewModel) { isContentReady = true }
		}
	}

	fun initialize(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val componentHolder = componentManager()
			.stateHandleHolder()

		this.componentHolder = componentHolder

		// Extras are set only when absent, and this throws unless the holder reports extending
		// ComponentActivity.
		if (componentHolder.extras == null) {
			val defaultExtras = defaultViewModelCreationExtras
			if (!componentHolder.extendsComponentActivity) {
				throw IllegalStateException("setExtras should only be called for an Activity that extends ComponentActivity")
			}
			componentHolder.extras = defaultExtras
		}
	}

	override fun onDestroy() {
		super.onDestroy()

		// Clears the extras so the holder keeps none after this activity is destroyed.
		componentHolder?.extras = null
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)

		mainViewModel.openDeepLink(intent)
	}
}
