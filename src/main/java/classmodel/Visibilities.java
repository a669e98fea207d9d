/*
 * Exposes kotlin-reflect's visibility constants as static fields, so callers compare descriptor
 * visibilities without importing DescriptorVisibilities.
 */
package classmodel;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

/** kotlin-reflect's DescriptorVisibilities under an invented name. */
public final class Visibilities {
    public static final DescriptorVisibility INTERNAL = DescriptorVisibilities.INTERNAL;
    public static final DescriptorVisibility PRIVATE = DescriptorVisibilities.PRIVATE;
    public static final DescriptorVisibility PRIVATE_TO_THIS = DescriptorVisibilities.PRIVATE_TO_THIS;
    public static final DescriptorVisibility PROTECTED = DescriptorVisibilities.PROTECTED;
    public static final DescriptorVisibility PUBLIC = DescriptorVisibilities.PUBLIC;
    /**
     * Each field copies the library's reference once, during class initialisation, so identity
     * comparisons with the library's own objects hold.
     */
    public static final DescriptorVisibility LOCAL = DescriptorVisibilities.LOCAL;

    private Visibilities() {
    }
}
