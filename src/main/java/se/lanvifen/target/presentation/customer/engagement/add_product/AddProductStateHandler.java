/*
 * One-argument callback whose behaviour is fixed by the constructor that built it. The focus
 * constructor sets selector 0 and forwards a y1.b_2 argument to a pointer-focus handler with the
 * view model and focus value. The view-state constructor sets selector 1 and forwards an s_2
 * argument to an AddProductView lambda. Each branch casts captured back to the type its
 * constructor stored.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product;

import lazylist.s_2;

import nk.k;

public final class AddProductStateHandler implements k {
    public final IAddProductViewModel viewModel;
    /**
     * Holds the x1.h_2 from the first constructor or the ViewState from the second.
     */
    public final Object captured;
    // Selects which lambda invoke() runs.
    public final int selector;

    public AddProductStateHandler(IAddProductViewModel iAddProductViewModel, x1.h_2 focus) {
        this.selector = 0;
        this.viewModel = iAddProductViewModel;
        this.captured = focus;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                Object lambda$InputView$3$0;
                lambda$InputView$3$0 = AddProductScreenKt$AddProductView$1$1.lambda$onPointerFocusChanged$0(this.viewModel, (x1.h_2) this.captured, (y1.b_2) obj);
                return lambda$InputView$3$0;
            default:
                Object lambda$AddProductView$9;
                lambda$AddProductView$9 = AddProductScreenKt.lambda$AddProductView$9((IAddProductViewModel.ViewState) this.captured, this.viewModel, (s_2) obj);
                return lambda$AddProductView$9;
        }
    }

    public AddProductStateHandler(IAddProductViewModel.ViewState viewState, IAddProductViewModel iAddProductViewModel) {
        this.selector = 1;
        this.captured = viewState;
        this.viewModel = iAddProductViewModel;
    }
}
