package androidx.lifecycle;

/**
 * Stand-in for AndroidX's ViewModelProvider.NewInstanceFactory under R8's name: b(modelClass) is
 * create(modelClass), which a subclass overrides; by default the served factory makes the class.
 */
public class g0_2 extends ViewModelProvider.NewInstanceFactory {
    public ViewModel b(Class modelClass) {
        return super.create(modelClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) b(modelClass);
    }
}
