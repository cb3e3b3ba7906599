package k;

/** Stand-in for AppCompat's AppCompatActivity under R8's name: the served AppCompatActivity itself. */
public class i_2 extends androidx.appcompat.app.AppCompatActivity {
}
