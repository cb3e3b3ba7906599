package app.reader;

import androidx.lifecycle.ViewModel;

/**
 * The browser screen's translation view model, which PageFindController is handed (its
 * translationViewModel) and checks for null; no file in the build reads a member of it.
 */
public final class ApiKeyValidator extends ViewModel {
}
