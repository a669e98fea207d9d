package renderer;

/**
 * The options of a descriptor renderer (kotlin-reflect's DescriptorRendererOptionsImpl, merged into
 * ObservableProperty's variant 3): once locked, its observable properties refuse changes.
 */
public final class RendererOptions {
    public boolean locked;
}
