package app.util2;

import emulator.EmulatorGame;

/** The game the emulator player opens next, handed over by the one who loaded it. */
public final class AppUtils {
    public static EmulatorGame globalScope;

    private AppUtils() {
    }
}
