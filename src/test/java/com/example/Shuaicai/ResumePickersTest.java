/*
 * Robolectric tests that open the position, region and industry pickers against the StubServer and
 * read each choice from the picker's result code and result intent extras, then check a few
 * refusals of the résumé forms. Each test signs in under its own phone number, so the rows one
 * test creates on the server never meet another test's. The lists fill only after server replies
 * reach the main looper, so the tests poll with idleUntil before counting rows or tapping them.
 */
package com.example.Shuaicai;

import static com.example.Shuaicai.ResumeFormsTest.open;
import static com.example.Shuaicai.ResumeFormsTest.perfect;
import static com.example.Shuaicai.ResumeFormsTest.root;
import static com.example.Shuaicai.ResumeFormsTest.tap;
import static com.example.Shuaicai.ResumeFormsTest.tapLabel;
import static com.example.Shuaicai.TestServer.click;
import static com.example.Shuaicai.TestServer.idleUntil;
import static com.example.Shuaicai.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.bean.CityBean;
import com.example.Shuaicai.bean.PostionBean;
import com.example.Shuaicai.bean.TextBean;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.activity.AdvantageActivity;
import com.example.Shuaicai.ui.activity.IndustryActivity;
import com.example.Shuaicai.ui.activity.Modify_personalActivity;
import com.example.Shuaicai.ui.activity.PositionActivity;
import com.example.Shuaicai.ui.activity.ProjectActivity;
import com.example.Shuaicai.ui.activity.RegionActivity;
import com.example.Shuaicai.util.SpUtils;
import com.example.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The picker screens the résumé forms start, and the refusals the forms rest on. */
@RunWith(RobolectricTestRunner.class)
public class ResumePickersTest {
    /**
     * Shared server taken from TestServer in setUp before every test, and used to sign in and to
     * edit stored rows directly.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    /**
     * Casts the view with the given id to a RecyclerView and returns its adapter's item count, so
     * the adapter must already be attached; callers use it inside idleUntil after the picker has
     * opened.
     */
    private static int rows(Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void positionIsPickedByCategoryOrBySearch() {
        SignInTest.signIn(server, "13930000006", false);
        PositionActivity picker = open(PositionActivity.class);
        // Four category rows arrive with the first category already shown, whose list holds three
        // positions; tapping category 2 narrows it to one.
        idleUntil(() -> rows(picker, R.id.rv_title_position) == 4);
        assertEquals(3, rows(picker, R.id.rv_position));
        tap(picker.findViewById(R.id.rv_title_position), 2);
        assertEquals(1, rows(picker, R.id.rv_position));

        // a search that finds nothing leaves the lists empty; the next one fills them again
        type(root(picker), R.id.et_search, "厨师");
        click(root(picker), R.id.iv_search);
        assertEquals(0, rows(picker, R.id.rv_title_position));
        type(root(picker), R.id.et_search, "测试");
        click(root(picker), R.id.iv_search);
        idleUntil(() -> rows(picker, R.id.rv_title_position) == 1);
        assertEquals(1, rows(picker, R.id.rv_position));
        tapLabel(picker.findViewById(R.id.rv_position), 0, 1);
        // Picking the matched position closes the picker with result code 300 and the chosen bean
        // serialized under the "desc" extra.
        assertEquals(300, shadowOf(picker).getResultCode());
        PostionBean.DataBeanXX.DataBeanX.DataBean position =
                (PostionBean.DataBeanXX.DataBeanX.DataBean) shadowOf(picker).getResultIntent().getSerializableExtra("desc");
        assertEquals(132, position.getId());
        assertEquals("自动化测试", position.getTitle());
    }

    @Test
    public void cityIsPickedFromAProvinceHotCitiesOrASearch() {
        SignInTest.signIn(server, "13930000007", false);
        RegionActivity picker = open(RegionActivity.class);
        idleUntil(() -> rows(picker, R.id.rv_province) == 7);
        RecyclerView provinces = picker.findViewById(R.id.rv_province);
        // Idling the main looper lets the RecyclerView bind its rows, without which
        // findViewHolderForAdapterPosition(0) could return null.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("热门", ((TextView) provinces.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title_a)).getText());
        // Before any province is tapped the city list shows six rows under the first row, 热门;
        // tapping province 3 reloads it to three cities.
        assertEquals(6, rows(picker, R.id.rv_city));
        tap(provinces, 3);
        idleUntil(() -> rows(picker, R.id.rv_city) == 3);
        tap(picker.findViewById(R.id.rv_city), 1);
        assertEquals(400, shadowOf(picker).getResultCode());
        CityBean.DataBeanX.DataBean city = (CityBean.DataBeanX.DataBean) shadowOf(picker).getResultIntent().getSerializableExtra("desc");
        assertEquals("深圳", city.getTitle());
        assertEquals(302, city.getId());

        // Picked by search the city closes the picker with code 800 instead of 400, and the test
        // reads it from the static Constants fields, the id being the string "402".
        RegionActivity search = open(RegionActivity.class);
        type(root(search), R.id.et_search, "宁");
        click(root(search), R.id.iv_search);
        idleUntil(() -> rows(search, R.id.rv_city) == 1);
        tap(search.findViewById(R.id.rv_city), 0);
        assertEquals(800, shadowOf(search).getResultCode());
        assertEquals("402", Constants.regionid);
        assertEquals("宁波", Constants.regiontitle);
    }

    @Test
    public void industriesAreTickedAndUnticked() {
        SignInTest.signIn(server, "13930000008", false);
        IndustryActivity picker = open(IndustryActivity.class);
        ViewGroup industries = picker.findViewById(R.id.fl_industry);
        // Clicking child 4, then 6, then 4 again unticks 4, so only child 6 is saved: one
        // TextBean, 零售/消费品 with id 7.
        idleUntil(() -> industries.getChildCount() == 8);
        assertEquals("互联网/IT", ((TextView) industries.getChildAt(0)).getText());
        industries.getChildAt(4).performClick();
        industries.getChildAt(6).performClick();
        industries.getChildAt(4).performClick();
        click(root(picker), R.id.tv_save);
        assertEquals(500, shadowOf(picker).getResultCode());
        // getSerializableExtra returns a Serializable, so the cast to the list type is unchecked.
        @SuppressWarnings("unchecked")
        ArrayList<TextBean> picked = (ArrayList<TextBean>) shadowOf(picker).getResultIntent().getSerializableExtra("title");
        assertEquals(1, picked.size());
        assertEquals("零售/消费品", picked.get(0).getText());
        assertEquals(7, picked.get(0).getId());
    }

    @Test
    public void refusalsAndTheBackIcon() {
        // the education form's back icon leaves without saving
        SignInTest.signIn(server, "13930000011", false);
        Activity form = open(ProjectActivity.class);
        click(root(form), R.id.iv_flush);
        // isFinishing is checked with no idling, so the icon must finish the activity within the
        // click itself.
        assertTrue(form.isFinishing());

        // blank fields of the personal form leave what was stored
        server.store.get("user", SpUtils.getInstance().getString("user_id")).put("name", "李四");
        Activity modify = open(Modify_personalActivity.class);
        type(root(modify), R.id.et_wx, "ls_wx");
        click(root(modify), R.id.bt_next_step);
        idleUntil(modify::isFinishing);
        assertEquals("李四", perfect().getData().getMember().getName());

        // a token the server does not know is refused with its message; the form stays open
        Activity advantage = open(AdvantageActivity.class);
        // The token is changed only after the form opened, so just the save request carries a
        // token the server does not know.
        SpUtils.getInstance().put("token", "stale");
        click(root(advantage), R.id.tv_save);
        // String.valueOf turns a missing toast into "null", so polling before any toast has
        // appeared is harmless.
        idleUntil(() -> "请先登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(advantage.isFinishing());
    }

    /** A province row no longer picked loses its highlight (热门 picked again). */
    @Test
    public void provinceRowsLoseTheHighlightWhenNoLongerPicked() {
        // No sign-in precedes this picker, so the province list must load without a session.
        RecyclerView provinces = open(RegionActivity.class).findViewById(R.id.rv_province);
        idleUntil(() -> provinces.getAdapter().getItemCount() == 7);
        tap(provinces, 3);
        tap(provinces, 0);
        for (int i = 1; i < provinces.getChildCount(); i++) {   // the rows shown, after 热门
            // A row that is not picked has no background here; tapping row 3 then row 0 checks
            // that row 3 gave its highlight back.
            assertNull(provinces.getChildAt(i).findViewById(R.id.tv_porovice_title).getBackground());
        }
    }
}
