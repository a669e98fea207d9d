/*
 * Stand-in for firebase-storage's FirebaseStorage (not served). It serves "gs://bucket/path"
 * objects from a directory on this machine: <root>/<bucket>/<path>, where <root> is the system
 * property firebase.storage.dir, or else <files dir>/firebase-storage of the app's context. A run
 * puts the files to be downloaded (e.g. offline maps) there; where <root> holds no file under the
 * whole address, the file under its longest tail is served (<root>/europe/andorra.map serves
 * gs://bucket/any/prefix/europe/andorra.map), so that a run lays out its files without the bucket.
 */
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {
    public static final String ROOT_PROPERTY = "firebase.storage.dir";

    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static FirebaseStorage getInstance(FirebaseApp app) {
        String dir = System.getProperty(ROOT_PROPERTY);
        File root = dir != null ? new File(dir) : new File(app.getApplicationContext().getFilesDir(), "firebase-storage");
        return new FirebaseStorage(root);
    }

    /** A reference to the object at a "gs://bucket/path" address. */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        if (fullUrl == null || !fullUrl.startsWith("gs://")) {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
        String bucketAndPath = fullUrl.substring("gs://".length());
        while (bucketAndPath.startsWith("/")) {
            bucketAndPath = bucketAndPath.substring(1);
        }
        for (String tail = bucketAndPath; tail.indexOf('/') >= 0; tail = tail.substring(tail.indexOf('/') + 1)) {
            if (new File(root, tail).isFile()) {
                return new StorageReference(new File(root, tail));
            }
        }
        return new StorageReference(new File(root, bucketAndPath));
    }
}
