/*
 * Builds seven constraint controllers from trackers obtained through ConstraintTrackers, and one
 * lock serializes every access to them. replaceTrackedWork swaps the work specs each controller
 * watches. isEligibleForWork answers false as soon as any controller that has a reading is
 * satisfied and holds the id. clearTrackedWork empties every non-empty set and notifies that
 * controller's callback.
 */
package work.constraints;

import android.content.Context;

import java.util.Collection;

import controllers.ConstraintController;
import controllers.ConstraintMatcher;
import controllers.NetworkController;
import controllers.StorageNotLowController;

import app.storage.ArticleDao;

import app.work.Logger;

import trackers.BatteryChargingTracker;
import trackers.BatteryNotLowTracker;
import trackers.ConstraintTrackers;
import trackers.NetworkStateTracker;
import trackers.StorageNotLowTracker;

/**
 * Holds the constraint controllers and checks whether a work spec id is currently blocked by
 * any of their satisfied states.
 */
public final class WorkConstraintsTracker {
    public static final int DEFAULT_FLAG;
    public final WorkConstraintsCallback listener;
    public final ConstraintController[] controllers;
    /**
     * One monitor guards all three public methods, so a check never runs while controllers are
     * being detached, refilled or reattached.
     */
    public final Object lock;

    static {
        DEFAULT_FLAG = 0;
        Logger.createTag("WorkConstraintsTracker");
    }

    public WorkConstraintsTracker(Context context, ArticleDao configuration, WorkConstraintsCallback listener) {
        // Only the application context is handed to ConstraintTrackers.getInstance; the passed
        // context itself is not kept.
        Context applicationContext = context.getApplicationContext();
        this.listener = listener;
        // Array order is the order in which isEligibleForWork tests the controllers, and it stops
        // at the first match. Four entries are fed by the network tracker. Each tracker field is
        // cast to a fixed tracker type, so a field of another type throws ClassCastException here
        // at construction.
        controllers = new ConstraintController[]{
                new ConstraintMatcher((BatteryChargingTracker) ConstraintTrackers.getInstance(applicationContext, configuration).batteryChargingTracker, 0),
                new ConstraintMatcher((BatteryNotLowTracker) ConstraintTrackers.getInstance(applicationContext, configuration).batteryNotLowTracker, 1),
                new ConstraintMatcher((StorageNotLowTracker) ConstraintTrackers.getInstance(applicationContext, configuration).storageNotLowTracker, 4),
                new ConstraintMatcher((NetworkStateTracker) ConstraintTrackers.getInstance(applicationContext, configuration).networkTracker, 2),
                new ConstraintMatcher((NetworkStateTracker) ConstraintTrackers.getInstance(applicationContext, configuration).networkTracker, 3),
                new StorageNotLowController((NetworkStateTracker) ConstraintTrackers.getInstance(applicationContext, configuration).networkTracker),
                new NetworkController((NetworkStateTracker) ConstraintTrackers.getInstance(applicationContext, configuration).networkTracker)
        };
        lock = new Object();
    }

    public final boolean isEligibleForWork(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                Object currentState = controller.value;
                // A null value means the controller has no reading yet, so it cannot block even if
                // it holds the id. Example: with one satisfied controller whose set holds "a", the
                // result is false for "a" and true for "b". It is also true when no controller
                // matches or all sets are empty.
                if (currentState != null
                        && controller.isSatisfied(currentState)
                        && controller.workSpecIds.contains(workSpecId)) {
                    Logger.getInstance().debug();
                    return false;
                }
            }

            return true;
        }
    }

    public final void replaceTrackedWork(Collection workSpecs) {
        synchronized (lock) {
            // Every controller is detached before any set is replaced and reattached only after
            // all have their new sets, so setTracker(this, …) is only called once every controller
            // already holds the new work.
            for (ConstraintController controller : controllers) {
                if (controller.tracker != null) {
                    controller.tracker = null;
                    controller.setTracker(null, controller.value);
                }
            }
            for (ConstraintController controller : controllers) {
                controller.replace((Collection) workSpecs);
            }
            for (ConstraintController controller : controllers) {
                if (controller.tracker != this) {
                    controller.tracker = this;
                    controller.setTracker(this, controller.value);
                }
            }
        }
    }

    public final void clearTrackedWork() {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                // Controllers whose sets are already empty are skipped and get no callback, so a
                // second call in a row notifies nobody.
                if (!controller.workSpecIds.isEmpty()) {
                    controller.workSpecIds.clear();
                    controller.callback.onControllerUpdated(controller);
                }
            }
        }
    }
}
