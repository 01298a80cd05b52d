/*
 * Forwards a two-argument invoke to either the input-sheet content function or the input-sheet
 * entry function of BlockHardwareScreenKt, based on a variant fixed at construction. Both targets
 * get the same captured layout scope, view state, view model, two references and flags, followed
 * by the call's composer and Integer argument.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block;

import g1.l;

import nk.n_2;

import u3.e_2;
import u3.k;

public final class BlockHardwareContentLambda implements n_2 {
   /**
    * Both references are forwarded by position, first then second, so the order at construction
    * must match the targets' parameter order.
    */
   public final e_2 firstReference;
   public final IBlockHardwareViewModel.ViewState state;
   public final k layoutScope;
   public final IBlockHardwareViewModel viewModel;
   public final e_2 secondReference;
   public final int flags;
   public final int variant;

   public BlockHardwareContentLambda(k layoutScope, IBlockHardwareViewModel.ViewState state, IBlockHardwareViewModel viewModel, e_2 firstReference, e_2 secondReference, int flags, int variant) {
      this.variant = variant;
      this.layoutScope = layoutScope;
      this.state = state;
      this.viewModel = viewModel;
      this.firstReference = firstReference;
      this.secondReference = secondReference;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Only 0 selects the content function; every other variant selects the entry function.
      switch (this.variant) {
         case 0:
            return BlockHardwareScreenKt.invokeInputSheetContent(
               this.layoutScope, this.state, this.viewModel, this.firstReference, this.secondReference, this.flags, (l)composer, (Integer)changed
            );
         default:
            return BlockHardwareScreenKt.invokeInputSheetEntry(
               this.layoutScope, this.state, this.viewModel, this.firstReference, this.secondReference, this.flags, (l)composer, (Integer)changed
            );
      }
   }
}
