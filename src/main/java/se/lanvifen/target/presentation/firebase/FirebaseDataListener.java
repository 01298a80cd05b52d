/*
 * Implements c_2 by forwarding each call of b to one of two static handlers in
 * GetFirebaseDataKt$GetFirebaseData$1$1$1, chosen by $r8$classId. The call carries the n_2 target
 * and k callback fixed at construction, plus b's argument.
 */
package se.lanvifen.target.presentation.firebase;

import nb.c_2;
import nb.g_2;

import nk.k;
import nk.n_2;

public final class FirebaseDataListener implements c_2 {
   // Selects which completion handler this listener forwards to.
   public final int $r8$classId;
   public final k callback;
   public final n_2 target;

   public FirebaseDataListener(n_2 target, k callback, int r8$classId) {
      this.$r8$classId = r8$classId;
      this.target = target;
      this.callback = callback;
   }

   @Override
   public final void b(g_2 task) {
      // Only 0 picks the lambda$0 handler; 1 and every other value fall to the lambda$1 handler.
      switch(this.$r8$classId) {
      case 0:
         GetFirebaseDataKt$GetFirebaseData$1$1$1.GetFirebaseData$lambda$0$lambda$7$lambda$6(this.target, this.callback, task);
         break;
      default:
         GetFirebaseDataKt$GetFirebaseData$1$1$1.GetFirebaseData$lambda$1$lambda$5$lambda$4(this.target, this.callback, task);
      }

   }
}
