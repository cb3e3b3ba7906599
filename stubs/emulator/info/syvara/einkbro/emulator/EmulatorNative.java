package info.syvara.einkbro.emulator;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Plain stand-in for the emulator's native core (a host program that is not rebuilt here), with the
 * members the player's files call. Any non-zero handle is a running game: each frame fills the
 * pixel buffer with one opaque grey and counts up; a saved state holds that count and restores only
 * from a state this stand-in wrote. A game is opened from any readable, non-empty file, and the
 * button bits of the last frame are kept.
 */
public final class EmulatorNative {
    public static final EmulatorNative INSTANCE = new EmulatorNative();
    /** The core can be used. */
    public static final boolean available = true;

    private static final String STATE_PREFIX = "standin-state:";
    private final Map<Long, Long> frames = new ConcurrentHashMap<>();
    private final Map<Long, Integer> inputs = new ConcurrentHashMap<>();
    private final AtomicLong handles = new AtomicLong();

    private EmulatorNative() {
    }

    public static EmulatorNative getInstance() {
        return INSTANCE;
    }

    /** Opens a game file: its handle, or 0 when the file is missing or empty. */
    public long open(String path) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile() || !file.canRead() || file.length() == 0) return 0L;
        long handle = handles.incrementAndGet();
        frames.put(handle, 0L);
        return handle;
    }

    /** The button bits the game was given with its last frame. */
    public int lastInput(long handle) {
        return inputs.getOrDefault(handle, 0);
    }

    /** Renders the next frame into pixels (4 bytes a pixel); negative when there is no game. */
    public int frame(long handle, int flags, ByteBuffer pixels, int width, int height) {
        if (handle == 0L || pixels == null) return -1;
        int bytes = Math.min(pixels.capacity(), Math.max(0, width) * Math.max(0, height) * 4);
        for (int i = 0; i + 3 < bytes; i += 4) {
            pixels.put(i, (byte) 0x40).put(i + 1, (byte) 0x40).put(i + 2, (byte) 0x40).put(i + 3, (byte) 0xFF);
        }
        frames.merge(handle, 1L, Long::sum);
        inputs.put(handle, flags);
        return 0;
    }

    /** The game's state, or null when there is no game. */
    public byte[] save(long handle, boolean persistent) {
        if (handle == 0L) return null;
        return (STATE_PREFIX + frames.getOrDefault(handle, 0L)).getBytes(StandardCharsets.UTF_8);
    }

    /** Puts the game back to a saved state; false for a state this core did not write. */
    public boolean restore(long handle, byte[] state, boolean persistent) {
        if (handle == 0L || state == null) return false;
        String text = new String(state, StandardCharsets.UTF_8);
        if (!text.startsWith(STATE_PREFIX)) return false;
        try {
            frames.put(handle, Long.parseLong(text.substring(STATE_PREFIX.length())));
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void destroy(long handle) {
        frames.remove(handle);
        inputs.remove(handle);
    }
}
