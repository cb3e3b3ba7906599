package app.openapi.wrapper;

import app.font.GroupState;
import app.font.ItemState;
import app.font.ScrollController;

import session.AuthSession;

import auth.AuthClient;
import auth.ConfigThread;
import auth.SdkConfig;

import layout.ClipSource;
import layout.LayoutManagerHelper;
import layout.LayoutParamsHolder;

import app.util2.AppUtils2;

import app.embed.AppUtils;
import app.embed.FloatMenu;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.e_2;
import androidx.fragment.app.I_2;
import androidx.fragment.app.L_2;
import androidx.recyclerview.widget.RecyclerView;

import api.BaseApi;

import config.ConfigManager;

import jsbridge.JsBridgeCallback;
import jsbridge.JsBridgeObject;

import nav.PageNavigator;

import report.AttaReportItem;
import report.AttaReporter;
import report.TranslationLanguageLookup;

import bridge.BridgeRegistry;

import utils.ApkChannelUtils;
import utils.DeviceInfoUtils;
import utils.JsonUtils;
import utils.SdkCore;
import utils.SystemUtils;

import b5.K_2;
import b5.q_2;

import app.lazylist.FloatOffset;
import app.lazylist.ItemProvider;
import app.lazylist.ItemWrapper;
import app.lazylist.Padding;
import app.lazylist.SizeSpec;

import d6.TaskRunner;

import e6.RealConnectionPool;

import info.syvara.einkbro.activity.EpubReaderActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.flash.PolicyAllowRule;
import app.flash.PolicyException;
import app.flash.PolicyMode;
import app.flash.PolicyReader;
import app.flash.CrossDomainPolicy2;
import app.flash.SafeXmlParser;

import app.storage.ArticleDao;
import app.storage.TypedHolder2;

import app.reader2.ViewHolderSource;

import app.math.galois.GaloisField;

import app.host.UiListenerManager;

import app.login.QqLoginListener;

import app.reader.settings.SettingsUi;

import app.controls2.KeyInputView;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import q5.ClassReference;
import q5.Intrinsics;

import rs.rallavio.PlayerActivity;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.text.Charsets;

public class MultiTypeWrapper implements ClipSource, KeyInputView, e_2, g.b_2, ItemProvider, ViewHolderSource {
    /**
     * Shared instance made by createInstance2; it is assigned on the first call even when the
     * manifest check then makes that call return null, and later calls reuse it.
     */
    public static MultiTypeWrapper instance2;
    /**
     * Set to true by setPermissionGranted; nothing in this class sets it back to false.
     */
    public static boolean permissionGranted = false;
    /**
     * Tag set by each constructor (for example 17 for the connection pool, 19 for a ContentInfo,
     * 22 for the ViewModel store form, 24 for the thread pool); toString reads it, and it has to
     * agree with the type held in target.
     */
    public int kind = 0;
    /**
     * The wrapped object, fixed for the life of the wrapper; the methods cast it without checking
     * kind first.
     */
    public final Object target;

    public MultiTypeWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Joins the arguments as key:value pairs separated by '|' and sends the result as the module
     * of an AttaReporter report under filename. An empty or odd-length argument list sends an
     * empty module instead of failing; for example ("scope", "all", "x", 1) gives "scope:all|x:1".
     */
    public static void logParams(String filename, Object... keysAndValues) {
        String module = "";
        if (keysAndValues.length != 0 && keysAndValues.length % 2 == 0) {
            StringBuilder replaceArrayStr = new StringBuilder();

            int argIndex = 0;
            while(true)
            {
                if (argIndex >= keysAndValues.length) {
                    break;
                }

                if (argIndex > 0) {
                    replaceArrayStr.append('|');
                }

                replaceArrayStr.append(keysAndValues[argIndex]);
                replaceArrayStr.append(':');
                // Reading argIndex + 1 stays in range because the even-length check above
                // guarantees every key has a value.
                replaceArrayStr.append(keysAndValues[argIndex + 1]);
                argIndex += 2;
            }
            module = replaceArrayStr.toString();
        }
        String loginConfig4Plugin2Var = "";
        AttaReporter.getInstance().report(filename, module, loginConfig4Plugin2Var);
    }

    /**
     * Looks up two SDK activities in the app's own manifest. getActivityInfo with flag 128
     * (GET_META_DATA) throws NameNotFoundException when an activity is not declared, which logs
     * setup instructions and returns false. Any other Throwable is only logged and the check goes
     * on, so such a failure can still end in true.
     */
    public static boolean checkManifestConfig(Context context) {
        try {
            ComponentName name = new ComponentName(context.getPackageName(), "com.tencent.tauth.AuthActivity");
            context.getPackageManager().getActivityInfo(name, 128);
        } catch (PackageManager.NameNotFoundException e) {
            UiListenerManager.logError("openSDK_LOG.Tencent",
                    "AndroidManifest.xml \u6ca1\u6709\u68c0\u6d4b\u5230com.tencent.tauth.AuthActivity\u6ca1\u6709\u5728AndroidManifest.xml\u4e2d\u68c0\u6d4b\u5230com.tencent.tauth.AuthActivity,\u8bf7\u52a0\u4e0acom.tencent.tauth.AuthActivity,\u5e76\u914d\u7f6e<data android:scheme=\"tencentYOUR_APP_ID\" />,\u8be6\u7ec6\u4fe1\u606f\u8bf7\u67e5\u770b\u5b98\u7f51\u6587\u6863.\n\u914d\u7f6e\u793a\u4f8b\u5982\u4e0b: \n<activity\n     android:name=\"com.tencent.tauth.AuthActivity\"\n     android:noHistory=\"true\"\n     android:launchMode=\"singleTask\">\n<intent-filter>\n    <action android:name=\"android.intent.action.VIEW\" />\n    <category android:name=\"android.intent.category.DEFAULT\" />\n    <category android:name=\"android.intent.category.BROWSABLE\" />\n    <data android:scheme=\"tencentYOUR_APP_ID\" />\n</intent-filter>\n</activity>");
            return false;
        } catch (Throwable e) {
            UiListenerManager.logException("openSDK_LOG.Tencent", "checkManifestConfig exception", e);
        }
        // The second activity is checked only after the first was found, since a missing first
        // activity has already returned false.
        try {
            ComponentName name = new ComponentName(context.getPackageName(),
                    "com.tencent.connect.common.AssistActivity");
            context.getPackageManager().getActivityInfo(name, 128);
        } catch (PackageManager.NameNotFoundException e) {
            UiListenerManager.logError("openSDK_LOG.Tencent",
                    "AndroidManifest.xml \u6ca1\u6709\u68c0\u6d4b\u5230com.tencent.connect.common.AssistActivity\n\u6ca1\u6709\u5728AndroidManifest.xml\u4e2d\u68c0\u6d4b\u5230com.tencent.connect.common.AssistActivity,\u8bf7\u52a0\u4e0acom.tencent.connect.common.AssistActivity,\u8be6\u7ec6\u4fe1\u606f\u8bf7\u67e5\u770b\u5b98\u7f51\u6587\u6863.\n\u914d\u7f6e\u793a\u4f8b\u5982\u4e0b: \n<activity\n     android:name=\"com.tencent.connect.common.AssistActivity\"\n     android:screenOrientation=\"behind\"\n     android:theme=\"@android:style/Theme.Translucent.NoTitleBar\"\n     android:configChanges=\"orientation|keyboardHidden\">\n</activity>");
            return false;
        } catch (Throwable e) {
            UiListenerManager.logException("openSDK_LOG.Tencent", "checkManifestConfig exception", e);
        }
        return true;
    }

    /**
     * Synchronized on the class, so concurrent calls run one at a time and cannot both build an
     * instance. The application context is stored first because later code such as
     * setPermissionGranted reads JsonUtils.context. Returns null on an empty app id or a failed
     * manifest check; otherwise the config manager is given the SdkCore for the app id and updated
     * before the shared instance is returned.
     */
    public static synchronized MultiTypeWrapper createInstance2(Context context) {
        JsonUtils.context = context.getApplicationContext();
        UiListenerManager.logInfo("openSDK_LOG.Tencent", "createInstance()  -- start, appId = YOUR_APP_ID");
        if (TextUtils.isEmpty("YOUR_APP_ID")) {
            UiListenerManager.logError("openSDK_LOG.Tencent", "appId should not be empty!");
            return null;
        }
        MultiTypeWrapper current = instance2;
        if (current == null) {
            instance2 = new MultiTypeWrapper(context);
        } else {
            // On repeat calls the existing instance is kept and only a getAppId report is sent;
            // the manifest check and config update below still run every time.
            UiListenerManager.logInfo("openSDK_LOG.Tencent", "getAppId() appid =YOUR_APP_ID");
            AttaReporter.getInstance().report("getAppId", "", "YOUR_APP_ID");
        }
        if (!checkManifestConfig(context)) {
            return null;
        }
        logParams("createInstance", "appid", "YOUR_APP_ID");
        SdkCore sdkCore = SdkCore.getInstance(context, "YOUR_APP_ID");
        ConfigManager configManager = ConfigManager.getInstance();
        configManager.sdkCore = sdkCore;
        configManager.update();
        UiListenerManager.logInfo("openSDK_LOG.Tencent", "createInstance()  -- end");
        return instance2;
    }

    /**
     * Marks permission as granted and records Build.MODEL in DeviceInfoUtils.deviceInfo.second and
     * in the device_info_file preferences under build_model. A null or blank model is logged and
     * replaced by "unknown". The preferences are written with commit() only when the model differs
     * from the cached value, so repeat calls with the same model write nothing.
     */
    public static void setPermissionGranted() {
        String model = Build.MODEL;
        UiListenerManager.logInfo("openSDK_LOG.Tencent", "setIsPermissionGranted, isPermissionGranted: true, model = " + model);
        if (model == null || model.trim().isEmpty()) {
            UiListenerManager.logError("openSDK_LOG.Tencent", "setIsPermissionGranted error! model= [" + model + "]");
            model = "unknown";
        }
        permissionGranted = true;
        AuthSession deviceInfo = DeviceInfoUtils.deviceInfo;
        Context appContext = JsonUtils.context;
        UiListenerManager.logInfo("openSDK_LOG.DeviceInfoUtils", "setBuildModel, model = " + model);
        if (model.trim().isEmpty()) {
            deviceInfo.second = "";
            if (appContext != null) {
                appContext.getSharedPreferences("device_info_file", 4).edit().remove("build_model").commit();
                return;
            }
        } else {
            String savedModel = (String) deviceInfo.second;
            if (savedModel != null && savedModel.equals(model)) {
                UiListenerManager.logInfo("openSDK_LOG.DeviceInfoUtils", "setBuildModel, needn't update sp.");
                return;
            }
            deviceInfo.second = model;
            if (appContext != null) {
                // Mode 4 is MODE_MULTI_PROCESS. The preferences are only written when
                // JsonUtils.context was set, for example by createInstance2; otherwise only the
                // in-memory value changes.
                appContext.getSharedPreferences("device_info_file", 4).edit().putString("build_model", (String) deviceInfo.second).commit();
                UiListenerManager.logInfo("openSDK_LOG.DeviceInfoUtils", "setBuildModel, update sp.");
            }
        }
    }

    public boolean canHandleUrl(WebView webView, String url) {
        UiListenerManager.logVerbose("openSDK_LOG.JsBridge", "-->canHandleUrl---url = " + url);
        if (url != null && "jsbridge".equals(Uri.parse(url).getScheme())) {
            String[] split = url.concat("/#").split("/");
            ArrayList<String> parts = new ArrayList<>(Arrays.asList(split));
            if (parts.size() >= 6) {
                String objectName = parts.get(2);
                String methodName = parts.get(3);
                // A view of parts, so the decoded values written below replace the elements in
                // place; the sentinel at the end is excluded.
                List<String> argList = parts.subList(4, parts.size() - 1);
                JsBridgeCallback callback = new JsBridgeCallback(webView, 4L);
                UiListenerManager.logVerbose("openSDK_LOG.JsBridge", "getResult---objName = " + objectName + " methodName = " + methodName);
                int size = argList.size();
                for (int i = 0; i < size; i++) {
                    try {
                        // A segment that fails URL decoding keeps its raw text and the call still
                        // goes ahead; in the example above a%20b becomes "a b".
                        argList.set(i, URLDecoder.decode(argList.get(i), "UTF-8"));
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                // target must be a HashMap from object name to JsBridgeObject, such as the empty
                // one the int constructor makes for kind 14.
                JsBridgeObject bridgeObject = (JsBridgeObject) ((HashMap) this.target).get(objectName);
                if (bridgeObject != null) {
                    UiListenerManager.logDebug("openSDK_LOG.JsBridge", "call----");
                    bridgeObject.call(methodName, argList, callback);
                } else {
                    UiListenerManager.logDebug("openSDK_LOG.JsBridge", "not call----objName NOT FIND");
                    callback.onNotFound();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the main-axis offset of the item at index: its exact offset when visible, 0 when
     * nothing is visible, and otherwise an estimate. The estimate multiplies the distance in items
     * from the first visible index by the average visible size plus the item spacing, then
     * subtracts the current scroll offset. For sizes 100, 120 and 110 with spacing 8, first index
     * 5 and scroll offset 30, index 10 gives 5 * (110 + 8) - 30 = 560.
     */
    public float getItemOffset(int index) {
        ScrollController controller = (ScrollController) this.target;
        GroupState layoutInfo = controller.getLayoutInfo();
        if (((List) layoutInfo.visibleItems).isEmpty()) {
            return 0.0F;
        }
        List visibleItems = (List) layoutInfo.visibleItems;
        ItemState found = null;
        int size = visibleItems.size();
        for (int i = 0; i < size; i++) {
            ItemState item = (ItemState) visibleItems.get(i);
            if (item.index == index) {
                found = item;
                break;
            }
        }
        if (found == null) {
            // The item is not visible: estimate its position from the average visible item size
            int totalSize = 0;
            int count = visibleItems.size();
            for (int i = 0; i < count; i++) {
                totalSize += ((ItemState) visibleItems.get(i)).size;
            }
            // Integer division truncates the average, and the error grows with the distance in
            // items; the empty check above keeps the divisor above zero.
            int averageSize = totalSize / visibleItems.size() + layoutInfo.itemSpacing;
            // Comes out negative for items before the first visible one.
            return (float) ((index - getFirstVisibleIndex()) * averageSize) - controller.scrollPosition.scrollOffset.getValue();
        }
        return found.offset;
    }

    /**
     * Builds the ViewModel key from a Kotlin-style qualified name of the class and fetches the
     * model from the ArticleDao in target. Names are looked up in the ClassReference.c map first,
     * with the canonical name as fallback; arrays of mapped primitives get the mapped name plus
     * "Array", and all other arrays share "kotlin.Array". Local and anonymous classes leave the
     * name null and are rejected.
     */
    public androidx.lifecycle.ViewModel get(ClassReference modelClass) {
        Class jClass = modelClass.a;
        boolean anonymousClass = jClass.isAnonymousClass();
        String qualifiedName = null;
        if (!anonymousClass && !jClass.isLocalClass()) {
            boolean array = jClass.isArray();
            HashMap classNames = ClassReference.c;
            if (array) {
                Class componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    String componentName = (String) classNames.get(componentType.getName());
                    if (componentName != null) {
                        qualifiedName = componentName.concat("Array");
                    }
                }
                if (qualifiedName == null) {
                    qualifiedName = "kotlin.Array";
                }
            } else {
                qualifiedName = (String) classNames.get(jClass.getName());
                if (qualifiedName == null) {
                    qualifiedName = jClass.getCanonicalName();
                }
            }
        }
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // A class missing from the map whose canonical name is a.B gets the key
        // androidx.lifecycle.ViewModelProvider.DefaultKey:a.B.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName);
        return ((ArticleDao) this.target).getViewModel(key, modelClass);
    }

    /**
     * Reads the first visible index from the scroll controller's saved position; getItemOffset
     * uses it as the origin for its estimates.
     */
    public int getFirstVisibleIndex() {
        return ((ScrollController) this.target).scrollPosition.index.getValue();
    }

    /**
     * Starts the AuthClient login held in session.first. When the installed APK carries a
     * non-empty channel id, the OEM flag and both channel fields in BaseApi are set from it first;
     * with no APK path, an empty id or any error while reading it, isOem is set to false and the
     * same login runs.
     */
    public void login(Activity activity, QqLoginListener listener) {
        UiListenerManager.logInfo("openSDK_LOG.Tencent", "login() with activity, scope is all");
        logParams("login_scope", "scope", "all");
        AuthSession session = (AuthSession) this.target;
        UiListenerManager.logInfo("openSDK_LOG.QQAuth", "login()");
        UiListenerManager.logInfo("openSDK_LOG.QQAuth", "-->login activity: " + activity);
        try {
            String apkPath = SystemUtils.getApkPath(activity);
            if (apkPath != null) {
                String channelId = ApkChannelUtils.readChannelId(new File(apkPath));
                if (!TextUtils.isEmpty(channelId)) {
                    UiListenerManager.logVerbose("openSDK_LOG.QQAuth", "-->login channelId: " + channelId);
                    UiListenerManager.logInfo("openSDK_LOG.QQAuth", "loginWithOEM");
                    // These BaseApi fields are static and outlive this call; the non-OEM path only
                    // resets isOem, so the channel values from an earlier OEM login stay set.
                    BaseApi.isOem = true;
                    String registerChannel = channelId.equals("") ? "null" : channelId;
                    BaseApi.installChannel = channelId.equals("") ? "null" : channelId;
                    BaseApi.registerChannel = registerChannel;
                    BaseApi.businessId = "null";
                    ((AuthClient) session.first).login(activity, listener);
                    return;
                }
            }
        } catch (Throwable e) {
            UiListenerManager.logException("openSDK_LOG.QQAuth", "-->login get channel id exception.", e);
        }
        UiListenerManager.logDebug("openSDK_LOG.QQAuth", "-->login channelId is null ");
        BaseApi.isOem = false;
        ((AuthClient) session.first).login(activity, listener);
    }

    /**
     * Returns a UiListenerManager for the volume file after backup, or for the File in target when
     * backup is null. The numbered rule runs only when bit 0x10 of request.l.d is set and
     * request.k.g is not 1; otherwise the three-character suffix rule runs.
     */
    public UiListenerManager toInitSdkData(E2.c_2 request, UiListenerManager backup) {
        if (backup == null) {
            return new UiListenerManager((File) this.target);
        }
        boolean oldNaming = !((request.l.d & 0x10) != 0 && request.k.g != 1);
        String absolutePath = ((File) backup.file).getAbsolutePath();
        String absolutePath6 = null;
        if (!oldNaming) {
            // New volume naming: increment the last number in the file name, e.g. part01 -> part02
            int length = absolutePath.length();
            int subStr3Index;
            // Walks back to the last character accepted by SettingsUi.FadeTop; letterEnd is one
            // past it.
            for (subStr3Index = length - 1; subStr3Index >= 0 && !SettingsUi.FadeTop(absolutePath.charAt(subStr3Index)); subStr3Index--) {
            }
            int letterEnd = subStr3Index + 1;
            int maskLength;
            // Then walks back over the run of accepted characters, so maskLength ends on the
            // character before the run. If the run reaches the start of the path, or nothing was
            // accepted, maskLength is negative and no new name is built.
            for (maskLength = subStr3Index - 1; maskLength >= 0 && SettingsUi.FadeTop(absolutePath.charAt(maskLength)); maskLength--) {
            }
            if (maskLength >= 0) {
                int letterStart = maskLength + 1;
                StringBuilder stringBuilder = new StringBuilder(length);
                stringBuilder.append(absolutePath, 0, letterStart);
                // digitCount is the index of the run's last character inside digits, which has one
                // slot per character of the run.
                int digitCount = subStr3Index - letterStart;
                char[] digits = new char[digitCount + 1];
                absolutePath.getChars(letterStart, letterEnd, digits, 0);
                // Adds one with carry: a character that steps past '9' to ':' becomes '0' and the
                // carry moves left. When digits are the accepted characters, a run of 099 becomes
                // 100, and a run of 99 becomes 00 with the '1' below prepended, giving 100.
                for (; digitCount >= 0 && ++digits[digitCount] == ':'; digitCount--) {
                    digits[digitCount] = '0';
                }
                if (digitCount < 0) {
                    stringBuilder.append('1');
                }
                absolutePath6 = stringBuilder.append(digits).append(absolutePath, letterEnd, length).toString();
            }
        } else {
            // Old volume naming: .rar -> .r00 -> .r01 ...
            int length = absolutePath.length();
            // Needs a dot four characters from the end, i.e. a three-character suffix; the new
            // name keeps everything up to and including that dot.
            if (length > 4 && absolutePath.charAt(length - 4) == '.') {
                StringBuilder stringBuilder = new StringBuilder();
                int suffixStart = length - 3;
                stringBuilder.append(absolutePath, 0, suffixStart);
                // A suffix ending in two accepted characters is stepped with the same carry, so if
                // 0 and 9 are accepted r09 becomes r10; any other suffix, such as rar, becomes
                // r00.
                if (SettingsUi.FadeTop(absolutePath.charAt(length - 2)) && SettingsUi.FadeTop(absolutePath.charAt(length - 1))) {
                    char[] suffix = new char[3];
                    absolutePath.getChars(suffixStart, length, suffix, 0);
                    for (int position = 2; ++suffix[position] == ':'; position--) {
                        suffix[position] = '0';
                    }
                    stringBuilder.append(suffix);
                } else {
                    stringBuilder.append("r00");
                }
                absolutePath6 = stringBuilder.toString();
            }
        }
        File file = new File(absolutePath6);
        return new UiListenerManager(file);
    }

    /**
     * Tells the activity the last page was reached, then shows a toast with a message translated
     * through app.i18n.Strings.tr.
     */
    public void showLastPage() {
        Object companion = EpubReaderActivity.Companion;
        EpubReaderActivity activity = (EpubReaderActivity) this.target;
        activity.onLastPageReached();
        EpubReaderActivity.showToast(activity, app.i18n.Strings.tr("\u5df2\u662f\u6700\u540e\u4e00\u9875"));
    }

    /**
     * Only shows a translated toast; unlike showLastPage it does not notify the activity.
     */
    public void showFirstPage() {
        String s = app.i18n.Strings.tr("已是首页");
        EpubReaderActivity.showToast((EpubReaderActivity) this.target, s);
    }

    /**
     * Opens PageNavigator with the activity's page controller and the activity itself.
     */
    public void openPageSelector() {
        Object companion = EpubReaderActivity.Companion;
        EpubReaderActivity activity = (EpubReaderActivity) this.target;
        PageNavigator.open(activity.pageController, 1, activity);
    }

    /**
     * Removes the RecyclerView child at i; a view found there first goes through RecyclerView.I
     * and has its animation cleared, and removeViewAt runs in either case.
     */
    public void removeChildAt(int i) {
        ViewGroup recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            RecyclerView.I(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    /**
     * Reads the private flag from the player's launch info; a missing key gives false.
     */
    @Override
    public boolean a() {
        return ((PlayerActivity) this.target).getLaunchInfo().optBoolean("private", false);
    }

    /**
     * Orientation of the GroupState in target; y() attaches it to every wrapper it builds.
     */
    @Override
    public Orientation b() {
        return ((GroupState) this.target).orientation;
    }

    @Override
    public ArrayList c(Padding padding) {
        return AppUtils2.filterChildrenInPadding(this, padding);
    }

    /**
     * d, q, s and v all read the ContentInfo in target, so they need a kind 19 instance.
     */
    @Override
    public ClipData d() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public FloatOffset e(SizeSpec sizeSpec) {
        return AppUtils2.resolveSizeForOrientation(this, sizeSpec);
    }

    @Override
    public List f(SizeSpec sizeSpec) {
        return AppUtils2.resolveBoundsList(this, sizeSpec);
    }

    /**
     * True only while the player activity is not finishing and its decor view has window focus.
     */
    @Override
    public boolean g() {
        Activity activity = (PlayerActivity) this.target;
        return !activity.isFinishing() && activity.getWindow().getDecorView().hasWindowFocus();
    }

    @Override
    public boolean h() {
        return ((GroupState) this.target).reverseLayout;
    }

    @Override
    public int i() {
        return AppUtils2.getMainAxisSize(this);
    }

    /**
     * optString gives an empty string for a missing key, which is turned into null so callers see
     * null for both absent and empty.
     */
    @Override
    public String j() {
        String pageUrl = ((PlayerActivity) this.target).getLaunchInfo().optString("pageUrl");
        if (pageUrl.length() > 0) {
            return pageUrl;
        }
        return null;
    }

    /**
     * Delivers an activity result: the first record is polled from C, the fragment is found with
     * c.n using the record's g, and onActivityResult receives the record's h with the result's g
     * and i. When C is empty or no fragment matches, the result is dropped, and a polled record
     * stays removed.
     */
    @Override
    public void k(Object obj) {
        g.a_2 result = (g.a_2) obj;
        L_2 fragmentStateMgr = (L_2) this.target;
        I_2 pendingBackStackRecord = (I_2) fragmentStateMgr.C.pollFirst();
        if (pendingBackStackRecord != null) {
            String who = pendingBackStackRecord.g;
            androidx.fragment.app.t_2 fragment = fragmentStateMgr.c.n(who);
            if (fragment != null) {
                int resultCode = result.g;
                fragment.onActivityResult(pendingBackStackRecord.h, resultCode, result.i);
                if (L_2.G(2)) {
                    fragment.toString();
                    Objects.toString(result.i);
                }
            }
        }
    }

    /**
     * Right edge of the content area, the layout width minus the right padding; u() gives the
     * matching left edge.
     */
    @Override
    public int l() {
        LayoutManagerHelper layoutManager = (LayoutManagerHelper) this.target;
        return layoutManager.width - layoutManager.getPaddingRight();
    }

    /**
     * Negates the viewport start offset, so a start offset of -40 gives 40.
     */
    @Override
    public int m() {
        return -((GroupState) this.target).viewportStartOffset;
    }

    /**
     * Left edge of the view including its decoration inset and left margin: for left 50, inset 4
     * and margin 6 this returns 40.
     */
    @Override
    public int n(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (LayoutParamsHolder) view.getLayoutParams();
        return view.getLeft() - ((LayoutParamsHolder) view.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
    }

    @Override
    public long o() {
        return ((GroupState) this.target).getViewportSize();
    }

    @Override
    public ViewGroup p() {
        return null;
    }

    @Override
    public int q() {
        return ((ContentInfo) this.target).getFlags();
    }

    /**
     * Records the key event on the activity first, then dispatches it: action 0 is ACTION_DOWN and
     * goes to onKeyDown, and every other action, ACTION_MULTIPLE included, goes to onKeyUp.
     */
    @Override
    public boolean r(KeyEvent keyEvent) {
        PlayerActivity activity = (PlayerActivity) this.target;
        PlayerActivity.access$userInput(activity, keyEvent);
        if (keyEvent.getAction() == 0) {
            return activity.onKeyDown(keyEvent.getKeyCode(), keyEvent);
        }
        return activity.onKeyUp(keyEvent.getKeyCode(), keyEvent);
    }

    @Override
    public ContentInfo s() {
        return (ContentInfo) this.target;
    }

    @Override
    public View t(int i) {
        return ((LayoutManagerHelper) this.target).getChildAt(i);
    }

    /**
     * Only kind 19 gets a custom form; every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            case 19:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
        }
    }

    @Override
    public int u() {
        return ((LayoutManagerHelper) this.target).getPaddingLeft();
    }

    @Override
    public int v() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * Right edge including the right decoration inset and right margin, the mirror of n(); for
     * right 90, inset 4 and margin 6 this returns 100.
     */
    @Override
    public int w(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (LayoutParamsHolder) view.getLayoutParams();
        return view.getRight() + ((LayoutParamsHolder) view.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
    }

    /**
     * Brings the player's control container to the front when both the controls and their
     * container exist; the flag argument is not read.
     */
    @Override
    public void x(boolean z) {
        FloatMenu controls = ((PlayerActivity) this.target).controls;
        if (controls != null) {
            View container = controls.container;
            if (container != null) {
                container.bringToFront();
            }
        }
    }

    /**
     * Wraps each visible item with the orientation from b(), keeping the order of visibleItems.
     */
    @Override
    public ArrayList y() {
        Object value = ((GroupState) this.target).visibleItems;
        ArrayList map = new ArrayList(q_2.U((Iterable) value, 10));
        Iterator it = ((Iterable) value).iterator();
        while (it.hasNext()) {
            ItemState itemState = (ItemState) it.next();
            Orientation orientation = b();
            map.add(new ItemWrapper(itemState, orientation));
        }
        return map;
    }

    @Override
    public FloatOffset z(Padding padding) {
        return AppUtils2.getOffsetWithPadding(this, padding);
    }

    /**
     * Delegates to the three-argument form, which stores an ArticleDao with default creation
     * extras; get() later looks up ViewModels through it.
     */
    public MultiTypeWrapper(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory) {
        this(store, factory, 0);
    }

    /**
     * Builds the target from the kind: 10 gives BridgeRegistry from API 28 and
     * TranslationLanguageLookup below it, 12 a TypedHolder2, 14 an empty HashMap of the kind
     * canHandleUrl reads, 25 a LinkedHashSet, 29 a ByteArrayOutputStream, and any other value
     * GaloisField.instance.
     */
    public MultiTypeWrapper(int i) {
        this.kind = i;
        switch (this.kind) {
            default:
                this.target = GaloisField.instance;
                return;
            case 10:
                this.target = Build.VERSION.SDK_INT >= 28 ? new BridgeRegistry(11) : new TranslationLanguageLookup();
                return;
            case 12:
                this.target = new TypedHolder2((byte) 0, 11);
                return;
            case 14:
                this.target = new HashMap();
                return;
            case 25:
                this.target = new LinkedHashSet();
                return;
            case 29:
                this.target = new ByteArrayOutputStream();
                return;
        }
    }

    public MultiTypeWrapper(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.kind = 17;
        RealConnectionPool connectionPool = new RealConnectionPool(TaskRunner.INSTANCE, maxIdleConnections, keepAliveDuration, timeUnit);
        this.target = connectionPool;
    }

    /**
     * The int argument only selects this overload, which delegates with CreationExtras.Empty as the default
     * creation extras.
     */
    public MultiTypeWrapper(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, int i) {
        this(store, factory, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE);
        this.kind = 22;
    }

    /**
     * Kind 22: the store, factory and default extras go into one ArticleDao that get() uses to
     * fetch ViewModels by key.
     */
    public MultiTypeWrapper(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras defaultCreationExtras) {
        this.kind = 22;
        ArticleDao articleDao = new ArticleDao(store, factory, defaultCreationExtras);
        this.target = articleDao;
    }

    /**
     * Kind 0 instance used by createInstance2: builds the login session, starts the optional
     * statistics service through reflection, initialises AttaReporter with app and install
     * details, then loads cached device details. target is assigned only once the session is
     * complete.
     */
    public MultiTypeWrapper(Context context) {
        this.kind = 0;
        JsonUtils.context = context.getApplicationContext();
        UiListenerManager.logInfo("openSDK_LOG.QQAuth", "QQAuth -- createInstance() --start");
        AuthSession session = new AuthSession(5);
        UiListenerManager.logInfo("openSDK_LOG.QQAuth", "new QQAuth() --start");
        SdkConfig sdkConfig = new SdkConfig();
        // expiresAt starts at -1 before the config thread starts; an exception while starting that
        // thread is ignored and setup continues with this config.
        sdkConfig.expiresAt = -1L;
        try {
            new ConfigThread(0, sdkConfig).start();
        } catch (Exception e) {
        }
        // The session holds the AuthClient in first and the shared SdkConfig in second; the client
        // gets the same config as its token, and login() later reads first.
        session.second = sdkConfig;
        BaseApi authClient = new AuthClient();
        authClient.token = sdkConfig;
        session.first = authClient;
        boolean qqInstalled = true;
        // Optional statistics service, started through reflection when it is on the class path
        try {
            // If any class, method or field is missing, the rest of this block is skipped and only
            // an error is logged; b_2.o is set to true here only after every step succeeds.
            android.support.v4.media.session.b_2.k = Class.forName("com.tencent.stat.StatConfig");
            android.support.v4.media.session.b_2.m_2 = (android.support.v4.media.session.b_2.l_2 = Class.forName("com.tencent.stat.StatService"))
                    .getMethod("reportQQ", Context.class, String.class);
            android.support.v4.media.session.b_2.l_2.getMethod("trackCustomEvent", Context.class, String.class,
                    String[].class);
            android.support.v4.media.session.b_2.l_2.getMethod("commitEvents", Context.class, int.class);
            android.support.v4.media.session.b_2.n = android.support.v4.media.session.b_2.k
                    .getMethod("setEnableStatService", boolean.class);
            android.support.v4.media.session.b_2.h(context, sdkConfig);
            android.support.v4.media.session.b_2.k.getMethod("setAutoExceptionCaught", boolean.class)
                    .invoke(android.support.v4.media.session.b_2.k, Boolean.FALSE);
            android.support.v4.media.session.b_2.k.getMethod("setEnableSmartReporting", boolean.class)
                    .invoke(android.support.v4.media.session.b_2.k, Boolean.TRUE);
            android.support.v4.media.session.b_2.k.getMethod("setSendPeriodMinutes", int.class)
                    .invoke(android.support.v4.media.session.b_2.k, 1440);
            Class strategyClass = Class.forName("com.tencent.stat.StatReportStrategy");
            Method setStrategy = android.support.v4.media.session.b_2.k.getMethod("setStatSendStrategy", strategyClass);
            // Reads the PERIOD constant of the strategy class through reflection and passes it to
            // setStatSendStrategy; the send period set above is 1440 minutes, 24 hours.
            setStrategy.invoke(android.support.v4.media.session.b_2.k, strategyClass.getField("PERIOD").get(null));
            android.support.v4.media.session.b_2.l_2.getMethod("startStatService", Context.class, String.class,
                    String.class)
                    .invoke(android.support.v4.media.session.b_2.l_2, context, "YOUR_APP_KEY",
                    Class.forName("com.tencent.stat.common.StatConstants").getField("VERSION").get(null));
            android.support.v4.media.session.b_2.o = true;
        } catch (Exception e) {
            UiListenerManager.logError("OpenConfig", "start4QQConnect exception: " + e.toString());
        }
        // apply() saves asynchronously, unlike the commit() calls used for device_info_file.
        SharedPreferences.Editor editor = context.getSharedPreferences("BuglySdkInfos", 0).edit();
        editor.putString("bcb3903995", "3.5.18.lite");
        editor.apply();
        UiListenerManager.logInfo("openSDK_LOG.QQAuth", "new QQAuth() --end");
        UiListenerManager.logInfo("openSDK_LOG.QQAuth", "QQAuth -- createInstance()  --end");
        this.target = session;
        AttaReporter reporter = AttaReporter.getInstance();
        UiListenerManager.logVerbose("AttaReporter", "init");
        reporter.appId = "YOUR_APP_ID";
        reporter.appName = SystemUtils.getAppName(context);
        JsonUtils.loadVersion(context, JsonUtils.getPackageName());
        reporter.appVersion = JsonUtils.appVersion;
        reporter.packageName = JsonUtils.getPackageName();
        SystemUtils.prepare();
        // The flag stays true unless SystemUtils.getPackageInfo finds no package for the name
        // given here; it is stored on the reporter as "1" or "0".
        if (SystemUtils.getPackageInfo(context, "com.tencent.mobileqq") == null) {
            qqInstalled = false;
        }
        UiListenerManager.logInfo("openSDK_LOG.SystemUtils", "isQQInstalled " + qqInstalled);
        reporter.qqInstalled = qqInstalled ? "1" : "0";
        JsonUtils.loadVersion(context, "com.tencent.mobileqq");
        reporter.qqVersion = JsonUtils.qqVersion;
        // Complete the items queued before the reporter knew the app details
        while (true) {
            List pendingItems = reporter.pendingItems;
            if (pendingItems.isEmpty()) {
                break;
            }
            AttaReportItem item = (AttaReportItem) pendingItems.remove(0);
            item.params.put("appid", reporter.appId);
            HashMap params = item.params;
            params.put("app_name", reporter.appName);
            params.put("app_ver", reporter.appVersion);
            params.put("pkg_name", reporter.packageName);
            params.put("qq_install", reporter.qqInstalled);
            params.put("qq_ver", reporter.qqVersion);
            params.put("openid", reporter.openId);
            // Joins the item's own time with the app id and open id, so time 100, app id 7 and
            // open id x give 100_7_x.
            params.put("time_appid_openid", (String) params.get("time") + "_" + reporter.appId + "_" + reporter.openId);
            UiListenerManager.logVerbose("AttaReporter", "fixDirtyData--------------------------" + item);
            reporter.reportItems.add(item);
        }
        Context appContext = JsonUtils.context;
        if (appContext != null) {
            // JsonUtils.context was set at the start of this constructor, so the report database
            // is normally deleted on each construction.
            appContext.deleteDatabase("sdk_report.db");
        }
        AuthSession deviceInfo = DeviceInfoUtils.deviceInfo;
        SharedPreferences sharedPreferences = context.getSharedPreferences("device_info_file", 4);
        String model = (String) deviceInfo.second;
        // Stored model and device values are loaded only when the in-memory ones are missing or
        // blank, so a model already set by setPermissionGranted is kept.
        if (model == null || model.trim().isEmpty()) {
            deviceInfo.second = sharedPreferences.getString("build_model", "");
            UiListenerManager.logInfo("openSDK_LOG.DeviceInfoUtils", "init, model = " + (String) deviceInfo.second);
        }
        String device = (String) deviceInfo.first;
        if (device == null || device.trim().isEmpty()) {
            deviceInfo.first = sharedPreferences.getString("build_device", "");
            UiListenerManager.logInfo("openSDK_LOG.DeviceInfoUtils", "init, device = " + (String) deviceInfo.first);
        }
    }

    public MultiTypeWrapper(TextView textView) {
        this.kind = 7;
        this.target = new M1.g_2(textView);
    }

    /**
     * Kind 24: a pool with no core threads, no thread limit and a SynchronousQueue, so each task
     * goes straight to an idle thread or a new one, and threads idle for 60 seconds exit.
     */
    public MultiTypeWrapper(b6.a_2 threadFactory) {
        this.kind = 24;
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * Kind 19 needs a non-null ContentInfo, which toString and the ContentInfo accessors read.
     */
    public MultiTypeWrapper(ContentInfo contentInfo) {
        this.kind = 19;
        Objects.requireNonNull(contentInfo);
        this.target = (ContentInfo) contentInfo;
    }
}
