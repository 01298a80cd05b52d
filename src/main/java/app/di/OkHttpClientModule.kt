/*
 * Produces the OkHttpClient.Builder that API modules start from. Before configuring anything, it
 * tries once to install or update the Play services security provider, guarded by a flag on
 * ApiClientHelpers. It then sets timeouts, a dispatcher, the cache, a fixed chain of application
 * interceptors, one network interceptor and an authenticator. A builder is returned rather than a
 * client, so callers can add more before building.
 */
package app.di

import android.content.Context
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.util.concurrent.TimeUnit
import com.google.android.gms.security.ProviderInstaller
import com.chuckerteam.chucker.api.ChuckerInterceptor
import dagger.internal.Preconditions
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import se.lanvifen.target.data.net.AcceptLanguageInterceptor
import se.lanvifen.target.data.net.ApiVersionInterceptor
import se.lanvifen.target.data.net.AuthAuthenticator
import se.lanvifen.target.data.net.CacheInterceptor
import se.lanvifen.target.data.net.CorrelationIdInterceptor
import se.lanvifen.target.data.net.HttpLoggingInterceptor
import se.lanvifen.target.data.net.InstallationIdInterceptor
import se.lanvifen.target.data.net.mocked.MockInterceptor
import se.lanvifen.target.data.net.okhttp.AddAuthorizationHeaderInterceptor
import se.lanvifen.target.data.net.okhttp.UserAgentInterceptor
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.SessionRepository
import timber.log.Timber

abstract class OkHttpClientModule {

    companion object {

        /**
         * OkHttp runs application interceptors in the order they are added, with the first one
         * outermost. Chucker therefore sees each request before the later interceptors add their
         * headers, and it sees each response after they have handled it. MockInterceptor is the
         * last application interceptor, so it sits closest to the network.
         */
        @JvmStatic
        fun provideOkHttpClientBuilder(
            module: ApiClientHelpers,
            context: Context,
            cache: Cache,
            httpLoggingInterceptor: HttpLoggingInterceptor,
            installationIdInterceptor: InstallationIdInterceptor,
            acceptLanguageInterceptor: AcceptLanguageInterceptor,
            cacheInterceptor: CacheInterceptor,
            authenticator: AuthAuthenticator,
            sessionRepository: SessionRepository,
            brandRepository: BrandRepository,
            chuckerInterceptor: ChuckerInterceptor,
        ): OkHttpClient.Builder {
            // Installation is attempted only once; failures are logged and not retried.
            if (!ApiClientHelpers.providerInstallAttempted) {
                // The flag is set before the install call, so an install that throws is still
                // counted as attempted and is not retried on the next call.
                ApiClientHelpers.providerInstallAttempted = true
                // The two Play services failures are logged as warnings, and any other Throwable
                // is logged as an error. In every case the builder is still returned, so
                // networking goes ahead with whatever provider is already installed.
                try {
                    // installIfNeeded is synchronous and can block, so it runs on whatever thread
                    // first asks for this builder.
                    ProviderInstaller.installIfNeeded(context)
                } catch (e: GooglePlayServicesRepairableException) {
                    Timber.w(e)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    Timber.w(e)
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }

            // OkHttp's default dispatcher allows 5 concurrent requests per host. Raising that to
            // 20 lets more parallel calls reach the same API host, while the overall limit stays
            // at the dispatcher's default.
            val dispatcher = Dispatcher().apply {
                maxRequestsPerHost = 20
            }

            // The connect timeout is 30 s, and the read and write timeouts are 60 s each. The
            // logging interceptor is a network interceptor, so responses served from the cache
            // never reach it. The authenticator is consulted when a response asks for
            // authentication. The final check throws if the builder is null.
            return OkHttpClient.Builder()
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(60000L, TimeUnit.MILLISECONDS)
                .writeTimeout(60000L, TimeUnit.MILLISECONDS)
                .dispatcher(dispatcher)
                .cache(cache)
                .addInterceptor(chuckerInterceptor)
                .addInterceptor(CorrelationIdInterceptor())
                .addInterceptor(ApiVersionInterceptor())
                .addInterceptor(AcceptHeaderInterceptor())
                .addInterceptor(
                    UserAgentInterceptor(
                        "ExampleMobileApp",
                        "8.2.11",
                        121085
                    )
                )
                .addInterceptor(
                    AddAuthorizationHeaderInterceptor(
                        sessionRepository,
                        brandRepository
                    )
                )
                .addInterceptor(installationIdInterceptor)
                .addInterceptor(acceptLanguageInterceptor)
                .addInterceptor(cacheInterceptor)
                .addInterceptor(MockInterceptor(context))
                .addNetworkInterceptor(httpLoggingInterceptor)
                .authenticator(authenticator)
                .also { Preconditions.checkNotNullFromProvides(it) }

        }
    }

}
