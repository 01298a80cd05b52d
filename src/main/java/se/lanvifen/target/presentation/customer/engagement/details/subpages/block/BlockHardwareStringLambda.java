/*
 * Forwards a String change to one of five BlockHardwareScreenKt handlers together with the stored
 * view model, with the handler picked by the variant fixed at construction.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block;

import nk.k;

public final class BlockHardwareStringLambda implements k {
   public final int variant;
   public final IBlockHardwareViewModel viewModel;

   public BlockHardwareStringLambda(IBlockHardwareViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // 0 selects policeRefChangedHandler, 1 nameChangedHandler, 2 msisdnChangedHandler and 3
      // contactNumberChangedHandler; any other value goes to imeiChangedHandler. A non-String
      // argument fails with ClassCastException.
      switch (this.variant) {
         case 0:
            return BlockHardwareScreenKt.policeRefChangedHandler(this.viewModel, (String)value);
         case 1:
            return BlockHardwareScreenKt.nameChangedHandler(this.viewModel, (String)value);
         case 2:
            return BlockHardwareScreenKt.msisdnChangedHandler(this.viewModel, (String)value);
         case 3:
            return BlockHardwareScreenKt.contactNumberChangedHandler(this.viewModel, (String)value);
         default:
            return BlockHardwareScreenKt.imeiChangedHandler(this.viewModel, (String)value);
      }
   }
}
