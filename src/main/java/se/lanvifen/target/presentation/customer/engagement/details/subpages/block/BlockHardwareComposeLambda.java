/*
 * Forwards a two-argument invoke to one of five BlockHardwareScreenKt functions, picked by the
 * variant passed at construction. The scope, view state, view model and flags captured in the
 * constructor go unchanged to every target, and the two call arguments are cast to a composer and
 * an Integer.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block;

import app.functions.y_2;

import g1.l;

import nk.n_2;

public final class BlockHardwareComposeLambda implements n_2 {
   public final y_2 scope;
   public final IBlockHardwareViewModel.ViewState state;
   public final IBlockHardwareViewModel viewModel;
   /**
    * Passed through to the target untouched; this class never inspects the value.
    */
   public final int flags;
   public final int variant;

   public BlockHardwareComposeLambda(y_2 scope, IBlockHardwareViewModel.ViewState state, IBlockHardwareViewModel viewModel, int flags, int variant) {
      this.variant = variant;
      this.scope = scope;
      this.state = state;
      this.viewModel = viewModel;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Variants 0 to 3 map to the first four targets; any other value, including a negative one,
      // falls through to the phone-blocked-message composable.
      switch (this.variant) {
         case 0:
            return BlockHardwareScreenKt.invokePhoneBlockedMessageContent(this.scope, this.state, this.viewModel, this.flags, (l)composer, (Integer)changed);
         case 1:
            return BlockHardwareScreenKt.invokeBlockSimCardContent(this.scope, this.state, this.viewModel, this.flags, (l)composer, (Integer)changed);
         case 2:
            return BlockHardwareScreenKt.invokeBlockSimCardWrapper(this.scope, this.state, this.viewModel, this.flags, (l)composer, (Integer)changed);
         case 3:
            return BlockHardwareScreenKt.invokeBlockSimCardPreview(this.scope, this.state, this.viewModel, this.flags, (l)composer, (Integer)changed);
         default:
            return BlockHardwareScreenKt.invokePhoneBlockedMessageComposable(this.scope, this.state, this.viewModel, this.flags, (l)composer, (Integer)changed);
      }
   }
}
