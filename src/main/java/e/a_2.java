package e;

import androidx.compose.runtime.State;

import androidx.activity.OnBackPressedCallback;

/** Callback that invokes the function currently held in {@link #d}. */
public final class a_2 extends OnBackPressedCallback
{
  public final State d;

  public a_2(boolean enabled, State value)
  {
    super(enabled);
    this.d = value;
  }

  /**
   * d is read on every call, so the latest held function runs.
   */
  @Override
  public final void handleOnBackPressed()
  {
    ((kotlin.jvm.functions.Function0) d.getValue()).invoke();
  }
}
