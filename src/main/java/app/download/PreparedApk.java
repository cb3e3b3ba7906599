/*
 * Value holder for a prepared APK: its file, its URI, and a diagnostic text that the install flow
 * shows in its error dialog. It gives value equality over all three, a hash and a toString.
 */
package app.download;

import android.net.Uri;

import text.StringBuilderExt;

import java.io.File;

public final class PreparedApk {
    public final File file;

    public final String diagnostic;

    public final Uri uri;

    public PreparedApk(File file, Uri uri, String diagnostic) {
            q5.j_2.f("diagnostic", diagnostic);
            this.file = file;
            this.uri = uri;
            this.diagnostic = diagnostic;
        }

    @Override
    public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PreparedApk)) {
                return false;
            }
            PreparedApk preparedApk = (PreparedApk) obj;
            if (!q5.j_2.a(this.file, preparedApk.file)) {
                return false;
            }
            if (!q5.j_2.a(this.uri, preparedApk.uri)) {
                return false;
            }
            if (!q5.j_2.a(this.diagnostic, preparedApk.diagnostic)) {
                return false;
            }
            return true;
        }

    @Override
    public final int hashCode() {
            // The hash is ((file.hashCode() * 31) + uri.hashCode()) * 31 + diagnostic.hashCode().
            // Only diagnostic goes through q5.j_2.f, but file and uri are dereferenced here too,
            // so all three must be non-null to hash.
            return this.diagnostic.hashCode() + ((this.uri.hashCode() + (this.file.hashCode() * 31)) * 31);
        }

    @Override
    public final String toString() {
            return StringBuilderExt.appendAndFinish(new StringBuilder("PreparedApk(file=").append(this.file).append(", uri=").append(this.uri).append(", diagnostic="), this.diagnostic, ")");
        }
    }
