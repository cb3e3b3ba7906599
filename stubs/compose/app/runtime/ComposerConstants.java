package app.runtime;

/** A descriptive name of Composer.Companion (runtime.ComposerCompanion: EMPTY), as app/reader/ui2's ScriptInstallHelper names it. */
public final class ComposerConstants extends runtime.ComposerCompanion {
    private ComposerConstants() {
    }
}
