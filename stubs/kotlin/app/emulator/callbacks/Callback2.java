package app.emulator.callbacks;

/** The two-argument Kotlin function type under another name the files give it: the same type as Function2 (p5.e_2). */
public interface Callback2 extends Function2 {
}
