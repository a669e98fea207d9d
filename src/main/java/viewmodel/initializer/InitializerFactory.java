/*
 * Creates view models for classes registered as InitializerEntry keys. create converts the
 * requested Java class to its Kotlin class and searches a copy of the entries for the first equal
 * key. If a match is found it returns a new SavedStateHandlesVM, whichever entry matched. If none
 * matches it throws IllegalArgumentException naming the class.
 */
package viewmodel.initializer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;

import androidx.lifecycle.SavedStateHandlesVM;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

public final class InitializerFactory implements ViewModelProvider.Factory {
    public final InitializerEntry[] initializers;

    public InitializerFactory(InitializerEntry... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        KClass kotlinClass = JvmClassMappingKt.getKotlinClass(modelClass);
        InitializerEntry[] initializers = this.initializers;
        // The search runs over a copy, so the stored array is only read.
        InitializerEntry[] entries = Arrays.copyOf(initializers, initializers.length);
        Intrinsics.checkNotNullParameter(entries, "initializers");
        SavedStateHandlesVM viewModel = null;
        InitializerEntry match = null;
        for (InitializerEntry candidate : entries) {
            if (candidate.key.equals(kotlinClass)) {
                match = candidate;
                break;
            }
        }
        if (match != null) {
            viewModel = new SavedStateHandlesVM();
        }
        if (viewModel == null) {
            // This is reached only when no entry's key equals the requested class.
            throw new IllegalArgumentException(("No initializer set for given class " + kotlinClass.getQualifiedName()).toString());
        }
        return viewModel;
    }
}
