package com.example.Shuaicai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.Shuaicai.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNumberPicker;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Hosts the app for LaunchApp (its name keeps it out of the test run): launches the manifest's launcher
 * activity, follows the activities it starts and finishes, and reads commands from standard input:
 * type ID TEXT, click ID, back, pick FILE, quit. After each command it prints the screen's views and saves a PNG.
 * As on a phone: a screen started for a result hands it to its starter, time passes, a disabled view takes no tap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchAppRunner {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shot;
    private String serviceToken;
    private final java.util.List<Service> services = new java.util.ArrayList<>();
    /** The request code each screen was started with (-1: not for a result). */
    private final Map<Activity, Integer> requests = new HashMap<>();
    /** The last request that left the app (gallery, camera, crop) and the screen that made it. */
    private IntentForResult outside;
    private Activity outsideFrom;
    private long clock = System.currentTimeMillis();

    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.Shuaicai");
        // a signed app, as on a phone: the tab hosts log the signing certificate's SHA-1
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.example.Shuaicai")
                .signatures = new Signature[]{new Signature(new byte[]{1})};
        start(launch, -1);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while (!stack.isEmpty() && (line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+", 3);
            Activity top = stack.peek().get();
            if (words[0].equals("quit")) break;
            try {
                if (words.length < 2 && Arrays.asList("type", "click", "pick").contains(words[0])) {
                    throw new IllegalArgumentException(words[0] + " needs " + (words[0].equals("pick") ? "a FILE" : "an ID"));
                }
                if (words[0].equals("back") && outside != null) answer(Activity.RESULT_CANCELED, null);   // back out of the gallery, camera or crop
                else if (words[0].equals("back") && popup() != null) popup().dismiss();
                else if (words[0].equals("back")) top.onBackPressed();
                if (words[0].equals("type") && find(top, words[1]) instanceof NumberPicker) turn((NumberPicker) find(top, words[1]), Integer.parseInt(words.length > 2 ? words[2] : ""));
                else if (words[0].equals("type")) ((TextView) find(top, words[1])).setText(words.length > 2 ? words[2] : "");
                if (words[0].equals("click") && tappable(find(top, words[1])).isEnabled()) tappable(find(top, words[1])).performClick();
                else if (words[0].equals("click")) System.out.println("(" + words[1] + " is disabled)");
                if (words[0].equals("pick")) pick(new File(words[1]));
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
            settle();
            show();
        }
    }

    /** The popup window on top of the screen, if one is showing and that screen opened it. */
    private PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) return null;
        Context owner = popup.getContentView().getContext();
        while (!(owner instanceof Activity) && owner instanceof ContextWrapper) owner = ((ContextWrapper) owner).getBaseContext();
        return owner == stack.peek().get() ? popup : null;
    }

    /**
     * Answers the last request that left the app with a file, as the gallery does (its Uri as data), the
     * camera (written to EXTRA_OUTPUT, else the picture as "data"; no Uri) and the crop (the picture as "data" when return-data is asked).
     */
    private void pick(File file) throws Exception {
        if (outside == null) throw new IllegalArgumentException("no request outside the app to answer");
        if (!file.isFile()) throw new IllegalArgumentException("no file " + file);
        byte[] bytes = Files.readAllBytes(file.toPath());
        boolean camera = MediaStore.ACTION_IMAGE_CAPTURE.equals(outside.intent.getAction());
        Intent data = camera ? new Intent() : new Intent().setData(Uri.fromFile(file.getAbsoluteFile()));
        Uri output = outside.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            try (OutputStream out = outsideFrom.getContentResolver().openOutputStream(output)) {
                out.write(bytes);
            }
        }
        if (outside.intent.getBooleanExtra("return-data", false) || output == null && camera) {
            data.putExtra("data", BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
        answer(Activity.RESULT_OK, data);
    }

    /** The request outside the app ends: its answer reaches the screen that made it. */
    private void answer(int code, Intent data) {
        Activity from = outsideFrom;
        int request = outside.requestCode;
        outside = null;
        result(from, request, code, data);
    }

    /** A result reaches the onActivityResult of the screen that asked for it. */
    private void result(Activity to, int request, int code, Intent data) {
        if (request < 0) return;
        ReflectionHelpers.callInstanceMethod(Activity.class, to, "onActivityResult", ClassParameter.from(int.class, request),
                ClassParameter.from(int.class, code), ClassParameter.from(Intent.class, data));
    }

    /** Turns a wheel to entry i, as a user's scroll does. */
    private void turn(NumberPicker wheel, int i) {
        if (i < wheel.getMinValue() || i > wheel.getMaxValue()) {
            throw new IllegalArgumentException("the wheel has entries " + wheel.getMinValue() + " to " + wheel.getMaxValue());
        }
        int old = wheel.getValue();
        wheel.setValue(i);
        ((ShadowNumberPicker) Shadow.extract(wheel)).getOnValueChangeListener().onValueChange(wheel, old, i);
    }

    /** A view of the popup on top, or else of the screen: by id, or the tappable view showing that text (a tab). */
    private View find(Activity activity, String idName) {
        View root = popup() != null ? popup().getContentView() : activity.getWindow().getDecorView();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id != 0 ? root.findViewById(id) : withText(root, idName, true);
        if (view == null && id == 0) view = withText(root, idName, false);
        if (view == null) throw new IllegalArgumentException("no view " + idName);
        // a view below the fold is scrolled into view first, as a user scrolls
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return view;
    }

    /** A tap on a view lands on it or on the row or tab around it that takes taps. */
    private View tappable(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }

    /** A view showing that text: on screen, or else anywhere the screen shows it (below the fold). */
    private View withText(View view, String text, boolean onScreen) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                && placed(view, onScreen)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text, onScreen);
            if (found != null) return found;
        }
        return null;
    }

    /** Shown and on screen, or (not onScreen) only above or below the fold: not on another page of a pager. */
    private static boolean placed(View view, boolean onScreen) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        return view.isShown() && at[0] + view.getWidth() > 0 && at[0] < root.getWidth()
                && (!onScreen || at[1] + view.getHeight() > 0 && at[1] < root.getHeight());
    }

    /** The app's services, as the system creates them when a screen binds one: again for each signed-in account. */
    @SuppressWarnings("unchecked")
    private void services() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = SpUtils.getInstance().getString("token");
        if (token.equals(serviceToken)) return;
        serviceToken = token;
        for (Service old : services) old.onDestroy();
        services.clear();
        for (ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
            Service service = Robolectric.buildService((Class<? extends Service>) Class.forName(info.name)).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, info.name), service.onBind(null));
            services.add(service);
        }
    }

    private void start(Intent intent, int request) throws Exception {
        services();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) stack.peek().pause().stop(); // the screen below goes to the background, as on a phone
        // a cleared task (sign-out): the screens below go away
        while ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && !stack.isEmpty()) stack.pop().destroy();
        stack.push(Robolectric.buildActivity(type, intent).setup());
        requests.put(stack.peek().get(), request);
    }

    /** Lets time pass and replies arrive, then follows started and finished activities. */
    private void settle() throws Exception {
        for (int i = 0; i < 50; i++) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clock)); // the app's clock keeps up with ours
            clock = now;
            Thread.sleep(20);
        }
        IntentForResult next;
        while (!stack.isEmpty() && (next = shadowOf(stack.peek().get()).getNextStartedActivityForResult()) != null) {
            if (next.intent.getComponent() == null) {
                System.out.println("(outside the app: " + next.intent + (next.requestCode >= 0 ? "; answer it with pick FILE)" : ")"));
                if (next.requestCode >= 0) {
                    outside = next;
                    outsideFrom = stack.peek().get();
                }
                continue;
            }
            start(next.intent, next.requestCode);
            settle();
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            Activity done = stack.pop().pause().stop().destroy().get();
            if (!stack.isEmpty()) {
                stack.peek().restart();
                result(stack.peek().get(), requests.remove(done), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                stack.peek().resume();
                settle(); // the screen back on top reloads: let its replies arrive too
            }
        }
    }

    private void show() throws Exception {
        if (stack.isEmpty()) return;
        Activity activity = stack.peek().get();
        View root = activity.getWindow().getDecorView();
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        print(root, "");
        if (popup() != null) {
            System.out.println("== popup");
            print(popup().getContentView(), "");
        }
        File file = new File(System.getProperty("launch.shots", "target/screens"), String.format("%02d-%s.png", shot++, activity.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (popup() != null) {
            // the popup window over the dimmed screen, at the bottom or in the middle as it was shown
            View content = popup().getContentView().getRootView();
            int gravity = ((WindowManager.LayoutParams) content.getLayoutParams()).gravity;
            canvas.drawARGB(128, 0, 0, 0);
            canvas.translate((root.getWidth() - content.getWidth()) / 2f, (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                    ? root.getHeight() - content.getHeight() : (root.getHeight() - content.getHeight()) / 2f);
            content.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot -> " + file);
    }

    private void print(View view, String indent) throws Exception {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof WebView) System.out.println(indent + "  " + page(shadowOf((WebView) view).getLastLoadedUrl()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    /** A WebView draws nothing here: the address it loaded and that page's text stand for it. */
    private String page(String url) throws Exception {
        if (url == null) return "(nothing loaded)";
        try (java.io.InputStream in = new URL(url).openStream()) {
            return url + ": " + new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        }
    }
}
