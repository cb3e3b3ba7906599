package app.storage;

import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The saves of one emulated game, in its own folder: the core's persistent save (what the game
 * itself keeps, in "game.sav") and the player's state slots ("slot1.state" …). Each file is
 * written whole through an AtomicFile, so a failed write leaves the earlier save.
 */
public final class ArticleDao {
    public final File directory;

    public ArticleDao(File directory) {
        this.directory = directory;
    }

    /** The file of a state slot. */
    public AtomicFile slotFile(int slot) {
        return new AtomicFile(new File(directory, "slot" + slot + ".state"));
    }

    /** The file of the persistent save. */
    public AtomicFile persistentFile() {
        return new AtomicFile(new File(directory, "game.sav"));
    }

    /** Writes data to the slot, or to the persistent save when slot is null. */
    public void save(byte[] data, Integer slot) throws IOException {
        directory.mkdirs();
        AtomicFile file = slot == null ? persistentFile() : slotFile(slot);
        FileOutputStream out = file.startWrite();
        try {
            out.write(data);
            file.finishWrite(out);
        } catch (IOException e) {
            file.failWrite(out);
            throw e;
        }
    }

    /** The slot's saved state. */
    public byte[] readState(int slot) throws IOException {
        return slotFile(slot).readFully();
    }
}
