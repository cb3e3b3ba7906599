/*
 * Wraps every new base context with AppUtils2.wrapContext before it is attached, and calls
 * AppUtils2.applyLocale once the superclass onCreate has finished, for each activity that extends
 * this class.
 */
package app.reader.ui2;

import android.content.Context;
import android.os.Bundle;

import app.util2.AppUtils2;
import k.i_2;
import q5.j_2;

public abstract class LocaleActivity extends i_2 {
    @Override
    public final void attachBaseContext(Context newBase) {
        j_2.f("newBase", newBase);
        super.attachBaseContext(AppUtils2.wrapContext(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils2.applyLocale(this);
    }
}
