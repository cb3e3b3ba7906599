package G0;

/** Stand-in for a Compose UI holder under its R8 name: b what it holds (app/download KoinInitializer.2 kind 17 clears it). */
public class a0_2 {
    public Object b;
}
