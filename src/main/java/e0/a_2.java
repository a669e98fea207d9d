package e0;

import u7.m_2;

/** Function that always returns null. */
public final class a_2 extends m_2 implements t7.a_2
{

  public static final a_2 a;

  @Override
  public final Object invoke()
  {
    return null;
  }

  static
  {
    // Shared instance; arity 0 matches invoke() taking no arguments.
    a_2 instance = new a_2(0);
    a = instance;
  }

  public a_2(int arity)
  {
    super(arity);
  }

}
