/*
 * Returns a new CacheInterceptor from each get(), while create() always gives back the same
 * stateless factory from InstanceHolder.
 */
package se.lanvifen.target.data.net;

import javax.inject.Provider;

public final class CacheInterceptor_Factory implements Provider {

    public static CacheInterceptor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CacheInterceptor newInstance() {
        return new CacheInterceptor();
    }

    @Override
    public CacheInterceptor get() {
        // get() itself never reuses an instance.
        return newInstance();
    }

    public static final class InstanceHolder {
        static final CacheInterceptor_Factory INSTANCE = new CacheInterceptor_Factory();

        private InstanceHolder() {}
    }
}
