/*
 * Value holder pairing a picked script file name with its code, with equality, hashing and
 * toString built on both fields.
 */
package app.reader.ui2;

public final class PickedScriptFile {
    public final String code;
    public final String fileName;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PickedScriptFile)) {
                return false;
            }
            PickedScriptFile pickedScriptFile = (PickedScriptFile) obj;
            String otherFileName = pickedScriptFile.fileName;
            // The same reference is equal at once; otherwise fileName and then code must both
            // match under q5.j_2.a.
            if (!q5.j_2.a(fileName, otherFileName) || !q5.j_2.a(code, pickedScriptFile.code)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so hashing needs them non-null. For example, a
        // fileName hash of 2 and a code hash of 5 give 2*31+5 = 67, with int overflow wrapping.
        return code.hashCode() + (fileName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Y5.a_2.r(new StringBuilder("PickedScriptFile(fileName=").append(fileName).append(", code="), code,
                ")");
    }

    public PickedScriptFile(String fileName, String code) {
        this.fileName = fileName;
        this.code = code;
    }
}
