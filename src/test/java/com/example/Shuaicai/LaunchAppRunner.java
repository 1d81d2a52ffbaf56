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
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Hosts the app for LaunchApp (its name keeps it out of the test run): launches the manifest's launcher
 * activity, follows the activities it starts and finishes, and reads commands from standard input:
 * type ID TEXT, click ID, back, quit. After each command it prints the screen's views and saves a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchAppRunner {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shot;
    private String serviceToken;
    private final java.util.List<Service> services = new java.util.ArrayList<>();

    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.Shuaicai");
        // a signed app, as on a phone: the tab hosts log the signing certificate's SHA-1
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.example.Shuaicai")
                .signatures = new Signature[]{new Signature(new byte[]{1})};
        start(launch);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while (!stack.isEmpty() && (line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+", 3);
            Activity top = stack.peek().get();
            if (words[0].equals("quit")) break;
            if (words[0].equals("back") && popup() != null) popup().dismiss();
            else if (words[0].equals("back")) top.onBackPressed();
            if (words[0].equals("type") && find(top, words[1]) instanceof NumberPicker) turn((NumberPicker) find(top, words[1]), Integer.parseInt(words[2]));
            else if (words[0].equals("type")) ((TextView) find(top, words[1])).setText(words.length > 2 ? words[2] : "");
            if (words[0].equals("click")) tappable(find(top, words[1])).performClick();
            settle();
            show();
        }
    }

    /** The popup window on top of the screen, if one is showing. */
    private PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** Turns a wheel to entry i, as a user's scroll does. */
    private void turn(NumberPicker wheel, int i) {
        int old = wheel.getValue();
        wheel.setValue(i);
        ((ShadowNumberPicker) Shadow.extract(wheel)).getOnValueChangeListener().onValueChange(wheel, old, i);
    }

    /** A view of the popup on top, or else of the screen: by id, or the tappable view showing that text (a tab). */
    private View find(Activity activity, String idName) {
        View root = popup() != null ? popup().getContentView() : activity.getWindow().getDecorView();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id != 0 ? root.findViewById(id) : withText(root, idName);
        if (view == null) throw new IllegalArgumentException("no view " + idName);
        return view;
    }

    /** A tap on a view lands on it or on the row or tab around it that takes taps. */
    private View tappable(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }

    private View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                && view.getGlobalVisibleRect(new android.graphics.Rect())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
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

    private void start(Intent intent) throws Exception {
        services();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) stack.peek().pause().stop(); // the screen below goes to the background, as on a phone
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** Lets replies arrive, then follows started and finished activities. */
    private void settle() throws Exception {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Intent next;
        while (!stack.isEmpty() && (next = shadowOf(stack.peek().get()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                System.out.println("(outside the app: " + next + ")");
                continue;
            }
            start(next);
            settle();
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) {
                stack.peek().restart().resume();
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

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
