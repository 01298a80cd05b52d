/*
 * Runs one of three composable bodies from different screens, chosen by the kind fixed at
 * construction. The stored groupId and flags are passed through with the two call arguments, which
 * are cast before the switch.
 */
package se.lanvifen.target.presentation.base;

import se.lanvifen.target.presentation.first_login.FirstLoginScreenKt;
import se.lanvifen.target.presentation.more.overview.MoreScreenKt;

public final class ComposableDispatcher implements nk.n_2 {
   // Selects which composable lambda body this instance runs.
   public final int kind;
   public final int groupId;
   public final int flags;

   public ComposableDispatcher(int groupId, int flags, int kind) {
      this.kind = kind;
      this.groupId = groupId;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      g1.l composer = (g1.l)composerArg;
      // Unboxing the Integer means a null changedArg throws NullPointerException before any body
      // runs.
      int changed = (Integer)changedArg;
      switch(this.kind) {
         case 0:
            return LockScreenOrientationKt.lockScreenOrientationContent(this.groupId, this.flags, composer, changed);
         case 1:
            return FirstLoginScreenKt.renderBulletView(this.groupId, this.flags, composer, changed);
         // Kind 2 and all other unmatched values run sectionHeading.
         default:
            return MoreScreenKt.sectionHeading(this.groupId, this.flags, composer, changed);
      }
   }
}
