/*
 * Creates a fresh HttpLoggingInterceptor on each get(). It takes no dependencies, so a single
 * factory instance, built lazily in InstanceHolder, serves every create() call.
 */
package se.lanvifen.target.data.net;

import javax.inject.Provider;

public final class HttpLoggingInterceptor_Factory implements Provider {

    public static HttpLoggingInterceptor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HttpLoggingInterceptor newInstance() {
        return new HttpLoggingInterceptor();
    }

    @Override
    public HttpLoggingInterceptor get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        static final HttpLoggingInterceptor_Factory INSTANCE = new HttpLoggingInterceptor_Factory();

        private InstanceHolder() {}
    }
}
