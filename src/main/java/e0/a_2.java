/*
 * Kotlin zero-argument function returning null, shared through the singleton a, which the static
 * initializer creates once.
 */
package e0;

import kotlin.jvm.internal.Lambda;

/** Function that always returns null. */
public final class a_2 extends Lambda implements kotlin.jvm.functions.Function0
{

  public static final a_2 a;

  @Override
  public final Object invoke()
  {
    return null;
  }

  static
  {
    // Arity 0 matches Function0.
    a_2 instance = new a_2(0);
    a = instance;
  }

  public a_2(int arity)
  {
    super(arity);
  }

}
