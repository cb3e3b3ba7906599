package Y3;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in for okhttp's Request.Builder under R8's name Y3.f_2, as the files write it: D(url) or
 * the field j (a6.r_2) sets the address, w(name, value) a header, y(method, body) the method and body, and k() builds the
 * request (I0.b_2); each hands on to the served builder. The int that the files pass to the
 * constructor is R8's merge tag and selects nothing. R8's name Y3.f_2 also stands for lifecycle's
 * ViewModelLazy (a fragment's viewModels()): made from the view model's class and its store,
 * factory and extras producers, getValue() gives the view model from the served ViewModelLazy.
 */
public final class f_2 {
    private final Request.Builder builder = new Request.Builder();
    public a6.r_2 j;

    private androidx.lifecycle.ViewModelLazy viewModelLazy;

    public f_2(int tag) {
    }

    public f_2(kotlin.reflect.KClass viewModelClass, kotlin.jvm.functions.Function0 storeProducer,
            kotlin.jvm.functions.Function0 factoryProducer, kotlin.jvm.functions.Function0 extrasProducer) {
        this.viewModelLazy = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public Object getValue() {
        return viewModelLazy.getValue();
    }

    public f_2 D(String url) {
        builder.url(url);
        return this;
    }

    public f_2 w(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public f_2 y(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public I0.b_2 k() {
        if (j != null) {
            builder.url(j.url);
        }
        return new I0.b_2(builder.build());
    }
}
