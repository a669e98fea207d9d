/*
 * Immutable value object that pairs a library name with a version string. equals, hashCode and
 * toString all use both fields. Two instances are equal exactly when both strings match.
 */
package app.library;

import o5.ComposeUpdater;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;

        // Only the version is null-checked here, so a null version fails at construction while the
        // name is stored without any check.
        if (version == null) {
            throw new NullPointerException("Null version");
        }

        this.version = version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof LibraryVersion)) {
            return false;
        } else {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
        }
    }

    @Override
    public int hashCode() {
        // Mixes the name hash with the constant 1000003 before XOR-ing in the version hash, so
        // swapping the two strings generally gives a different hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{");
        sb.append("libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        // Hands the builder, the version and the closing brace to ComposeUpdater.appendAndClose,
        // which produces the returned string.
        return ComposeUpdater.appendAndClose(sb, this.version, "}");
    }
}
