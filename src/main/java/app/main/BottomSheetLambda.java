package app.main;

import app.util3.ProtoEnumMeta;

import core.Unit;
import lambda.BinaryFunction;
import runtime.ComposeStateFactory;
import runtime.Composer;
import se.lanvifen.target.presentation.components.IBottomSheetContainer;

/**
 * Composable callback that re-invokes a bottom-sheet host with the captured arguments; kind 0
 * picks the host with background, and any other kind picks the plain host.
 */
public final class BottomSheetLambda implements BinaryFunction {
    public final int kind;
    public final IBottomSheetContainer container;
    public final ProtoEnumMeta modifier;
    public final ViewState state;
    public final int flags;

    public BottomSheetLambda(IBottomSheetContainer container, ProtoEnumMeta modifier, ViewState state, int flags, int kind) {
        this.kind = kind;
        this.container = container;
        this.modifier = modifier;
        this.state = state;
        this.flags = flags;
    }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // OR-ing 1 sets the lowest bit of the flags before they are passed on; for
                // example, flags 6 become 7.
                MainScreenKt.showBottomSheetHostWithBackground(this.container, this.modifier, this.state, composer, ComposeStateFactory.updateChangedFlags(this.flags | 1));
                break;
            default:
                MainScreenKt.showBottomSheetHost(this.container, this.modifier, this.state, composer, ComposeStateFactory.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
