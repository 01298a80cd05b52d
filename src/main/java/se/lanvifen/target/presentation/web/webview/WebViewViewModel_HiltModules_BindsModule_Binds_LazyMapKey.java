/*
 * Pairs WebViewViewModel's fully qualified class name, as a string, with a static field of that
 * type.
 */
package se.lanvifen.target.presentation.web.webview;

public final class WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static WebViewViewModel keepFieldType;
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.web.webview.WebViewViewModel";
}
