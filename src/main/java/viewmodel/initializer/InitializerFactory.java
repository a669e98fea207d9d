package viewmodel.initializer;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;

import java.util.Arrays;

import models.ModelHost;

import app.support.ComposeUtils;

import runtime.Intrinsics;

import types.ClassKey;

public final class InitializerFactory implements f0_2 {
    public final InitializerEntry[] initializers;

    public InitializerFactory(InitializerEntry... initializers) {
        Intrinsics.checkParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final d0_2 c(Class modelClass, MutableCreationExtras extras) {
        ClassKey kotlinClass = ComposeUtils.toKotlinClass(modelClass);
        InitializerEntry[] initializers = this.initializers;
        InitializerEntry[] entries = Arrays.copyOf(initializers, initializers.length);
        Intrinsics.checkParameter(entries, "initializers");
        ModelHost.HostViewModel viewModel = null;
        InitializerEntry match = null;
        for (InitializerEntry candidate : entries) {
            if (candidate.key.equals(kotlinClass)) {
                match = candidate;
                break;
            }
        }
        if (match != null) {
            viewModel = new ModelHost.HostViewModel();
        }
        if (viewModel == null) {
            throw new IllegalArgumentException(("No initializer set for given class " + kotlinClass.getName()).toString());
        }
        return viewModel;
    }
}
