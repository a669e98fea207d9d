/*
 * A zero-argument function bound to a PurchaseFragment, whose kind decides what it returns. Kind 0
 * yields the fragment's arguments Bundle, and every other kind yields the fragment itself.
 */
package app.billing3;

import androidx.fragment.app.Fragment;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
  public final int kind;
  public final PurchaseFragment owner;

  public ArgumentsProvider(PurchaseFragment purchaseFragment, int kind) {
    super(0);
    this.kind = kind;
    this.owner = purchaseFragment;

  }


  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        Fragment fragment = this.owner;
        Bundle bundle = fragment.getArguments();
        // Missing arguments fail at once with IllegalStateException instead of handing null to the
        // caller.
        if (bundle == null) {
          throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return bundle;
      case 1:
        return this.owner;
      default:
        return this.owner;
    }
  }
}
