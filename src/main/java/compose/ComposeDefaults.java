/*
 * Holds one static StateHolder, built from the DefaultStyleProvider singleton when the class is
 * first initialized.
 */
package compose;

import runtime.StateHolder;

public abstract class ComposeDefaults {
    public static final StateHolder defaultStyle;

    static {
        DefaultStyleProvider defaultStyleProvider = DefaultStyleProvider.INSTANCE;
        defaultStyle = new StateHolder(defaultStyleProvider);
    }
}
