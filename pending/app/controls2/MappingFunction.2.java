/*
 * Converts one input into another by the kind fixed at construction. A LocalBook becomes a joined
 * key-and-value string. A SettingsUpdate becomes a copy through copy$default. A Snapshot becomes
 * JSON text, and a ReadingStatus becomes its ordinal as text. Only the kind is stored, and apply2
 * reads it on each call, so one instance always performs the same conversion.
 */
package app.controls2;

import aiprovider.serializers.AlbumInfo;
import aiprovider.serializers.RecentBookmark;
import aiprovider.serializers.SplitSearchItemInfo;
import kotlin.collections.IndexedValue;
import app.emulator.callbacks.Function1;
import app.model.Snapshot;
import app.reader.status.ReadingStatus;
import app.reader2.LocalBook;
import app.settings.SettingsDestination;
import app.storage.SettingsUpdate;
import app.util2.UrlBuilder;
import kotlin.Unit;
import q5.Intrinsics;
import kotlin.sequences.Sequence;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;

import java.util.Iterator;
import java.util.List;

/**
 * Kinds 4, 6, 8, 9, 12 and 15 of app.controls2.MappingFunction (the others and the default are in
 * the build); they wait on Snapshot, ReadingStatus, SettingsDestination, SettingsUpdate and
 * VirtualControllerManager. Not compiled.
 *
 * Stateless mapper. $r8$classId selects one of the conversions below, and any value above 28 falls
 * through to the default branch.
 */
public final class MappingFunction implements Function1 {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MappingFunction(int i) {
        this.$r8$classId = i;
    }

    @Override // app.emulator.callbacks.Function1
    public final Object apply2(Object obj) {
        switch (this.$r8$classId) {
            case 4:
                LocalBook it2 = (LocalBook) obj;
                Intrinsics.f("it", it2);
                // Joins key and value with the literal separator ":$:", so key "a" and value "b"
                // give "a:$:b".
                return it2.key + ":$:" + it2.value;
            case 6:
                SettingsUpdate it4 = (SettingsUpdate) obj;
                Intrinsics.f("it", it4);
                // Kinds 6, 8 and 9 differ only in the trailing int passed to copy$default. That
                // mask, not the null and false arguments before it, decides which fields keep the
                // input's values.
                return SettingsUpdate.copy$default(it4, null, false, null, false, false, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 26214387);
            case 8:
                SettingsUpdate it6 = (SettingsUpdate) obj;
                Intrinsics.f("it", it6);
                return SettingsUpdate.copy$default(it6, null, false, null, false, false, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 33554367);
            case 9:
                SettingsUpdate it7 = (SettingsUpdate) obj;
                Intrinsics.f("it", it7);
                return SettingsUpdate.copy$default(it7, null, false, null, false, false, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 33540095);
            case 12:
                Snapshot it10 = (Snapshot) obj;
                Intrinsics.f("it", it10);
                Json json = Json.Default;
                // getClass() only dereferences the shared Json.Default. The encoding then uses
                // that default configuration, not one built with ignoreUnknownKeys.
                json.getClass();
                return json.encodeToString(Snapshot.Companion.serializer(), it10);
            case 15:
                ReadingStatus it11 = (ReadingStatus) obj;
                Intrinsics.f("it", it11);
                // Returns the ordinal as decimal text, so the third constant gives "2". Reordering
                // ReadingStatus constants changes the output.
                return String.valueOf(it11.ordinal());
        }
    }
}
