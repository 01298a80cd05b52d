/*
 * Feeds screen, flow, user-property and default-parameter streams from the repository into
 * AvoInspector schema tracking. Screen and flow events become a parameter map, and
 * trackSchemaFromEvent extends it with the current contents of two shared Bundles, userProperties
 * and defaultParameters, which other subscriptions fill as values arrive. Nested Bundles and
 * arrays are turned into maps and lists by toMapIfBundle before sending. startObserve must come
 * first; stopObserve swaps the subscription holder and clears isRunning so a later start
 * subscribes afresh.
 */
package se.lanvifen.target.analytics.services

import android.os.Build
import android.os.Bundle
import app.avo.inspector.AvoInspector
import e9.b_2
import e9.c_2
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.repository.AnalyticsRepository
import se.lanvifen.target.data.util.extensions.toIntegerValue
import se.lanvifen.target.refactor.RxHelper.defaultSchedulers

/**
 * Forwards the analytics events observed in the repository to AvoInspector,
 * together with the collected user properties and default parameters.
 */
class AvoInspectorAnalyticsService(
        private val repository: AnalyticsRepository,
        private val avoInspector: AvoInspector,
        private val isEnabled: () -> Boolean
) : IAnalyticsService {

  /**
   * Inspector logging is switched off each time an instance is created, before any observing
   * starts.
   */
  init {
    AvoInspector.enableLogging(false)
  }

  /**
   * Keeps repeated startObserve calls from subscribing twice; only stopObserve clears it.
   */
  private var isRunning = false
  /**
   * Each start method adds its subscription here through addToDisposable.
   */
  private var compositeDisposable = b_2()

  // These parameters are added to every event before
  // sending them to inspector.
  private val userProperties = Bundle()
  /**
   * Keys from these Bundles overwrite event keys of the same name, and default parameters are
   * added after user properties, so they win over both.
   */
  private val defaultParameters = Bundle()

  override fun startObserve() {
    // isEnabled is read only here, so turning it off later does not end running streams.
    if (!isRunning && isEnabled.invoke()) {
      debug("Start Observing")

      startObserveScreenEvents()
      startObserveUserId()
      startObserveFlowEvents()
      startObserveUserProperty()
      startObserveDefaultParameter()

      isRunning = true
    }
  }

  override fun stopObserve() {
    debug("Stop Observing")

    compositeDisposable.dispose()
    compositeDisposable.d()
    compositeDisposable = b_2()

    isRunning = false
  }

  private fun startObserveScreenEvents() {
    // Drops events with a null or empty screenValue and skips an immediate repeat, so screens A,
    // A, B send A once and B once; the event's screenName becomes the parameter key.
    repository.observeScreen()
        .filter { !it.screenValue.isNullOrEmpty() }
        .distinctUntilChanged { lastScreenEvent, newScreenEvent -> lastScreenEvent.screenValue == newScreenEvent.screenValue }
        .defaultSchedulers()
        .subscribe(
            {
              debug("Set ScreenName: ${it.screenValue}")
              val parameters = mapOf(
                it.screenName to it.screenValue,
              )
              trackSchemaFromEvent(
                it.eventName,
                parameters
              )
            },
            { throwable ->
              jb.a_2.a.e(throwable, "Error while observing Screen Events")
            }
        ).addToDisposable()
  }

  private fun startObserveUserId() {
    // An absent id becomes an empty string so distinctUntilChanged can compare it.
    repository.observeUserId()
        .map { it.orElse(null) ?: "" }
        .distinctUntilChanged()
        .defaultSchedulers()
        .subscribe(
            {
              debug("Set UserId: $it")
            },
            { throwable ->
              jb.a_2.a.e(throwable, "Error while observing User Id")
            }
        ).addToDisposable()
  }

  private fun startObserveFlowEvents() {
    // Empty maps are skipped; the name is read from the EVENT_NAME entry and removed from the
    // parameters, and nothing is sent unless it is a non-empty String.
    repository.observeTrackFlow()
        .filter { it.asMap().isNotEmpty() }
        .defaultSchedulers()
        .subscribe(
            {
              debug("Send flow event: $it")

              val map = it.asMap()
              val eventName = map[FlowKeys.EVENT_NAME.key] as? String
              var parameters = cleanup(map.filterKeys { key -> key != FlowKeys.EVENT_NAME.key })

              if (!eventName.isNullOrEmpty()) {
                trackSchemaFromEvent(eventName, parameters)
              }
            },
            { throwable ->
              jb.a_2.a.e(throwable, "Error while observing Flow")
            }
        ).addToDisposable()
  }

  private fun cleanup(map: Map<String, Any?>): Map<String, Any?> {
    return map.mapValues { (_, value) ->
      toMapIfBundle(value)
    }
  }

  /**
   * For arrays the first matching type wins: any Bundle keeps only the Bundles, else only Strings,
   * else only Ints, else an empty list, so arrayOf("a", 1) gives ["a"].
   */
  private fun toMapIfBundle(value: Any?): Any? {
    return when (value) {
      is Bundle -> add(emptyMap(), value)
      is Array<*> -> {
        val bundles = value.filterIsInstance<Bundle>()
        if (bundles.isNotEmpty()) {
          bundles.map { toMapIfBundle(it) }
        } else {
          val strings = value.filterIsInstance<String>()
          if (strings.isNotEmpty()) {
            strings
          } else {
            val ints = value.filterIsInstance<Int>()
            if (ints.isNotEmpty()) {
              ints
            } else {
              emptyList<Any?>()
            }
          }
        }
      }
      else -> value
    }
  }

  private fun startObserveUserProperty() {
    // Whole emitted items are compared, so only an identical key and value repeated at once is
    // skipped.
    repository.observeUserProperty()
      .distinctUntilChanged()
      .defaultSchedulers()
      .subscribe(
        {
          val (key, value) = it
          debug("Set UserProperty: ($key, $value)")
          putValue(userProperties, key, value)
        },
        { throwable ->
          jb.a_2.a.e(throwable, "Error while observing User Property")
        }
      ).addToDisposable()
  }

  private fun startObserveDefaultParameter() {
    // Repeats are not filtered here; a key put again simply replaces its earlier value.
    repository.observeDefaultParameter()
        .defaultSchedulers()
        .subscribe(
            {
              val (key, value) = it
              debug("Set DefaultParameter: ($key, $value)")
              putValue(defaultParameters, key, value)
            },
            { throwable ->
              jb.a_2.a.e(throwable, "Error while observing Default Parameters")
            }
        ).addToDisposable()
  }

  /**
   * Int, Float, null and other types leave the Bundle unchanged; Booleans are stored as the String
   * from toIntegerValue.
   */
  private fun putValue(bundle: Bundle, key: String, value: Any?): Bundle {
    when (value) {
      is String -> bundle.putString(key, value)
      is Double -> bundle.putDouble(key, value)
      is Long -> bundle.putLong(key, value)
      is Boolean -> bundle.putString(key, value.toIntegerValue())
      is Bundle -> bundle.putBundle(key, value)
      else -> debug("Value type is not supported: ${value?.javaClass}")
    }
    return bundle
  }

  /**
   * Properties are merged at send time, so each event carries whatever has arrived before it.
   */
  private fun trackSchemaFromEvent(eventName: String, eventProperties: Map<String, Any?>) {
    debug("trackSchemaFromEvent($eventName, $eventProperties)")
    avoInspector.trackSchemaFromEvent(
      eventName,
      addDefaultParams(
        addUserProperties(
          eventProperties
        )
      )
    )
  }

  private fun addUserProperties(parameters: Map<String, Any?>): Map<String, Any?> = add(parameters, userProperties)

  private fun addDefaultParams(parameters: Map<String, Any?>): Map<String, Any?> = add(parameters, defaultParameters)

  @Suppress("DEPRECATION")
  private fun getObject(bundle: Bundle, key: String): Any? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    I0.a_2.c(bundle, key)
  } else {
    bundle[key]
  }

  private fun add(parameter: Map<String, Any?>, bundle: Bundle): Map<String, Any?> {
    // Works on a copy, so the caller's map is not modified; each Bundle key replaces an existing
    // entry, and nested Bundles are converted recursively.
    return parameter.toMutableMap().apply {
      bundle.keySet().forEach { key ->
        val value = getObject(bundle, key)
        put(key, toMapIfBundle(value))
      }
    }
  }

  private fun c_2.addToDisposable() {
    compositeDisposable.a(this)
  }

  // Debug output is disabled.
  private fun debug(text: String) {}
}
