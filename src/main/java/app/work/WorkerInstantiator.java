/*
 * Creates a ListenableWorker from a class name by reflection. It logs each lookup or construction
 * failure and returns null instead of throwing. It throws only when it gets a worker that reports
 * isUsed.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;

public final class WorkerInstantiator {
    static {
        Logger.makeTag("WorkerFactory");
    }

    public static ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters params) {
        Class<? extends ListenableWorker> workerClass;
        ListenableWorker worker;
        try {
            // Fails for an unknown name, and asSubclass throws for a class that is not a
            // ListenableWorker. Either failure is logged and leaves workerClass null.
            workerClass = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (Throwable th) {
            Throwable[] thArr = {th};
            Logger.getInstance().error(thArr);
            workerClass = null;
        }
        worker = null;
        if (workerClass != null) {
            try {
                // Needs a constructor taking exactly Context and WorkerParameters, and
                // setAccessible lets a non-public one be used. Errors from lookup or the
                // constructor body are logged and leave worker null.
                Constructor<? extends ListenableWorker> constructor = workerClass.getDeclaredConstructor(new Class[]{Context.class, WorkerParameters.class});
                constructor.setAccessible(true);
                Object[] objArr2 = {context, params};
                worker = (ListenableWorker) constructor.newInstance(objArr2);
            } catch (Throwable th2) {
                Throwable[] thArr = {th2};
                Logger.getInstance().error(thArr);
            }
        }

        // A worker that was already started must not be handed out again.
        if (worker != null && worker.isUsed()) {
            throw new IllegalStateException("WorkerFactory (" + WorkerInstantiator.class.getName() + ") returned an instance of a ListenableWorker (" + workerClassName + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.");
        }
        return worker;
    }
}
