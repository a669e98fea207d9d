/*
 * Serves as an abstract BundleApi base with no members of its own.
 */
package bundle.bridge;

import api.BundleApi;

public abstract class AbstractBundleBridge implements BundleApi {
}
