/*
 * Static composition local whose default factory, b_2.a, yields null.
 */
package e;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class c_2
{

  public static final StaticProvidableCompositionLocal a = new StaticProvidableCompositionLocal(b_2.a);

}
