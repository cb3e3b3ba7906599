package app.emulator.callbacks;

/** The one-argument Kotlin function type under another name the files give it: the same type as Function1 (p5.c_2). */
public interface SingleCallback extends Function1 {
}
