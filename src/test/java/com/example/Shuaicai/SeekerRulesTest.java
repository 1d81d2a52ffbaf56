/*
 * Robolectric tests of seeker-side input rules, run against a shared stub server. setUp gives the
 * package a signing certificate before any activity is built, and tearDown destroys every chat
 * service the tests created. Each test sets up a fresh account, then drives the basic-information
 * form or the résumé screen through helpers imported from the other test classes. februaryDays
 * opens a row's date popup, sets the year and month wheels, reads the day wheel's range and
 * confirms. settle pumps the looper for half a second so late replies land before the next assert.
 */
package com.example.Shuaicai;

import static com.example.Shuaicai.ResumeFormsTest.child;
import static com.example.Shuaicai.ResumeFormsTest.confirm;
import static com.example.Shuaicai.ResumeFormsTest.popup;
import static com.example.Shuaicai.ResumeFormsTest.root;
import static com.example.Shuaicai.ResumeFormsTest.turn;
import static com.example.Shuaicai.ResumeFormsTest.yearIndex;
import static com.example.Shuaicai.TestServer.click;
import static com.example.Shuaicai.TestServer.idleUntil;
import static com.example.Shuaicai.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.example.Shuaicai.ui.activity.PerfectActivity;
import com.example.stubserver.StubServer;
import com.itheima.wheelpicker.WheelPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The rules the seeker's jobs rest on: a complete basic profile, the date wheels, the résumé's labels. */
@RunWith(RobolectricTestRunner.class)
public class SeekerRulesTest {
    /**
     * The shared stub server; its store is read to check what the app did or did not send.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        // The certificate must exist before any tab host starts, since the tab host reads it.
        SeekerTabsTest.signed();
    }

    @After
    public void tearDown() {
        // Destroys the chat services created during this test and empties their list, so no
        // connection carries into the next test.
        SeekerTabsTest.closeServices();
    }

    /** Days the day wheel offers after picking the year and February in the date popup of the row. */
    static int februaryDays(Activity form, int row, int year) {
        click(root(form), row);
        View popup = popup();
        // yearIndex gives the year's position on the year wheel, and turn moves the wheel with
        // that id to it.
        turn(popup, R.id.wl, yearIndex(year));
        // Month index 1 is February, with January at 0.
        turn(popup, R.id.w2, 1);
        // The day wheel's highest value is one below the day count: for a leap February it is 28,
        // so 29 is returned.
        int days = ((WheelPicker) popup.findViewById(R.id.w3)).getMaxValue() + 1;
        // Confirming closes the popup, so the next click lands on the form again.
        confirm(popup);
        return days;
    }

    /** Lets the replies of the requests in flight arrive. */
    static void settle() {
        // A fixed 500 ms wall-clock window, not a wait for one particular reply.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            // The condition is already true, so each pass only lets pending work run; the loop
            // repeats this until the window ends.
            idleUntil(() -> true);
        }
    }

    @Test
    public void anIncompleteBasicProfileIsNotSent() {
        // Signs in as a seeker (false means not a company) and takes the form that sign-in led to.
        Activity gather = child(SignInTest.signIn(server, "13970000050", false));
        type(root(gather), R.id.et_name, "孔明");
        // Only the name and the birth date, left at the popup's default wheels, are filled; the
        // other fields stay empty.
        click(root(gather), R.id.rl_birth);
        confirm(popup());
        click(root(gather), R.id.bt_next_step);
        assertEquals("请您完整信息", ShadowToast.getTextOfLatestToast());
        // No next screen is started and the server's user record still has no name, so nothing was
        // sent.
        assertNull(shadowOf(gather).getNextStartedActivity());
        assertFalse(SeekerOnboardingTest.user(server, "13970000050").containsKey("name"));
        // February follows the picked year on both date wheels
        assertEquals(28, februaryDays(gather, R.id.rl_birth, 1997));
        assertEquals(29, februaryDays(gather, R.id.rl_work, 2024));
    }

    @Test
    public void basicInformationDateWheelKnowsLeapYears() {
        // Onboarding completes the profile and returns the tab host, whose 我的 tab opens the same
        // form for editing.
        MainActivity main = SeekerOnboardingTest.onboard(server, "13970000051", "周瑜").get();
        click(SeekerMeTest.meTab(main), R.id.tv_gather);
        Activity edit = child(main);
        assertEquals(29, februaryDays(edit, R.id.rl_birth, 2024));
        assertEquals(28, februaryDays(edit, R.id.rl_birth, 2023));
        // 2000 is divisible by 400, so it is a leap year even though it ends a century.
        assertEquals(29, februaryDays(edit, R.id.rl_work, 2000));
    }

    @Test
    public void labelsAreNotDuplicatedOnReturningToTheResume() {
        ActivityController<PerfectActivity> controller = SeekerOnboardingTest.resume(server, "13970000052", "黄忠");
        PerfectActivity perfect = controller.get();
        // The flow layout that holds the certificate labels.
        ViewGroup certificates = perfect.findViewById(R.id.id_flowlayout_a);
        // Opens the add-label popup; the typed title is sent with its add button.
        click(root(perfect), R.id.iv_add_d);
        type(popup(), R.id.et_add, "软件设计师");
        popup().findViewById(R.id.bt_add).performClick();
        idleUntil(() -> certificates.getChildCount() == 1);
        // back from an editor the résumé opened
        click(root(perfect), R.id.iv_add);
        // Drives the lifecycle of a return from that editor, so any reload done on coming back
        // runs.
        controller.pause().stop().restart().start().resume();
        // Without this wait the count could be read before a reload's reply adds its labels.
        settle();
        assertEquals(1, certificates.getChildCount());
        // the label just added can be deleted
        certificates.getChildAt(0).performClick();
        // Waits until the store holds no label with that title, which shows the delete reached the
        // server.
        idleUntil(() -> server.store.where("label", "title", "软件设计师").isEmpty());
        assertEquals(0, certificates.getChildCount());
    }
}
