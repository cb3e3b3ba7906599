package app.emulator.callbacks;

import androidx.compose.runtime.Composer;

import kotlin.Function;

public interface Function6 extends Function {
    /**
     * The single call takes four objects, then a Compose Composer and an Integer.
     */
    Object applyMany(Object obj, Object obj2, Object obj3, Object obj4, Composer composer, Integer num);
}
