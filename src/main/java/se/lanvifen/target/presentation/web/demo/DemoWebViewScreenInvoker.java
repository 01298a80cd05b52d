/*
 * Captures a view model and a state object, and on each invoke passes both to one of three
 * DemoWebViewScreenKt toggle handlers chosen by classId: 0 for the authenticated toggle, 1 for the
 * embedded toggle, and any other value for the relative-path toggle.
 */
package se.lanvifen.target.presentation.web.demo;

import g1.q2_2;

import nk.a_2;

public final class DemoWebViewScreenInvoker implements a_2 {

    public final int classId;
    public final IDemoWebViewModel viewModel;
    public final q2_2 state;

    public DemoWebViewScreenInvoker(IDemoWebViewModel viewModel, q2_2 state, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return DemoWebViewScreenKt.onAuthenticatedToggle(this.viewModel, this.state);
            case 1:
                return DemoWebViewScreenKt.onEmbeddedToggle(this.viewModel, this.state);
            default:
                return DemoWebViewScreenKt.onRelativePathToggle(this.viewModel, this.state);
        }
    }
}
