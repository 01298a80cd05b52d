/*
 * Builds the app feature configuration from a raw JSON resource chosen by the current brand and
 * environment, and publishes it through a state flow. The first value is read synchronously while
 * the object is constructed. A coroutine on the IO dispatcher then combines the brand and
 * environment flows and rereads and republishes the features for each pair they emit.
 */
package se.lanvifen.target.domain.repository

import android.content.Context

import com.squareup.moshi.adapter

import kotlinx.coroutines.flow.StateFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import se.lanvifen.target.R
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.net.deserialize.T2Moshi
import se.lanvifen.target.data.repository.AppFeaturesRepository
import se.lanvifen.target.data.repository.BrandRepository

class AppFeaturesRepositoryImpl(
    private val context: Context,
    private val brandRepository: BrandRepository
) : AppFeaturesRepository {

    /**
     * Declared before the init block because Kotlin runs property initializers and init blocks in
     * source order, so the launch below needs this scope to be set already.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private val brand
        get() = brandRepository.brand

    private val environment
        get() = brandRepository.environment

    /**
     * Seeded from the current brand and environment values so the flow holds a value before the
     * background collection emits for the first time.
     */
    private val _features = MutableStateFlow(
        getAppFeatures(brand.value, environment.value)
    )

    init {
        // Reload the features whenever brand or environment changes
        scope.launch {
            brandRepository.brand.combine(
                brandRepository.environment
            ) { brand, env ->
                getAppFeatures(brand, env)
            }.collectLatest { features ->
                _features.emit(features)
            }
        }
    }

    private fun getAppFeatures(
        brand: BrandRepository.Brand,
        environment: BrandRepository.Environment
    ): AppFeatures {
        // Every environment of a brand maps to the same resource here, so only a change of brand
        // loads different JSON.
        val json = when (brand) {
            BrandRepository.Brand.LANDETOR -> {
                when (environment) {
                    BrandRepository.Environment.DEV -> R.raw.landetor_app_features
                    BrandRepository.Environment.STAGE -> R.raw.landetor_app_features
                    BrandRepository.Environment.PROD -> R.raw.landetor_app_features
                }
            }

            BrandRepository.Brand.TELE2 -> {
                when (environment) {
                    BrandRepository.Environment.DEV -> R.raw.tele2_app_features
                    BrandRepository.Environment.STAGE -> R.raw.tele2_app_features
                    BrandRepository.Environment.PROD -> R.raw.tele2_app_features
                }
            }
        }
        val rawJson = context.resources.openRawResource(json).bufferedReader().use { it.readText() }
        // The non-null assertion makes a resource that parses to null throw instead of returning.
        return T2Moshi.moshi.adapter<AppFeatures>().fromJson(rawJson)!!
    }

    override val features: StateFlow<AppFeatures>
        get() = _features.asStateFlow()
}
