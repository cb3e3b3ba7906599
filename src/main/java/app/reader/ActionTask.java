package app.reader;

import media.MediaPlayerWrapper;


/**
 * Built here: kind 0, the read-aloud player's callback (resumes the clip's waiter once with whether
 * the clip played). The other kind (the AI provider choice) waits in pending/ as ActionTask.2.java.
 */
public final class ActionTask implements p5.a_2 {

    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object receiver;

    public final int taskId;

    public ActionTask(Object receiver, Object arg1, Object arg2, Object arg3, int taskId) {
        this.taskId = taskId;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object d() {
        switch (taskId) {

            // Detaches the player callback by pointing it at EmptyAction. focusCallback then runs
            // at most once, since boolRef is set before the call.
            case 0:
                MediaPlayerWrapper player = ((PlaybackViewModel) receiver).getMediaPlayer();
                EmptyAction factory = EmptyAction.INSTANCE;
                player.getClass();
                player.callback = factory;

                boolean focus = ((kotlin.jvm.internal.Ref.BooleanRef) arg1).element;

                kotlin.jvm.internal.Ref.BooleanRef boolRef = (kotlin.jvm.internal.Ref.BooleanRef) arg2;
                kotlin.coroutines.Continuation focusCallback = (kotlin.coroutines.Continuation) arg3;

                if (!boolRef.element) {
                    boolRef.element = true;
                    focusCallback.resumeWith(focus);
                }

                return a5.y_2.a;

            default:
                throw new UnsupportedOperationException("ActionTask kind " + taskId + " waits in ActionTask.2.java");
        }

    }
}
