/*
 * Passes the stored focusManager and the single argument to one of four focus handlers. Case 0
 * casts the argument to b_2, and every other case casts it to r0_2. A caller must pair the caseId
 * with the matching argument type, or a ClassCastException follows.
 */
package se.lanvifen.target.presentation.more.contact;

import nk.k;

import o0.r0_2;

import y1.b_2;

import x1.h_2;

/**
 * Handles focus related input events, chosen by {@code caseId}.
 */
public final class CustomerContactFunction1 implements k {
  public final int caseId;
  public final h_2 focusManager;

  public CustomerContactFunction1(h_2 focusManager, int caseId) {
    this.caseId = caseId;
    this.focusManager = focusManager;
  }

  @Override
  public final Object invoke(
      Object obj
  ) {
    switch (this.caseId) {
      case 0:
        return CustomerContactScreenKt$ContactView$1$1.handlePointerEvent(focusManager, (b_2) obj);
      case 1:
        return CustomerContactScreenKt.onMobileKeyboardNext(focusManager, (r0_2) obj);
      case 2:
        return CustomerContactScreenKt.onContactEmailKeyboardNext(focusManager, (r0_2) obj);
      default:
        return CustomerContactScreenKt.onAddressKeyboardNext(focusManager, (r0_2) obj);
    }
  }
}
