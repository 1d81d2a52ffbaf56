/*
 * Drives each résumé form of the app under Robolectric the way a user would: typing into fields,
 * turning popup wheels, opening picker and editor screens and handing their results back, then
 * checking both the rows the stub server stored and the résumé the app's own AdvantagePresenter
 * reads back. Each saving test first signs in with its own phone number, so rows() sees only that
 * test's user. Nothing here follows started screens on its own: a click that starts a screen must
 * be followed by child(), and a finished child needs result() before the form sees its answer.
 * Popups are reached as the application's latest popup window, so a test must open one right
 * before using it.
 */
package com.example.Shuaicai;

import static com.example.Shuaicai.TestServer.click;
import static com.example.Shuaicai.TestServer.idleUntil;
import static com.example.Shuaicai.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.bean.PerfectBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.AdvantagePresenter;
import com.example.Shuaicai.ui.activity.AdvantageActivity;
import com.example.Shuaicai.ui.activity.EducationActivity;
import com.example.Shuaicai.ui.activity.ExpectActivity;
import com.example.Shuaicai.ui.activity.Modify_personalActivity;
import com.example.Shuaicai.ui.activity.ProjectActivity;
import com.example.Shuaicai.ui.activity.UndergoActivity;
import com.example.Shuaicai.ui.activity.VeteranActivity;
import com.example.Shuaicai.ui.meActivity.MyGatherActivity;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.stubserver.StubServer;
import com.itheima.wheelpicker.WheelPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNumberPicker;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/** The résumé forms, each filled through its own pickers and editors and saved to the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ResumeFormsTest {
    private StubServer server;

    @Before
    public void setUp() {
        // Fetched before each test; the tests read its store for saved rows and its baseUrl for
        // uploaded files.
        server = TestServer.get();
    }

    // ---- helpers, also used by ResumePickersTest

    static View root(Activity activity) {
        // The decor view is the top of the window's view tree, so an id looked up from it can be
        // anywhere on the screen.
        return activity.getWindow().getDecorView();
    }

    static <T extends Activity> T open(Class<T> cls) {
        // setup() runs create, start, postCreate, resume and visible in turn, so the form is laid
        // out and has posted its first requests before the test touches it.
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** The screen the last click of the form started, opened from its intent. */
    @SuppressWarnings("unchecked")
    static Activity child(Activity form) {
        // This takes the intent off the shadow's queue, so each click that starts a screen pairs
        // with exactly one child call; if the click started nothing, the intent is null and the
        // next line fails with a NullPointerException.
        Intent intent = shadowOf(form).getNextStartedActivity();
        try {
            // The child is built from the very intent the form sent, so its extras reach it as on
            // a phone.
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            // Wrapped as unchecked so that callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Hands the finished child's result to the form that started it. */
    static void result(Activity form, Activity child) {
        // The child must have called finish(), for example from its save button; receiveResult
        // then finds the form's request by the child's own intent, which is the one the form
        // started.
        assertTrue(child.isFinishing());
        shadowOf(form).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Writes the text in the free-text editor that the form's row opens. */
    static void write(Activity form, int row, String text) {
        // The steps must run in this order: the row's click queues the editor's intent, child
        // builds it, and result hands the saved text back.
        click(root(form), row);
        Activity editor = child(form);
        type(root(editor), R.id.et_desc, text);
        click(root(editor), R.id.tv_save);
        result(form, editor);
    }

    /** The popup the last click opened. */
    static View popup() {
        // A popup that was dismissed but not replaced is still the latest one, so this is only
        // meaningful right after the click that opens a popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Turns a wheel of the popup to an entry, as a user's scroll does. */
    static void turn(View popup, int wheel, int index) {
        WheelPicker picker = popup.findViewById(wheel);
        int old = picker.getValue();
        // setValue alone does not notify the change listener, so the listener held by the
        // ShadowNumberPicker is called by hand with the old and new index, which is what the form
        // reacts to.
        picker.setValue(index);
        ((ShadowNumberPicker) Shadow.extract(picker)).getOnValueChangeListener().onValueChange(picker, old, index);
    }

    static void confirm(View popup) {
        // Clicking this view closes the popup and makes the form take whatever the wheels show at
        // that moment, as datePopupsTakeWhatTheirWheelsShow checks.
        popup.findViewById(R.id.img_guanbi).performClick();
    }

    /** Wheel index of a year in the pickers' lists (current year first, GMT+8). */
    static int yearIndex(int year) {
        // The year lists count down from the current year in GMT+8, so the current year is index 0
        // and a year five back is index 5; lists that open with a placeholder entry need the +1
        // their callers add.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        return calendar.get(Calendar.YEAR) - year;
    }

    /** Taps row i of a list (laid out first). */
    static void tap(RecyclerView list, int i) {
        // Laying out first binds the rows; findViewHolderForAdapterPosition returns null for a row
        // not yet bound.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        // Idling again runs the work the click posted, such as loading the next list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps label j of row i of the position list (labels in a FlowLayout). */
    static void tapLabel(RecyclerView list, int i, int j) {
        shadowOf(Looper.getMainLooper()).idle();
        // Each row of the position list holds its labels in this group, so j counts labels within
        // row i.
        ViewGroup labels = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.fl_position);
        labels.getChildAt(j).performClick();
    }

    /** Picks the position a user finds in the picker: category row, group row, position label. */
    static void pickPosition(Activity form, int row, int category, int group, int label) {
        click(root(form), row);
        Activity picker = child(form);
        // The category list arrives from the stub server; until it does, tapping would find no
        // row.
        idleUntil(() -> ((RecyclerView) picker.findViewById(R.id.rv_title_position)).getAdapter().getItemCount() > 0);
        tap(picker.findViewById(R.id.rv_title_position), category);
        // The group list is filled by the category tap above, so these two taps must stay in this
        // order.
        tapLabel(picker.findViewById(R.id.rv_position), group, label);
        result(form, picker);
    }

    /** Ticks industries (by their place in the list) in the industry picker that the row opens. */
    static void pickIndustries(Activity form, int row, int... places) {
        click(root(form), row);
        Activity picker = child(form);
        ViewGroup industries = picker.findViewById(R.id.fl_industry);
        // The industries also arrive from the server, so the picker is empty until then.
        idleUntil(() -> industries.getChildCount() > 0);
        // Each place is tapped once in the order given; the work test's places 0 and 2 reach the
        // server as "1,3,".
        for (int place : places) {
            industries.getChildAt(place).performClick();
        }
        click(root(picker), R.id.tv_save);
        result(form, picker);
    }

    /** The résumé the server answers, through the app's presenter. */
    static PerfectBean perfect() {
        // A one-element array lets the lambda below store the reply for the caller.
        PerfectBean[] answer = new PerfectBean[1];
        AdvantagePresenter presenter = new AdvantagePresenter();
        // The view is a dynamic proxy: every call returns null and only getPerfectReturn keeps its
        // argument, so the test reads the résumé exactly as the app's presenter parses it.
        presenter.attachView((Iwon.AdvantageView) Proxy.newProxyInstance(Iwon.AdvantageView.class.getClassLoader(),
                new Class[]{Iwon.AdvantageView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getPerfectReturn")) {
                        answer[0] = (PerfectBean) args[0];
                    }
                    return null;
                }));
        // The token was stored by the sign-in at the start of each test.
        presenter.getPerfectData(SpUtils.getInstance().getString("token"));
        // The reply comes back asynchronously, so this waits until the proxy has recorded it.
        idleUntil(() -> answer[0] != null);
        return answer[0];
    }

    static List<Map<String, Object>> rows(StubServer server, String table) {
        // Only the rows of the signed-in user are returned, which keeps rows saved by other tests
        // out of the counts.
        return server.store.where(table, "user_id", SpUtils.getInstance().getString("user_id"));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // ---- jobs

    @Test
    public void personalDetailsComeBackInTheResume() {
        SignInTest.signIn(server, "13930000001", false);
        Activity form = open(Modify_personalActivity.class);
        View root = root(form);
        type(root, R.id.et_name, "张三");
        type(root, R.id.tv_site, "杭州");
        type(root, R.id.et_registered, "浙江宁波");
        type(root, R.id.et_phone, "13930009999");
        type(root, R.id.et_emile, "zhangsan@example.com");
        type(root, R.id.et_wx, "zs_wx");
        // 29 February 2000: a leap year whatever the wheel index
        click(root, R.id.rl_birth);
        View birth = popup();
        // The month wheel counts from index 0, so index 1 is February; after it turns, the day
        // wheel's maximum of 28 shows it now offers 29 days, and index 28 is day 29, giving
        // "2000-2-29".
        turn(birth, R.id.wl, yearIndex(2000));
        turn(birth, R.id.w2, 1);
        assertEquals(28, ((WheelPicker) birth.findViewById(R.id.w3)).getMaxValue());
        turn(birth, R.id.w3, 28);
        confirm(birth);
        assertEquals("2000-2-29", text(form, R.id.tv_birth));
        // the join year list starts with the placeholder "暂无工作经验"
        click(root, R.id.rl_join);
        View join = popup();
        turn(join, R.id.wl, yearIndex(2018) + 1);
        // In this popup index 7 gives month 7, as the asserted "2018-7" shows, whereas the birth
        // popup's index 1 gave month 2.
        turn(join, R.id.w2, 7);
        confirm(join);
        assertEquals("2018-7", text(form, R.id.tv_join));
        click(root, R.id.rl_face);
        View face = popup();
        turn(face, R.id.wl, 1);
        confirm(face);
        assertEquals("党员", text(form, R.id.tv_face));

        click(root, R.id.bt_next_step);
        // The save goes through the server, so the form finishes only when the reply has arrived.
        idleUntil(form::isFinishing);
        Map<String, Object> user = server.store.get("user", SpUtils.getInstance().getString("user_id"));
        // The stored birth is whatever DateUtils.dataOne makes of the displayed text, so the test
        // and the app agree on the format by construction.
        assertEquals(DateUtils.dataOne("2000-2-29"), user.get("birth"));
        assertEquals("浙江宁波", user.get("residence"));
        assertEquals("杭州", user.get("now_in"));
        assertEquals("zhangsan@example.com", user.get("email"));
        assertEquals("zs_wx", user.get("wechat_id"));
        PerfectBean.DataBean.MemberBean member = perfect().getData().getMember();
        assertEquals("张三", member.getName());
        assertEquals("党员", member.getLandscape());
        assertEquals("13930009999", member.getMobile());
        // Both ages are computed from today's date, so these checks hold on any day the tests run.
        assertEquals(Period.between(LocalDate.of(2000, 2, 29), LocalDate.now()).getYears() + "岁", member.getBirth_age());
        assertEquals(Period.between(LocalDate.of(2018, 7, 1), LocalDate.now()).getYears() + "年经验", member.getWork_age());
    }

    @Test
    public void projectExperienceIsSavedWithItsTexts() {
        SignInTest.signIn(server, "13930000002", false);
        Activity form = open(EducationActivity.class);
        View root = root(form);
        type(root, R.id.et_project_name, "招聘App");
        type(root, R.id.et_role, "Android开发");
        click(root, R.id.tv_start_time);
        turn(popup(), R.id.wl, yearIndex(2019));
        // Month index 2 gives month 3, shown as "2019-3".
        turn(popup(), R.id.w2, 2);
        confirm(popup());
        // the end popup does not copy the start month: only its year is turned
        click(root, R.id.tv_over_sofar);
        turn(popup(), R.id.wl, yearIndex(2020));
        confirm(popup());
        // The end month was never turned, so its wheel's first entry, month 1, is taken.
        assertEquals("2019-3", text(form, R.id.tv_start_time));
        assertEquals("2020-1", text(form, R.id.tv_over_sofar));
        write(form, R.id.rl_describe, "招聘双方的客户端");
        write(form, R.id.rl_performance, "上线三个月十万用户");
        assertEquals("上线三个月十万用户", text(form, R.id.et_performance));

        click(root, R.id.bt_next_step);
        // This form finishes as soon as it sends, so the saved row is awaited separately below.
        assertTrue(form.isFinishing());
        idleUntil(() -> rows(server, "project").size() == 1);
        Map<String, Object> row = rows(server, "project").get(0);
        assertEquals("招聘App", row.get("project_name"));
        assertEquals("招聘双方的客户端", row.get("describe"));
        assertEquals(DateUtils.dataTwo("2019-3"), row.get("start_tm"));
        PerfectBean.DataBean.ProjectBean project = perfect().getData().getProject().get(0);
        assertEquals("Android开发", project.getRole());
        assertEquals("上线三个月十万用户", project.getPerformance());
        // The résumé shows dates as year and zero-padded month, so "2019-3" reads back as
        // "2019.03".
        assertEquals("2019.03", project.getStart_tm());
        assertEquals("2020.01", project.getOver_tm());
    }

    @Test
    public void educationIsSavedWithItsSchoolLife() {
        SignInTest.signIn(server, "13930000003", false);
        Activity form = open(ProjectActivity.class);
        View root = root(form);
        type(root, R.id.et_school, "浙江大学");
        type(root, R.id.et_major, "计算机科学");
        click(root, R.id.rl_education);
        // Index 2 of this wheel is the level read back below as "本科".
        turn(popup(), R.id.wl, 2);
        confirm(popup());
        click(root, R.id.tv_start_time);
        turn(popup(), R.id.wl, yearIndex(2014));
        // Month index 8 is September, read back as "2014.09"; index 5 below gives "2018.06".
        turn(popup(), R.id.w2, 8);
        confirm(popup());
        click(root, R.id.tv_over_sofar);
        turn(popup(), R.id.wl, yearIndex(2018));
        turn(popup(), R.id.w2, 5);
        confirm(popup());
        write(form, R.id.rl_undergo, "学生会主席");

        click(root, R.id.bt_next_step);
        assertTrue(form.isFinishing());
        idleUntil(() -> rows(server, "education").size() == 1);
        PerfectBean.DataBean.EducationBean education = perfect().getData().getEducation().get(0);
        assertEquals("浙江大学", education.getEducation_name());
        assertEquals("本科", education.getBackground());
        assertEquals("计算机科学", education.getProfessional());
        assertEquals("2014.09", education.getStart_tm());
        assertEquals("2018.06", education.getOver_tm());
        assertEquals("学生会主席", education.getExperience());
    }

    @Test
    public void workExperienceIsSavedWithIndustryPositionAndTexts() {
        SignInTest.signIn(server, "13930000004", false);
        Activity form = open(UndergoActivity.class);
        View root = root(form);
        type(root, R.id.et_company_name, "某某科技");
        type(root, R.id.tv_section, "研发部");
        pickIndustries(form, R.id.rl_company_industry, 0, 2);
        // Each ticked industry is followed by " |  ", so two picks leave that separator at the end
        // as well.
        assertEquals("互联网/IT |  教育培训 |  ", text(form, R.id.tv_company_industry));
        click(root, R.id.tv_company_time);
        turn(popup(), R.id.wl, yearIndex(2021));
        turn(popup(), R.id.w2, 3);
        confirm(popup());
        click(root, R.id.tv_company_sofar);
        // Confirmed without turning, the end popup takes its first year entry, "至今".
        confirm(popup());
        assertEquals("至今", text(form, R.id.tv_company_sofar));
        // The first category, group and label are the position read back as "Java".
        pickPosition(form, R.id.rl_type, 0, 0, 0);
        assertEquals("Java", text(form, R.id.tv_type));
        write(form, R.id.rl_content, "后端接口");
        write(form, R.id.rl_performance, "响应时间减半");
        assertEquals("后端接口", text(form, R.id.et_content));
        assertEquals("响应时间减半", text(form, R.id.et_performance));

        click(root, R.id.bt_next_step);
        assertTrue(form.isFinishing());
        idleUntil(() -> rows(server, "experience").size() == 1);
        // The two ticked places arrive as this comma-terminated list.
        assertEquals("1,3,", rows(server, "experience").get(0).get("industry"));
        PerfectBean.DataBean.ExperienceBean work = perfect().getData().getExperience().get(0);
        assertEquals("某某科技", work.getCompany());
        assertEquals("研发部", work.getDepartment());
        // The industries come back in the order they were ticked, so the second is the place-2
        // pick.
        assertEquals("教育培训", work.getIndustry().get(1).getTitle());
        assertEquals("Java", work.getPosition().getTitle());
        assertEquals("2021.04", work.getStart_tm());
        assertEquals("至今", work.getOver_tm());
        assertEquals("后端接口", work.getContent());
        assertEquals("响应时间减半", work.getAchievement());
    }

    /** A date popup takes what its wheels show each time it opens. */
    @Test
    public void datePopupsTakeWhatTheirWheelsShow() {
        Activity form = open(UndergoActivity.class);
        click(root(form), R.id.tv_company_sofar);
        // With the leading entry the +1 skips, this selects 2023; the untouched month shows "--",
        // giving "2023---".
        turn(popup(), R.id.wl, yearIndex(2023) + 1);
        confirm(popup());
        assertEquals("2023---", text(form, R.id.tv_company_sofar));
        click(root(form), R.id.tv_company_sofar);
        // A fresh popup starts its year wheel at index 0 again, so turning only the month still
        // yields "至今".
        turn(popup(), R.id.w2, 5);
        confirm(popup());
        assertEquals("至今", text(form, R.id.tv_company_sofar));
        // a year turned alone is taken with what the other wheels show
        form = open(Modify_personalActivity.class);
        click(root(form), R.id.rl_join);
        turn(popup(), R.id.wl, yearIndex(2018) + 1);
        confirm(popup());
        assertEquals("2018---", text(form, R.id.tv_join));
        Activity gather = open(MyGatherActivity.class);
        // With only the year turned, month and day stay on their first entries, giving "2000-1-1"
        // for both rows.
        for (int row : new int[]{R.id.rl_birth, R.id.rl_work}) {
            click(root(gather), row);
            turn(popup(), R.id.wl, yearIndex(2000));
            confirm(popup());
        }
        assertEquals("2000-1-1", text(gather, R.id.tv_birth));
        assertEquals("2000-1-1", text(gather, R.id.tv_work));
        // a day picked before the month: the day wheel shown again is taken
        click(root(gather), R.id.rl_birth);
        // Day index 30 is picked first; once the month turns to February, the day shown again is
        // "01", and the untouched year wheel gives the current year.
        turn(popup(), R.id.w3, 30);
        turn(popup(), R.id.w2, 1);
        confirm(popup());
        assertEquals(Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00")).get(Calendar.YEAR) + "-2-01", text(gather, R.id.tv_birth));
    }

    @Test
    public void jobExpectationIsSavedWithItsPicks() {
        SignInTest.signIn(server, "13930000005", false);
        ExpectActivity form = open(ExpectActivity.class);
        View root = root(form);
        // once the type list has arrived, the type shown without turning the wheel is the one sent
        idleUntil(() -> {
            click(root, R.id.rl_type);
            return ((WheelPicker) popup().findViewById(R.id.wl)).getMaxValue() == 2;
        });
        confirm(popup());
        assertEquals("全职", text(form, R.id.et_type));
        // Category 1, group 0, label 0 is the position read back as "产品经理".
        pickPosition(form, R.id.rl_position, 1, 0, 0);
        pickIndustries(form, R.id.rl_industry, 1);
        click(root, R.id.rl_pay);
        turn(popup(), R.id.wl, 161);   // 160K: the upper wheel offers 170k alone
        // With the lower wheel then at index 6, the range reads "5K--6K".
        turn(popup(), R.id.wl, 6);
        confirm(popup());
        assertEquals("5K--6K", text(form, R.id.et_pay));
        click(root, R.id.rl_city);
        Activity region = child(form);
        RecyclerView hot = region.findViewById(R.id.rv_city);
        // The hot-city list holds six entries once loaded; the fifth, tapped here, is "杭州".
        idleUntil(() -> hot.getAdapter().getItemCount() == 6);
        tap(hot, 4);
        result(form, region);
        assertEquals("杭州", text(form, R.id.et_city));

        click(root, R.id.bt_next_step);
        idleUntil(form::isFinishing);
        PerfectBean.DataBean.ExpectBean expect = perfect().getData().getExpect().get(0);
        assertEquals("全职", expect.getJob_type().getName());
        assertEquals("产品经理", expect.getPosition().getTitle());
        assertEquals("金融", expect.getIndustry().get(0).getTitle());
        assertEquals("杭州", expect.getRegion().getTitle());
        assertEquals("5", expect.getSalary_big());   // the lower bound first, as every display reads it
        assertEquals("6", expect.getSalary_small());
    }

    @Test
    public void selfEvaluationIsSaved() {
        SignInTest.signIn(server, "13930000009", false);
        Activity form = open(AdvantageActivity.class);
        assertEquals("自我评价", text(form, R.id.tv_title));
        type(root(form), R.id.et_desc, "踏实肯干，五年安卓经验");
        click(root(form), R.id.tv_save);
        idleUntil(form::isFinishing);
        assertEquals("踏实肯干，五年安卓经验", perfect().getData().getAdvantage());
    }

    @Test
    public void veteranCertificateIsUploadedAndItsUrlReturned() throws Exception {
        SignInTest.signIn(server, "13930000010", false);
        VeteranActivity form = open(VeteranActivity.class);
        click(root(form), R.id.rl_License);
        // The album choice starts a pick intent, which the test answers itself with a real PNG
        // file.
        popup().findViewById(R.id.tv_album).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(form.getCacheDir(), "certificate.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idleUntil(() -> form.findViewById(R.id.iv_License).getVisibility() == View.VISIBLE);
        // A readable picture replaces the add row with the image view, so the upload below has a
        // picture to send.
        assertEquals(View.GONE, form.findViewById(R.id.rl_License).getVisibility());
        click(root(form), R.id.bt_company);
        assertEquals(300, shadowOf(form).getResultCode());
        String path = shadowOf(form).getResultIntent().getStringExtra("path");
        // The uploaded file must be served from the stub server's upload path with the extension
        // of the picture sent.
        assertTrue(path, path.startsWith(server.baseUrl() + "api/upload/") && path.endsWith(".png"));
        // A positive content length shows the server actually holds the uploaded bytes.
        assertTrue(new java.net.URL(path).openConnection().getContentLength() > 0);
    }

    /** The lower pay wheel turned back to 面议 drops the range picked before. */
    @Test
    public void payBackOnNegotiableDropsTheRange() {
        SignInTest.signIn(server, "13930000024", false);
        ExpectActivity form = open(ExpectActivity.class);
        click(root(form), R.id.rl_pay);
        turn(popup(), R.id.wl, 6);
        // Turning back to index 0 after index 6 is what must clear the range chosen a moment
        // before.
        turn(popup(), R.id.wl, 0);
        confirm(popup());
        assertEquals("面议", text(form, R.id.et_pay));
        click(root(form), R.id.bt_next_step);
        idleUntil(form::isFinishing);
        // The saved expectation carries an empty lower bound rather than the 5K picked earlier.
        assertEquals("", rows(server, "expect").get(0).get("salary_big"));
    }

    /** A file the decoder cannot read sends nothing; a camera's picture without a Uri goes up as JPEG. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // a decoder that, as a phone's, reads no picture from other bytes
    public void veteranCertificateFromAnUnreadableFileOrTheCameraAlone() throws Exception {
        SignInTest.signIn(server, "13930000025", false);
        VeteranActivity form = open(VeteranActivity.class);
        click(root(form), R.id.rl_License);
        popup().findViewById(R.id.tv_album).performClick();
        // The file's bytes are plain text under a .png name, so no picture can be decoded from
        // them.
        File file = Files.write(new File(form.getCacheDir(), "certificate.png").toPath(), "no picture".getBytes()).toFile();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The add row stays visible because nothing was decoded, and the test goes on through the
        // same row.
        assertEquals(View.VISIBLE, form.findViewById(R.id.rl_License).getVisibility());
        click(root(form), R.id.rl_License);
        popup().findViewById(R.id.tv_photograph).performClick();
        // The camera answer carries only a bitmap under "data" and no Uri.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        idleUntil(() -> form.findViewById(R.id.iv_License).getVisibility() == View.VISIBLE);
        click(root(form), R.id.bt_company);
        // A picture that had no file of its own is uploaded as JPEG, so the returned path ends in
        // .jpg.
        assertTrue(shadowOf(form).getResultIntent().getStringExtra("path").endsWith(".jpg"));
    }
}
