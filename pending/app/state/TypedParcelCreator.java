/*
 * One creator serves several parcelable state types, picked by the type number given at
 * construction. Both createFromParcel overloads and newArray switch on that same number, so type n
 * reads and allocates the same class: 0 is the shared empty state, 1 to 7 each map to one
 * Parcelable class, and every other value goes to ParcelableDefault. The overload without a loader
 * passes null to the same constructors.
 */
package app.state;

import app.entry.ParcelableEntry;

import app.card.ParcelableCard;

import android.os.Parcel;
import android.os.Parcelable;

import app.sidesheet.ParcelableSheet;

import app.flags.ParcelableFlags;

import app.bundle.ParcelableBundle;

import app.counter.ParcelableCounter;

import app.fallback.ParcelableDefault;

import app.record.ParcelableRecord;

public final class TypedParcelCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Fixed per instance; a new type needs the same case in all three switches, or reading and
     * array allocation will disagree.
     */
    public final int type;

    public TypedParcelCreator(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.type) {
            case 0:
                // The empty state was written with a null parent, so a non-null one here means the
                // bytes belong to another type; the read also moves the parcel past that value.
                if (parcel.readParcelable(classLoader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return SavedStateBase.EMPTY_STATE;
            case 1:
                return new ParcelableEntry(parcel, classLoader);
            case 2:
                return new ParcelableRecord(parcel, classLoader);
            case 3:
                return new ParcelableCard(parcel, classLoader);
            case 4:
                return new ParcelableFlags(parcel, classLoader);
            case 5:
                return new ParcelableSheet(parcel, classLoader);
            case 6:
                return new ParcelableBundle(parcel, classLoader);
            case 7:
                return new ParcelableCounter(parcel, classLoader);
            // Negative numbers and any above 7 land here as well.
            default:
                return new ParcelableDefault(parcel, classLoader);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new SavedStateBase[size];
            case 1:
                return new ParcelableEntry[size];
            case 2:
                return new ParcelableRecord[size];
            case 3:
                return new ParcelableCard[size];
            case 4:
                return new ParcelableFlags[size];
            case 5:
                return new ParcelableSheet[size];
            case 6:
                return new ParcelableBundle[size];
            case 7:
                return new ParcelableCounter[size];
            default:
                return new ParcelableDefault[size];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // Same checks and constructors as the loader overload, but with no class loader
                // given.
                if (parcel.readParcelable(null) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return SavedStateBase.EMPTY_STATE;
            case 1:
                return new ParcelableEntry(parcel, null);
            case 2:
                return new ParcelableRecord(parcel, null);
            case 3:
                return new ParcelableCard(parcel, null);
            case 4:
                return new ParcelableFlags(parcel, null);
            case 5:
                return new ParcelableSheet(parcel, null);
            case 6:
                return new ParcelableBundle(parcel, null);
            case 7:
                return new ParcelableCounter(parcel, null);
            default:
                return new ParcelableDefault(parcel, null);
        }
    }
}
