/*
 * Sets up process-wide state before any screen runs. The construction-time block fixes the theme
 * holders, the default time zone and the RxJava hooks. attachBaseContext then forces the locale.
 * onCreate injects the repositories, stores a persistent device identifier, starts the Firebase
 * services and logging, and schedules token refresh under a fixed unique name with KEEP, so a
 * relaunch leaves an existing schedule as it is. The Dagger component from componentManager fills
 * the injected fields, so every step that reads one must follow the injectLandetorApp call.
 */
package se.landetor.app

import android.content.Context
import android.content.res.Configuration
import android.os.Looper
import app.di.ApiClientHelpers
import app.di.AppModule
import app.injection.AppComponent
import app.injection.AppHandlers
import app.injection.AppThemes
import app.injection.LandetorApp_GeneratedInjector
import app.injection.MainDispatcher
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.work.Configuration as WorkConfiguration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import se.lanvifen.target.analytics.services.IAnalyticsServices
import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.repository.ApplicationRepository
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.FileLoggingRepository
import se.lanvifen.target.data.repository.HaapiAccessorRepository
import se.lanvifen.target.data.util.LocaleUtil
import se.lanvifen.target.domain.repository.HaapiAccessorRepositoryImpl
import se.lanvifen.target.domain.service.RefreshTokenWorker
import se.lanvifen.target.data.util.timber.CrashlyticsTree
import se.lanvifen.target.data.util.timber.FileLoggingTree
import se.lanvifen.target.presentation.about.AboutThemeUtil
import se.lanvifen.target.presentation.base.BaseApplication
import se.lanvifen.target.widget.engagement.WidgetGlanceThemeUtil
import se.lanvifen.target.widget.engagement.presentation.configuration.WidgetConfigurationThemeUtil
import timber.log.Timber

open class LandetorApp : BaseApplication(), GeneratedComponentManager<Any> {

	@Inject
	lateinit var applicationRepository: ApplicationRepository

	@Inject
	lateinit var brandRepository: BrandRepository

	@Inject
	lateinit var preferences: TargetPreferences

	@Inject
	lateinit var fileLoggingRepository: FileLoggingRepository

	@Inject
	lateinit var workerFactory: WorkerFactory

	@Inject
	internal lateinit var analyticsServices: IAnalyticsServices

	/**
	 * Runs at construction, before attachBaseContext and onCreate, so the theme holders and Rx
	 * hooks are in place before any component of the app starts.
	 */
	init {
		val materialTheme = AppThemes.materialTheme
		WidgetConfigurationThemeUtil.MaterialTheme = materialTheme
		AboutThemeUtil.materialTheme = materialTheme
		WidgetGlanceThemeUtil.glanceTheme = AppThemes.glanceTheme
		WidgetConfigurationThemeUtil.isAppearanceLightStatusBars = { true }

		// This sets the JVM default for the whole process, so every date formatted or parsed
		// without an explicit zone uses GMT rather than the device zone.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT"))
		RxJavaPlugins.setErrorHandler(AppHandlers.handler)

		// Main-thread scheduler; left unset when it cannot be created.
		val scheduler = try {
			val mainLooper = Looper.getMainLooper() ?: throw NullPointerException("looper == null")
			AndroidSchedulers.from(mainLooper)
		} catch (e: RuntimeException) {
			null
		}
		if (scheduler != null) {
			// Rx code that asks for the main-thread scheduler and the Architecture Components'
			// main-thread work both run through this one scheduler.
			RxAndroidPlugins.setInitMainThreadSchedulerHandler { scheduler }
			ArchTaskExecutor.getInstance().setDelegate(MainDispatcher(scheduler))
		}
	}

	private val haapiAccessor: HaapiAccessorRepository by lazy { HaapiAccessorRepositoryImpl() }

	// The app's Dagger component, built once on first use; activities, view models, workers and
	// the widget reach it through generatedComponent().
	private val componentManager = ApplicationComponentManager {
		AppComponent(ApiClientHelpers(), AppModule(), ApplicationContextModule(this))
	}

	final override fun generatedComponent(): Any = componentManager.generatedComponent()

	var loggingInitialized = false

	/**
	 * Reading this before injectLandetorApp throws, because workerFactory is lateinit; once set,
	 * WorkManager builds workers through the injected factory instead of its default one.
	 */
	final override val workManagerConfiguration: WorkConfiguration
		get() {
			val builder = WorkConfiguration.Builder()
			builder.setWorkerFactory(workerFactory)
			return builder.build()
		}

	final override fun getHaapiAccessorRepository() = haapiAccessor

	/**
	 * Reads the value at call time, so a caller gets a snapshot and does not see later changes.
	 */
	final override fun getCurityConfiguration(): BrandRepository.Curity {
		return brandRepository.curity.value
	}

	/**
	 * The locale is forced before any resource is read. The list holds only "sv", so a match and
	 * the fallback both give sv whatever tag LocaleUtil returns; a device set to en-US still runs
	 * in Swedish. The default Locale and the context configuration are both set, so formatting and
	 * resource lookup agree.
	 */
	final override fun attachBaseContext(base: Context?) {
		if (base != null) {
			val systemLocale = base.resources.configuration.locales.get(0)!!
			val supportedLanguages = "sv".split(",")
			val language = LocaleUtil.getLanguageTag(systemLocale)
			val locale = Locale.forLanguageTag(supportedLanguages.firstOrNull { it == language } ?: "sv")
			Locale.setDefault(locale)
			val config = Configuration(base.resources.configuration)
			config.setLocale(locale)
			val context = base.createConfigurationContext(config)
			super.attachBaseContext(context)
		}
	}

	final override fun onCreate() {

		// The trace starts before injection, so its timing covers the whole setup up to the stop
		// call at the end.
		val appTrace = Trace.create("App.onCreate")
		appTrace.start()
		// The injected members are set before anything reads them.
		(generatedComponent() as LandetorApp_GeneratedInjector).injectLandetorApp(this)
		super.onCreate()

		// Generate device identifier
		var deviceIdentifier = preferences.deviceIdentifier
		// Only a launch with empty preferences creates an identifier; later launches reuse the
		// stored value, so it stays stable until the preferences are cleared.
		if (deviceIdentifier == null) {
			deviceIdentifier = UUID.randomUUID().toString()
			preferences.deviceIdentifier = deviceIdentifier
		}

		// Set application and device identifier
		applicationRepository.applicationId =
			"se.landetor.android"
		applicationRepository.deviceIdentifier = deviceIdentifier

		FirebaseApp.getInstance().get(FirebasePerformance::class.java).isPerformanceCollectionEnabled = true

		// The results are discarded; these calls only make sure the instances exist early in
		// startup.
		FirebaseAnalytics.getInstance(this)
		FirebaseMessaging.getInstance()

		// The flag keeps a second pass from planting the trees again, which would send each log
		// line twice to each target.
		if (!loggingInitialized) {
			// Turn crash collection on; the setting is persisted and resolves the pending collection task.
			FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
			val logger = Timber.Forest
			logger.plant(CrashlyticsTree())
			logger.plant(FileLoggingTree(fileLoggingRepository))
			loggingInitialized = true
		}

		analyticsServices.startObserve()

		// The session's tokens are refreshed in the background too, where the main view model's
		// repeating refresh has stopped; the worker does nothing while no one is signed in.
		WorkManager.getInstance(this).enqueueUniquePeriodicWork(
			RefreshTokenWorker::class.java.simpleName,
			ExistingPeriodicWorkPolicy.KEEP,
			PeriodicWorkRequest.Builder(RefreshTokenWorker::class.java, PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS).build(),
		)

		appTrace.stop()
	}
}
