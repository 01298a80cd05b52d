/*
 * Hosts the app's Compose content. onCreate installs the splash screen, sets transparent
 * edge-to-edge bars, runs the framework onCreate through initialize, passes the launch intent to
 * the view model and sets the content. Injection happens in a context-available listener fired
 * inside super.onCreate, so the injected members and view model factory are ready before
 * openDeepLink first touches viewModel. The saved-state holder taken from the component manager is
 * kept until onDestroy clears it.
 */
package se.landetor.app.presentation.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.main.LandetorMainViewModel
import app.main.MainActivityAction
import app.main.MainContentLambda
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlin.jvm.internal.Ref
import se.lanvifen.target.onetrust.OneTrustActivityHelper

class LandetorMainActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

	var componentHolder: SavedStateHandleHolder? = null

	@Volatile
	var componentManagerInstance: ActivityComponentManager? = null
	val componentLock = Any()

	// Set once the activity has been injected.
	var injected = false

	// Injects before super.onCreate() runs.
	init {
		addOnContextAvailableListener {
			if (!injected) {
				injected = true
				(generatedComponent() as LandetorMainActivity_GeneratedInjector).injectLandetorMainActivity(this)
			}
		}
	}

	// The consent SDK and its helper are built on first use (MainActivityAction ids 1 and 2).
	val oneTrustSdk = lazy { MainActivityAction(this, 1).invoke() as OTPublishersHeadlessSDK }

	internal val oneTrustHelper = lazy { MainActivityAction(this, 2).invoke() as OneTrustActivityHelper }

	override fun generatedComponent(): Any {
		return componentManager().generatedComponent()
	}

	override fun componentManager(): ActivityComponentManager {
		// Double-checked locking: the @Volatile field is read without the lock, and only a caller
		// that finds it null takes componentLock and checks again, so at most one manager is
		// created.
		return componentManagerInstance ?: synchronized(componentLock) {
			componentManagerInstance ?: run {
				val generated = ActivityComponentManager(this)
				componentManagerInstance = generated
				generated
			}
		}
	}

	/**
	 * Wraps the default factory so view models with injected constructors can be created;
	 * viewModel below goes through it.
	 */
	@Suppress("RemoveExplicitSuperQualifier")
	override val defaultViewModelProviderFactory: ViewModelProvider.Factory
		get() = DefaultViewModelFactories.getActivityFactory(this, super<AppCompatActivity>.defaultViewModelProviderFactory)

	/**
	 * Created on first access, which is the openDeepLink call in onCreate, after super.onCreate
	 * has run.
	 */
	val viewModel: LandetorMainViewModel by ViewModelLazy(
		LandetorMainViewModel::class,
		{ viewModelStore },
		{ defaultViewModelProviderFactory },
		{ defaultViewModelCreationExtras },
	)

	override fun onCreate(savedInstanceState: Bundle?) {
		// Shared with MainContentLambda; the splash stays up while element is false, and the exit
		// listener removes it at once, with no animation.
		val isContentReady = Ref.BooleanRef()

		// Installed before initialize calls super.onCreate, the order the splash screen library
		// requires.
		val splashScreen = installSplashScreen()
		splashScreen.setKeepOnScreenCondition { !isContentReady.element }
		splashScreen.setOnExitAnimationListener { provider -> provider.remove() }

		enableEdgeToEdge(
			statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
			navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
		)

		initialize(savedInstanceState)

		viewModel.openDeepLink(intent)
		setContent { MainContentLambda(this, isContentReady, 0) }
	}

	fun initialize(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val componentHolder = componentManager()
			.savedStateHandleHolder

		this.componentHolder = componentHolder

		// Extras are set only when absent; the holder throws unless the activity extends
		// ComponentActivity.
		if (componentHolder.isInvalid) {
			componentHolder.setExtras(defaultViewModelCreationExtras)
		}
	}

	override fun onDestroy() {
		super.onDestroy()

		componentHolder?.clear()
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)

		viewModel.openDeepLink(intent)
	}
}
