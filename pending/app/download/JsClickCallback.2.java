/*
 * Runs one single-argument callback, k, whose body is picked by the branch field, and casts obj
 * and captured1 to captured4 to the types that branch expects. Branch 0 writes a captured byte
 * array to a document created under a picked Uri and reports the outcome with string resources.
 * Branches 2, 7, 8, 9 and 10 add items to the receiver passed as obj, which the code calls
 * LazyColumn. Branches 3 and 4 launch a press or tap block in a coroutine scope and then forward
 * an offset. Branch 5 offers direct-open choices in a dialog, branch 6 stores an edited action,
 * and branch 11 resets a page-turn drawable and posts follow-up work.
 */
package app.download;

import app.reader.ui.MultiLambda2;
import app.reader.ui.PopupColors;
import app.reader.ui.ReaderSectionContent2;
import app.reader.ui.VoiceRowLambda;
import app.reader.ui.ScreenLambdas2;
import app.reader.ui.IndexedListGetter;
import app.reader.ui.ItemContentLambda;
import app.reader.ui.SettingsSectionContent2;
import app.ui.HexFormatter;
import app.reader.ui2.ArticleListState;
import app.reader.ui2.ListItemContent;
import app.reader.ui2.ChoiceClickListener;
import app.reader.ui2.DialogDismissListener;
import app.reader.ui2.DirectOpenHandler;
import app.reader.ui2.ReaderActionHandler;
import app.reader.BookmarkListViewModel;
import app.reader.HighlightViewModel;
import app.browser.callbacks.BrowserWebView;
import app.controls2.MenuBuilder;
import app.controls2.VirtualControllerManager;
import app.controls2.ButtonProfile;
import app.controls2.TurboSection;
import app.controls2.KeyActionListener;
import app.controls2.LayoutEditorLambda;
import app.controls2.Placement;
import app.controls2.ControllerLayout;
import app.controls2.ControllerProfile;
import app.flash.LabeledKey;
import app.reader2.EpubReaderController;
import app.reader2.TurnDrawable;
import app.voice.VoiceItem;
import app.gpt.GptAction;
import app.viewmodel.ViewModelAction;
import app.items.KeyedItemLambda;
import app.gestures.PressLaunchBlock;
import app.gestures.TapLaunchBlock;
import text.StringBuilderExt;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroupOverlay;

import com.quaralio.R;

import info.syvara.einkbro.activity.BrowserActivity;
import info.syvara.einkbro.activity.GptActionsActivity;

import java.io.Closeable;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The rest of JsClickCallback (see JsClickCallback.java in src/main/java, branches 1 and 12 and
 * the default): branches 0 and 2 to 11. Not compiled.
 *
 * One callback class serves several unrelated call sites. The branch value picks the body, and the
 * four captured slots mean something different in each branch, so a constructor call and its
 * branch number must always be changed together.
 */
public final class JsClickCallback implements p5.c_2 {
    /**
     * The branch set at construction decides which casts are valid. If a branch gets a non-null
     * value of the wrong type, it throws ClassCastException at the first cast of that value.
     */
    @Override
    public final Object k(Object obj) {
        switch (this.branch) {
            case 0:
                Uri selectedUri = (Uri) obj;
                Activity activity = (Activity) this.captured1;
                q5.j_2.f("$activity", activity);
                String fileName = (String) this.captured2;
                q5.j_2.f("$fileName", fileName);
                String mimeType = (String) this.captured3;
                q5.j_2.f("$mimeType", mimeType);
                byte[] bytes = (byte[]) this.captured4;
                q5.j_2.f("$bytes", bytes);
                // A null Uri means nothing was picked. Nothing is written, and
                // error_download_link_invalid is passed to i6.d_2.h0.
                if (selectedUri == null) {
                    i6.d_2.h0(activity, R.string.error_download_link_invalid);
                    break;
                } else {
                    try {
                        // These getClass results are discarded. No value from these two lines is
                        // read later in the branch.
                        SafDocuments.lazyHolder.getClass();
                        DownloadUtils.instance.getClass();
                        // The MIME type comes from DownloadUtils.getMimeType, given the file name
                        // and the captured mimeType. A null result means no document was created
                        // and gets the same invalid-link message.
                        a5.i_2 defaultDir = SafDocuments.createDocumentFile(activity, selectedUri, fileName, DownloadUtils.getMimeType(fileName, mimeType));
                        if (defaultDir == null) {
                            i6.d_2.h0(activity, R.string.error_download_link_invalid);
                            break;
                        } else {
                            // Field g of the returned a5.i_2 holds the stream the bytes go to. It
                            // is cast to Closeable for l3.a_2.t and to OutputStream for the write.
                            Closeable outputStream = (Closeable) defaultDir.g;
                            try {
                                ((OutputStream) outputStream).write(bytes);
                            } catch (Throwable th) {
                                // When the write throws, l3.a_2.t gets the stream and the
                                // throwable before the rethrow. An Exception then reaches the
                                // outer catch and ends as the invalid-link message.
                                l3.a_2.t(outputStream, th);
                                throw th;
                            }
                            // On success, l3.a_2.t gets a null throwable, and
                            // toast_downloadComplete is passed only after it returns.
                            l3.a_2.t(outputStream, null);
                            i6.d_2.h0(activity, R.string.toast_downloadComplete);
                        }
                    } catch (Exception e2) {
                        // The string from toString is discarded. Any Exception from creating the
                        // document, writing or l3.a_2.t ends here, while other Throwables are not
                        // caught by this block.
                        e2.toString();
                        i6.d_2.h0(activity, R.string.error_download_link_invalid);
                        break;
                    }
                }
                break;
            case 2:
                C.j_2 LazyColumn2 = (C.j_2) obj;
                ArrayList entries = (ArrayList) this.captured1;
                List voices = (List) this.captured2;
                q5.j_2.f("$voices", voices);
                VoiceItem selectedVoiceItem = (VoiceItem) this.captured3;
                q5.j_2.f("$selectedVoiceItem", selectedVoiceItem);
                q5.j_2.f("$this$LazyColumn", LazyColumn2);
                // Adds one row per name in entries, in list order. Every row receives the whole
                // voices list, the selected VoiceItem and captured4 cast to VoiceCallback.
                for (String voiceName : (ArrayList<String>) entries) {
                    C.j_2.m(LazyColumn2, null, new c0.b_2(2070715828, new VoiceRowLambda(voiceName, voices, selectedVoiceItem, (VoiceCallback) this.captured4, 1), true), 3);
                }
                break;
            case 3:
                m0.c_2 offset = (m0.c_2) obj;
                // The order is fixed: captured2 becomes TRUE, a fresh A.b_2 is built, the block is
                // launched in captured3's scope, captured4 gets that same interaction, and only
                // then does captured1 receive the offset.
                Boolean bool = Boolean.TRUE;
                ((U.W_2) this.captured2).setValue(bool);
                A.b_2 interaction = new A.b_2();
                PressLaunchBlock pressBlock = new PressLaunchBlock(interaction, null);
                kotlinx.coroutines.internal.ContextScope scope = (kotlinx.coroutines.internal.ContextScope) this.captured3;
                A5.E_2.u(scope, null, 0, pressBlock, 3);
                ((U.W_2) this.captured4).setValue(interaction);
                ((ScreenLambdas2) this.captured1).k(offset);
                break;
            case 4:
                m0.c_2 offset2 = (m0.c_2) obj;
                // Uses the same steps and order as branch 3, but with TapLaunchBlock, and
                // captured1 is typed only as p5.c_2.
                Boolean bool2 = Boolean.TRUE;
                ((U.W_2) this.captured2).setValue(bool2);
                A.b_2 interaction2 = new A.b_2();
                TapLaunchBlock tapBlock = new TapLaunchBlock(interaction2, null);
                kotlinx.coroutines.internal.ContextScope scope2 = (kotlinx.coroutines.internal.ContextScope) this.captured3;
                A5.E_2.u(scope2, null, 0, tapBlock, 3);
                ((U.W_2) this.captured4).setValue(interaction2);
                ((p5.c_2) this.captured1).k(offset2);
                break;
            case 5:
                List choices = (List) obj;
                int marker = BrowserActivity.initMarker;
                BrowserActivity browserActivity = (BrowserActivity) this.captured1;
                q5.j_2.f("this$0", browserActivity);
                Object request = this.captured2;
                BrowserWebView webView = (BrowserWebView) this.captured3;
                DirectOpenHandler openHandler = (DirectOpenHandler) this.captured4;
                q5.j_2.f("choices", choices);
                // pendingFlashRequest is compared by identity with the captured request. If a
                // newer request has replaced this one, the choices are dropped with no dialog and
                // nothing is cleared.
                if (browserActivity.pendingFlashRequest == request) {
                    // If the activity is finishing, destroyed, showing a different web view or
                    // below RESUMED, the request is cleared and nothing is shown.
                    if (browserActivity.isFinishing() || browserActivity.isDestroyed() || browserActivity.browserState.getCurrentView() != webView || browserActivity.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) < 0) {
                        browserActivity.clearFlashRequest();
                    } else if (choices.isEmpty()) {
                        browserActivity.clearFlashRequest();
                        i6.d_2.f0(browserActivity, R.string.flash_direct_none);
                    } else {
                        // The same q5.q_2 instance is given to both ChoiceClickListener and
                        // DialogDismissListener.
                        q5.q_2 selection = new q5.q_2();
                        A0.b_2 builder = new A0.b_2(browserActivity, R.style.TouchAreaDialog);
                        k.d_2 params = (k.d_2) builder.j;
                        params.d = params.a.getText(R.string.flash_open_directly);
                        // Labels are added in the order of choices. Item i in the dialog is
                        // therefore the label of element i of the choices list that the listener
                        // also receives.
                        ArrayList labels = new ArrayList<>(b5.q_2.U(choices, 10));
                        Iterator iterator = choices.iterator();
                        while (iterator.hasNext()) {
                            labels.add(((LabeledKey) iterator.next()).label);
                        }
                        CharSequence[] items = (CharSequence[]) labels.toArray(new String[0]);
                        ChoiceClickListener listener = new ChoiceClickListener(selection, browserActivity, request, webView, choices, openHandler);
                        params.p = items;
                        params.r = listener;
                        // The cancel button has a null listener, so only the dismiss listener sees
                        // a cancel.
                        builder.k(android.R.string.cancel, null);
                        k.g_2 dialog = builder.e();
                        // The dialog is stored in flashDialog before it is shown, and the dismiss
                        // listener receives the dialog, the selection and the request.
                        browserActivity.flashDialog = dialog;
                        dialog.setOnDismissListener(new DialogDismissListener(browserActivity, dialog, selection, request));
                        dialog.show();
                    }
                }
                break;
            case 6:
                GptAction modifiedAction = (GptAction) obj;
                U.W_2 actionList = (U.W_2) this.captured1;
                q5.j_2.f("$actionList", actionList);
                GptActionsActivity gptActivity = (GptActionsActivity) this.captured2;
                U.a0_2 editActionIndex$delegate = (U.a0_2) this.captured3;
                q5.j_2.f("$editActionIndex$delegate", editActionIndex$delegate);
                U.W_2 isEdit$delegate = (U.W_2) this.captured4;
                q5.j_2.f("modifiedAction", modifiedAction);
                // updatedActions comes from b5.o_2.P0 over the current list value. Whatever is
                // changed in it is then written back with setValue.
                ArrayList updatedActions = b5.o_2.P0((Collection) actionList.getValue());
                // A negative edit index appends the action at the end. Otherwise the action
                // replaces the entry at that index: index 2 in a list of five overwrites the third
                // action, and the size stays five.
                if (editActionIndex$delegate.g() < 0) {
                    updatedActions.add(modifiedAction);
                } else {
                    updatedActions.set(editActionIndex$delegate.g(), modifiedAction);
                }
                actionList.setValue(updatedActions);
                int marker2 = GptActionsActivity.classInitMarker;
                // The view model gets the value just set. isEdit is cleared only after both
                // updates.
                gptActivity.getViewModel().actions.update((List) actionList.getValue());
                isEdit$delegate.setValue(Boolean.FALSE);
                break;
            case 7:
                C.j_2 LazyColumn3 = (C.j_2) obj;
                LinkedHashMap map = (LinkedHashMap) this.captured1;
                PopupColors dayColors = (PopupColors) this.captured2;
                BookmarkListViewModel viewModel = (BookmarkListViewModel) this.captured3;
                q5.j_2.f("$viewModel", viewModel);
                p5.c_2 onOpenDetail = (p5.c_2) this.captured4;
                q5.j_2.f("$onOpenDetail", onOpenDetail);
                q5.j_2.f("$this$LazyColumn", LazyColumn3);
                // The LinkedHashMap is iterated in insertion order. Each day adds one header keyed
                // "day-" plus the day string (day "2" gives "day-2") and then one item per entry
                // in that day's list.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String day = (String) entry.getKey();
                    List dayItems = (List) entry.getValue();
                    C.j_2.m(LazyColumn3, StringBuilderExt.concat("day-", day), new c0.b_2(-405877644, new SettingsSectionContent2(dayColors, day, 3), true), 2);
                    // The key lambda, the getter and the content lambda all wrap the same dayItems
                    // list, so item i of each refers to the same entry.
                    LazyColumn3.n(dayItems.size(), new KeyedItemLambda(new HexFormatter(20), 15, dayItems), new IndexedListGetter(11, dayItems), new c0.b_2(-632812321, new ReaderSectionContent2(dayItems, viewModel, onOpenDetail, 3), true));
                }
                break;
            case 8:
                C.j_2 LazyColumn4 = (C.j_2) obj;
                U.W_2 articles$delegate = (U.W_2) this.captured1;
                q5.j_2.f("$articles$delegate", articles$delegate);
                V1.C_2 navHostController = (V1.C_2) this.captured2;
                q5.j_2.f("$navHostController", navHostController);
                ArticleListState articleState = (ArticleListState) this.captured3;
                HighlightViewModel highlightViewModel = (HighlightViewModel) this.captured4;
                q5.j_2.f("$highlightViewModel", highlightViewModel);
                q5.j_2.f("$this$LazyColumn", LazyColumn4);
                // The item count is read from articles$delegate when this runs. ListItemContent
                // gets the delegate itself along with the navigation controller.
                C.j_2.o(LazyColumn4, ((List) articles$delegate.getValue()).size(), null, new c0.b_2(-274531786, new ListItemContent(navHostController, articles$delegate, articleState, highlightViewModel), true), 6);
                break;
            case 9:
                C.j_2 LazyColumn5 = (C.j_2) obj;
                List books = (List) this.captured1;
                q5.j_2.f("$books", books);
                PopupColors colors = (PopupColors) this.captured2;
                List selectedUris = (List) this.captured3;
                q5.j_2.f("$selectedUris", selectedUris);
                ReaderActionHandler handler = (ReaderActionHandler) this.captured4;
                q5.j_2.f("$this$LazyColumn", LazyColumn5);
                // Adds one item per book. The key lambda, the getter and the content all index the
                // same books list, and the content also gets the selected Uris and the handler.
                LazyColumn5.n(books.size(), new KeyedItemLambda(new ViewModelAction(15), 20, books), new IndexedListGetter(16, books), new c0.b_2(-1091073711, new ItemContentLambda(books, colors, selectedUris, handler, 2), true));
                break;
            case 10:
                C.j_2 LazyColumn6 = (C.j_2) obj;
                List documentItems = (List) this.captured1;
                q5.j_2.f("$documentItems", documentItems);
                PopupColors highlight = (PopupColors) this.captured2;
                ReaderActionHandler handler2 = (ReaderActionHandler) this.captured4;
                q5.j_2.f("$this$LazyColumn", LazyColumn6);
                // Unlike branch 9, the key argument is null and captured3 is passed as an Integer
                // instead of a list.
                LazyColumn6.n(documentItems.size(), null, new IndexedListGetter(19, documentItems), new c0.b_2(-1091073711, new ItemContentLambda(documentItems, highlight, (Integer) this.captured3, handler2, 3), true));
                break;
            case 11:
                ((Boolean) obj).getClass();
                EpubReaderController readerView = (EpubReaderController) this.captured1;
                q5.j_2.f("this$0", readerView);
                ViewGroupOverlay viewGroupOverlay = (ViewGroupOverlay) this.captured2;
                TurnDrawable turnDrawable = (TurnDrawable) this.captured4;
                Bitmap bitmap = (Bitmap) this.captured3;
                // The progress is set to zero and the drawable is invalidated before PendingTask
                // kind 9 is posted. postOnAnimation runs that task on the next animation frame.
                turnDrawable.setProgress(0.0f);
                turnDrawable.invalidateSelf();
                readerView.postOnAnimation(new PendingTask(viewGroupOverlay, turnDrawable, readerView, bitmap, 9));
                break;
        }
        // This single return serves every branch, including branch values that match no case.
        return a5.y_2.a;
    }
}
