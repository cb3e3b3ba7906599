package G0;

/** Stand-in for a Compose UI holder of a coroutine job under its R8 name: j the job (app/download KoinInitializer.2 kind 16 cancels it). */
public class Z_2 {
    public kotlinx.coroutines.Job j;
}
