/*
 * Stand-in for firebase-storage's StorageMetadata (not served): the size of an object.
 */
package com.google.firebase.storage;

public class StorageMetadata {
    private final long sizeBytes;

    StorageMetadata(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }
}
