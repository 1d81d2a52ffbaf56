/*
 * Drives the company side of the app end to end under Robolectric, with its network calls answered
 * by a shared stub server whose in-memory store the tests seed and inspect directly. Each test
 * signs in as a company with its own phone number, starts the four-tab host, and walks screens by
 * taking each started intent and building the next activity from it. Results of child screens and
 * system apps (gallery, crop) are passed back by hand. Wheel pickers are moved through their
 * change listener, and a seeker's résumé is posted straight to the server's HTTP routes. After
 * each user action, the tests wait with idleUntil before reading the screen or the store.
 */
package com.example.Shuaicai;

import static com.example.Shuaicai.TestServer.click;
import static com.example.Shuaicai.TestServer.idleUntil;
import static com.example.Shuaicai.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.C_MeActivty.C_MepersonalActivity;
import com.example.Shuaicai.ui.HomeActivty.C_DetailsActivity;
import com.example.Shuaicai.ui.HomeActivty.C_hertActivity;
import com.example.Shuaicai.ui.chatActivity.ChatpageActivity;
import com.example.Shuaicai.ui.chatActivity.JWebSocketClientService;
import com.example.Shuaicai.ui.chatActivity.PlayVideoActivity;
import com.example.Shuaicai.ui.EnterpriseFragtment.C_ExhibitionFragment;
import com.example.Shuaicai.ui.EnterpriseFragtment.CompanyHomeFragment;
import com.example.Shuaicai.ui.EnterpriseFragtment.CompanyMeFragment;
import com.example.Shuaicai.ui.EnterpriseFragtment.CompanyNewsFragment;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.activity.DescribeActivity;
import com.example.Shuaicai.ui.activity.IndustryActivity;
import com.example.Shuaicai.ui.activity.RegisterActivity;
import com.example.Shuaicai.ui.firm_activity.KeywordActivity;
import com.example.Shuaicai.ui.firm_activity.MapActivity;
import com.example.Shuaicai.ui.firm_activity.ReleaseActivity;
import com.example.Shuaicai.ui.firm_activity.RequirementsActivity;
import com.example.Shuaicai.ui.meActivity.C_WelfareActivity;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.SpUtils;
import com.example.stubserver.StubServer;
import com.flyco.tablayout.CommonTabLayout;
import com.itheima.wheelpicker.WheelPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The company side, from the sign-in screen and the company tab host, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class CompanySideTest {
    /**
     * Shared stub server from TestServer; its store holds the rows the app reads and writes, and
     * its base URL prefixes every route and uploaded file.
     */
    private StubServer server;
    /**
     * Chat service built by host(); it is kept here so tearDown can destroy it after each test.
     */
    private JWebSocketClientService chat;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    // ---- helpers ----

    @After
    public void tearDown() {
        // Null when a test never reached host(), for example when sign-in failed.
        if (chat != null) {
            chat.onDestroy();
        }
    }

    /** Signs in as a company from the launcher and opens the tab host the sign-in starts. */
    private Company_MainActivity host(String phone) {
        return host(phone, () -> { });
    }

    /** The same, with what the company had on the server before (its own rows) set up first. */
    private Company_MainActivity host(String phone, Runnable before) {
        // Signs in with the company flag set; the returned activity is the one whose next started
        // intent is checked below.
        Activity register = SignInTest.signIn(server, phone, true);
        // Runs after sign-in, so the company row and the comid in SpUtils already exist for
        // seeding code that calls company().
        before.run();
        // the chat service the 消息 tab binds, as the system would create it
        chat = Robolectric.buildService(JWebSocketClientService.class).create().get();
        // Makes any bindService call for this component receive the already-created service's
        // binder, so the host's bind succeeds without a system service manager.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), JWebSocketClientService.class), chat.onBind(null));
        // getNextStartedActivity removes the intent from the queue, so a later next() on the
        // sign-in screen would not see it again.
        Intent intent = shadowOf(register).getNextStartedActivity();
        assertEquals(Company_MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() creates, starts and resumes the host with the sign-in intent, so any extras that
        // sign-in put on the intent reach it.
        return Robolectric.buildActivity(Company_MainActivity.class, intent).setup().get();
    }

    /** Taps tab i and answers its fragment. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T tab(Company_MainActivity host, int i, Class<T> type) {
        // The tab strip's first child holds one view per tab, so child i of that container is the
        // i-th tab.
        CommonTabLayout tabs = host.findViewById(R.id.tl_2);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
        // The condition is already true, so this call only lets work posted by the click run
        // before the pager is checked.
        idleUntil(() -> true);
        // Confirms the tap moved the ViewPager; the fragment search below would also pass on a
        // fragment left over from another page.
        assertEquals(i, ((ViewPager) host.findViewById(R.id.vp)).getCurrentItem());
        // Returns the first attached fragment of the requested class; the pager may keep several
        // pages' fragments attached at once.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Starts the activity the given one started last. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Peeks first so a wrong target fails the assertion without taking the intent off the
        // queue.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The intent is taken only now, so the next call on the same activity sees the one after
        // it.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Hands the result of a finished screen back to the one that started it. */
    private static void answer(Activity from, Activity finished) {
        // The child screen must have called finish(); its result code and data are read from its
        // shadow.
        assertTrue(finished.isFinishing());
        // The finished screen's own intent serves as the request to match, so the result reaches
        // the caller's onActivityResult for that request.
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idleUntil(() -> true);
    }

    /** Hands a system app's result (gallery, crop) back for the last intent started for a result. */
    private static void systemResult(Activity from, String action, Intent result) {
        // Several screens start more than one activity for a result (a chooser, then a crop); the
        // loop drops entries until it finds one with the given action.
        ShadowActivity.IntentForResult started;
        // The loop expects an entry with the action to exist; it reads each entry's intent without
        // a null check.
        do {
            started = shadowOf(from).getNextStartedActivityForResult();
        } while (!action.equals(started.intent.getAction()));
        // Only RESULT_OK is sent, so this helper covers the path where the user completed the pick
        // or crop.
        shadowOf(from).receiveResult(started.intent, Activity.RESULT_OK, result);
    }

    /**
     * The newest popup window on the application; the pickers and choosers of these screens open
     * as popups.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Scrolls a wheel of the open popup to index i, as a finger would. */
    private static void pick(int wheel, int i) {
        // Looks up the wheel inside the popup opened last, so the popup for the field being edited
        // must be the newest one.
        WheelPicker picker = popup().findViewById(wheel);
        int old = picker.getValue();
        // As with NumberPicker, setting the value in code does not notify the change listener, so
        // the listener is called by hand below.
        picker.setValue(i);
        // Reads the listener the screen registered through the private field NumberPicker keeps it
        // in, then calls it with the old and new index as a scroll would.
        NumberPicker.OnValueChangeListener listener = ReflectionHelpers.getField(picker, "mOnValueChangeListener");
        listener.onValueChange(picker, old, i);
    }

    /**
     * Reads the text of a TextView in the activity; EditText is a TextView, so input fields work
     * too.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the chips whose texts are given, in a FlowLayout. */
    private static void tapChips(FlowLayout chips, String... texts) {
        // Walks every chip and taps each one whose text is in the list, so a repeated text taps
        // each matching chip once per visit, and texts not shown are skipped.
        for (int i = 0; i < chips.getChildCount(); i++) {
            // Compares whole texts, so a chip labelled "Android" does not match a request for
            // "Java".
            if (Arrays.asList(texts).contains(((TextView) chips.getChildAt(i)).getText().toString())) {
                chips.getChildAt(i).performClick();
            }
        }
    }

    private static Uri file(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        // Any file name already there is overwritten, since FileOutputStream truncates by default.
        return Uri.fromFile(file);
    }

    /**
     * A crop result with a 30x30 bitmap in the "data" extra, the shape the screens read a cropped
     * picture from.
     */
    private static Intent cropped() {
        return new Intent().putExtra("data", Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888));
    }

    /** A job seeker who kept a résumé through the résumé calls of the server. */
    private int seeker(String phone, String name, String position) throws Exception {
        // A mutable copy is inserted because the store may add fields such as the id to the row.
        Map<String, Object> user = server.store.insert("user", new java.util.HashMap<>(Map.of("phone", phone, "login_ide", "1")));
        // Gives the seeker a session token, so each call below acts as this user.
        String token = server.store.newToken((Integer) user.get("id"));
        // Each call below is a separate résumé route; post() fails the test unless the reply
        // carries code 200, so a rejected section stops the test here.
        post("amend", token, "name", name, "sex", "1", "identity", "2", "birth", "896630400", "work_tm", "1593532800", "head", "");
        post("modify", token, "landscape", "群众", "residence", "湖北武汉");
        post("advantage", token, "advantage", "熟悉Kotlin与Jetpack");
        // The position code here must equal the position stored on a company's vacancy for the
        // seeker to be recommended for it.
        post("expect", token, "job_type", "1", "position", position, "industry", "1,", "region", "601", "salary_big", "15", "salary_small", "10");
        post("work", token, "company", "光谷网络", "industry", "1,", "position", "121", "start_tm", "1593532800", "over_tm", "至今", "content", "负责App开发");
        post("project", token, "project_name", "校园招聘App", "role", "Android开发", "start_tm", "1593532800", "over_tm", "1609430400", "describe", "从零搭建");
        post("education", token, "education_name", "武汉大学", "background", "本科", "professional", "软件工程", "start_tm", "1472659200", "over_tm", "1593532800");
        // Three labels with status 1, 2 and 3; the details test expects the status-2 label's text
        // under the contacts field.
        post("labeladd", token, "title", "英语六级", "status", "1");
        post("labeladd", token, "title", "github.com/zhang", "status", "2");
        post("labeladd", token, "title", "Android", "status", "3");
        // Returns the user id, which the detail screen's "id" extra and the chat row's toid are
        // compared with.
        return (Integer) user.get("id");
    }

    /**
     * Pairs are key, value, key, value; an odd count would throw ArrayIndexOutOfBoundsException at
     * pairs[i + 1].
     */
    private String post(String route, String token, String... pairs) throws Exception {
        // Only the values are URL-encoded; the token and keys go into the form as they are.
        StringBuilder form = new StringBuilder("token=" + token);
        for (int i = 0; i < pairs.length; i += 2) {
            form.append('&').append(pairs[i]).append('=').append(java.net.URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        // Routes sit under api/ on the stub server's base URL.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "api/" + route).openConnection();
        c.setDoOutput(true);
        // Writing to the output stream makes the request a POST with the form as its body.
        c.getOutputStream().write(form.toString().getBytes("UTF-8"));
        // getInputStream throws IOException for an HTTP error status, so only a successful reply
        // reaches the code check.
        String reply = new String(c.getInputStream().readAllBytes(), "UTF-8");
        // The reply itself is the failure message, so a rejected call shows what the server said.
        assertTrue(reply, reply.contains("\"code\":200"));
        return reply;
    }

    /** Row i of a list, bound as the list shows it. */
    private static View row(RecyclerView list, int i) {
        // Creates and binds a fresh holder instead of laying the list out, so row views and their
        // click listeners exist even when the RecyclerView has no size.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
        list.getAdapter().bindViewHolder(holder, i);
        return holder.itemView;
    }

    /**
     * The company row is keyed by the comid that sign-in saved in SpUtils; callers before sign-in
     * would get no row.
     */
    private Map<String, Object> company() {
        return server.store.get("company", SpUtils.getInstance().getString("comid"));
    }

    // ---- jobs ----

    @Test
    public void companySignInLandsOnTheFourTabs() {
        // Each test uses its own phone number, so the company rows in the shared store do not
        // collide between tests.
        Company_MainActivity host = host("13960000001");
        assertNotNull(tab(host, 0, CompanyHomeFragment.class).getView());
        assertNotNull(tab(host, 1, CompanyNewsFragment.class).getView());
        assertNotNull(tab(host, 2, C_ExhibitionFragment.class).getView());
        assertNotNull(tab(host, 3, CompanyMeFragment.class).getView());
        // Tapping back to the first tab checks that the pager can return after visiting the last
        // one.
        tab(host, 0, CompanyHomeFragment.class);
    }

    @Test
    public void recommendedCandidateOpensTheirResumeThenTheChat() throws Exception {
        // Position 312 matches the vacancy seeded below, which is what puts this seeker on the
        // recommendation list.
        int id = seeker("13960000102", "张晓明", "312");
        Company_MainActivity host = host("13960000002", () -> server.store.insert("vacancy",
                new java.util.HashMap<>(Map.of("comid", company().get("id"), "title", "平面设计", "position", 312))));
        RecyclerView list = tab(host, 0, CompanyHomeFragment.class).getView().findViewById(R.id.rv_recommend);
        // The list fills after the recommendation call returns, so the test waits for its first
        // row.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        View candidate = row(list, 0);              // recommended for the company's 平面设计 post
        assertEquals("张晓明", ((TextView) candidate.findViewById(R.id.c_name)).getText().toString());
        assertEquals("平面设计", ((TextView) candidate.findViewById(R.id.tv_state)).getText().toString());
        // The click listener was attached during binding in row(), so tapping the detached row
        // view still opens the résumé.
        candidate.performClick();
        C_DetailsActivity details = next(host, C_DetailsActivity.class);
        // The seeker's id travels as a String extra, so it is compared as text.
        assertEquals(String.valueOf(id), details.getIntent().getStringExtra("id"));
        idleUntil(() -> "张晓明".equals(text(details, R.id.c_name)));
        // The seeker was posted with sex "1", which the screen shows as 男 at the start of the
        // line.
        assertTrue(text(details, R.id.c_information).startsWith("男 "));
        assertEquals("光谷网络 · Android", text(details, R.id.c_occupation));
        assertEquals("武汉大学 · 软件工程", text(details, R.id.c_school));
        assertEquals("熟悉Kotlin与Jetpack", text(details, R.id.tv_C_advantage));
        assertEquals("github.com/zhang", text(details, R.id.tv_C_ontacts));
        assertEquals(1, ((FlowLayout) details.findViewById(R.id.mflowlayouta)).getChildCount());
        // The seeker posted one row each for expectation, work, project and education, so each
        // list shows exactly one item.
        for (int rv : new int[]{R.id.rv_duty, R.id.rv_experience, R.id.rv_project, R.id.rv_education}) {
            assertEquals(1, ((RecyclerView) details.findViewById(rv)).getAdapter().getItemCount());
        }
        click(details.getWindow().getDecorView(), R.id.bt_next_step);
        next(details, ChatpageActivity.class);      // the chat is about the company's 平面设计 post
        // The chat row is written by the chat screen's own request, so the test waits for it to
        // appear in the store.
        idleUntil(() -> !server.store.where("chat", "toid", id).isEmpty());
        Map<String, Object> chat = server.store.where("chat", "toid", id).get(0);
        // The company's user id is stored as a String in SpUtils while the chat row holds an
        // Integer, hence the conversion.
        assertEquals(Integer.valueOf(SpUtils.getInstance().getString("user_id")), chat.get("uid"));
        // The only vacancy of this company, so the chat is tied to it.
        assertEquals(server.store.where("vacancy", "comid", company().get("id")).get(0).get("id"), chat.get("vaca_id"));
    }

    /** The title is the navigation: a tap turns to the next posted position, whose candidates then show. */
    @Test
    public void eachPostedPositionShowsItsCandidates() throws Exception {
        // Each seeker's position code matches exactly one of the two vacancies below, 121 for the
        // first and 412 for the second.
        seeker("13960000110", "安小卓", "121");
        seeker("13960000111", "萧售", "412");
        Company_MainActivity host = host("13960000010", () -> {
            server.store.insert("vacancy", new java.util.HashMap<>(Map.of("comid", company().get("id"), "title", "Android开发工程师", "position", 121)));
            server.store.insert("vacancy", new java.util.HashMap<>(Map.of("comid", company().get("id"), "title", "销售经理", "position", 412)));
        });
        View home = tab(host, 0, CompanyHomeFragment.class).getView();
        RecyclerView list = home.findViewById(R.id.rv_recommend);
        // Each step expects the title, a seeker who must be listed and one who must not; the third
        // step shows the title turning back to the first position after the last.
        for (String[] shown : new String[][]{{"Android开发工程师", "安小卓", "萧售"}, {"销售经理", "萧售", "安小卓"}, {"Android开发工程师", "安小卓", "萧售"}}) {
            // Rechecks the title and names until the reload for the shown title has finished.
            idleUntil(() -> shown[0].equals(text(host, R.id.tv_position)) && names(list).contains(shown[1]) && !names(list).contains(shown[2]));
            click(home, R.id.tv_position);
        }
    }

    /**
     * Binds every row through row() and collects the names in adapter order.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(R.id.c_name)).getText().toString());
        }
        return names;
    }

    /** 心动: the seekers who opened a chat about one of the company's positions; a résumé's empty sections stay hidden. */
    @Test
    public void likedCandidatesOpenTheirResume() throws Exception {
        // The seeker has only a user row and a name, no résumé rows, which is what leaves the
        // detail sections empty.
        int id = (Integer) server.store.insert("user", new java.util.HashMap<>(Map.of("phone", "13960000103", "login_ide", "1", "name", "李雷"))).get("id");
        Company_MainActivity host = host("13960000003");
        // Inserted after sign-in, when company() can find the company's id.
        Map<String, Object> post = server.store.insert("vacancy", new java.util.HashMap<>(Map.of("comid", company().get("id"), "title", "仓库管理员")));
        // the seeker's 立即沟通 (what ChatpageActivity sends)
        post("create_workman", server.store.newToken(id), "user_id", SpUtils.getInstance().getString("user_id"), "vaca_id", String.valueOf(post.get("id")));
        // The 心动 entry sits on the home tab.
        click(tab(host, 0, CompanyHomeFragment.class).getView(), R.id.tv_hert);
        C_hertActivity hert = next(host, C_hertActivity.class);
        RecyclerView list = hert.findViewById(R.id.rv_list);
        // Exactly one seeker opened a chat, so exactly one row is expected.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        View liked = row(list, 0);
        assertEquals("李雷", ((TextView) liked.findViewById(R.id.c_name)).getText().toString());
        liked.performClick();
        C_DetailsActivity details = next(hert, C_DetailsActivity.class);
        assertEquals(String.valueOf(id), details.getIntent().getStringExtra("id"));
        idleUntil(() -> "李雷".equals(text(details, R.id.c_name)));
        // With no résumé rows, each of these sections must be hidden rather than shown empty.
        for (int section : new int[]{R.id.cl_duty_t, R.id.cl_experience, R.id.cl_project, R.id.cl_education, R.id.cl_certificate, R.id.cl_ontacts}) {
            assertEquals(View.GONE, details.findViewById(section).getVisibility());
        }
    }

    @Test
    public void publishesAPositionWithAllItsPickers() throws Exception {
        // Publishing is reached from the Me tab's release entry.
        Company_MainActivity host = host("13960000004");
        click(tab(host, 3, CompanyMeFragment.class).getView(), R.id.rl_release);
        ReleaseActivity release = next(host, ReleaseActivity.class);
        View root = release.getWindow().getDecorView();
        // The four option lists load from the server, and the pickers can only be opened once all
        // four are filled.
        idleUntil(() -> Arrays.asList("names", "names2", "names3", "names4").stream()
                .allMatch(f -> ((List<?>) ReflectionHelpers.getField(release, f)).size() > 0));
        type(root, R.id.et_Jobtitle, "Android开发工程师");

        click(root, R.id.rl_requirement);          // confirmed unscrolled: entry 0
        click(popup(), R.id.img_guanbi);
        click(root, R.id.rl_experience);
        // Index 4 here is stored as experience 4 below.
        pick(R.id.wl, 4);
        click(popup(), R.id.img_guanbi);
        click(root, R.id.rl_status);
        // Index 1 is stored as status 2, one more than the wheel index.
        pick(R.id.wl, 1);
        click(popup(), R.id.img_guanbi);
        click(root, R.id.rl_education);
        // Index 2 is stored as education 3, again the index plus one.
        pick(R.id.wl, 2);
        click(popup(), R.id.img_guanbi);
        click(root, R.id.rl_salary);
        pick(R.id.wl, 9);                           // 8
        pick(R.id.w2, 7);                           // 16
        click(popup(), R.id.img_guanbi);
        // The screen shows the pair as 8-16k, while the vacancy below stores it as 8k-16k with the
        // two ends kept as numbers.
        assertEquals("8-16k", text(release, R.id.tv_Jobtitle));

        click(root, R.id.rl_place);
        MapActivity map = next(release, MapActivity.class);
        type(map.getWindow().getDecorView(), R.id.et_place, "光谷软件园");
        type(map.getWindow().getDecorView(), R.id.et_lng, "114.4101");
        type(map.getWindow().getDecorView(), R.id.et_lat, "30.4780");
        click(map.getWindow().getDecorView(), R.id.bt_confirm);
        // The map screen returns the place and coordinates as its result; latitude 30.4780 comes
        // back as 30.478 in the stored vacancy.
        answer(release, map);
        // The place name typed on the map screen is shown back in the place field.
        assertEquals("光谷软件园", text(release, R.id.et_place));

        click(root, R.id.rl_describe);
        DescribeActivity describe = next(release, DescribeActivity.class);
        type(describe.getWindow().getDecorView(), R.id.et_desc, "负责App开发");
        click(describe.getWindow().getDecorView(), R.id.tv_save);
        answer(release, describe);
        click(root, R.id.rl_require);
        RequirementsActivity require = next(release, RequirementsActivity.class);
        type(require.getWindow().getDecorView(), R.id.et_desc, "两年以上经验");
        click(require.getWindow().getDecorView(), R.id.tv_save);
        answer(release, require);
        assertEquals("两年以上经验", text(release, R.id.et_require));

        // The keyword screen is opened twice; the second choice replaces the first, so only
        // Android and 应届生 remain as tags.
        for (String[] keywords : new String[][]{{"Java", "前端"}, {"Android", "应届生"}}) {
            click(root, R.id.rl_keyword);
            KeywordActivity keyword = next(release, KeywordActivity.class);
            FlowLayout chips = keyword.findViewById(R.id.fl_keyword);
            idleUntil(() -> chips.getChildCount() > 0);
            tapChips(chips, keywords);
            click(keyword.getWindow().getDecorView(), R.id.tv_save);
            answer(release, keyword);
        }
        FlowLayout tags = release.findViewById(R.id.id_flowlayout);
        // Two tags after two rounds of two chips each confirms the replacement instead of an
        // append.
        assertEquals(2, tags.getChildCount());
        tapChips(tags, "Android");                  // a tag taken off is not sent
        // Tapping a tag removes it at once, leaving only 应届生.
        assertEquals(1, tags.getChildCount());

        click(root, R.id.bt_next_step);
        idleUntil(() -> shadowOf(release).peekNextStartedActivity() != null);
        // Publishing returns to the tab host once the server accepts the vacancy.
        assertEquals(Company_MainActivity.class.getName(), shadowOf(release).getNextStartedActivity().getComponent().getClassName());
        // comid is compared as the String SpUtils holds, so the test depends on the store matching
        // it to the row's value.
        List<Map<String, Object>> vacancies = server.store.where("vacancy", "comid", SpUtils.getInstance().getString("comid"));
        assertEquals(1, vacancies.size());
        Map<String, Object> v = vacancies.get(0);
        assertEquals("Android开发工程师", v.get("title"));
        // The requirement wheel was confirmed without scrolling, so entry 0 is stored as identity
        // 1.
        assertEquals(1, v.get("identity"));
        assertEquals(4, v.get("experience"));
        assertEquals(2, v.get("status"));
        assertEquals(3, v.get("education"));
        assertEquals(8, v.get("salary_small"));
        assertEquals(16, v.get("salary_big"));
        assertEquals("8k-16k", v.get("salary"));
        assertEquals("负责App开发", v.get("describe"));
        assertEquals("两年以上经验", v.get("requirements"));
        // Only the tag still shown is sent, so 应届生 is the whole keyword list.
        assertEquals(Arrays.asList("应届生"), v.get("keyword"));
        // The region title comes from the server, since the test never enters a region.
        assertEquals("武汉", v.get("region_title"));
        // Compared with a tolerance because the latitude is stored as a double.
        assertEquals(30.478, (Double) v.get("lat"), 1e-9);

        // job seekers find it: in a search by its title, and among the positions recommended to them
        String token = server.store.newToken((Integer) server.store.insert("user", new java.util.HashMap<>(Map.of("phone", "13960000104", "login_ide", "1"))).get("id"));
        // A new seeker account searches by title, which shows the vacancy is visible to other
        // users.
        assertTrue(post("searchposition", token, "keyword", "Android", "page", "1").contains("Android开发工程师"));
        // The recommend query uses position 121 and education 3 and must return the vacancy in its
        // results.
        assertTrue(post("recommend", token, "position", "121", "region", "601", "education", "3", "page", "1").contains("Android开发工程师"));
    }

    @Test
    public void editsTheCompanyHomepageAndTheValuesComeBack() throws Exception {
        Company_MainActivity host = host("13960000005");
        View me = tab(host, 3, CompanyMeFragment.class).getView();
        click(me, R.id.rl_homepage);
        C_MepersonalActivity page = next(host, C_MepersonalActivity.class);
        View root = page.getWindow().getDecorView();
        // The page loads its option lists and its ids from the server, so the test waits for all
        // three before editing.
        idleUntil(() -> ((List<?>) ReflectionHelpers.getField(page, "names")).size() > 0
                && ((List<?>) ReflectionHelpers.getField(page, "names2")).size() > 0
                && ReflectionHelpers.getField(page, "ids") != null);
        type(root, R.id.tv_name, "光谷科技");
        type(root, R.id.tv_synopsis, "专注移动应用开发");

        click(root, R.id.iv_amend);                 // logo: gallery, then crop
        click(popup(), R.id.tv_album);
        // The logo path is a gallery pick followed by a crop; each result must be sent in that
        // order.
        systemResult(page, Intent.ACTION_PICK, new Intent().setData(file("logo.png", new byte[]{1, 2, 3})));
        // The crop result carries the bitmap that the page uploads.
        systemResult(page, "com.android.camera.action.CROP", cropped());
        // path is set once the logo upload has finished.
        idleUntil(() -> ReflectionHelpers.getField(page, "path") != null);

        click(root, R.id.tv_scale);
        // Scale index 2 comes back as 100-499人 when the page is reopened.
        pick(R.id.wl, 2);
        click(popup(), R.id.img_guanbi);
        click(root, R.id.tv_nature);                // confirmed unscrolled: entry 0
        click(popup(), R.id.img_guanbi);
        click(root, R.id.tv_establish);
        // Year index 9 and month index 2 are picked first, and the year is changed again below.
        pick(R.id.wl, 9);
        pick(R.id.w2, 2);
        click(popup(), R.id.img_guanbi);
        click(root, R.id.tv_establish);             // again, only the year moved: the month it shows is taken
        pick(R.id.wl, 5);
        click(popup(), R.id.img_guanbi);
        String established = text(page, R.id.tv_establish);
        // The expected text is year entry 5 followed by -1; the month picked earlier is not kept.
        assertEquals(((List<?>) ReflectionHelpers.getField(page, "year")).get(5) + "-1", established);

        click(root, R.id.tv_address);
        MapActivity map = next(page, MapActivity.class);
        type(map.getWindow().getDecorView(), R.id.et_place, "建设大道568号");
        type(map.getWindow().getDecorView(), R.id.et_lng, "114.2690");
        type(map.getWindow().getDecorView(), R.id.et_lat, "30.5930");
        click(map.getWindow().getDecorView(), R.id.bt_confirm);
        // Typed coordinates 114.2690 and 30.5930 are saved as the location string 114.269,30.593,
        // longitude first.
        answer(page, map);

        click(root, R.id.tv_industry);
        IndustryActivity industry = next(page, IndustryActivity.class);
        FlowLayout industries = industry.findViewById(R.id.fl_industry);
        idleUntil(() -> industries.getChildCount() > 0);
        // Two industries are chosen and come back after reopening as their titles, each followed
        // by a space.
        tapChips(industries, "互联网/IT", "教育培训");
        click(industry.getWindow().getDecorView(), R.id.tv_save);
        answer(page, industry);

        click(root, R.id.iv_selete_g);
        C_WelfareActivity welfare = next(page, C_WelfareActivity.class);
        FlowLayout chips = welfare.findViewById(R.id.fl_welfare);
        idleUntil(() -> chips.getChildCount() > 0);
        // Two welfare chips are chosen; the reopened page lists them with 五险一金 first.
        tapChips(chips, "五险一金", "年终奖");
        click(welfare.getWindow().getDecorView(), R.id.tv_save);
        answer(page, welfare);

        click(root, R.id.iv_selete_u);              // video: confirm, pick, upload, then play
        click(popup(), R.id.bt_confirm);
        systemResult(page, Intent.ACTION_PICK, new Intent().setData(file("promo.mp4", "video-bytes".getBytes())));
        // videopath is set once the upload returns, and holds the server's URL for the file.
        idleUntil(() -> ReflectionHelpers.getField(page, "videopath") != null);
        click(root, R.id.play);
        String video = ReflectionHelpers.getField(page, "videopath");
        PlayVideoActivity player = next(page, PlayVideoActivity.class);
        // The player is handed the uploaded URL, not the local file.
        assertEquals(video, shadowOf((VideoView) player.findViewById(R.id.vv_video)).getVideoURIString());
        assertTrue(video.startsWith(server.baseUrl()) && video.endsWith(".mp4"));

        click(root, R.id.iv_selete_h);              // environment photo
        click(popup(), R.id.tv_album);
        systemResult(page, Intent.ACTION_PICK, new Intent().setData(file("office.jpg", new byte[]{4, 5})));
        systemResult(page, "com.android.camera.action.CROP", cropped());
        RecyclerView photos = page.findViewById(R.id.rv_ambient);
        idleUntil(() -> photos.getAdapter().getItemCount() == 1);

        click(root, R.id.bt_next_step);
        // The page finishes after the server accepts the save, so store fields are read only after
        // that.
        idleUntil(page::isFinishing);
        // The map read here is the row after the save; the same row is checked again after
        // reopening.
        Map<String, Object> company = company();
        assertEquals("光谷科技", company.get("title"));
        assertEquals("专注移动应用开发", company.get("abstract"));
        assertEquals("114.269,30.593", company.get("location"));
        // One environment photo was added, so the list holds one image.
        assertEquals(1, ((List<?>) company.get("images")).size());
        assertEquals(video, company.get("video"));
        // The logo holds the server URL of the uploaded crop.
        assertTrue(String.valueOf(company.get("logo")).startsWith(server.baseUrl()));

        Constants.video = null;                     // the app started again
        // Opening the page again reads every value back from the server row.
        click(me, R.id.rl_homepage);                // reopened: the saved values come back
        C_MepersonalActivity again = next(host, C_MepersonalActivity.class);
        idleUntil(() -> "光谷科技".equals(text(again, R.id.tv_name)));
        assertEquals("专注移动应用开发", text(again, R.id.tv_synopsis));
        assertEquals(established, text(again, R.id.tv_establish));
        // Scale index 2 is shown by its text.
        assertEquals("100-499人", text(again, R.id.tv_scale));
        // Nature was confirmed at entry 0, which is shown as 未融资.
        assertEquals("未融资", text(again, R.id.tv_nature));
        assertEquals("武汉市江汉区建设大道568号", text(again, R.id.tv_address));
        // Industry titles are shown joined, each followed by a space, including the last.
        assertEquals("互联网/IT 教育培训 ", text(again, R.id.tv_industry));
        FlowLayout shown = again.findViewById(R.id.flowlayout);
        assertEquals(2, shown.getChildCount());
        assertEquals("五险一金", ((TextView) shown.getChildAt(0)).getText().toString());
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rv_ambient)).getAdapter().getItemCount());
        // A saved video makes the video preview visible.
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_video).getVisibility());
        click(again.getWindow().getDecorView(), R.id.play);
        player = next(again, PlayVideoActivity.class);
        // The video URL is read from the server row, since the static was cleared before
        // reopening.
        assertEquals(video, shadowOf((VideoView) player.findViewById(R.id.vv_video)).getVideoURIString());
    }

    @Test
    public void jobFairTabListsExhibitionsAndShowsOne() {
        Company_MainActivity host = host("13960000006");
        View fair = tab(host, 2, C_ExhibitionFragment.class).getView();
        RecyclerView list = fair.findViewById(R.id.rv_exhibition);
        // The stub serves three exhibitions.
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        // A measure and a layout give the list children, which findViewHolderForAdapterPosition
        // needs; 480x2000 is large enough to lay out the second row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // Row index 1 is the second exhibition.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idleUntil(() -> fair.findViewById(R.id.sv_details).getVisibility() == View.VISIBLE);
        assertEquals("互联网行业专场招聘会", ((TextView) fair.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("光谷人才服务中心", ((TextView) fair.findViewById(R.id.tv_organizer)).getText().toString());
        // The back tap hides the details and shows the list again.
        click(fair, R.id.tv_back);
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void meTabShowsTheSummaryOpensItsEntriesAndSignsOut() {
        Company_MainActivity host = host("13960000007");
        Map<String, Object> company = company();
        // The title is changed directly in the store before the tab loads, so the tab must read it
        // from the server.
        company.put("title", "汉口物流");
        // Map.of makes an immutable row.
        server.store.insert("vacancy", Map.of("comid", company.get("id"), "title", "仓库管理员", "salary", "5k-8k"));
        View me = tab(host, 3, CompanyMeFragment.class).getView();
        // The summary starts with the count of open vacancies in full-width brackets.
        idleUntil(() -> ((TextView) me.findViewById(R.id.tv_vacancy)).getText().toString().startsWith("在招职位（1）")
                && "汉口物流".equals(((TextView) me.findViewById(R.id.tv_name)).getText().toString()));
        assertTrue(((TextView) me.findViewById(R.id.tv_vacancy)).getText().toString().contains("仓库管理员  5k-8k"));

        click(me, R.id.rl_homepage);
        // getNextStartedActivity takes each intent, so each check sees the intent started by its
        // own tap.
        assertEquals(C_MepersonalActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(me, R.id.rl_release);
        assertEquals(ReleaseActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        String token = SpUtils.getInstance().getString("token");
        click(me, R.id.bt_signout);
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(RegisterActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Signing out clears the saved token to an empty String.
        assertEquals("", SpUtils.getInstance().getString("token"));
        // The server no longer maps the old token to a user, so the session was ended on the
        // server too.
        assertNull(server.store.userIdOf(token));
    }
    // ---- rules the jobs rest on ----

    @Test
    public void homepageSavedAgainKeepsItsValuesAndAddsPhotosToTheSavedOnes() throws Exception {
        // The company row is given a full homepage before the page opens, so the save must keep
        // what the user did not touch.
        Company_MainActivity host = host("13960000008");
        // The map fetched here is asserted after the save; the checks work when the store returns
        // its live row.
        Map<String, Object> company = company();
        company.put("title", "江汉物流");
        company.put("location", "114.269,30.593");
        company.put("address", "武汉市江汉区建设大道568号");
        // Industries and welfare are stored as rows with id and title, and the page must send back
        // their ids.
        company.put("industry", List.of(Map.of("id", 6, "title", "制造业"), Map.of("id", 8, "title", "物流/运输")));
        company.put("welfare", List.of(Map.of("id", 1, "title", "五险一金"), Map.of("id", 4, "title", "餐补")));
        // One existing photo URL; the page must send it along with the new upload.
        company.put("images", List.of(server.baseUrl() + "api/upload/a.jpg"));
        click(tab(host, 3, CompanyMeFragment.class).getView(), R.id.rl_homepage);
        C_MepersonalActivity page = next(host, C_MepersonalActivity.class);
        RecyclerView photos = page.findViewById(R.id.rv_ambient);
        idleUntil(() -> photos.getAdapter().getItemCount() == 1 && ((List<?>) ReflectionHelpers.getField(page, "names")).size() > 0);

        click(page.getWindow().getDecorView(), R.id.iv_selete_h);
        click(popup(), R.id.tv_album);
        systemResult(page, Intent.ACTION_PICK, new Intent().setData(file("desk.jpg", new byte[]{7})));
        systemResult(page, "com.android.camera.action.CROP", cropped());
        // The list shows the saved photo plus the new one.
        idleUntil(() -> photos.getAdapter().getItemCount() == 2);
        click(page.getWindow().getDecorView(), R.id.bt_next_step);
        idleUntil(page::isFinishing);

        // Location and address stay the same though the map screen was never opened.
        assertEquals("114.269,30.593", company.get("location"));
        assertEquals("武汉市江汉区建设大道568号", company.get("address"));
        // Industry and welfare ids stay as they were, in the same order.
        assertEquals(List.of(6, 8), ids(company.get("industry")));
        assertEquals(List.of(1, 4), ids(company.get("welfare")));
        List<?> images = (List<?>) company.get("images");
        assertEquals(2, images.size());
        // The existing photo stays first, with the new upload after it.
        assertEquals(server.baseUrl() + "api/upload/a.jpg", images.get(0));
    }

    @Test
    public void salaryShowsWhatTheWheelsShowAndAPositionNeedsATitle() {
        Company_MainActivity host = host("13960000009");
        click(tab(host, 3, CompanyMeFragment.class).getView(), R.id.rl_release);
        ReleaseActivity release = next(host, ReleaseActivity.class);
        View root = release.getWindow().getDecorView();
        click(root, R.id.rl_salary);
        // Per the inline note, index 6 shows 5, and the upper wheel left at its first entry shows
        // 6, giving 5-6k.
        pick(R.id.wl, 6);                           // 5, the upper wheel left at its first entry
        click(popup(), R.id.img_guanbi);
        // Salary shows on the title-coloured line of this screen.
        assertEquals("5-6k", text(release, R.id.tv_Jobtitle));
        click(root, R.id.rl_salary);
        pick(R.id.wl, 3);
        // Index 0 is 面议, so the salary text becomes just 面议 with no range.
        pick(R.id.wl, 0);                           // back to 面议
        click(popup(), R.id.img_guanbi);
        assertEquals("面议", text(release, R.id.tv_Jobtitle));

        // The title was never filled, so saving must stop before the request.
        click(root, R.id.bt_next_step);
        // The toast asks for a position title.
        idleUntil(() -> "请填写职位名称".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // No vacancy reached the store for this company.
        assertTrue(server.store.where("vacancy", "comid", SpUtils.getInstance().getString("comid")).isEmpty());
    }

    /**
     * Collects the "id" of each row map in order; a row without one adds null.
     */
    private static List<Object> ids(Object rows) {
        List<Object> ids = new java.util.ArrayList<>();
        for (Object row : (List<?>) rows) {
            ids.add(((Map<?, ?>) row).get("id"));
        }
        return ids;
    }
}
