/*
 * Base for saved view state that nests a parent Parcelable, written first so subclasses can append
 * their own fields after it. EMPTY_STATE marks "no parent state": the wrapping constructor keeps
 * it as null, and a null read back from a parcel becomes EMPTY_STATE again.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedStateBase implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();
    /**
     * Creator type 0 accepts only a null parent and returns the shared EMPTY_STATE.
     */
    public static final Parcelable.Creator<SavedStateBase> CREATOR = new TypedParcelCreator(0);
    public final Parcelable superState;

    public SavedStateBase() {
        this.superState = null;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.superState, flags);
    }

    public SavedStateBase(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        } else {
            this.superState = superState == EMPTY_STATE ? null : superState;
        }
    }

    public SavedStateBase(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        this.superState = superState == null ? EMPTY_STATE : superState;
    }
}
