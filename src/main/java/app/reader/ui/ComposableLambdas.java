/*
 * Two shared c0.b_2 values, each pairing an integer key with a ReaderSectionContent entry and
 * false.
 */
package app.reader.ui;

public abstract class ComposableLambdas {
    public static final c0.b_2 firstLambda = new c0.b_2(-191890130, ReaderSectionContent.AUDIOBOOK_PLAYER_ANIMATED_CONTENT, false);
    public static final c0.b_2 secondLambda = new c0.b_2(1146911319, ReaderSectionContent.AUDIOBOOK_PROGRESS_ANIMATED_CONTENT, false);
}
