/*
 * Supplies a new ApiVersionInterceptor on every get() call. The factory has no dependencies, so
 * create() returns one shared instance held in InstanceHolder.
 */
package se.lanvifen.target.data.net;

import javax.inject.Provider;

public final class ApiVersionInterceptor_Factory implements Provider {

    public static ApiVersionInterceptor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ApiVersionInterceptor newInstance() {
        return new ApiVersionInterceptor();
    }

    @Override
    public ApiVersionInterceptor get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * The JVM initializes this once, when InstanceHolder is first accessed.
         */
        static final ApiVersionInterceptor_Factory INSTANCE = new ApiVersionInterceptor_Factory();

        private InstanceHolder() {}
    }
}
