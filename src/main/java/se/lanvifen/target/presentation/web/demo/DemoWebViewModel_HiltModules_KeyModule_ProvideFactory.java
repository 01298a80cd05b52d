/*
 * Exposes KeyModule.provide as a Provider whose get always returns Boolean true. create returns
 * one shared instance kept in a nested holder class. The JVM initialises that holder on its first
 * access, so the instance is built lazily and every call gets the same object.
 */
package se.lanvifen.target.presentation.web.demo;

import javax.inject.Provider;

public final class DemoWebViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    public static final class InstanceHolder {
        static final DemoWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DemoWebViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }

    public static DemoWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return DemoWebViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
