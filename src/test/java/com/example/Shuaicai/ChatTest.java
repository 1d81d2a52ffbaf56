/*
 * Robolectric tests that drive the messages tab, the chat page, interview invitations and job
 * details as both a company and a job seeker, against the shared test server. The test server's
 * store is read and edited directly, both to seed data and to check what the app sent. signIn
 * leaves its account in SpUtils. use switches SpUtils and Constants to another account.
 * chatService builds the one websocket service that activities bind to, and peer opens extra
 * connections that record what the relay forwards. Order matters: accounts are signed in first and
 * the acting account is chosen before chatService and the screens are built. peer must run before
 * say, since say always writes through the first peer connection.
 */
package com.example.Shuaicai;

import static com.example.Shuaicai.ResumeFormsTest.turn;
import static com.example.Shuaicai.TestServer.click;
import static com.example.Shuaicai.TestServer.idleUntil;
import static com.example.Shuaicai.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.bean.IdsBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.mvp.presenter.company.ReleasePresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.EnterpriseFragtment.CompanyNewsFragment;
import com.example.Shuaicai.ui.HomeActivty.CompanyActivity;
import com.example.Shuaicai.ui.HomeActivty.DetailsActivity;
import com.example.Shuaicai.ui.HomeActivty.RouteActivity;
import com.example.Shuaicai.ui.chatActivity.ChatpageActivity;
import com.example.Shuaicai.ui.chatActivity.InvitationActivity;
import com.example.Shuaicai.ui.chatActivity.JWebSocketClient;
import com.example.Shuaicai.ui.chatActivity.JWebSocketClientService;
import com.example.Shuaicai.ui.chatActivity.PlayVideoActivity;
import com.example.Shuaicai.ui.fragment.HomeFragment;
import com.example.Shuaicai.ui.fragment.NewsFragment;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.stubserver.StubServer;
import com.itheima.wheelpicker.WheelPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Messages, chat, interview invitations, job details: a job seeker and a company, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ChatTest {
    /**
     * Taken from TestServer before each test; its store holds the users, companies, vacancies,
     * chats, messages and interviews the assertions inspect.
     */
    private StubServer server;
    /**
     * The one chat service of the current test; chatService destroys the previous one, and
     * tearDown destroys the last.
     */
    private JWebSocketClientService service;
    /**
     * Peer connections in the order peer opened them; say sends only through the first one.
     */
    private final List<JWebSocketClient> clients = new ArrayList<>();

    /** One signed-in account: what the app keeps after signing in. */
    static class Account {
        /**
         * Copies of the SpUtils values token, user_id, login_ide and comid after sign-in; comid is
         * "" for a seeker.
         */
        String token, userId, ide, comid;
    }

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    @After
    public void tearDown() {
        // The service is null when a test never called chatService, as in
        // invitationSentBeforeTheServiceAnswersStays.
        if (service != null) {
            service.onDestroy();
        }
        for (JWebSocketClient client : clients) {
            client.close();
        }
    }

    /**
     * Clears the preferences first, so a key the new sign-in does not write reads "" instead of
     * the previous account's value. The account stays signed in, so the last signIn call decides
     * who acts until use is called.
     */
    private Account signIn(String phone, boolean company, String name) {
        SpUtils sp = SpUtils.getInstance();
        sp.clear();
        SignInTest.signIn(server, phone, company);
        Account account = new Account();
        account.token = sp.getString("token");
        account.userId = sp.getString("user_id");
        account.ide = sp.getString("login_ide");
        account.comid = sp.getString("comid");
        // Gives the stored user the display name that the lists and chat headers are checked
        // against.
        server.store.get("user", account.userId).put("name", name);
        return account;
    }

    /** Makes the account the signed-in one (the other account's phone, in these tests). */
    private static void use(Account account) {
        // Writes the same four keys that signIn read back, so the app sees exactly that account's
        // session.
        SpUtils sp = SpUtils.getInstance();
        sp.put("token", account.token);
        sp.put("user_id", account.userId);
        sp.put("login_ide", account.ide);
        sp.put("comid", account.comid);
        // Constants.user_id is a separate copy of the id; it would otherwise keep the previous
        // account's value.
        Constants.user_id = account.userId;
    }

    /** Test data: the company's page and one published position of its recruiter. */
    private Map<String, Object> vacancy(Account company, String title) {
        // Edits the company's stored record in place, so the company page and the popups show
        // these fields.
        Map<String, Object> page = server.store.get("company", company.comid);
        page.put("title", "星辰科技");
        page.put("scale", Collections.singletonMap("name", "100-499人"));
        page.put("region_title", "杭州");
        page.put("address", "杭州市西湖区文三路 90 号");
        page.put("abstract", "做招聘软件的公司");
        // Seconds since the epoch, as a string.
        page.put("establish", "1433116800");
        page.put("welfare", Arrays.asList("五险一金", "双休"));
        Map<String, Object> vacancy = new LinkedHashMap<>();
        // Ids go in as Integer while Account keeps them as strings; the last test compares the
        // chat's toid the same way.
        vacancy.put("comid", Integer.valueOf(company.comid));
        vacancy.put("user_id", Integer.valueOf(company.userId));
        vacancy.put("title", title);
        vacancy.put("salary", "10K-15K");
        vacancy.put("region_title", "杭州");
        // The details test expects experience 3 and education 3 to show as "1-3年" and "本科".
        vacancy.put("experience", 3);
        vacancy.put("education", 3);
        vacancy.put("describe", "负责安卓客户端开发");
        // Comma-separated tags with a trailing comma; the details page shows two tags from it.
        vacancy.put("welfare", "五险一金,年终奖,");
        vacancy.put("address", "杭州市西湖区文三路 90 号 5 楼");
        vacancy.put("location", "120.13,30.28");
        // The inserted record, now with its "id", which the tests pass as the vacancy id.
        return server.store.insert("vacancy", vacancy);
    }

    /** The chat service of the signed-in account, as the system would create it for startService/bindService. */
    private JWebSocketClientService chatService() {
        // Only one service connection may stay open, for example when invite has already built one
        // and a test calls chatService again.
        if (service != null) {
            service.onDestroy();
        }
        // Runs onCreate through Robolectric instead of startService, so the test holds the
        // instance.
        service = Robolectric.buildService(JWebSocketClientService.class).create().get();
        // Any bindService from an activity now receives this service's binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), JWebSocketClientService.class), service.onBind(null));
        // Waits for the websocket to open, so sends from the screens built next do not start
        // before the connection.
        idleUntil(() -> service.client.isOpen());
        return service;
    }

    /** The other side's phone: a second chat connection, keeping what it receives. */
    private List<String> peer(Account account) throws Exception {
        // onMessage runs on the websocket client's thread while the test thread polls the list in
        // idleUntil, so the list must be thread-safe.
        List<String> received = new CopyOnWriteArrayList<>();
        // The token in the query string identifies the connecting account to the relay.
        JWebSocketClient client = new JWebSocketClient(new URI(Constants.SOCKET_URL + "?token=" + account.token)) {
            @Override
            public void onMessage(String message) {
                received.add(message);
            }
        };
        clients.add(client);
        // Blocks until the handshake ends and fails the test if the connection is refused.
        assertTrue(client.connectBlocking());
        return received;
    }

    /**
     * Builds the JSON by concatenation without escaping, so the text must not contain quotes or
     * backslashes. The token in the body, not the connection, names the sender, which lets a test
     * send as a stranger or an unknown token.
     */
    private void say(String type, Account from, Object chatId, String contont) {
        clients.get(0).send("{\"type\":\"" + type + "\",\"token\":\"" + from.token + "\",\"chat_id\":\"" + chatId
                + "\",\"contont\":\"" + contont + "\"}");
    }

    private static ChatpageActivity openChat(Object vacaId, Object userId) {
        return chatPage(vacaId, userId).get();
    }

    /**
     * One IdsBean (vacancy id, peer user id) in the "id" extra. setup runs create, start and
     * resume. The method then waits until the header name is filled, that is, the peer's data has
     * loaded. The controller is returned so a test can destroy the page later.
     */
    private static ActivityController<ChatpageActivity> chatPage(Object vacaId, Object userId) {
        ArrayList<IdsBean> ids = new ArrayList<>();
        ids.add(new IdsBean(String.valueOf(vacaId), String.valueOf(userId)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatpageActivity.class).putExtra("id", ids);
        ActivityController<ChatpageActivity> chat = Robolectric.buildActivity(ChatpageActivity.class, intent).setup();
        idleUntil(() -> !((TextView) chat.get().findViewById(R.id.tv_name)).getText().toString().isEmpty());
        return chat;
    }

    private static CompanyNewsFragment newsTab() {
        // A bare FragmentActivity hosts the fragment; commitNow makes its view exist on return.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CompanyNewsFragment fragment = new CompanyNewsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The chat rows on screen, each with its text (message text, phone number) or "" for pictures. */
    private static View row(Activity chat, int id, String text) {
        // Only rows laid out in the ListView are searched; the tall screen in @Config keeps every
        // row of these chats laid out.
        ListView list = chat.findViewById(R.id.lv_desc);
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            // With text null, the first row having the id matches; the TextView cast runs only
            // when text is given.
            if (view != null && (text == null || text.equals(((TextView) view).getText().toString()))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the view showing the text (ids in the chat rows repeat those of the screen). */
    private static void tap(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        // Throws IndexOutOfBoundsException from get(0) when no view shows the text.
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    /** The stored conversation of the two accounts, whoever opened it. */
    private Object chatBetween(Account one, Account other) {
        // where returns a list that addAll then extends, so chats from either side are checked.
        List<Map<String, Object>> chats = server.store.where("chat", "uid", one.userId);
        chats.addAll(server.store.where("chat", "uid", other.userId));
        for (Map<String, Object> chat : chats) {
            // For users 5 and 9 the pattern is "5,9|9,5", so a chat stored as uid 9, toid 5
            // matches too; returns null when none matches.
            if ((chat.get("uid") + "," + chat.get("toid")).matches(one.userId + "," + other.userId + "|" + other.userId + "," + one.userId)) {
                return chat.get("id");
            }
        }
        return null;
    }

    private List<Map<String, Object>> messages(Object chatId) {
        return server.store.where("message", "chat_id", chatId);
    }

    private static List<String> states(CompanyNewsFragment tab) {
        return texts(tab, R.id.tv_state);
    }

    /** The text of one view of each interview row. */
    private static List<String> texts(CompanyNewsFragment tab, int id) {
        // Reads only the rows the RecyclerView has laid out.
        RecyclerView list = tab.getView().findViewById(R.id.rv_interviewlist);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Opens the interview tab and the first invitation's details popup. */
    private static View invitation(CompanyNewsFragment tab, String state) {
        // tv_appoint switches the tab to the interview list and reloads it.
        click(tab.getView(), R.id.tv_appoint);
        RecyclerView list = tab.getView().findViewById(R.id.rv_interviewlist);
        // The reload is asynchronous, so this waits until the first row shows the expected state,
        // not merely until a row exists.
        idleUntil(() -> states(tab).size() > 0 && states(tab).get(0).equals(state));
        return popupAfter(list.getChildAt(0));
    }

    /** Taps the view and answers the popup that the tap opened. */
    private static View popupAfter(View tapped) {
        // Compared by reference with the popup that was latest before the tap, so an older popup
        // is never taken for the new one.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapped.performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Job 1: the conversation list shows the chat, and a row opens the chat with that peer. */
    @Test
    public void conversationListOpensTheChatWithThePeer() {
        // The seeker signs in last and stays signed in, so the first chat is opened from the
        // seeker's side.
        Account company = signIn("13940000101", true, "李经理");
        Account seeker = signIn("13940000102", false, "张三");
        Map<String, Object> vacancy = vacancy(company, "安卓开发");
        // Must come before openChat, so the chat page's binding receives the built service.
        chatService();
        ChatpageActivity seekerChat = openChat(vacancy.get("id"), company.userId);
        type(seekerChat.getWindow().getDecorView(), R.id.et_news, "您好，我想了解这个职位");
        click(seekerChat.getWindow().getDecorView(), R.id.btn_send);
        idleUntil(() -> row(seekerChat, R.id.tv_content, "您好，我想了解这个职位") != null);

        // From here the company is signed in, so the tab loads the company's conversations.
        use(company);
        CompanyNewsFragment tab = newsTab();
        RecyclerView list = tab.getView().findViewById(R.id.rv_newslist);
        idleUntil(() -> list.getChildCount() == 1);
        View conversation = list.getChildAt(0);
        assertEquals("张三", ((TextView) conversation.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("您好，我想了解这个职位", ((TextView) conversation.findViewById(R.id.tv_desc)).getText().toString());
        conversation.performClick();
        // Robolectric only records the started intent; the test builds the chat from it.
        Intent intent = shadowOf(tab.getActivity()).getNextStartedActivity();
        ChatpageActivity chat = Robolectric.buildActivity(ChatpageActivity.class, intent).setup().get();
        idleUntil(() -> row(chat, R.id.tv_content, "您好，我想了解这个职位") != null);
        assertEquals("张三", ((TextView) chat.findViewById(R.id.tv_name)).getText().toString());
        idleUntil(() -> "安卓开发".equals(((TextView) chat.findViewById(R.id.tv_occupation)).getText().toString()));
        // Opening the chat from the list added no second conversation toward the company.
        assertEquals(1, server.store.where("chat", "toid", company.userId).size());
        // back from the chat, the row again: the chat gets this row's ids alone
        conversation.performClick();
        assertEquals(1, ((List<?>) shadowOf(tab.getActivity()).getNextStartedActivity().getSerializableExtra("id")).size());
    }

    /** The 消息 list is loaded again, its rows replaced, when the tab comes back: from the chat, and from another tab. */
    @Test
    public void conversationListFollowsWhenTheTabComesBack() throws Exception {
        Account company = signIn("13940000111", true, "李经理");
        Account seeker = signIn("13940000112", false, "张三");
        Map<String, Object> vacancy = vacancy(company, "安卓开发");
        chatService();
        // Called before MainActivity is built so the main screen starts signed in.
        SeekerTabsTest.signed();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = SeekerTabsTest.tab(main.get(), 1, NewsFragment.class).getView().findViewById(R.id.rv_newslist);
        // Pausing and stopping main mimics the chat page covering it; restart and resume below
        // must trigger the reload.
        main.pause().stop();
        ChatpageActivity chat = openChat(vacancy.get("id"), company.userId);
        for (String text : new String[]{"您好", "还在招吗"}) {
            type(chat.getWindow().getDecorView(), R.id.et_news, text);
            click(chat.getWindow().getDecorView(), R.id.btn_send);
        }
        // Both sends must be stored before main comes back, or the list could show the older text.
        idleUntil(() -> messages(chatBetween(seeker, company)).size() == 2);
        main.restart().resume();
        idleUntil(() -> list.getChildCount() == 1 && "还在招吗".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString()));
        // The company's connection is needed only so say can send as the company.
        peer(company);
        say("say_text", company, chatBetween(seeker, company), "在的");
        idleUntil(() -> messages(chatBetween(seeker, company)).size() == 3);
        // Leaving for tab 0 and returning to tab 1 must reload the list again.
        SeekerTabsTest.tab(main.get(), 0, HomeFragment.class);
        SeekerTabsTest.tab(main.get(), 1, NewsFragment.class);
        idleUntil(() -> list.getChildCount() == 1 && "在的".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString()));
    }

    /** Job 2: live both ways, phones, an image, the video résumé; dial, copy, play. */
    @Test
    public void liveChatBothWays() throws Exception {
        Account company = signIn("13940000201", true, "李经理");
        Account seeker = signIn("13940000202", false, "张三");
        // saveUpload's result becomes the seeker's video, which 发视频简历 later sends.
        server.store.get("user", seeker.userId).put("video", server.saveUpload("resume.mp4", new byte[]{0, 0, 0, 24}));
        Map<String, Object> vacancy = vacancy(company, "测试工程师");
        chatService();
        // Opened before the seeker writes, so this list counts every message the relay forwards to
        // the company.
        List<String> companyPhone = peer(company);
        ChatpageActivity chat = openChat(vacancy.get("id"), company.userId);
        View root = chat.getWindow().getDecorView();
        Object chatId = chatBetween(seeker, company);

        type(root, R.id.et_news, "您好[微笑]");
        click(root, R.id.btn_send);
        // The row text stays the raw code, since the smiley span changes only how the text is
        // drawn.
        idleUntil(() -> companyPhone.size() == 1 && row(chat, R.id.tv_content, "您好[微笑]") != null);
        assertTrue(companyPhone.get(0).contains("您好[微笑]"));
        say("say_text", company, chatId, "欢迎，方便留个电话吗");
        idleUntil(() -> row(chat, R.id.tv_content, "欢迎，方便留个电话吗") != null);
        // Sent with an empty text; the row must show the sending company's own number.
        say("say_phone", company, chatId, "");
        idleUntil(() -> row(chat, R.id.tv_phone, "13940000201") != null);
        tap(root, "换电话");
        idleUntil(() -> row(chat, R.id.tv_phone, "13940000202") != null);

        // an image from the gallery: uploaded, then sent as its address
        click(root, R.id.iv_img);
        Intent pick = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A small file named .png in the cache directory to act as the picked image.
        File png = new File(chat.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Five are two texts, two phones and the image; the company's own sends are forwarded back
        // to it as well.
        idleUntil(() -> companyPhone.size() == 5);
        tap(root, "发视频简历");
        idleUntil(() -> companyPhone.size() == 6);
        List<Map<String, Object>> stored = messages(chatId);
        // Stored order matches the send order, and the video résumé comes last.
        assertEquals(Arrays.asList("say_text", "say_text", "say_phone", "say_phone", "say_img", "say_videoResume"),
                Arrays.asList(stored.stream().map(m -> m.get("type")).toArray()));
        String image = (String) stored.get(4).get("contont");
        // The picture is uploaded first, and the message holds its server address with the .png
        // extension kept.
        assertTrue(image.startsWith(server.baseUrl()) && image.endsWith(".png"));
        assertEquals(server.store.get("user", seeker.userId).get("video"), stored.get(5).get("contont"));
        // Rows with an iv view (the video résumé) and an iv_img view (the picture) must both be
        // laid out before they are tapped.
        idleUntil(() -> row(chat, R.id.iv, null) != null && row(chat, R.id.iv_img, null) != null);

        // the company's number (not the last row): dial it, copy it
        row(chat, R.id.tv_phone, "13940000201").findViewById(R.id.tv_collphone).performClick();
        Intent dial = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13940000201", dial.getDataString());
        row(chat, R.id.tv_phone, "13940000201").findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("13940000201", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Tapping the video row starts PlayVideoActivity, which must play the stored address.
        row(chat, R.id.iv, null).findViewById(R.id.iv).performClick();
        Intent play = shadowOf(chat).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        Activity player = Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get();
        assertEquals(stored.get(5).get("contont"), shadowOf((VideoView) player.findViewById(R.id.vv_video)).getVideoURIString());

        // the history, as the company sees it when it opens the chat
        use(company);
        ChatpageActivity companyChat = openChat(vacancy.get("id"), seeker.userId);
        // All six stored messages load as history for the company.
        idleUntil(() -> ((ListView) companyChat.findViewById(R.id.lv_desc)).getAdapter().getCount() == 6);
    }

    /** Job 3: the company invites from the chat; the seeker accepts, the company cancels; both lists follow. */
    @Test
    public void interviewInvitationIsAnsweredAndBothListsFollow() {
        Account company = signIn("13940000301", true, "李经理");
        Account seeker = signIn("13940000302", false, "张三");
        Map<String, Object> vacancy = vacancy(company, "产品经理");
        // The company acts before chatService and openChat, so both the connection and the chat
        // page start as the company.
        use(company);
        chatService();
        ChatpageActivity chat = openChat(vacancy.get("id"), seeker.userId);
        // The time button opens the invitation form and stores the peer's id under "another_id".
        click(chat.getWindow().getDecorView(), R.id.time);
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(InvitationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(seeker.userId, SpUtils.getInstance().getString("another_id"));
        InvitationActivity invitation = Robolectric.buildActivity(InvitationActivity.class, intent).setup().get();
        View form = invitation.getWindow().getDecorView();
        type(form, R.id.tv_name, "李经理");
        type(form, R.id.tv_phone, "0571-88886666");
        type(form, R.id.tv_remarks, "请带上作品");
        View wheels = popupAfter(form.findViewById(R.id.tv_time));
        turn(wheels, R.id.w3, 30);   // the 31st, then April: the day list shortens under the day wheel
        turn(wheels, R.id.w2, 3);
        click(wheels, R.id.img_guanbi);
        // Only the month 4 and day 01 are checked; the year stays whatever the year wheel held.
        assertTrue(((TextView) form.findViewById(R.id.tv_time)).getText().toString().endsWith("-4-01"));
        wheels = popupAfter(form.findViewById(R.id.tv_time));
        ((WheelPicker) wheels.findViewById(R.id.wl)).setValue(1);
        ((WheelPicker) wheels.findViewById(R.id.w2)).setValue(4);
        ((WheelPicker) wheels.findViewById(R.id.w3)).setValue(6);
        // Year index 1, month index 4 and day index 6 close as next year-5-7.
        click(wheels, R.id.img_guanbi);
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        assertEquals(year + "-5-7", ((TextView) form.findViewById(R.id.tv_time)).getText().toString());
        click(form, R.id.bt_next_step);
        // The invitation card with its 查看 button appears in the chat once the relay has stored the
        // invitation.
        idleUntil(() -> row(chat, R.id.tv_see, null) != null);
        Map<String, Object> stored = server.store.where("interview", "toid", seeker.userId).get(0);
        // Status codes as the lists show them: 0 pending (待面试), 1 accepted, 2 refused, 3
        // cancelled.
        assertEquals(0, stored.get("status"));
        assertEquals("请带上作品", stored.get("remake"));
        Calendar day = Calendar.getInstance();
        // interview_time is a seconds string; Calendar.MONTH counts from 0, so 4 is May.
        day.setTimeInMillis(Long.parseLong((String) stored.get("interview_time")) * 1000);
        assertEquals(Arrays.asList(year, 4, 7), Arrays.asList(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)));

        use(seeker);
        CompanyNewsFragment seekerTab = newsTab();
        View popup = invitation(seekerTab, "待面试");
        assertEquals(Arrays.asList("星辰科技"), texts(seekerTab, R.id.tv_name));
        assertEquals("星辰科技的面试邀请", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        // The popup pads month and day (05-07), unlike the form's 5-7.
        assertTrue(((TextView) popup.findViewById(R.id.tv_time)).getText().toString().startsWith(year + "-05-07"));
        // The invited side gets the accept button.
        assertEquals(View.VISIBLE, popup.findViewById(R.id.bt_next_step).getVisibility());
        click(popup, R.id.bt_next_step);
        idleUntil(() -> states(seekerTab).equals(Arrays.asList("已接受")));
        // The test holds the store's own map, so the server's update shows here without a reload.
        assertEquals(1, stored.get("status"));

        use(company);
        CompanyNewsFragment companyTab = newsTab();
        popup = invitation(companyTab, "已接受");
        assertEquals(Arrays.asList("张三"), texts(companyTab, R.id.tv_name));   // the inviter's row: who is invited
        assertEquals(Arrays.asList("星辰科技"), texts(companyTab, R.id.tv_company));
        // The inviter has no accept button and can only cancel.
        assertEquals(View.GONE, popup.findViewById(R.id.bt_next_step).getVisibility());
        click(popup, R.id.bt_abolish);
        idleUntil(() -> states(companyTab).equals(Arrays.asList("已取消")));
        assertEquals(3, stored.get("status"));
        use(seeker);
        CompanyNewsFragment again = newsTab();
        click(again.getView(), R.id.tv_appoint);
        idleUntil(() -> states(again).equals(Arrays.asList("已取消")));
        // the last invitation gone, the list reloaded empties
        server.store.delete("interview", stored.get("id"));
        click(again.getView(), R.id.tv_appoint);
        idleUntil(() -> states(again).isEmpty());
    }

    /** 下一步 tapped before the chat service has answered the binding: the form stays (and no crash). */
    @Test
    public void invitationSentBeforeTheServiceAnswersStays() {
        // Makes binding to the chat service fail, so the form never receives the service.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new ComponentName(RuntimeEnvironment.getApplication(), JWebSocketClientService.class));
        // Built without extras; the tap must neither crash nor finish the form.
        InvitationActivity invitation = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        click(invitation.getWindow().getDecorView(), R.id.bt_next_step);
        assertFalse(invitation.isFinishing());
    }

    /** Sends an invitation for the vacancy from the company to the seeker over the relay, as InvitationActivity does. */
    private Map<String, Object> invite(Account company, Account seeker, Map<String, Object> vacancy) throws Exception {
        // Switches to the company and opens the chat, which creates the conversation record that
        // chatBetween finds. The invitation is then sent through the service with a fixed seconds
        // timestamp. Afterwards the seeker is signed in again, but the service stays connected as
        // the company until chatService runs again.
        use(company);
        chatService();
        openChat(vacancy.get("id"), seeker.userId);
        Object chatId = chatBetween(company, seeker);
        service.sendMsg("{\"type\":\"crateInvite\",\"token\":\"" + company.token + "\",\"chat_id\":\"" + chatId
                + "\",\"vaca_id\":\"" + vacancy.get("id") + "\",\"interview_time\":\"1893456000\"}");
        idleUntil(() -> !server.store.where("interview", "toid", seeker.userId).isEmpty());
        use(seeker);
        return server.store.where("interview", "toid", seeker.userId).get(0);
    }

    /** Job 4: the interview place opens on the map stand-in (and the position opens its details). */
    @Test
    public void interviewPlaceOpensTheRoute() throws Exception {
        Account company = signIn("13940000401", true, "李经理");
        Account seeker = signIn("13940000402", false, "张三");
        use(company);
        // published as ReleaseActivity sends it, the place as "lng,lat"
        ReleasePresenter release = new ReleasePresenter();
        release.attachView((Icompany.releaseView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Icompany.releaseView.class}, (p, m, a) -> null));
        // The last argument is the place as "lng,lat", which the route screen must show unchanged.
        release.getreleaseData(company.token, company.comid, "运营专员", "1", "3", "8-16", "1", "", "", "", "", "3", "114.4101,30.478");
        // Publishing is asynchronous, so the test waits for the vacancy record before inviting.
        idleUntil(() -> !server.store.where("vacancy", "title", "运营专员").isEmpty());
        Map<String, Object> vacancy = server.store.where("vacancy", "title", "运营专员").get(0);
        invite(company, seeker, vacancy);
        CompanyNewsFragment tab = newsTab();
        View popup = invitation(tab, "待面试");
        click(popup, R.id.tv_place);
        Intent intent = shadowOf(tab.getActivity()).getNextStartedActivity();
        Activity route = Robolectric.buildActivity(RouteActivity.class, intent).setup().get();
        assertEquals("武汉市东湖高新区光谷软件园", ((TextView) route.findViewById(R.id.tv_place)).getText().toString());
        assertEquals("114.4101,30.478", ((TextView) route.findViewById(R.id.tv_location)).getText().toString());

        // The position link opens job details with the vacancy id as a string extra.
        click(popup, R.id.tv_zhiwei);
        intent = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(String.valueOf(vacancy.get("id")), intent.getStringExtra("id"));
    }

    /** 查看 on the chat's invitation card shows that invitation as the 面试 list does, and answers it. */
    @Test
    public void chatInvitationCardShowsTheInvitation() throws Exception {
        Account company = signIn("13940000801", true, "李经理");
        Account seeker = signIn("13940000802", false, "张三");
        Map<String, Object> vacancy = vacancy(company, "客服专员");
        // invite leaves the seeker signed in, and chatService below reconnects the service as the
        // seeker.
        Map<String, Object> interview = invite(company, seeker, vacancy);
        chatService();
        ActivityController<ChatpageActivity> page = chatPage(vacancy.get("id"), company.userId);
        ChatpageActivity chat = page.get();
        idleUntil(() -> row(chat, R.id.tv_see, null) != null);
        View popup = popupAfter(row(chat, R.id.tv_see, null).findViewById(R.id.tv_see));
        assertEquals("星辰科技的面试邀请", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        click(popup, R.id.bt_next_step);
        idleUntil(() -> Integer.valueOf(1).equals(interview.get("status")));
        // closed, the chat page releases its binding and that of its hidden 消息 page
        int bound = shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size();
        page.destroy();
        assertEquals(bound - 2, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
    }

    /** The relay answers only the signed-in members of a conversation, and stores nothing else. */
    @Test
    public void relayRefusesStrangersAndMissingParts() throws Exception {
        // The seeker signs in last and so opens the chat; the stranger exists only to be refused.
        Account company = signIn("13940000601", true, "李经理");
        Account stranger = signIn("13940000603", false, "路人");
        Account seeker = signIn("13940000602", false, "张三");
        Map<String, Object> vacancy = vacancy(company, "设计师");
        chatService();
        ChatpageActivity chat = openChat(vacancy.get("id"), company.userId);
        Object chatId = chatBetween(seeker, company);
        // The seeker has no video stored, so the app only shows a toast.
        tap(chat.getWindow().getDecorView(), "发视频简历");
        idleUntil(() -> "还没有视频简历".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        List<String> answers = peer(stranger);
        // Both refusals come back on the stranger's connection, because say always writes through
        // the first peer connection.
        say("say_text", stranger, chatId, "插一句");
        Account unknown = new Account();
        unknown.token = "not-a-token";
        say("say_text", unknown, chatId, "谁");
        idleUntil(() -> answers.size() == 2);
        assertTrue(answers.get(0).contains("\"type\":\"error\"") && answers.get(0).contains("会话不存在"));
        assertTrue(answers.get(1).contains("请先登录"));
        // Neither refused message was stored.
        assertTrue(messages(chatId).isEmpty());

        Map<String, Object> interview = invite(company, seeker, vacancy);
        clients.get(0).send("{\"type\":\"updateInvite\",\"token\":\"" + stranger.token + "\",\"interview_id\":\""
                + interview.get("id") + "\",\"status\":\"1\"}");
        // The third answer is the refusal of the update; the status stays 0 (pending).
        idleUntil(() -> answers.size() == 3);
        assertEquals(0, interview.get("status"));
    }

    /** Modifying puts the invitation back to pending with the time typed; both lists show it; the invited side may refuse it. */
    @Test
    public void modifiedInvitationWaitsAgainAndCanBeRefused() throws Exception {
        Account company = signIn("13940000701", true, "李经理");
        Account seeker = signIn("13940000702", false, "张三");
        Map<String, Object> interview = invite(company, seeker, vacancy(company, "销售"));
        // Marks the invitation accepted directly in the store, skipping the seeker's side.
        interview.put("status", 1);

        use(company);
        CompanyNewsFragment companyTab = newsTab();
        View popup = invitation(companyTab, "已接受");
        // For the inviter the time field is editable text, not a wheel popup.
        assertTrue(popup.findViewById(R.id.tv_time).onCheckIsTextEditor());
        type(popup, R.id.tv_time, "2031-6-18");
        click(popup, R.id.bt_modify);
        idleUntil(() -> states(companyTab).equals(Arrays.asList("待面试")));
        // The stored time must equal DateUtils.dataOne of the typed date, the same conversion the
        // app uses.
        assertEquals(DateUtils.dataOne("2031-6-18"), interview.get("interview_time"));
        assertTrue(texts(companyTab, R.id.tv_time).get(0).startsWith("2031-06-18"));
        // Back to pending, the inviter still has no refuse button.
        assertEquals(View.GONE, invitation(companyTab, "待面试").findViewById(R.id.bt_refuse).getVisibility());

        use(seeker);
        CompanyNewsFragment seekerTab = newsTab();
        popup = invitation(seekerTab, "待面试");
        assertTrue(texts(seekerTab, R.id.tv_time).get(0).startsWith("2031-06-18"));
        click(popup, R.id.bt_refuse);
        idleUntil(() -> states(seekerTab).equals(Arrays.asList("已拒绝")));
        assertEquals(2, interview.get("status"));
        // Once refused, the invited side has no cancel button.
        assertEquals(View.GONE, invitation(seekerTab, "已拒绝").findViewById(R.id.bt_abolish).getVisibility());
    }

    /** Job 5: job details → the company page of that company → chat with the recruiter. */
    @Test
    public void jobDetailsLeadToTheCompanyPageAndTheRecruiter() {
        // Another company with its own vacancy, signed in first, so the company page must count
        // only this company's positions.
        Account other = signIn("13940000503", true, "王总");
        vacancy(other, "会计");
        Account company = signIn("13940000501", true, "李经理");
        Account seeker = signIn("13940000502", false, "张三");
        server.store.get("company", company.comid).put("title", "星辰科技");
        Map<String, Object> vacancy = vacancy(company, "安卓开发");
        vacancy(company, "测试工程师");
        server.store.get("company", company.comid).put("welfare", new ArrayList<>());   // none chosen, and no pictures
        server.store.get("company", company.comid).put("abstract", "");   // no introduction, financing or industry
        server.store.get("company", other.comid).put("title", "远山会计");
        chatService();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("id", String.valueOf(vacancy.get("id")));
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        View root = details.getWindow().getDecorView();
        idleUntil(() -> "安卓开发".equals(((TextView) root.findViewById(R.id.tv_title)).getText().toString()));
        // Region, experience 3 and education 3 as the header line shows them.
        assertEquals("杭州 | 1-3年 | 本科", ((TextView) root.findViewById(R.id.tv_strength)).getText().toString());
        assertEquals("李经理", ((TextView) root.findViewById(R.id.tv_name)).getText().toString());
        // "五险一金,年终奖," gives two tags; the trailing comma adds none.
        assertEquals(2, ((ViewGroup) root.findViewById(R.id.mflowlayout)).getChildCount());

        click(root, R.id.ll_company);
        Activity page = Robolectric.buildActivity(CompanyActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        TextView name = page.findViewById(R.id.tv_company_name);
        idleUntil(() -> name.getText().length() > 0);
        assertEquals("星辰科技", name.getText().toString());
        // Two positions of this company; the other company's vacancy is not counted.
        assertEquals("在招职位 (2)", ((TextView) page.findViewById(R.id.tv_Hotmove)).getText().toString());
        assertEquals("杭州市西湖区文三路 90 号", ((TextView) page.findViewById(R.id.tv_place)).getText().toString());
        assertEquals("杭州 | 100-499人 |  | ", ((TextView) page.findViewById(R.id.tv_strength)).getText().toString());
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.GONE), Arrays.asList(page.findViewById(R.id.cl_welfare).getVisibility(),
                page.findViewById(R.id.cl_environment).getVisibility(), page.findViewById(R.id.cl_resume).getVisibility()));
        // One member: the recruiter.
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rv_member)).getAdapter().getItemCount());

        // The chat button starts ChatpageActivity with this vacancy and its recruiter.
        click(root, R.id.bt_chat);
        ChatpageActivity chat = Robolectric.buildActivity(ChatpageActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        idleUntil(() -> "李经理".equals(((TextView) chat.findViewById(R.id.tv_name)).getText().toString()));
        // The chat is stored with the seeker as uid, the recruiter's Integer id as toid, and the
        // vacancy's id.
        Map<String, Object> stored = server.store.where("chat", "uid", seeker.userId).get(0);
        assertEquals(Integer.valueOf(company.userId), stored.get("toid"));
        assertEquals(vacancy.get("id"), stored.get("vaca_id"));
    }
}
