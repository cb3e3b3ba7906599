package popup;

/** Compose's PopupProperties under the descriptive name app/util2 AppUtils3.2's popup host takes; the stand-in shows no window, so none is read. */
public class HostProperties {
}
