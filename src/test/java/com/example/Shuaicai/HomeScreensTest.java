/*
 * Robolectric tests that drive the job seeker's home screens (search, filter, expectations, liked
 * positions) against a stub server. Each test writes its rows straight into `server.store`, signs
 * a seeker in, builds the activity, and polls with `idleUntil` until the replies have been bound.
 * It then asserts on the views or the store. The shared helpers at the bottom lay out list rows,
 * read started intents and the latest popup, turn number-picker wheels with their listener fired,
 * and wrap `HomePresenter` in a proxy view that records every reply. The static `Constants` filter
 * fields and the static `recruiters` counter carry state from one call to the next.
 */
package com.example.Shuaicai;

import static com.example.Shuaicai.TestServer.click;
import static com.example.Shuaicai.TestServer.hold;
import static com.example.Shuaicai.TestServer.idleUntil;
import static com.example.Shuaicai.TestServer.release;
import static com.example.Shuaicai.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.bean.HertListBean;
import com.example.Shuaicai.bean.home.RecommendBean;
import com.example.Shuaicai.bean.home.ScreenBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.mvp.presenter.company.HomePresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.HomeActivty.CompanyActivity;
import com.example.Shuaicai.ui.HomeActivty.DetailsActivity;
import com.example.Shuaicai.ui.HomeActivty.EditActivity;
import com.example.Shuaicai.ui.HomeActivty.HertListActivity;
import com.example.Shuaicai.ui.HomeActivty.HopeActivity;
import com.example.Shuaicai.ui.HomeActivty.ScreenActivity;
import com.example.Shuaicai.ui.HomeActivty.SearchActivity;
import com.example.Shuaicai.ui.chatActivity.ChatpageActivity;
import com.example.Shuaicai.util.SpUtils;
import com.example.stubserver.StubServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNumberPicker;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The job seeker's home screens: search, filter, expectations, liked positions. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * Fetched anew before each test; the helpers and assertions read and write its `store`
     * directly.
     */
    private StubServer server;
    /**
     * Static, so it keeps counting across tests in one run; each `company` call bumps it to give
     * its recruiter a phone number no earlier call used.
     */
    private static int recruiters;

    @Before
    public void setUp() {
        // `TestServer.get()` supplies the stub server that the activities' network calls reach.
        server = TestServer.get();
    }

    @After
    public void tearDown() {
        // Closing the services first and then resetting RxJavaPlugins clears any scheduler or
        // error hooks a test installed, so a `hold()` in one test cannot leak into the next.
        SeekerTabsTest.closeServices();
        RxJavaPlugins.reset();
    }

    @Test
    public void searchListsSuggestionsResultsAndNumberedRecords() {
        // One company with two positions: the keyword "翠鸟" matches both titles and the company
        // title, so three suggestions are expected.
        Map<String, Object> company = company("翠鸟科技", "五险一金");
        Map<String, Object> java = vacancy(company, "翠鸟Java开发", 10, 15, 3, 3);
        vacancy(company, "翠鸟测试", 5, 10, 2, 2);
        SignInTest.signIn(server, "13950000001", false);

        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View root = search.getWindow().getDecorView();
        click(root, R.id.et_search);
        // typed faster than the replies come: the suggestions are the last reply's alone
        TestScheduler held = hold();
        type(root, R.id.et_search, "翠");
        type(root, R.id.et_search, "翠鸟科");
        release(held);
        assertEquals(Arrays.asList("翠鸟科技"), suggestionTitles(search.findViewById(R.id.lv_region)));
        type(root, R.id.et_search, "翠鸟");
        ListView suggestions = search.findViewById(R.id.lv_region);
        // Suggestions arrive asynchronously, so the count is polled until all three are there. The
        // order checked next is positions first, then the company.
        idleUntil(() -> suggestions.getAdapter().getCount() == 3);
        assertEquals(Arrays.asList("翠鸟Java开发", "翠鸟测试", "翠鸟科技"), suggestionTitles(suggestions));

        // pick a position keyword: its positions show
        suggestions.getAdapter().getView(0, null, suggestions).performClick();
        RecyclerView positions = search.findViewById(R.id.rv_list);
        idleUntil(() -> positions.getAdapter().getItemCount() == 1);
        View row = item(positions, 0);
        assertEquals("翠鸟Java开发", text(row, R.id.tv_occupation));
        assertEquals("10k-15k", text(row, R.id.tv_salary));
        assertEquals("翠鸟科技", text(row, R.id.tv_company));
        // The recruiter's name "李经理" comes from the user row that `company` created.
        assertEquals("李经理", text(row, R.id.tv_name));
        row.performClick();
        // Tapping the row must start `DetailsActivity` with the vacancy id as a string extra.
        opened(search, DetailsActivity.class, java.get("id"));

        // the company tab: the company with its number of open positions
        click(root, R.id.tv_company);
        RecyclerView companies = search.findViewById(R.id.rv_Clist);
        idleUntil(() -> companies.getAdapter().getItemCount() == 1);
        // Two vacancies were inserted for this company, hence "2" in the hot-hiring count.
        assertEquals("热招2个职位", text(item(companies, 0), R.id.tv_Hotmove));
        item(companies, 0).performClick();
        opened(search, CompanyActivity.class, company.get("id"));

        // a company keyword lists that company's positions
        click(root, R.id.tv_cancel);
        type(root, R.id.et_search, "翠鸟科");
        idleUntil(() -> suggestions.getAdapter().getCount() == 1);
        suggestions.getAdapter().getView(0, null, suggestions).performClick();
        idleUntil(() -> positions.getAdapter().getItemCount() == 2);

        // the records are kept per user, the latest first, each numbered
        Activity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView records = again.findViewById(R.id.rv_recommend);
        idleUntil(() -> records.getAdapter().getItemCount() == 2);
        assertEquals("1.", text(item(records, 0), R.id.tv_serial));
        assertEquals("翠鸟科技", text(item(records, 0), R.id.tv_title));
        assertEquals("2.", text(item(records, 1), R.id.tv_serial));
        assertEquals("翠鸟Java开发", text(item(records, 1), R.id.tv_title));
        // Records are looked up by the signed-in seeker's `user_id` from SpUtils, so they belong
        // to this user alone.
        List<Map<String, Object>> stored = server.store.where("search_record", "user_id", SpUtils.getInstance().getString("user_id"));
        assertEquals(2, stored.get(0).get("count"));
    }

    @Test
    public void filterReturnsThreeChipsAndTheRecommendationsFollowIt() {
        // No welfare arguments, so the company's welfare list is empty.
        Map<String, Object> company = company("白鹭网络");
        // Only this vacancy passes all three filters. 8–12k overlaps 5–10k, and education 3 and
        // experience 3 match. The intern's 2–4k ends below 5, and the architect has education 4
        // and experience 5.
        Map<String, Object> fits = vacancy(company, "白鹭产品经理", 8, 12, 3, 3);
        vacancy(company, "白鹭实习生", 2, 4, 3, 3);
        vacancy(company, "白鹭架构师", 8, 12, 4, 5);
        SignInTest.signIn(server, "13950000002", false);

        Activity screen = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        RecyclerView salary = screen.findViewById(R.id.rv_screen);
        RecyclerView education = screen.findViewById(R.id.rv_education);
        RecyclerView experience = screen.findViewById(R.id.rv_experience);
        // The option lists load asynchronously; the indexes clicked below assume they have filled.
        idleUntil(() -> salary.getAdapter().getItemCount() > 0);
        item(salary, 2).performClick();          // 5-10k
        item(education, 2).performClick();       // 本科 (id 3)
        item(experience, 1).performClick();      // 1-3年 (id 3)
        ViewGroup chips = screen.findViewById(R.id.id_flowlayout);
        assertEquals(3, chips.getChildCount());
        assertEquals("5-10k", ((TextView) chips.getChildAt(0)).getText().toString());
        assertEquals(true, item(salary, 2).findViewById(R.id.tv_title).isSelected());

        // a fourth pick is refused and changes nothing
        item(salary, 4).performClick();
        assertEquals("最多插入三条", ShadowToast.getTextOfLatestToast());
        assertEquals(3, chips.getChildCount());
        assertEquals("10", Constants.xinmax);

        click(screen.getWindow().getDecorView(), R.id.tv_save);
        // Saving returns result code 600 with the picked `ScreenBean`s under "screen", in the
        // order they were picked.
        assertEquals(600, shadowOf(screen).getResultCode());
        List<String> titles = new ArrayList<>();
        for (ScreenBean bean : (ArrayList<ScreenBean>) shadowOf(screen).getResultIntent().getSerializableExtra("screen")) {
            titles.add(bean.getTitle());
        }
        assertEquals(Arrays.asList("5-10k", "本科", "1-3年"), titles);

        // the home tab reloads the recommendations with the filter
        List<Object> replies = new ArrayList<>();
        // `Constants.xueid`, `jingid`, `xinmin` and `xinmax` are static fields the filter screen
        // set on save. The presenter call reads them as a home tab would, with keyword "白鹭"
        // limiting it to this company.
        presenter(replies).getRecommendData(SpUtils.getInstance().getString("token"), "1", "", "", "", Constants.xueid, Constants.jingid,
                Constants.xinmin, Constants.xinmax, "", "白鹭");
        idleUntil(() -> !replies.isEmpty());
        List<HertListBean.DataBean.VacancyListsBean> found = ((RecommendBean) replies.get(0)).getData().getVacancyLists();
        assertEquals(1, found.size());
        assertEquals(fits.get("id"), found.get(0).getId());
        assertEquals("8k-12k", found.get(0).getSalary());

        // 学历 不限 alone restricts nothing
        Activity again = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        RecyclerView levels = again.findViewById(R.id.rv_education);
        idleUntil(() -> levels.getAdapter().getItemCount() > 0);
        item(levels, 0).performClick();
        click(again.getWindow().getDecorView(), R.id.tv_save);
        replies.clear();
        presenter(replies).getRecommendData(SpUtils.getInstance().getString("token"), "1", "", "", "", Constants.xueid, Constants.jingid,
                Constants.xinmin, Constants.xinmax, "", "白鹭");
        idleUntil(() -> !replies.isEmpty());
        assertEquals(3, ((RecommendBean) replies.get(0)).getData().getVacancyLists().size());
    }

    @Test
    public void expectationsAreListedTheStatusSetOneEditedAndOneDeleted() {
        SignInTest.signIn(server, "13950000003", false);
        Map<String, Object> user = server.store.get("user", SpUtils.getInstance().getString("user_id"));
        // The user map is changed in place; status 1 is expected to show as "离职-随时到岗".
        user.put("job_status", 1);
        // as the résumé side's "expect" keeps them
        Map<String, Object> java = server.store.insert("expect", row("user_id", user.get("id"), "job_type", "1", "position", "111",
                "industry", "1,2,", "region", "401", "salary_big", "10K", "salary_small", "20K"));
        Map<String, Object> product = server.store.insert("expect", row("user_id", user.get("id"), "job_type", "3", "position", "211",
                "industry", "3,", "region", "101", "salary_big", "8K", "salary_small", "5K"));

        // The controller is kept so the activity can be stopped and restarted later, which forces
        // the list to reload.
        ActivityController<HopeActivity> controller = Robolectric.buildActivity(HopeActivity.class).setup();
        Activity hope = controller.get();
        RecyclerView list = hope.findViewById(R.id.rv_joblist);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        View row = item(list, 0);
        assertEquals("Java", text(row, R.id.tv_name));
        assertEquals("杭州", text(row, R.id.tv_city));
        assertEquals("全职", text(row, R.id.tv_type));
        assertEquals("10k—20k", text(row, R.id.tv_money));
        assertEquals("互联网/IT  金融  ", text(row, R.id.tv_industry));
        // `tv_num` shows the expectation count, 2 here.
        assertEquals("2", text(hope.getWindow().getDecorView(), R.id.tv_num));
        assertEquals("离职-随时到岗", text(hope.getWindow().getDecorView(), R.id.tv_state));

        // the job-search status: picked from the popup, kept by the server
        click(hope.getWindow().getDecorView(), R.id.tv_state);
        // The status popup's list loads asynchronously and is expected to offer four entries.
        RecyclerView states = popup().findViewById(R.id.start_rv);
        idleUntil(() -> states.getAdapter().getItemCount() == 4);
        item(states, 2).performClick();
        assertEquals("在职-考虑机会", text(hope.getWindow().getDecorView(), R.id.tv_state));
        // The server stores the pick at index 2 as job_status 3; polling waits for that write.
        idleUntil(() -> Integer.valueOf(3).equals(user.get("job_status")));

        // edit the first: only the job type is picked again, the rest stays as saved
        Activity edit = editor(hope, list, 0);
        // Each poll clicks again, because the wheel only has its three job types (max index 2)
        // once they have arrived. Earlier clicks open a popup with fewer entries.
        idleUntil(() -> {   // the wheel shows the job types once they have arrived
            click(edit.getWindow().getDecorView(), R.id.rl_type);
            return ((NumberPicker) popup().findViewById(R.id.wl)).getMaxValue() == 2;
        });
        View types = popup();
        // Wheel index 1 shows "兼职", which is saved as job_type "2".
        turn(types.findViewById(R.id.wl), 1);
        types.findViewById(R.id.img_guanbi).performClick();
        assertEquals("兼职", text(edit.getWindow().getDecorView(), R.id.et_type));
        click(edit.getWindow().getDecorView(), R.id.bt_next_step);
        idleUntil(() -> "2".equals(java.get("job_type")));
        assertEquals(Arrays.asList("111", "1,2,", "401", "10", "20"), Arrays.asList(java.get("position"), java.get("industry"),
                java.get("region"), java.get("salary_big"), java.get("salary_small")));
        // Editing updates the row in place: the user still has two expectations, not three.
        assertEquals(2, server.store.where("expect", "user_id", user.get("id")).size());

        // delete the second
        Activity delete = editor(hope, list, 1);
        // On the editor, `tv_edit` deletes. The activity finishes with RESULT_OK and the row
        // leaves the store.
        click(delete.getWindow().getDecorView(), R.id.tv_edit);
        assertEquals(Activity.RESULT_OK, shadowOf(delete).getResultCode());
        idleUntil(() -> server.store.get("expect", product.get("id")) == null);

        // back on the list, it follows: the rows are replaced
        controller.pause().stop().restart().start().resume();
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("兼职", text(item(list, 0), R.id.tv_type));
        assertEquals("在职-考虑机会", text(hope.getWindow().getDecorView(), R.id.tv_state));
    }

    @Test
    public void expectationPayAndTypeAreSavedAsShown() {
        SignInTest.signIn(server, "13911000003", false);
        // job_type "3" shows as "实习". Pay is stored as "8K" to "14K".
        Map<String, Object> expect = server.store.insert("expect", row("user_id", SeekerOnboardingTest.user(server, "13911000003").get("id"), "job_type", "3",
                "position", "111", "industry", "1,", "region", "401", "salary_big", "8K", "salary_small", "14K"));
        Activity hope = Robolectric.buildActivity(HopeActivity.class).setup().get();
        RecyclerView list = hope.findViewById(R.id.rv_joblist);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // Replies are held so the type popup can be opened and closed before the job types arrive.
        TestScheduler held = hold();
        Activity edit = editor(hope, list, 0);
        click(edit.getWindow().getDecorView(), R.id.rl_type);   // closed before the types arrive: nothing changes
        popup().findViewById(R.id.img_guanbi).performClick();
        assertEquals("实习", text(edit.getWindow().getDecorView(), R.id.et_type));
        release(held);
        // After release the pay field shows the stored range with a lowercase "k" and an em dash.
        assertEquals("8k—14k", text(edit.getWindow().getDecorView(), R.id.et_pay));
        click(edit.getWindow().getDecorView(), R.id.rl_pay);
        turn(popup().findViewById(R.id.wl), 161);  // 160K: the upper wheel offers 170k alone
        turn(popup().findViewById(R.id.wl), 11);   // 10K: the upper wheel shows 11K, the upper bound now
        popup().findViewById(R.id.img_guanbi).performClick();
        assertEquals("10K--11K", text(edit.getWindow().getDecorView(), R.id.et_pay));
        click(edit.getWindow().getDecorView(), R.id.rl_pay);
        turn(popup().findViewById(R.id.wl), 11);   // 10K, then 15K on the upper wheel
        // The upper wheel `w2` is set to index 4, which together with the lower 10K gives the 15K
        // saved below.
        turn(popup().findViewById(R.id.w2), 4);
        popup().findViewById(R.id.img_guanbi).performClick();
        click(edit.getWindow().getDecorView(), R.id.rl_type);   // closed unturned: the first type, shown and saved
        popup().findViewById(R.id.img_guanbi).performClick();
        assertEquals("全职", text(edit.getWindow().getDecorView(), R.id.et_type));
        click(edit.getWindow().getDecorView(), R.id.bt_next_step);
        // After saving, `salary_big` holds the lower pick "10K", `salary_small` the upper "15K",
        // and job_type "1" for "全职".
        idleUntil(() -> "10K".equals(expect.get("salary_big")));
        assertEquals(Arrays.asList("15K", "1"), Arrays.asList(expect.get("salary_small"), expect.get("job_type")));
    }

    /** 心动: the positions whose chat the seeker opened (立即沟通). */
    @Test
    public void likedPositionsAreListedAndOneOpensItsDetails() {
        Map<String, Object> company = company("青鸾教育", "带薪年假");
        // Removing the recruiter's name makes the row show the company title in `tv_name`; the
        // head image falls back to a path ending in "/boy.png".
        server.store.get("user", company.get("user_id")).remove("name");   // shown as the company, with the default avatar
        Map<String, Object> teacher = vacancy(company, "青鸾讲师", 8, 12, 3, 3);
        Map<String, Object> tutor = vacancy(company, "青鸾助教", 4, 6, 2, 2);
        vacancy(company, "青鸾前台", 3, 5, 2, 2);
        SignInTest.signIn(server, "13950000005", false);
        SeekerTabsTest.chatService();
        // The teacher's chat is opened twice and the tutor's once. The list below holds two rows,
        // so a repeated chat adds no second row.
        chatAbout(teacher.get("id"));
        chatAbout(tutor.get("id"));
        chatAbout(teacher.get("id"));

        Activity hert = Robolectric.buildActivity(HertListActivity.class).setup().get();
        RecyclerView list = hert.findViewById(R.id.rv_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        View row = item(list, 0);
        assertEquals(Arrays.asList("青鸾讲师", "8k-12k", "青鸾教育", "100-499人", "青鸾教育", "武汉"), Arrays.asList(text(row, R.id.tv_occupation),
                text(row, R.id.tv_salary), text(row, R.id.tv_company), text(row, R.id.tv_scale), text(row, R.id.tv_name), text(row, R.id.tv_place)));
        // The head image is not on a view, so the activity's private `vacancyBeans` field is read
        // through reflection.
        assertTrue(((List<HertListBean.DataBean.VacancyListsBean>) ReflectionHelpers.getField(hert, "vacancyBeans")).get(0).getHeadImg().endsWith("/boy.png"));
        // The first child of the `tv_ll` tag group is the company's single welfare title.
        assertEquals("带薪年假", ((TextView) ((ViewGroup) row.findViewById(R.id.tv_ll)).getChildAt(0)).getText().toString());

        // Row 1 is the tutor; its tap must start `DetailsActivity` with the tutor's id, and that
        // screen must load its title.
        item(list, 1).performClick();
        Intent started = shadowOf(hert).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(String.valueOf(tutor.get("id")), started.getStringExtra("id"));
        Activity details = Robolectric.buildActivity(DetailsActivity.class, started).setup().get();
        idleUntil(() -> "青鸾助教".equals(text(details.getWindow().getDecorView(), R.id.tv_title)));
    }

    @Test
    public void recommendationsBoundsAndPagesAndOnlyOwnExpectationsDeleted() {
        Map<String, Object> company = company("岩雀物流");
        // 10–15k touches the 5–10k filter only at 10, so the bounds must count as inclusive for it
        // to match.
        Map<String, Object> touching = vacancy(company, "岩雀司机", 10, 15, 2, 3);
        // Salary 0–0 stands for 面议; it has no range, so it never matches a salary filter.
        vacancy(company, "岩雀调度", 0, 0, 2, 3);   // 面议: no range to meet
        // Eleven warehouse positions: page 2 holding exactly one of them means the first page
        // takes ten.
        for (int i = 0; i < 11; i++) {
            vacancy(company, "岩雀仓管" + i, 6, 8, 2, 3);
        }
        SignInTest.signIn(server, "13950000004", false);
        String token = SpUtils.getInstance().getString("token");

        assertEquals(1, recommended(token, "1", "5", "10", "岩雀司机").size());   // 10-15k meets 5-10k at 10
        assertEquals(touching.get("id"), recommended(token, "1", "5", "10", "岩雀司机").get(0).getId());
        assertEquals(0, recommended(token, "1", "5", "10", "岩雀调度").size());   // 面议 has no range to meet
        assertEquals(1, recommended(token, "2", "", "", "岩雀仓管").size());      // page 2 of 11

        List<Object> replies = new ArrayList<>();
        // A second user who owns an expectation row the signed-in seeker does not.
        Map<String, Object> other = server.store.insert("user", row("phone", "13950000099", "login_ide", "1"));
        Map<String, Object> theirs = server.store.insert("expect", row("user_id", other.get("id"), "position", "111"));
        // Deleting another user's row must fail: the view is handed the code 400 and the row stays
        // in the store.
        presenter(replies).getDeletejobListData(token, String.valueOf(theirs.get("id")), "expect");
        idleUntil(() -> replies.contains(400));
        assertNotNull(server.store.get("expect", theirs.get("id")));
    }

    // ---- test data, written straight into the store as the publishing side would ----

    private Map<String, Object> company(String title, String... welfare) {
        // The recruiter is a user with login_ide "2". The phone number for the first call in a run
        // is "1395009" followed by 1001, i.e. 13950091001.
        Map<String, Object> recruiter = server.store.insert("user", row("phone", "1395009" + (1000 + ++recruiters),
                "login_ide", "2", "name", "李经理"));
        List<Object> welfares = new ArrayList<>();
        for (String name : welfare) {
            // Ids are numbered from 1 in argument order, because the size is read before each add.
            // For example, "带薪年假" alone gets id 1.
            welfares.add(row("id", welfares.size() + 1, "title", name));
        }
        // Fixed values (scale 3 "100-499人", financing 2 "A轮", region 1 "武汉", industry 1 "互联网") are
        // what the screens are asserted to show.
        Map<String, Object> company = server.store.insert("company", row("user_id", recruiter.get("id"), "title", title,
                "scale", row("id", 3, "name", "100-499人"), "financing", row("id", 2, "name", "A轮"), "region", 1,
                "region_title", "武汉", "industry", Arrays.asList(row("id", 1, "title", "互联网")), "welfare", welfares));
        // Sets the recruiter's `comid` to the new company's id, tying the user to its company.
        recruiter.put("comid", company.get("id"));
        return company;
    }

    /**
     * `small` and `big` are in thousands. For example, 10 and 15 give salary "10k-15k" with
     * `salary_small` 10 and `salary_big` 15. Passing 0 and 0 stands for 面议 in the tests. Education
     * and experience are option ids matched by the filter.
     */
    private Map<String, Object> vacancy(Map<String, Object> company, String title, int small, int big, int education, int experience) {
        List<Object> welfare = new ArrayList<>();
        // The vacancy carries plain welfare titles copied from the company's `{id, title}`
        // entries.
        for (Object entry : (List<?>) company.get("welfare")) {
            welfare.add(((Map<?, ?>) entry).get("title"));
        }
        return server.store.insert("vacancy", row("comid", company.get("id"), "user_id", company.get("user_id"), "title", title,
                "salary", small + "k-" + big + "k", "salary_small", small, "salary_big", big, "region", 1, "region_title", "武汉",
                "education", education, "experience", experience, "welfare", welfare));
    }

    /**
     * Keys and values alternate; an odd count runs past the array, and a non-String key fails the
     * cast. LinkedHashMap keeps the given order, and a repeated key keeps its last value.
     */
    private static Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }

    // ---- screen helpers ----

    /** 立即沟通 on a position's details, and the chat it opens. */
    private static void chatAbout(Object vacancyId) {
        // The id goes in as a string extra, the same form the list screens send.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("id", String.valueOf(vacancyId));
        Activity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        // Waits for the details to load before tapping, so the chat opens for a loaded position.
        idleUntil(() -> !text(details.getWindow().getDecorView(), R.id.tv_title).isEmpty());
        // Taps `bt_chat` (立即沟通), then builds the `ChatpageActivity` it started and waits until its
        // name shows.
        click(details.getWindow().getDecorView(), R.id.bt_chat);
        Activity chat = Robolectric.buildActivity(ChatpageActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        idleUntil(() -> !text(chat.getWindow().getDecorView(), R.id.tv_name).isEmpty());
    }

    /** The row view at a position, after laying the list out (no frame runs in a paused looper). */
    static View item(RecyclerView list, int position) {
        // Measuring and laying out by hand at 480×4000 px creates the view holders. A row that
        // falls beyond 4000 px has no holder and fails the assertion below.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    static String text(View row, int id) {
        // Throws if the id is missing or the view is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The screen a tap opened, with the "id" it was given. */
    private static void opened(Activity from, Class<?> screen, Object id) {
        // `getNextStartedActivity` takes the next started intent off the queue, so successive
        // calls see intents in the order they were started.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(String.valueOf(id), started.getStringExtra("id"));
    }

    /** The edit screen a tap on an expectation opens (for result 1, with its "databean"). */
    private static Activity editor(Activity hope, RecyclerView list, int position) {
        item(list, position).performClick();
        // Takes the next intent started for a result; it must target `EditActivity` with request
        // code 1.
        ShadowActivity.IntentForResult started = shadowOf(hope).getNextStartedActivityForResult();
        assertEquals(EditActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);
        return Robolectric.buildActivity(EditActivity.class, started.intent).setup().get();
    }

    /** The content of the popup the last click opened. */
    private static View popup() {
        // Only the most recently shown popup is returned, so this must be called after the click
        // that opened the wanted one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Turns a wheel to an entry, as a user's scroll does. */
    private static void turn(NumberPicker wheel, int index) {
        // `NumberPicker.setValue` does not notify the value-change listener, so the listener is
        // called by hand with the old and new index, as a scroll would.
        int old = wheel.getValue();
        wheel.setValue(index);
        ((ShadowNumberPicker) Shadow.extract(wheel)).getOnValueChangeListener().onValueChange(wheel, old, index);
    }

    private static List<String> suggestionTitles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is inflated fresh through the adapter with no recycled view, reading the
            // suggestion title from it.
            titles.add(text(list.getAdapter().getView(i, null, list), R.id.tv_title));
        }
        return titles;
    }

    /** The recommended positions of a page, for a salary range and a keyword. */
    private static List<HertListBean.DataBean.VacancyListsBean> recommended(String token, String page, String min, String max, String keyword) {
        List<Object> replies = new ArrayList<>();
        // The three empty strings after the page and the two after them leave those filters blank;
        // only page, salary bounds and keyword vary.
        presenter(replies).getRecommendData(token, page, "", "", "", "", "", min, max, "", keyword);
        idleUntil(() -> !replies.isEmpty());
        return ((RecommendBean) replies.get(0)).getData().getVacancyLists();
    }

    /** The home presenter as a home tab uses it, its view keeping every reply (and error code) it is handed. */
    private static HomePresenter presenter(List<Object> replies) {
        HomePresenter presenter = new HomePresenter();
        // A dynamic proxy stands in for the view: whatever view method the presenter calls, its
        // first argument is added to `replies` and null is returned. That is how both the data
        // beans and the error code 400 end up in the list.
        presenter.attachView((Icompany.C_HomeView) Proxy.newProxyInstance(HomeScreensTest.class.getClassLoader(),
                new Class<?>[]{Icompany.C_HomeView.class}, (proxy, method, args) -> {
                    replies.add(args[0]);
                    return null;
                }));
        return presenter;
    }
}
