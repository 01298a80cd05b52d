/*
 * Two-argument callback that holds an IScreenViewModel, a content callback and two ints. It passes
 * them, with a g1.l and an unboxed Integer, to IScreenViewModelKt: topBarActionContent for classId
 * 0 and screenNameContent for any other value.
 */
package se.lanvifen.target.presentation.base;

public final class ScreenComposableLambda implements nk.n_2 {
    public final int classId;
    public final nk.k content;
    public final int firstIndex;
    public final int secondIndex;
    public final IScreenViewModel viewModel;

    /**
     * The two ints come before classId: i becomes firstIndex and i2 becomes secondIndex, and they
     * are forwarded in that order.
     */
    public ScreenComposableLambda(IScreenViewModel iScreenViewModel, nk.k function1, int i, int i2, int i3) {
        this.classId = i3;
        this.viewModel = iScreenViewModel;
        this.content = function1;
        this.firstIndex = i;
        this.secondIndex = i2;
    }

    @Override // nk.n_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return IScreenViewModelKt.topBarActionContent(this.viewModel, this.content, this.firstIndex, this.secondIndex, (g1.l) obj, ((Integer) obj2).intValue());
            default:
                return IScreenViewModelKt.screenNameContent(this.viewModel, this.content, this.firstIndex, this.secondIndex, (g1.l) obj, ((Integer) obj2).intValue());
        }
    }
}
