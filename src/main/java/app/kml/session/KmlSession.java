/*
 * Pairs a TextureReader over the given bitmap texture with an empty HashMap cache, both fixed at
 * construction; loading the class registers it with CountryNode.
 */
package app.kml.session;

import app.nodes.CountryNode;

import app.collections2.LinkedItem;
import app.graphics.BitmapTexture;
import app.texture.TextureReader;

import java.util.HashMap;

public final class KmlSession extends LinkedItem {
    public final TextureReader reader;
    public final HashMap cache;

    public KmlSession(final BitmapTexture tex) {
        this.reader = new TextureReader(tex, false);
        this.cache = new HashMap();
    }

    // Registers this class once when it is first loaded.
    static {
        CountryNode.register(KmlSession.class);
    }
}
