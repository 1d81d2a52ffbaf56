/*
 * Robolectric tests for the seeker's 个人中心 tab and the screens it opens: basic information edited,
 * the online résumé with its labels and editors, résumé sections, the video résumé and signing
 * out. Each test builds a fresh seeker through SeekerOnboardingTest, which hands back activity
 * controllers so a test can cycle the lifecycle and make a screen reload. Assertions read both the
 * views and the rows the StubServer keeps in its store. setUp calls SeekerTabsTest.signed() on top
 * of the shared server, and tearDown closes the services that onboarding starts.
 */
package com.example.Shuaicai;

import static com.example.Shuaicai.ResumeFormsTest.child;
import static com.example.Shuaicai.ResumeFormsTest.confirm;
import static com.example.Shuaicai.ResumeFormsTest.popup;
import static com.example.Shuaicai.ResumeFormsTest.root;
import static com.example.Shuaicai.ResumeFormsTest.turn;
import static com.example.Shuaicai.TestServer.click;
import static com.example.Shuaicai.TestServer.type;
import static com.example.Shuaicai.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.activity.PerfectActivity;
import com.example.Shuaicai.ui.activity.PolicyActivity;
import com.example.Shuaicai.ui.activity.RegisterActivity;
import com.example.Shuaicai.ui.activity.UserActivity;
import com.example.Shuaicai.ui.fragment.MeFragment;
import com.example.Shuaicai.ui.meActivity.MyGatherActivity;
import com.example.Shuaicai.ui.meActivity.MypersonalActivity;
import com.example.Shuaicai.ui.HomeActivty.C_DetailsActivity;
import com.example.Shuaicai.ui.activity.AdvantageActivity;
import com.example.Shuaicai.ui.activity.EducationActivity;
import com.example.Shuaicai.ui.activity.ExpectActivity;
import com.example.Shuaicai.ui.activity.Modify_personalActivity;
import com.example.Shuaicai.ui.activity.ProjectActivity;
import com.example.Shuaicai.ui.activity.UndergoActivity;
import com.example.Shuaicai.ui.chatActivity.PlayVideoActivity;
import com.example.Shuaicai.util.SpUtils;
import com.example.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class SeekerMeTest {
    /**
     * Taken from TestServer before every test; its store is read to check what each screen saved.
     */
    private StubServer server;

    @After
    public void tearDown() {
        // Runs after every test, since onboard starts the chat service before building
        // MainActivity.
        SeekerTabsTest.closeServices();
    }

    @Before
    public void setUp() {
        server = TestServer.get();
        SeekerTabsTest.signed();
    }

    /** The 个人中心 tab of a new seeker's tab host. */
    static View meTab(MainActivity main) {
        // Tab 3 of the tab host, as a MeFragment; its root view is returned, so lookups see the
        // fragment's current widgets.
        return SeekerTabsTest.tab(main, 3, MeFragment.class).getView();
    }

    static String text(View view, int id) {
        // EditText extends TextView, so this also reads the et_ input fields.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Job 5: the summary; the basic information, edited; agreement and privacy. */
    @Test
    public void summaryAndBasicInformationAreShownAndEdited() {
        ActivityController<MainActivity> tabs = SeekerOnboardingTest.onboard(server, "13970000020", "赵敏");
        MainActivity main = tabs.get();
        View me = meTab(main);
        idleUntil(() -> "赵敏".equals(text(me, R.id.tv_name)));
        assertEquals("职场人", text(me, R.id.tv_identity));
        Map<String, Object> user = SeekerOnboardingTest.user(server, "13970000020");
        // Kept from before the edit to show the save sends the birth back unchanged, though the
        // form never touched it.
        Object birth = user.get("birth");

        click(me, R.id.tv_gather);
        Activity edit = child(main);
        assertEquals(MyGatherActivity.class, edit.getClass());
        View form = root(edit);
        idleUntil(() -> "赵敏".equals(text(form, R.id.et_name)));
        assertEquals("1990-3-15", text(form, R.id.tv_birth));
        // The work date is the current year in the GMT+8 zone followed by "-1-1", the value
        // onboard leaves by confirming the work popup untouched.
        assertEquals(Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00")).get(Calendar.YEAR) + "-1-1", text(form, R.id.tv_work));
        assertEquals("职场人", text(form, R.id.tv_identity));
        type(form, R.id.tv_wx, "zm_wx");
        type(form, R.id.et_name, "赵敏敏");
        click(form, R.id.rl_Politics);
        // Turning the politics wheel to place 1 and confirming stores 党员 as the landscape.
        turn(popup(), R.id.wl, 1);
        confirm(popup());
        click(form, R.id.tv_preservation);
        idleUntil(edit::isFinishing);
        assertEquals("zm_wx", user.get("wechat_id"));
        assertEquals("党员", user.get("landscape"));
        assertEquals(birth, user.get("birth"));
        // Identity 1 and sex 0 are what onboard picked (first identity, girl) and survive the
        // edit.
        assertEquals(1, user.get("identity"));
        assertEquals(0, user.get("sex"));

        // Pausing and resuming the tab host makes the tab reload, so the edited name shows.
        tabs.pause().resume();
        idleUntil(() -> "赵敏敏".equals(text(me, R.id.tv_name)));
        click(me, R.id.tv_user);
        // getNextStartedActivity removes the intent it returns, so each check sees only the
        // activity its own click started.
        assertEquals(UserActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(me, R.id.tv_policy);
        assertEquals(PolicyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 5: the online résumé with its labels and the editors it opens. */
    @Test
    public void onlineResumeKeepsItsLabelsAndOpensItsEditors() {
        MainActivity main = SeekerOnboardingTest.onboard(server, "13970000021", "马超").get();
        click(meTab(main), R.id.tv_resume);
        // The résumé is built from the intent the tab started, and its controller is kept so the
        // lifecycle can be cycled later.
        ActivityController<MypersonalActivity> controller = Robolectric.buildActivity(MypersonalActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        MypersonalActivity resume = controller.get();
        View root = root(resume);
        idleUntil(() -> "马超".equals(text(root, R.id.tv_naem)));
        // onboard picks the girl option, so the sex line begins with 女·.
        assertTrue(text(root, R.id.tv_sex).startsWith("女·"));
        ViewGroup social = resume.findViewById(R.id.id_ll);
        ViewGroup positions = resume.findViewById(R.id.id_flowlayout);
        // The three arrays line up by index: place 0 adds a social label, place 1 a position
        // label.
        int[] adds = {R.id.iv_add_e, R.id.iv_add_f};
        ViewGroup[] groups = {social, positions};
        String[] titles = {"青年志愿者", "Kotlin"};
        for (int i = 0; i < 2; i++) {
            click(root, adds[i]);
            type(popup(), R.id.et_add, titles[i]);
            popup().findViewById(R.id.bt_add).performClick();
            // groups[i] is copied into a local because the lambda below cannot capture the loop
            // variable i.
            ViewGroup group = groups[i];
            idleUntil(() -> group.getChildCount() == 1);
        }
        // Clicking a position label deletes it: the test waits until the store holds no label
        // titled Kotlin, then expects the layout empty.
        positions.getChildAt(0).performClick();
        idleUntil(() -> server.store.where("label", "title", "Kotlin").isEmpty());
        assertEquals(0, positions.getChildCount());

        // the self-evaluation editor; back on the résumé its text shows, the labels once
        click(root, R.id.rl_advantage);
        Activity editor = child(resume);
        assertEquals(AdvantageActivity.class, editor.getClass());
        type(root(editor), R.id.et_desc, "三年安卓开发经验");
        click(root(editor), R.id.tv_save);
        idleUntil(() -> "三年安卓开发经验".equals(SeekerOnboardingTest.user(server, "13970000021").get("advantage")));
        // A full stop and restart makes the résumé load its data again, which is what the social
        // label count below is checked against.
        controller.pause().stop().restart().start().resume();
        idleUntil(() -> "三年安卓开发经验".equals(text(root, R.id.tv_advantage)));
        // settle lets the reload's requests finish before counting, so a doubled label would
        // already show.
        SeekerRulesTest.settle();
        assertEquals(1, social.getChildCount());
        // Each add icon is paired by index with the editor it must start, from iv_add and
        // ExpectActivity to iv_amend and Modify_personalActivity.
        adds = new int[]{R.id.iv_add, R.id.iv_add_a, R.id.iv_add_b, R.id.iv_add_c, R.id.iv_amend};
        Class<?>[] editors = {ExpectActivity.class, UndergoActivity.class, EducationActivity.class, ProjectActivity.class,
                Modify_personalActivity.class};
        for (int i = 0; i < adds.length; i++) {
            click(root, adds[i]);
            assertEquals(editors[i].getName(), shadowOf(resume).getNextStartedActivity().getComponent().getClassName());
        }

        // 预览: the résumé as a company sees it
        click(root, R.id.tv_skip);
        Activity preview = child(resume);
        assertEquals(C_DetailsActivity.class, preview.getClass());
        idleUntil(() -> "马超".equals(text(root(preview), R.id.c_name)));
    }

    /** A résumé section shows every row, on the résumé completion and the online résumé. */
    @Test
    public void resumeSectionsShowEveryRow() {
        // resume() stops at the résumé completion screen; two experience rows are then put
        // straight into the store for this user.
        SeekerOnboardingTest.resume(server, "13970000022", "韩梅");
        for (String company : new String[]{"甲科技", "乙科技"}) {
            Map<String, Object> work = new HashMap<>();
            work.put("user_id", SeekerOnboardingTest.user(server, "13970000022").get("id"));
            work.put("company", company);
            server.store.insert("experience", work);
        }
        for (Class<? extends Activity> screen : Arrays.asList(PerfectActivity.class, MypersonalActivity.class)) {
            int[] at = new int[2];   // laid out tall first, then on a screen ending just below the section's top
            for (int pass = 0; pass < 2; pass++) {
                // A new activity is built on each pass, so the second layout does not reuse views
                // from the first.
                View root = root(Robolectric.buildActivity(screen).setup().get());
                RecyclerView rows = root.findViewById(R.id.rv_work);
                // The adapter may still be null before the data arrives, so it is checked before
                // its count.
                idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
                // Pass 1 is as tall as the list's top from pass 0 plus 60 px: a list found at y
                // 900 gets a 960 px screen, and both rows must still be laid out.
                int height = pass == 0 ? 4000 : at[1] + 60;
                root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 480, height);
                rows.getLocationInWindow(at);
                assertEquals(2, rows.getChildCount());
            }
        }
    }

    /** Job 5: the video résumé is picked, uploaded, saved and played. */
    @Test
    public void videoResumeIsPickedUploadedSavedAndPlayed() throws Exception {
        MainActivity main = SeekerOnboardingTest.onboard(server, "13970000001", "钱七").get();
        View me = meTab(main);
        // Before any upload the video line reads 未上传; tapping it starts a pick intent.
        idleUntil(() -> text(me, R.id.tv_video).contains("未上传"));
        click(me, R.id.tv_video);
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File video = File.createTempFile("resume", ".mp4");
        // Eight bytes are written, so the uploaded file's length read back through its stored
        // address must be 8.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The picked file is handed back as a file Uri, as the pick result would carry it.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        idleUntil(() -> me.findViewById(R.id.tv_play).getVisibility() == View.VISIBLE);
        Map<String, Object> user = SeekerOnboardingTest.user(server, "13970000001");
        assertTrue(String.valueOf(user.get("video")).endsWith(".mp4"));
        // The stored address is opened as a real URL connection, so the StubServer must serve the
        // uploaded bytes there.
        assertEquals(8, new java.net.URL((String) user.get("video")).openConnection().getContentLength());
        // The stored address is also kept in the static Constants.video, which the play screen is
        // started after.
        assertEquals(user.get("video"), Constants.video);
        click(me, R.id.tv_play);
        assertEquals(PlayVideoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 5: signing out ends the session and goes back to sign-in. */
    @Test
    public void signOutDropsTheTokenAndReturnsToSignIn() {
        MainActivity main = SeekerOnboardingTest.onboard(server, "13970000002", "孙八").get();
        // The token is read before signing out so the server can be asked afterwards whether it
        // still knows it.
        String token = SpUtils.getInstance().getString("token");
        click(meTab(main), R.id.bt_signout);
        idleUntil(main::isFinishing);
        assertEquals(RegisterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Locally the token becomes the empty string; on the server userIdOf no longer maps it to
        // a user.
        assertEquals("", SpUtils.getInstance().getString("token"));
        assertNull(server.store.userIdOf(token));
    }
}
