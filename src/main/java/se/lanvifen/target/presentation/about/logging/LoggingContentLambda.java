/*
 * Turns a three-argument function call into one of two drawing routines picked by kind, each
 * getting the stored view model and state plus a scope, a composer and an integer taken from the
 * call's arguments.
 */
package se.lanvifen.target.presentation.about.logging;

import app.functions.BoxScope;
import layout.LoadingScope;

import runtime.Composer;
import runtime.ComposeState;

import functions.TernaryFunction;

public final class LoggingContentLambda implements TernaryFunction {
    public final ILoggingViewModel viewModel;
    public final ComposeState state;
    public final int kind;

    public LoggingContentLambda(final ILoggingViewModel viewModel, final ComposeState state, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // Kind 0 casts the first argument to BoxScope for drawLogCard, and any other kind expects
        // a LoadingScope, so a mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0: {
                return LoggingScreenKt.drawLogCard(this.viewModel, this.state, (BoxScope)o, (Composer)o2, (Integer)o3);
            }
            default: {
                return LoggingScreenKt.drawLoadingContent(this.viewModel, this.state, (LoadingScope)o, (Composer)o2, (Integer)o3);
            }
        }
    }
}
