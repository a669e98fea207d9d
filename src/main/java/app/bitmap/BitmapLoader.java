/*
 * Loads images from packaged assets or the file system into BitmapTexture objects sized to a
 * requested target. loadBitmap chooses a source from the resource prefix and falls back from a
 * file to an asset of the same name when the file cannot be opened. SVG data is rendered through
 * PictureTexture; other data is decoded with BitmapFactory, converted to ARGB_8888 when GLUtils
 * cannot map its config, and then rescaled. Both paths scale by getDensityScale, which reads the
 * static densityDpi on every call, so changing that field affects later loads.
 */
package app.bitmap;

import geometry.PathBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import drawing.PointBuffer;

import app.graphics.BitmapTexture;
import app.graphics.BitmapTextureImpl;
import app.graphics.PictureTexture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;
import android.util.DisplayMetrics;

import context.AppContext;
import imaging.BitmapUtils;
import strings.ArrayUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public abstract class BitmapLoader {
	public static final Logger log = LoggerFactory.getLogger(BitmapLoader.class);

	/**
	 * Starts at the baseline density, so getDensityScale returns just densityScale (1.0) until
	 * this is changed.
	 */
	public static float densityDpi = DisplayMetrics.DENSITY_DEFAULT;
	public static int cacheLimit = 5;

	public static final float xScale;
	public static final float yScale;
	public static final float zScale;
	public static final float densityScale;

	public static BitmapTextureImpl config;

	static {
		xScale = 1.0F;
		yScale = 1.0F;
		zScale = 1.0F;
		densityScale = 1.0F;
	}

	/**
	 * Ratio of the current density to the baseline, times densityScale; for example 320 dpi over
	 * the 160 dpi default gives 2.0.
	 */
	public static float getDensityScale() {
		return (densityDpi / DisplayMetrics.DENSITY_DEFAULT) * densityScale;
	}

	/**
	 * Opens a packaged asset through the shared app context; an IOException is printed and turned
	 * into null so callers can try another source.
	 */
	public static InputStream openAsset(String name) {
		String path = ArrayUtils.concat("", name);
		AppContext holder = AppContext.instance;
		try {
			return holder.context.getAssets().open(path);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Tries the name as given; if no such file exists and the name starts with the separator,
	 * retries without that leading separator. An existing path that is not a readable regular file
	 * yields null instead of a stream.
	 */
	public static FileInputStream openFileStream(String name) throws FileNotFoundException {
		File f = resolveFile(name);
		if(!f.exists()) {
			if(name.length() > 0 && name.charAt(0) == File.separatorChar) {
				f = resolveFile(name.substring(1));
			}
			if(!f.exists()) {
				f = null;
			}
		} else if(!(f.isFile() && f.canRead())) {
			f = null;
		}
		return f != null ? new FileInputStream(f) : null;
	}

	/**
	 * Reads charAt(0) first, so the name must be non-empty; absolute names become a File directly,
	 * others are resolved by File(String, String) against an empty parent.
	 */
	public static File resolveFile(String name) {
		if(name.charAt(0) == File.separatorChar) {
			return new File(name);
		}
		return new File("", name);
	}

	/**
	 * Returns null for a null or empty resource, a source that cannot be opened, or data that does
	 * not decode; fitMode and the targets go on to the SVG renderer or to scaledSize.
	 */
	public static BitmapTexture loadBitmap(int targetWidth, int targetHeight, String resource, int fitMode) throws IOException {
		InputStream is;
		BitmapTexture texture;

		if(resource == null || resource.length() == 0) return null;
		// "assets:" is seven characters and "file:" five, so each substring strips exactly its
		// prefix.
		if(resource.startsWith("assets:")) {
			resource = resource.substring(7);
			is = openAsset(resource);
		} else {
			if(resource.startsWith("file:")) {
				resource = resource.substring(5);
				is = openFileStream(resource);
			} else {
				is = openFileStream(resource);
				// Unprefixed names are tried as files first and then as assets.
				if(is == null) {
					is = openAsset(resource);
				}
			}
		}
		// This last asset attempt also covers the file: prefix, so a missing file still falls back
		// to an asset with the same name.
		if(is == null) {
			is = openAsset(resource);
			if(is != null) {
				log.info("internal resource: " + resource);
			}
		}
		if(is == null) {
			log.error("invalid resource: " + resource);
			return null;
		}
		try {
		// Lowercasing with a fixed locale makes the extension test case-insensitive whatever the
		// device locale, so IMAGE.SVG matches too.
		if(resource.toLowerCase(Locale.ENGLISH).endsWith(".svg")) {
			Bitmap picture;
			synchronized ("1.4") {
				picture = PictureTexture.render(is, BitmapLoader.getDensityScale(), targetWidth, targetHeight, fitMode);
			}
			texture = new PictureTexture(picture);
		} else {
			texture = new BitmapTexture();

			Bitmap bitmap = BitmapFactory.decodeStream(is);
			if(bitmap == null) {
				log.error("invalid resource: " + resource);
				return null;
			}
			try {
				// These calls are made only to see whether GLUtils throws for this bitmap's
				// config; their results are discarded.
				GLUtils.getType(bitmap);
				GLUtils.getInternalFormat(bitmap);
			} catch (IllegalArgumentException e) {
				// GLUtils rejects bitmap configs it cannot map, so fall back to ARGB_8888
				bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
			}
			texture.bitmap = bitmap;
			// scaledSize works from the decoded size, the density scale, the targets and fitMode;
			// its float results are truncated to whole pixels.
			float[] size = BitmapUtils.scaledSize(bitmap.getWidth(), texture.bitmap.getHeight(), getDensityScale(), targetWidth, targetHeight, fitMode);
			targetWidth = (int) size[0];
			targetHeight = (int) size[1];

			// Rescales only when the size differs, so a bitmap already at the target size is kept
			// exactly as decoded.
			if(texture.bitmap.getWidth() != targetWidth ||
			   texture.bitmap.getHeight() != targetHeight) {
				texture.bitmap = Bitmap.createScaledBitmap(texture.bitmap, targetWidth, targetHeight, true);
			}
		}
		} finally {
			// Runs on every path once a stream was opened, including the early null return for
			// undecodable data.
			is.close();
		}
		return texture;
	}

	public static PathBuffer createPathBuffer() {
		return new PathBuffer(28);
	}

	public static PointBuffer createPointBuffer() {
		return new PointBuffer(9);
	}

	/**
	 * Allocates an empty ARGB_8888 bitmap, the same config loadBitmap falls back to.
	 */
	public static BitmapTexture createBlankBitmap(int width, int height) {
		BitmapTexture texture = new BitmapTexture();
		texture.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		return texture;
	}

}
