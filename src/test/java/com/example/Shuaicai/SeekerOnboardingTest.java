/*
 * Onboarding tests for a new job seeker, plus the helpers other test classes build their seekers
 * with: user(), wheelPopup(), date(), resume() and onboard(). resume() signs up, fills
 * GatherActivity and builds the résumé completion screen from the intent it starts; onboard() goes
 * one step further, starts the chat service and builds the tab host. The tests drive the avatar
 * camera and crop results, the identity wheel that starts VeteranActivity, the date wheels and the
 * job status list, then check the user row the StubServer stored.
 */
package com.example.Shuaicai;

import static com.example.Shuaicai.ResumeFormsTest.child;
import static com.example.Shuaicai.ResumeFormsTest.confirm;
import static com.example.Shuaicai.ResumeFormsTest.open;
import static com.example.Shuaicai.ResumeFormsTest.popup;
import static com.example.Shuaicai.ResumeFormsTest.result;
import static com.example.Shuaicai.ResumeFormsTest.root;
import static com.example.Shuaicai.ResumeFormsTest.text;
import static com.example.Shuaicai.ResumeFormsTest.turn;
import static com.example.Shuaicai.ResumeFormsTest.yearIndex;
import static com.example.Shuaicai.TestServer.click;
import static com.example.Shuaicai.TestServer.hold;
import static com.example.Shuaicai.TestServer.idleUntil;
import static com.example.Shuaicai.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.ui.activity.ExpectActivity;
import com.example.Shuaicai.ui.activity.GatherActivity;
import com.example.Shuaicai.ui.activity.PerfectActivity;
import com.example.Shuaicai.ui.activity.VeteranActivity;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.stubserver.StubServer;
import com.itheima.wheelpicker.WheelPicker;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/** Job 1: a new job seeker's basic profile and résumé completion, then the tabs; a returning seeker. */
@RunWith(RobolectricTestRunner.class)
public class SeekerOnboardingTest {
    /**
     * Taken from TestServer before every test; its store is read to check what the forms saved.
     */
    private StubServer server;

    @After
    public void tearDown() {
        SeekerTabsTest.closeServices();
    }

    @Before
    public void setUp() {
        server = TestServer.get();
        SeekerTabsTest.signed();
    }

    static Map<String, Object> user(StubServer server, String phone) {
        // The first user row with this phone; with no such row get(0) throws
        // IndexOutOfBoundsException.
        return server.store.where("user", "phone", phone).get(0);
    }

    /** Opens a picker popup once the list it shows has arrived (the wheel then has its entries). */
    static View wheelPopup(Activity form, int row, int entries) {
        // Each poll clicks the row to open the popup; if its wheel is still short of entries the
        // popup is dismissed so the next poll reopens it on newer data.
        idleUntil(() -> {
            click(root(form), row);
            WheelPicker wheel = popup().findViewById(R.id.wl);
            // getMaxValue is the last place, so four entries give 3, and 3 + 1 >= 4 passes.
            if (wheel.getMaxValue() + 1 >= entries) {
                return true;
            }
            shadowOf(form.getApplication()).getLatestPopupWindow().dismiss();
            return false;
        });
        // On success the popup was left open, so this is the one just checked.
        return popup();
    }

    /** Picks a date in the date popup the row opens (month and day as wheel places). */
    static void date(Activity form, int row, int year, int month, int day) {
        click(root(form), row);
        View popup = popup();
        // Month and day are zero-based places: 1990, 2, 14 gives 1990-3-15, and 2018, 6, 0 gives
        // 2018-7-1.
        turn(popup, R.id.wl, yearIndex(year));
        turn(popup, R.id.w2, month);
        turn(popup, R.id.w3, day);
        confirm(popup);
    }

    /**
     * Signs a new seeker (a woman) up and goes through the basic profile, born 1990-3-15, with the other
     * pickers left where they open (first identity and status, work since this year's 1 January), then
     * straight on from the résumé: the tab host.
     */
    static ActivityController<MainActivity> onboard(StubServer server, String phone, String name) {
        // The completion screen is taken from the controller that resume() returns.
        Activity perfect = resume(server, phone, name).get();
        click(root(perfect), R.id.bt_next_step);
        // Started before the tab host is built, and closed again by the test classes' tearDown
        // through closeServices.
        SeekerTabsTest.chatService();
        // The tab host is built from the intent that PerfectActivity started when next step was
        // clicked.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(perfect).getNextStartedActivity()).setup();
    }

    /** The same as far as the résumé completion screen. */
    static ActivityController<PerfectActivity> resume(StubServer server, String phone, String name) {
        // Clearing SpUtils drops any token or user id an earlier test left, so signing in starts
        // from nothing.
        SpUtils.getInstance().clear();
        Activity gather = child(SignInTest.signIn(server, phone, false));
        type(root(gather), R.id.et_name, name);
        click(root(gather), R.id.girl);
        // Confirmed at its opening place the wheel picks the first identity, once all four entries
        // have arrived.
        confirm(wheelPopup(gather, R.id.rl_identity, 4));
        click(root(gather), R.id.rl_work);
        // Confirmed untouched, the work popup leaves this year's 1 January.
        confirm(popup());
        date(gather, R.id.rl_birth, 1990, 2, 14);
        click(root(gather), R.id.rl_state);
        RecyclerView states = popup().findViewById(R.id.start_rv);
        // The status list comes from the server, so it is waited for before row 0 is tapped.
        idleUntil(() -> states.getAdapter().getItemCount() > 0);
        ResumeFormsTest.tap(states, 0);
        click(root(gather), R.id.bt_next_step);
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // take it to build the next screen.
        idleUntil(() -> shadowOf(gather).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(PerfectActivity.class, shadowOf(gather).getNextStartedActivity()).setup();
    }

    @Test
    public void newSeekerFillsProfileAndResumeThenLandsOnTheTabs() throws Exception {
        Activity register = SignInTest.signIn(server, "13970000010", false);
        Activity gather = child(register);
        assertEquals(GatherActivity.class, gather.getClass());
        View root = root(gather);
        type(root, R.id.et_name, "李娜");

        // built-in avatar (the girl's), then a photo: camera -> crop -> upload
        click(root, R.id.iv_head);
        // The built-in girl avatar is chosen first; the photo path below then replaces it.
        popup().findViewById(R.id.iv_girl).performClick();
        click(root, R.id.iv_head);
        popup().findViewById(R.id.tv_photograph).performClick();
        Intent camera = shadowOf(gather).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera returns no data intent; the form answers by starting the crop intent.
        shadowOf(gather).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(gather).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop hands back a bitmap under the "data" extra, which is uploaded and stored as a
        // .jpg head.
        shadowOf(gather).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)));

        // identity 3 (退伍军人) asks for the veteran certificate
        View identity = wheelPopup(gather, R.id.rl_identity, 4);
        // Wheel place 2 is the third entry, stored as identity 3.
        turn(identity, R.id.wl, 2);
        confirm(identity);
        Activity veteran = child(gather);
        assertEquals(VeteranActivity.class, veteran.getClass());
        click(root(veteran), R.id.rl_License);
        popup().findViewById(R.id.tv_album).performClick();
        Intent pick = shadowOf(veteran).getNextStartedActivity();
        // A real PNG is written to the cache dir so the album result points at a file that
        // decodes; the certificate is stored with a .png name.
        File photo = new File(veteran.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(veteran).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The submit button shows only once the picked card has been handled.
        idleUntil(() -> veteran.findViewById(R.id.bt_company).getVisibility() == View.VISIBLE);
        click(root(veteran), R.id.bt_company);
        result(gather, veteran);

        date(gather, R.id.rl_birth, 1996, 1, 28);
        date(gather, R.id.rl_work, 2018, 6, 0);
        // 1996 is a leap year, so day place 28 in month place 1 gives 29 February.
        assertEquals("1996-2-29", ((TextView) gather.findViewById(R.id.tv_birth)).getText().toString());
        click(root, R.id.rl_state);
        RecyclerView states = popup().findViewById(R.id.start_rv);
        // Four statuses arrive; row 1 shows 在职-月内到岗 and is stored as job_status 2.
        idleUntil(() -> states.getAdapter().getItemCount() == 4);
        ResumeFormsTest.tap(states, 1);
        assertEquals("在职-月内到岗", ((TextView) gather.findViewById(R.id.tv_state)).getText().toString());

        click(root, R.id.bt_next_step);
        idleUntil(() -> shadowOf(gather).peekNextStartedActivity() != null);
        Map<String, Object> user = user(server, "13970000010");
        assertEquals("李娜", user.get("name"));
        assertEquals(0, user.get("sex"));
        assertEquals(3, user.get("identity"));
        assertEquals(2, user.get("job_status"));
        // The stored dates equal DateUtils.dataOne of the date text, e.g. "2018-7-1" for the work
        // date.
        assertEquals(DateUtils.dataOne("1996-2-29"), user.get("birth"));
        assertEquals(DateUtils.dataOne("2018-7-1"), user.get("work_tm"));
        assertTrue(String.valueOf(user.get("head")).endsWith(".jpg"));
        assertTrue(String.valueOf(user.get("certificate")).endsWith(".png"));

        // résumé completion: labels added and deleted, then skip
        Activity perfect = child(gather);
        assertEquals(PerfectActivity.class, perfect.getClass());
        idleUntil(() -> "李娜".equals(((TextView) perfect.findViewById(R.id.tv_naem)).getText().toString()));
        for (int hint : new int[]{R.id.tv_expect, R.id.tv_work, R.id.tv_project, R.id.tv_education}) {   // "添加你的…"
            assertEquals(View.VISIBLE, perfect.findViewById(hint).getVisibility());
        }
        ViewGroup labels = perfect.findViewById(R.id.id_flowlayout);
        for (String title : new String[]{"Java", "Android"}) {
            // The count is taken before each add, so the wait is for exactly one more label.
            int count = labels.getChildCount();
            click(root(perfect), R.id.iv_add_f);
            type(popup(), R.id.et_add, title);
            popup().findViewById(R.id.bt_add).performClick();
            idleUntil(() -> labels.getChildCount() == count + 1);
        }
        // Clicking the first label, Java, deletes it; the store keeps one label row for the user,
        // Android.
        labels.getChildAt(0).performClick();
        idleUntil(() -> server.store.where("label", "user_id", user.get("id")).size() == 1);
        assertEquals("Android", server.store.where("label", "user_id", user.get("id")).get(0).get("title"));
        assertEquals(1, labels.getChildCount());
        assertNotNull(((ImageView) perfect.findViewById(R.id.iv_head)).getDrawable());   // the avatar's placeholder

        // Both next step and skip with its confirm button start the tab host.
        click(root(perfect), R.id.bt_next_step);
        assertEquals(MainActivity.class.getName(), shadowOf(perfect).getNextStartedActivity().getComponent().getClassName());
        click(root(perfect), R.id.tv_skip);
        popup().findViewById(R.id.bt_confirm).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(perfect).getNextStartedActivity().getComponent().getClassName());

        // a returning seeker goes straight to the tabs
        SpUtils.getInstance().clear();
        Activity again = SignInTest.signIn(server, "13970000010", false);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** Each date popup takes what its wheels show, not what an earlier popup picked. */
    @Test
    public void datePopupsTakeWhatTheWheelsShow() {
        Activity gather = child(SignInTest.signIn(server, "13911000001", false));
        click(root(gather), R.id.rl_birth);
        // Month place 2 gives 3, while the untouched day wheel shows "01" with a leading zero,
        // unlike the month.
        turn(popup(), R.id.wl, yearIndex(2000));
        turn(popup(), R.id.w2, 2);
        confirm(popup());
        click(root(gather), R.id.rl_work);
        confirm(popup());
        assertEquals("2000-3-01", text(gather, R.id.tv_birth));
        assertEquals(yearIndex(0) + "-1-1", text(gather, R.id.tv_work));   // this year's 1 January
    }

    /** The identity popup takes the entry its wheel shows, whatever was chosen before. */
    @Test
    public void identityPopupTakesTheEntryItShows() {
        Activity gather = child(SignInTest.signIn(server, "13911000002", false));
        View identity = wheelPopup(gather, R.id.rl_identity, 4);
        turn(identity, R.id.wl, 2);
        confirm(identity);
        // getNextStartedActivity takes this intent, so the assertNull below proves the second
        // confirm started nothing.
        assertEquals(VeteranActivity.class.getName(), shadowOf(gather).getNextStartedActivity().getComponent().getClassName());
        // The second popup is confirmed at its opening place, so the identity becomes 职场人 and no
        // veteran screen opens.
        confirm(wheelPopup(gather, R.id.rl_identity, 4));
        assertEquals("职场人", text(gather, R.id.tv_identity));
        assertNull(shadowOf(gather).getNextStartedActivity());
    }

    /** The identity and job-type popups closed before their lists have arrived pick nothing. */
    @Test
    public void pickersClosedBeforeTheirListsArrivePickNothing() {
        hold();   // the requests wait: no list arrives
        try {
            Activity gather = open(GatherActivity.class);
            click(root(gather), R.id.rl_identity);
            confirm(popup());
            // With the list held back, confirming leaves the identity text empty; the job-type
            // popup does the same.
            assertEquals("", text(gather, R.id.tv_identity));
            Activity expect = open(ExpectActivity.class);
            click(root(expect), R.id.rl_type);
            confirm(popup());
            assertEquals("", text(expect, R.id.et_type));
        } finally {
            // reset clears the RxJava hooks in finally, so requests held here do not stay held for
            // later tests even when an assertion fails.
            RxJavaPlugins.reset();
        }
    }

    /** A photo from the camera goes up as the JPEG it is sent as, also after an album pick of a PNG. */
    @Test
    public void cameraAvatarGoesUpAsJpegAfterAnAlbumPick() throws Exception {
        Activity gather = child(SignInTest.signIn(server, "13911000024", false));
        File png = new File(gather.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (String suffix : new String[]{".png", ".jpg"}) {
            // The private field path is read through reflection before each pass so the wait below
            // needs a new value.
            String before = ReflectionHelpers.getField(gather, "path");
            click(root(gather), R.id.iv_head);
            // The first pass picks the PNG from the album with a file Uri; the second takes a
            // photo with no data intent; both then get a cropped bitmap.
            popup().findViewById(suffix.equals(".png") ? R.id.tv_album : R.id.tv_photograph).performClick();
            shadowOf(gather).receiveResult(shadowOf(gather).getNextStartedActivity(), Activity.RESULT_OK,
                    suffix.equals(".png") ? new Intent().setData(Uri.fromFile(png)) : null);
            shadowOf(gather).receiveResult(shadowOf(gather).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("data", Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)));
            // Passes when path has changed and ends in the suffix: .png after the album pick, .jpg
            // after the camera.
            idleUntil(() -> {
                String path = ReflectionHelpers.getField(gather, "path");
                return !path.equals(before) && path.endsWith(suffix);
            });
        }
    }
}
