package app.di

import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import se.lanvifen.target.data.net.ApiHeaderInterceptor
import se.lanvifen.target.data.net.addNewInterceptor
import se.lanvifen.target.data.remote.common.EmptyDataClassOnEmptyBodyConverterFactory
import se.lanvifen.target.data.remote.common.NetworkResponseAdapterFactory

/**
 * The network module: its functions (in AppModule and the API modules) take this instance first.
 * The helpers below build every API client the same way.
 */
class ApiClientHelpers {

    companion object {

        /**
         * The address of one of the operator's APIs: [path] under the API host, which is the
         * landetor.api.url setting where it is set (the stand-ins on this machine), else the
         * operator's own host.
         */
        @JvmStatic
        fun apiUrl(path: String): HttpUrl =
            ((System.getProperty("landetor.api.url") ?: "https://apis.operator.example/").trimEnd('/') + "/" + path).toHttpUrl()

        /** Set once the security provider install has been tried, so it is tried once a process. */
        @JvmStatic
        var providerInstallAttempted = false

        /**
         * Retrofit for one API: responses become NetworkResponse values, an empty body becomes the
         * empty data class, anything else is read by Moshi.
         */
        @JvmStatic
        fun createRetrofitBuilder(
            moshi: Moshi,
            baseUrl: HttpUrl,
            client: OkHttpClient,
            callAdapterFactory: NetworkResponseAdapterFactory,
            converterFactory: EmptyDataClassOnEmptyBodyConverterFactory,
        ): Retrofit.Builder =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory)
                .addConverterFactory(MoshiConverterFactory.create(moshi))

        /** The shared client builder with the API's own header interceptor added. */
        @JvmStatic
        fun buildClient(
            factory: EmptyDataClassOnEmptyBodyConverterFactory,
            name: String,
            builder: OkHttpClient.Builder,
            interceptor: ApiHeaderInterceptor,
        ): OkHttpClient = builder.addNewInterceptor(interceptor).build()

        @JvmStatic
        fun <T> createService(builder: Retrofit.Builder, service: Class<T>, name: String): T =
            builder.build().create(service)
    }
}
