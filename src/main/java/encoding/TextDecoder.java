package encoding;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;

/** Decoding of archive entry names (ArchiveViewUtil.decodeEntryName tries one source after another). */
public final class TextDecoder {
    private TextDecoder() {
    }

    /** The name up to its first NUL, trimmed; null when that leaves nothing. */
    public static String repairName(String name) {
        if (name == null) {
            return null;
        }
        int end = name.indexOf('\0');
        String repaired = (end < 0 ? name : name.substring(0, end)).trim();
        return repaired.isEmpty() ? null : repaired;
    }

    /** The bytes read strictly in the charset; null when they are not valid in it. */
    public static String decode(byte[] bytes, Charset charset) {
        try {
            return charset.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            return null;
        }
    }
}
