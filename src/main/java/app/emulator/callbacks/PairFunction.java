package app.emulator.callbacks;

/** Another name the files give the two-argument function type: the members are those of Function2. */
public interface PairFunction extends Function2 {
}
