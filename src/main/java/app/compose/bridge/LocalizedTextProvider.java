/*
 * Builds a new state holding the formatted text of the current input, or an empty string when
 * there is no input.
 */
package app.compose.bridge;

import java.util.Locale;

public final class LocalizedTextProvider implements nk.a_2 {
    public final g1_2 formatter;
    public final c1.z_2 dateParser;
    public final c1.g0_2 inputFormat;
    public final Locale locale;
    public final int style;
    public final g1.z0_2 textState;

    public LocalizedTextProvider(g1_2 formatter, c1.z_2 dateParser, c1.g0_2 inputFormat, Locale locale, int style, g1.z0_2 textState) {
        this.formatter = formatter;
        this.dateParser = dateParser;
        this.inputFormat = inputFormat;
        this.locale = locale;
        this.style = style;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        g1.q2_2 composeState = this.textState;
        boolean hasText = ((h3.x_2) composeState.getValue()).a.m.length() > 0;
        Locale locale = this.locale;
        String text = "";
        if (hasText) {
            c1.z_2 parser = this.dateParser;
            String input = ((h3.x_2) composeState.getValue()).a.m;
            // Non-empty input is parsed with inputFormat.c and the locale, and the parsed value is
            // then formatted with style and the same locale. getValue is read again here rather
            // than reused from the length check.
            c1.y_2 parsed = parser.d(input, this.inputFormat.c, locale);
            text = this.formatter.a(parsed, this.style, locale);
        }
        return g1.c_2.t(text);
    }
}
