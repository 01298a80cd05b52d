/*
 * Groups two binding helpers for RefillVoucherViewModel. KeyModule.provide always returns true,
 * and BindsModule.binds exposes the view model as a plain ViewModel.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail;

import androidx.lifecycle.ViewModel;

public final class RefillVoucherViewModel_HiltModules {

    private RefillVoucherViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(RefillVoucherViewModel refillVoucherViewModel);
    }
}
