package I5;

/**
 * Stand-in for kotlinx.coroutines' BufferedChannel under R8's name: a channel with the given
 * capacity, the real BufferedChannel.
 */
public class i_2 extends kotlinx.coroutines.channels.BufferedChannel {
    public i_2(int capacity) {
        super(capacity, null);
    }
}
