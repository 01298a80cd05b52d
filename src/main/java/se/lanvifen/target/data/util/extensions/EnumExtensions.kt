/*
 * Gives an enum a lowercase, underscore-separated string form.
 */
package se.lanvifen.target.data.util.extensions

val <T : Enum<T>> T.snakeCase: String
    get() {
        // Works on toString(), not name, so an overridden toString changes the result; for
        // example, "Foo Bar-Baz" becomes "foo_bar_baz".
        return toString()
            .lowercase()
            .replace(" ", "_")
            .replace("-", "_")
            .replace("/", "_")
            .replace("\"", "_")
    }
