package app.storage;

import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The emulator core's saved states of one game, one file a slot in the game's folder; slot null is
 * the state kept when the game pauses or stops.
 */
public final class ArticleDao {
    public final File dir;

    public ArticleDao(File dir) {
        this.dir = dir;
    }

    public AtomicFile slotFile(int slot) {
        return new AtomicFile(new File(dir, "slot" + slot + ".state"));
    }

    public void save(byte[] state, Integer slot) throws IOException {
        dir.mkdirs();
        AtomicFile file = slot == null ? new AtomicFile(new File(dir, "auto.state")) : slotFile(slot);
        FileOutputStream out = file.startWrite();
        try {
            out.write(state);
            file.finishWrite(out);
        } catch (IOException e) {
            file.failWrite(out);
            throw e;
        }
    }
}
