package app.compose.core;

/** Compose's MutableIntState under the descriptive name app/reader/ui's AlbumListLambda hands on as the album list's focused index. */
public interface FocusIndexState extends app.state.MutableIntState {
}
