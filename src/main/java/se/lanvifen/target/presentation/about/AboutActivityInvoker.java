/*
 * Adapts a two-argument call carrying a composer and changed flags into one of three static
 * AboutActivity composable methods. The index fixed at construction picks the method, and the
 * stored activity is passed along.
 */
package se.lanvifen.target.presentation.about;

import functions.BinaryFunction;

import runtime.Composer;

public final class AboutActivityInvoker implements BinaryFunction {
    public final int switching_field;
    public final AboutActivity activity;

    public AboutActivityInvoker(AboutActivity aboutActivity, int index) {
        this.switching_field = index;
        this.activity = aboutActivity;
    }

    // Selects the composable body of AboutActivity by switching_field.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.switching_field;
        Composer composer = (Composer)composerArg;
        // changedArg must be a non-null Integer, since unboxing null throws NullPointerException.
        int changed = (Integer)changedArg;
        // Index 0 breaks out of the switch and reaches contentComposable below. Index 1 calls
        // themedComposable, and any other value, such as 2 or -1, takes the default
        // screenComposable branch.
        switch (index) {
            default: {
                return AboutActivity.screenComposable(this.activity, composer, changed);
            }
            case 1: {
                return AboutActivity.themedComposable(this.activity, composer, changed);
            }
            case 0: 
        }
        return AboutActivity.contentComposable(this.activity, composer, changed);
    }
}
