/*
 * Kotlin zero-argument function returning null, shared through the singleton a, which the static
 * initializer creates once.
 */
package e;

import kotlin.jvm.internal.Lambda;

/** Function that always returns null. */
public final class b_2 extends Lambda implements kotlin.jvm.functions.Function0
{

  public static final b_2 a;

  @Override
  public final Object invoke()
  {
    return null;
  }

  static
  {
    // Arity 0 matches Function0.
    b_2 instance = new b_2(0);
    a = instance;
  }

  public b_2(int arity)
  {
    super(arity);
  }

}
