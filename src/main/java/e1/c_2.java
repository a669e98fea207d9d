package e1;

import java.util.Arrays;

/**
 * The shared cache of the linear system (constraintlayout-core's Cache): {@link #d} holds every
 * variable at the index of its id, which is how the term lists {@link a_2} find a variable again.
 */
public final class c_2
{

  public g_2[] d = new g_2[32];

  /** Stores variable under its id, growing the table when the id is past its end. */
  public final void put(g_2 variable)
  {
    if (variable.b >= d.length) {
      d = Arrays.copyOf(d, Math.max(d.length * 2, variable.b + 1));
    }
    d[variable.b] = variable;
  }

  /**
   * The same shrunk name also stands for androidx ViewModelProvider (app.map3.MapFragment builds
   * one from an activity's store, factory and extras and reads a view model with r).
   */
  private androidx.lifecycle.ViewModelProvider provider;

  public c_2()
  {
  }

  public c_2(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory,
      androidx.lifecycle.viewmodel.CreationExtras extras)
  {
    provider = new androidx.lifecycle.ViewModelProvider(store, factory, extras);
  }

  /** ViewModelProvider.get(key, modelClass). */
  public final androidx.lifecycle.ViewModel r(kotlin.reflect.KClass<?> modelClass, String key)
  {
    return provider.get(key, (Class<androidx.lifecycle.ViewModel>) kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
  }

  /**
   * The same shrunk name stands for a holder of a coroutine scope as well (app.map4.DispatchFunction
   * kind 9 returns it).
   */
  public N8.G_2 scope;
}
