/*
 * Groups two nested holders for WebViewViewModel: BindsModule declares an abstract method that
 * types the view model as a ViewModel, and KeyModule.provide always returns true.
 */
package se.lanvifen.target.presentation.web.webview;

import androidx.lifecycle.ViewModel;

public final class WebViewViewModel_HiltModules {
    private WebViewViewModel_HiltModules() {}

    public static abstract class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(WebViewViewModel webViewViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }
}
