/*
 * Stand-in for firebase-storage's StorageReference (not served): an object of the stand-in
 * FirebaseStorage, a file under its root directory.
 */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {
    private final File object;

    StorageReference(File object) {
        this.object = object;
    }

    /** The object's metadata; fails when there is no such object. */
    public Task<StorageMetadata> getMetadata() {
        if (!object.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + object));
        }
        return Tasks.forResult(new StorageMetadata(object.length()));
    }

    /** Downloads the object into destinationFile, in the background. */
    public FileDownloadTask getFile(File destinationFile) {
        return FileDownloadTask.start(object, destinationFile);
    }

    public FileDownloadTask getFile(Uri destinationUri) {
        return getFile(new File(destinationUri.getPath()));
    }
}
