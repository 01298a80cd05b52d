/*
 * Supplies the Boolean from KeyModule.provide, which is always true, through a Provider. create
 * returns one shared instance kept in a nested holder class, and the JVM initializes that holder
 * only when create first touches it.
 */
package se.lanvifen.target.presentation.create_account;

import javax.inject.Provider;

public final class CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public Boolean get() {
        return provide();
    }

    public static CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CreateAccountViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
