/*
 * Robolectric tests of the seeker's main tabs, backed by the shared stub server. Static helpers
 * here are also used by other test classes. signed gives the package a certificate. chatService
 * builds a chat service, registers its binder for any bind to that component, waits for its socket
 * to open and records it in services so closeServices can destroy it. tabHost starts MainActivity
 * only after that binding exists. tab selects a pager page and returns its fragment by type,
 * recruiterWithPosition seeds a recruiter and one position straight into the store, and titles
 * reads the titles a list shows.
 */
package com.example.Shuaicai;

import static com.example.Shuaicai.ResumeFormsTest.root;
import static com.example.Shuaicai.TestServer.click;
import static com.example.Shuaicai.TestServer.idleUntil;
import static com.example.Shuaicai.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.Shuaicai.bean.IdsBean;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.HomeActivty.DetailsActivity;
import com.example.Shuaicai.ui.HomeActivty.HertListActivity;
import com.example.Shuaicai.ui.HomeActivty.HopeActivity;
import com.example.Shuaicai.ui.HomeActivty.ScreenActivity;
import com.example.Shuaicai.ui.HomeActivty.SearchActivity;
import com.example.Shuaicai.ui.chatActivity.ChatpageActivity;
import com.example.Shuaicai.ui.chatActivity.JWebSocketClientService;
import com.example.Shuaicai.ui.fragment.CommunityFragment;
import com.example.Shuaicai.ui.fragment.HomeFragment;
import com.example.Shuaicai.ui.fragment.NewsFragment;
import com.example.Shuaicai.util.SpUtils;
import com.example.stubserver.StubServer;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Jobs 2, 3, 4 and 6: the seeker's tabs (职位, 消息, 社区) and switching between them. */
@RunWith(RobolectricTestRunner.class)
public class SeekerTabsTest {
    /**
     * The shared stub server; tests seed rows into its store and read rows back from it.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        // The certificate must be in place before any activity is built in a test.
        signed();
    }

    @After
    public void tearDown() {
        // Destroys every chat service built during the test so no socket stays open into the next
        // one.
        closeServices();
    }

    /** The host gives the app a signing certificate, whose SHA-1 the tab host logs. */
    static void signed() {
        // The record returned here is the one the package manager hands out, so changing it
        // changes what the app reads.
        android.content.pm.PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.example.Shuaicai");
        // One signature with fixed bytes; it only has to exist for the host to hash.
        info.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature(new byte[]{1, 2, 3})};
    }


    /**
     * Every service chatService builds; static, so it outlives a test instance and closeServices
     * must empty it.
     */
    private static final List<JWebSocketClientService> services = new ArrayList<>();

    /** The chat connection of the signed-in account, as the system creates it when a screen binds it. */
    static JWebSocketClientService chatService() {
        Application app = RuntimeEnvironment.getApplication();
        // create runs the service's onCreate, which the chat client relies on before it can open.
        JWebSocketClientService service = Robolectric.buildService(JWebSocketClientService.class).create().get();
        // Any bindService to this component now receives this service's binder, so a screen that
        // binds the chat service talks to this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, JWebSocketClientService.class), service.onBind(null));
        // Returns only once the socket is open, so callers can send through it at once.
        idleUntil(() -> service.client.isOpen());
        services.add(service);
        return service;
    }

    static void closeServices() {
        for (JWebSocketClientService service : services) {
            service.onDestroy();
        }
        services.clear();
    }

    /** The tab host the sign-in (or the résumé) started. */
    static MainActivity tabHost(Intent intent) {
        // The binding must be registered before setup runs the host's lifecycle, or the host's
        // bind would find no service.
        chatService();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The tab's fragment, once the pager has created it. */
    static <T extends Fragment> T tab(MainActivity main, int position, Class<T> type) {
        ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(position);
        // The fragment is found only once the pager has added it; the first attached fragment of
        // the requested type is returned.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // No attached fragment has that type.
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** A signed-in recruiter with one position (test data: the company side publishes positions). */
    static Map<String, Object> recruiterWithPosition(StubServer server, String phone, String name, String title) {
        // Clears the stored session so the sign-in starts fresh, here with the company role
        // (true).
        SpUtils.getInstance().clear();
        SignInTest.signIn(server, phone, true);
        // The recruiter's user row is edited in place in the store; its comid then selects the
        // company row that gets a title.
        Map<String, Object> recruiter = SeekerOnboardingTest.user(server, phone);
        recruiter.put("name", name);
        server.store.get("company", recruiter.get("comid")).put("title", "星辰科技");
        // The position row carries the recruiter's company and user id; the inserted row is
        // returned, and callers read its id from it.
        Map<String, Object> vacancy = new LinkedHashMap<>();
        vacancy.put("comid", recruiter.get("comid"));
        vacancy.put("user_id", recruiter.get("id"));
        vacancy.put("title", title);
        vacancy.put("salary", "8K-12K");
        vacancy.put("region", "杭州");
        return server.store.insert("vacancy", vacancy);
    }

    /** The position titles the list shows. */
    static List<String> titles(RecyclerView list) {
        // Titles are read in adapter order through HomeScreensTest.item; a list with no items
        // gives an empty list.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) HomeScreensTest.item(list, i).findViewById(R.id.tv_occupation)).getText().toString());
        }
        return titles;
    }

    /** Job 2: recommended positions, following the filter; search, expectations and liked open; a position its details. */
    @Test
    public void homeTabRecommendsFollowingTheFilterAndOpensItsScreens() {
        // These static filter fields persist across tests in one JVM, so they are cleared for an
        // unfiltered first list; the last assert checks they are null again.
        Constants.xinmin = Constants.xinmax = Constants.xueid = Constants.jingid = null;
        Map<String, Object> senior = recruiterWithPosition(server, "13970000041", "吴经理", "鲸鱼高级安卓");
        // The senior position pays 30–40; the junior one below is a copy of it with title and
        // salary changed to 2–4, inserted as a second row.
        senior.put("salary_small", 30);
        senior.put("salary_big", 40);
        Map<String, Object> junior = new LinkedHashMap<>(senior);
        junior.put("title", "鲸鱼初级测试");
        junior.put("salary_small", 2);
        junior.put("salary_big", 4);
        server.store.insert("vacancy", junior);
        MainActivity main = SeekerOnboardingTest.onboard(server, "13970000040", "郑好").get();
        HomeFragment home = tab(main, 0, HomeFragment.class);
        RecyclerView list = home.getView().findViewById(R.id.rv_recommend);
        // Waits for the first recommendations to load before filtering.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);

        // 筛选 25-50k: the list follows it
        click(home.getView(), R.id.tv_screen);
        // The host's started intent is taken and the filter screen built from it by hand.
        Intent screenIntent = shadowOf(main).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(ScreenActivity.class, screenIntent).setup().get();
        RecyclerView salary = screen.findViewById(R.id.rv_screen);
        // Six salary choices; item 5, the last, is the 25–50k range.
        idleUntil(() -> salary.getAdapter().getItemCount() == 6);
        HomeScreensTest.item(salary, 5).performClick();
        click(root(screen), R.id.tv_save);
        // Hands the filter screen's result back to the host as a finished child would, which makes
        // the list reload.
        shadowOf(main).receiveResult(screenIntent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // 30–40 falls inside 25–50 and 2–4 does not, so only the senior position may remain.
        idleUntil(() -> titles(list).contains("鲸鱼高级安卓") && !titles(list).contains("鲸鱼初级测试"));

        // Opens the senior position at its place in the filtered list.
        HomeScreensTest.item(list, titles(list).indexOf("鲸鱼高级安卓")).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the position's id as a string extra.
        assertEquals(String.valueOf(senior.get("id")), details.getStringExtra("id"));
        // Rows and screens are paired by index: each row must start the screen at the same
        // position.
        int[] rows = {R.id.tv_search, R.id.tv_hope, R.id.tv_hert};
        Class<?>[] screens = {SearchActivity.class, HopeActivity.class, HertListActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(home.getView(), rows[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // 筛选 again opens with no chips and no filter; a chip taken off takes its filter too
        int filtered = titles(list).size();
        click(home.getView(), R.id.tv_screen);
        Intent againIntent = shadowOf(main).getNextStartedActivity();
        Activity again = Robolectric.buildActivity(ScreenActivity.class, againIntent).setup().get();
        RecyclerView education = again.findViewById(R.id.rv_education);
        idleUntil(() -> education.getAdapter().getItemCount() > 0);
        // Picking education item 2 adds a chip; tapping chip 0 removes it again before saving.
        HomeScreensTest.item(education, 2).performClick();
        ((ViewGroup) again.findViewById(R.id.id_flowlayout)).getChildAt(0).performClick();
        click(root(again), R.id.tv_save);
        shadowOf(main).receiveResult(againIntent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        // With no filter left, more titles show than under the salary filter.
        idleUntil(() -> titles(list).size() > filtered);
        assertEquals(Arrays.asList(null, null, null, null), Arrays.asList(Constants.xinmin, Constants.xinmax, Constants.xueid, Constants.jingid));
    }

    /** Job 3: the messages tab holds the seeker's conversation and interview invitation. */
    @Test
    public void messagesTabShowsTheConversationAndTheInterview() {
        // The seeker is onboarded first; the recruiter's sign-in that follows replaces the stored
        // session with the recruiter's.
        SeekerOnboardingTest.onboard(server, "13970000030", "钱多多");
        Map<String, Object> seeker = SeekerOnboardingTest.user(server, "13970000030");
        Map<String, Object> vacancy = recruiterWithPosition(server, "13970000031", "周经理", "测试工程师");
        Object recruiter = vacancy.get("user_id");

        // the recruiter writes to the seeker and invites them, from the chat screen and its connection
        JWebSocketClientService service = chatService();
        ArrayList<IdsBean> ids = new ArrayList<>();
        // IdsBean takes the position's id and then the seeker's id, both as strings.
        ids.add(new IdsBean(String.valueOf(vacancy.get("id")), String.valueOf(seeker.get("id"))));
        ChatpageActivity chat = Robolectric.buildActivity(ChatpageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatpageActivity.class).putExtra("id", ids)).setup().get();
        // The chat row appears once the chat screen has opened the conversation.
        idleUntil(() -> !server.store.where("chat", "uid", recruiter).isEmpty());
        type(root(chat), R.id.et_news, "您好，方便聊聊吗");
        click(root(chat), R.id.btn_send);
        // The id of the recruiter's first chat row, used for the message wait and the invitation.
        Object chatId = server.store.where("chat", "uid", recruiter).get(0).get("id");
        idleUntil(() -> !server.store.where("message", "chat_id", chatId).isEmpty());
        // The invitation goes as raw JSON over the socket, carrying the recruiter's stored token,
        // the chat id and the position id.
        service.sendMsg("{\"type\":\"crateInvite\",\"token\":\"" + SpUtils.getInstance().getString("token") + "\",\"chat_id\":\""
                + chatId + "\",\"vaca_id\":\"" + vacancy.get("id") + "\",\"interview_time\":\"1893456000\"}");
        idleUntil(() -> !server.store.where("interview", "toid", seeker.get("id")).isEmpty());

        // the seeker comes back: straight to the tabs
        SpUtils.getInstance().clear();
        MainActivity main = tabHost(shadowOf(SignInTest.signIn(server, "13970000030", false)).getNextStartedActivity());
        NewsFragment news = tab(main, 1, NewsFragment.class);
        RecyclerView conversations = news.getView().findViewById(R.id.rv_newslist);
        // Exactly one conversation row is expected.
        idleUntil(() -> conversations.getChildCount() == 1);
        assertEquals("周经理", ((TextView) conversations.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The row's description shows the invitation, the last thing sent.
        assertEquals("面试邀请", ((TextView) conversations.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString());
        conversations.getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatpageActivity.class.getName(), opened.getComponent().getClassName());
        // The extra is a list of IdsBean; its first entry holds the peer, whose user id must be
        // the recruiter's.
        IdsBean peer = ((List<IdsBean>) opened.getSerializableExtra("id")).get(0);
        assertEquals(String.valueOf(recruiter), peer.getUser_id());

        // Switches the messages tab to its interview list.
        click(news.getView(), R.id.tv_appoint);
        RecyclerView interviews = news.getView().findViewById(R.id.rv_interviewlist);
        idleUntil(() -> interviews.getChildCount() == 1);
        assertEquals("待面试", ((TextView) interviews.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());
    }

    /** Job 4: the community tab shows the hot posts. */
    @Test
    public void communityTabShowsTheHotPosts() {
        MainActivity main = SeekerOnboardingTest.onboard(server, "13970000042", "冯七").get();
        // The community tab is pager page 2.
        RecyclerView hots = tab(main, 2, CommunityFragment.class).getView().findViewById(R.id.rv_hot);
        // Waits for the three hot posts the server holds.
        idleUntil(() -> hots.getAdapter().getItemCount() == 3);
        View first = HomeScreensTest.item(hots, 0);
        assertEquals("第一次面试前要准备什么？", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        // The author line joins the author's name and a day with a middle dot.
        assertEquals("小周 · 2024-03-02", ((TextView) first.findViewById(R.id.tv_author)).getText().toString());
    }

    /** Job 6: taps and swipes move both ways; reselecting 个人中心 puts the badge on 职位. */
    @Test
    public void tabsFollowTapsAndSwipesAndReselectingMeShowsTheBadge() {
        MainActivity main = SeekerOnboardingTest.onboard(server, "13970000003", "测试").get();
        ViewPager vp = main.findViewById(R.id.vp);
        CommonTabLayout tabs = main.findViewById(R.id.tl_2);
        // The tab bar's first child holds one view per tab, so a child's index is its tab
        // position.
        ViewGroup tabViews = (ViewGroup) tabs.getChildAt(0);
        // A tap on tab 2 moves the pager to page 2.
        tabViews.getChildAt(2).performClick();
        assertEquals(2, vp.getCurrentItem());
        // Moving the pager updates the tab bar in turn.
        vp.setCurrentItem(1);
        assertEquals(1, tabs.getCurrentTab());
        // The first tap selects tab 3 and leaves the badge on tab 0 hidden.
        tabViews.getChildAt(3).performClick();
        assertEquals(View.GONE, tabs.getMsgView(0).getVisibility());
        // A second tap reselects tab 3, which shows the badge on tab 0.
        tabViews.getChildAt(3).performClick();
        assertEquals(View.VISIBLE, tabs.getMsgView(0).getVisibility());
    }
}
