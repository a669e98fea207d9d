package e;

import T.x_2;

public abstract class c_2
{

  /**
   * Starts out holding b_2.a, the function that returns null.
   */
  public static final x_2 a = new x_2(b_2.a);

}
