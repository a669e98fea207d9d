package e;

import T.Y_2;

import d.t_2;

/** Callback that invokes the function currently held in {@link #d}. */
public final class a_2 extends t_2
{
  public final Y_2 d;

  public a_2(boolean enabled, Y_2 value)
  {
    super(enabled);
    this.d = value;
  }

  /**
   * d is read on every call, so the latest held function runs.
   */
  @Override
  public final void a()
  {
    ((t7.a_2) d.getValue()).invoke();
  }
}
