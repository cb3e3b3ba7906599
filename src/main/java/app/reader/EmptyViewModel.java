/*
 * A ViewModel with no state or behaviour of its own.
 */
package app.reader;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel extends ViewModel {
}
