/*
 * Recomposition callback for one of two bottom-sheet host composables. It captures the sheet
 * container, URI handler, view state and the caller's changed flags, then re-invokes the chosen
 * host with a composer when called. The kind field picks the host.
 */
package app.main;

import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import se.lanvifen.target.presentation.components.IBottomSheetContainer;

public final class BottomSheetLambda implements Function2 {
    public final int kind;
    public final IBottomSheetContainer container;
    public final UriHandler uriHandler;
    public final ViewState state;
    public final int flags;

    public BottomSheetLambda(IBottomSheetContainer container, UriHandler uriHandler, ViewState state, int flags, int kind) {
        this.kind = kind;
        this.container = container;
        this.uriHandler = uriHandler;
        this.state = state;
        this.flags = flags;
    }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Kind 0 selects the host that draws a background. Any other value, negative included,
        // falls to the plain host.
        switch (this.kind) {
            case 0:
                // The stored flags get bit 1 ORed in before updateChangedFlags, in the same way a
                // restartable composable is re-invoked from its recompose scope.
                MainScreenKt.showBottomSheetHostWithBackground(this.container, this.uriHandler, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                MainScreenKt.showBottomSheetHost(this.container, this.uriHandler, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
