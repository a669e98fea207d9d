package params;

import org.koin.core.parameter.ParametersHolder;

/** Koin's ParametersHolder as a definition gets it (the it of a single { } or viewModel { } block). */
public final class DefinitionParams {
    public final ParametersHolder holder;

    public DefinitionParams(ParametersHolder holder) {
        this.holder = holder;
    }
}
