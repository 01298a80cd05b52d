/*
 * Loads two link configurations, links and app links, from raw JSON resources chosen by brand and
 * environment, and publishes each through its own state flow. Both are read synchronously at
 * construction from the current brand and environment values. A coroutine on the IO dispatcher
 * then collects the combined brand and environment flows, reads both files for each pair and emits
 * them one after the other. getAppLinks and getLinks share the same resource selection and parsing
 * steps and differ only in the files they read and the types they produce.
 */
package se.lanvifen.target.domain.repository

import android.content.Context

import C9.c_2

import com.squareup.moshi.adapter

import ia.f0_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import se.lanvifen.target.R_2
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.local.entities.config.Links
import se.lanvifen.target.data.net.deserialize.T2Moshi
import se.lanvifen.target.data.repository.AppLinksRepository
import se.lanvifen.target.data.repository.BrandRepository

class AppLinksRepositoryImpl(
    private val context: Context,
    private val brandRepository: BrandRepository
) : AppLinksRepository {

    /**
     * Must be initialized before the init block, which launches on it, because Kotlin runs
     * initializers in source order.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private val brand
        get() = brandRepository.brand

    private val environment
        get() = brandRepository.environment

    /**
     * Both flows start from the current brand and environment, so readers see values before the
     * first background emission.
     */
    private val _links =
        MutableStateFlow(getLinks(brand.value, environment.value))
    private val _appLinks =
        MutableStateFlow(getAppLinks(brand.value, environment.value))

    init {
        // Reload the links whenever brand or environment changes
        scope.launch {
            // The first combined value reloads both files already read at construction. Later
            // brand or environment changes replace both values.
            brandRepository.brand.combine(
                brandRepository.environment
            ) { brand, env ->
                getLinks(brand, env) to getAppLinks(brand, env)
            }.collectLatest { (links, appLinks) ->
                _links.emit(links)
                // Links is updated before app links, so a collector of both can briefly see new
                // links next to the previous app links. Both files are parsed before either emit,
                // so a failed parse updates neither flow.
                _appLinks.emit(appLinks)
            }
        }
    }

    private fun getAppLinks(
        brand: BrandRepository.Brand,
        environment: BrandRepository.Environment
    ): AppLinks {
        // Each environment of a brand maps to the same resource here, so only a change of brand
        // yields different app links.
        val json = when (brand) {
            BrandRepository.Brand.LANDETOR -> {
                when (environment) {
                    BrandRepository.Environment.DEV -> R_2.raw.app_links_landetor
                    BrandRepository.Environment.STAGE -> R_2.raw.app_links_landetor
                    BrandRepository.Environment.PROD -> R_2.raw.app_links_landetor
                }
            }

            BrandRepository.Brand.TELE2 -> {
                when (environment) {
                    BrandRepository.Environment.DEV -> R_2.raw.app_links_tele2
                    BrandRepository.Environment.STAGE -> R_2.raw.app_links_tele2
                    BrandRepository.Environment.PROD -> R_2.raw.app_links_tele2
                }
            }
        }
        val rawJson = context.resources.openRawResource(json).bufferedReader().use { it.readText() }
        // Throws through the non-null assertion if the JSON parses to null.
        return T2Moshi.getMoshi().adapter<AppLinks>().fromJson(rawJson)!!
    }

    private fun getLinks(
        brand: BrandRepository.Brand,
        environment: BrandRepository.Environment
    ): Links {
        val json = when (brand) {
            BrandRepository.Brand.LANDETOR -> {
                when (environment) {
                    BrandRepository.Environment.DEV -> R_2.raw.links_landetor
                    BrandRepository.Environment.STAGE -> R_2.raw.links_landetor
                    BrandRepository.Environment.PROD -> R_2.raw.links_landetor
                }
            }

            BrandRepository.Brand.TELE2 -> {
                when (environment) {
                    BrandRepository.Environment.DEV -> R_2.raw.links_tele2
                    BrandRepository.Environment.STAGE -> R_2.raw.links_tele2
                    BrandRepository.Environment.PROD -> R_2.raw.links_tele2
                }
            }
        }
        val rawJson = context.resources.openRawResource(json).bufferedReader().use { it.readText() }
        return T2Moshi.getMoshi().adapter<Links>().fromJson(rawJson)!!
    }

    /**
     * Returns a read-only view of the backing flow, so callers can observe it but cannot emit into
     * it.
     */
    override val appLinks: f0_2
        get() = _appLinks.asStateFlow()

    @c_2
    override val links: f0_2
        get() = _links.asStateFlow()
}
