/*
 * Supplies the ViewModelProvider.Factory for a fragment's view models. It resolves the lazily held
 * store owner and uses that owner's default factory when it has one, else the fragment's own
 * default factory.
 */
package app.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The factory producer of Fragment.viewModels() (kind 1): the owner's default factory, or the
 * fragment's own when the owner has none.
 */
public final class FactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;
    public final int kind;

    public FactoryProducer(Fragment fragment, Lazy owner, int kind) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The switch has only a default branch, so every kind value takes this same path.
        switch (this.kind) {
            default: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                ViewModelProvider.Factory factory = hasFactory != null ? hasFactory.getDefaultViewModelProviderFactory() : null;
                // An owner that lacks HasDefaultViewModelProviderFactory, or whose default factory
                // is null, falls back to the fragment's factory.
                return factory != null ? factory : this.fragment.getDefaultViewModelProviderFactory();
            }
        }
    }
}
