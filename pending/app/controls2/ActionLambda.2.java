package app.controls2;

import android.app.Activity;

import collections.CollectionSizeKt;
import collections.CollectionUtils2;
import com.quaralio.R;
import app.download.ActionDispatcher;
import app.emulator.callbacks.Factory;
import app.sidesheet.SideSheetHelper;
import lang.ConsoleEntry;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The rest of ActionLambda (see ActionLambda.java in src/main/java): the profile kinds 16 to 18,
 * which wait on the profile screen (MappingFunction 0 and 2 as ProfileUpdateLambda, pickProfile). It is not compiled; each part joins the class in src/main/java when its targets
 * come back.
 *
 * Parameterless actions on one VirtualControllerManager, chosen by kind. Several kinds push or
 * show other instances of this class. 4 opens 9, whose buttons are 10 (cancel) and 11 (save or
 * done). 5 opens 8, and 0 and 1 use 12 as their done button.
 */
public final class ActionLambda implements Factory {
    @Override
    public final Object create() {
        String str = null;
        Unit unit = Unit.INSTANCE;
        VirtualControllerManager virtualControllerManager = this.owner;
        switch (this.kind) {
            case 16:
                virtualControllerManager.updateProfile(new ProfileUpdateLambda(2));
                return unit;
            case 17:
                virtualControllerManager.updateProfile(new ProfileUpdateLambda(0));
                return unit;
            case 18:
                // Read-only profiles are neither saved nor reset.
                if (!virtualControllerManager.currentProfile.isReadOnly()) {
                    try {
                        virtualControllerManager.storage.saveProfile(virtualControllerManager.currentProfile.id, virtualControllerManager.inMemoryOnly);
                    } catch (MenuException e) {
                        virtualControllerManager.errorKey = e.reason;
                        virtualControllerManager.refreshAndResume();
                        return unit;
                    }
                    // After a save, transient state is dropped and the profile is picked again
                    // before the error is cleared and the view refreshed.
                    virtualControllerManager.clearTransientState();
                    virtualControllerManager.currentProfile = virtualControllerManager.pickProfile();
                    virtualControllerManager.errorKey = null;
                    virtualControllerManager.refreshAndResume();
                }
                return unit;
            default:
                virtualControllerManager.beginEdit();
                return unit;
        }
    }
}
