/*
 * Robolectric tests of registration and sign-in against the shared stub server. launch builds
 * whatever activity the manifest names as launcher, through launcherClass. signIn drives that
 * screen: it enters the phone, requests an SMS code, reads the code back from the server's store,
 * optionally picks the company role, logs in and waits until a token is stored. The tests check
 * session values kept in SpUtils and rows in the server store, the toasts for rejected input, the
 * password-reset path, and that the agreement and privacy pages are loaded from the server's base
 * URL.
 */
package com.example.Shuaicai;

import static com.example.Shuaicai.TestServer.click;
import static com.example.Shuaicai.TestServer.idleUntil;
import static com.example.Shuaicai.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.activity.AccountActivity;
import com.example.Shuaicai.ui.activity.ForgetPassActivity;
import com.example.Shuaicai.ui.activity.UserActivity;
import com.example.Shuaicai.util.SpUtils;
import com.example.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * The shared stub server; SMS codes are read from its store instead of a phone.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    /** The activity the manifest names as launcher. */
    static Activity launch() {
        // The launch intent the manifest declares for the package.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.Shuaicai");
        // The launcher class is resolved from the intent by reflection, so no test names it.
        return Robolectric.buildActivity(launcherClass(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcherClass(Intent intent) {
        try {
            // A missing class is rethrown unchecked, so callers need not declare it.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in from the launcher with an SMS code as a seeker ("1") or a company ("2"). */
    static Activity signIn(StubServer server, String phone, boolean company) {
        Activity activity = launch();
        View root = activity.getWindow().getDecorView();
        type(root, R.id.et_phone, phone);
        click(root, R.id.bt_code);
        // The code is stored under type "1" for sign-in; the reset test below reads type "3".
        idleUntil(() -> server.store.smsCode(phone, "1") != null);
        // Types the very code the server holds for this phone.
        type(root, R.id.et_code, server.store.smsCode(phone, "1"));
        if (company) {
            // Without this tap the sign-in is as a seeker.
            click(root, R.id.rb_company);
        }
        click(root, R.id.bt_login);
        // A stored token marks success; the launcher activity is returned so callers can read the
        // screen it started.
        idleUntil(() -> !SpUtils.getInstance().getString("token").isEmpty());
        return activity;
    }

    @Test
    public void smsSignInRegistersANewPhoneThenLogsItIn() {
        signIn(server, "13800000001", false);
        SpUtils sp = SpUtils.getInstance();
        // login_ide "1" marks a seeker; the stored user id must match Constants.user_id and the
        // user the server maps the token to.
        String first = sp.getString("token");
        assertEquals("1", sp.getString("login_ide"));
        assertEquals(sp.getString("user_id"), Constants.user_id);
        assertEquals(sp.getString("user_id"), String.valueOf(server.store.userIdOf(first)));

        sp.clear();
        signIn(server, "13800000001", false);
        // A second sign-in with the same phone gives a new token but leaves a single user row, so
        // it logs in rather than registering again.
        assertNotEquals(first, sp.getString("token"));
        assertEquals(1, server.store.where("user", "phone", "13800000001").size());
    }

    @Test
    public void companySignInKeepsTheCompanyId() {
        signIn(server, "13800000002", true);
        assertEquals("2", SpUtils.getInstance().getString("login_ide"));
        // The company role stores login_ide "2" and a company id other than "0".
        assertNotEquals("0", SpUtils.getInstance().getString("comid"));
    }

    @Test
    public void badPhoneAndWrongCodeAreRefused() {
        View root = launch().getWindow().getDecorView();
        click(root, R.id.bt_code);
        // Asserted without waiting: the empty phone is refused at the code request, and the short
        // phone at login.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_phone, "12345");
        click(root, R.id.bt_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(root, R.id.et_phone, "13800000003");
        click(root, R.id.bt_code);
        idleUntil(() -> server.store.smsCode("13800000003", "1") != null);
        // A wrong code goes to the server; once its refusal toast shows, no token has been stored.
        type(root, R.id.et_code, "wrong");
        click(root, R.id.bt_login);
        idleUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("", SpUtils.getInstance().getString("token"));
    }

    @Test
    public void forgottenPasswordIsResetThenSignsInWithPassword() {
        // Registers the phone, then drops the started screen and the session so the reset starts
        // signed out.
        shadowOf(signIn(server, "13800000004", false)).getNextStartedActivity(); // the screen a sign-in leads to
        SpUtils.getInstance().clear();

        // launcher -> password login -> forgot password
        Activity register = launch();
        click(register.getWindow().getDecorView(), R.id.tv_account);
        Activity account = Robolectric.buildActivity(AccountActivity.class,
                shadowOf(register).getNextStartedActivity()).setup().get();
        click(account.getWindow().getDecorView(), R.id.tv_forget);
        Intent forgetIntent = shadowOf(account).getNextStartedActivity();
        assertEquals(ForgetPassActivity.class.getName(), forgetIntent.getComponent().getClassName());
        Activity forget = Robolectric.buildActivity(ForgetPassActivity.class, forgetIntent).setup().get();
        View root = forget.getWindow().getDecorView();
        type(root, R.id.et_phone, "13800000004");
        click(root, R.id.bt_verification);
        // Reset codes are stored under type "3".
        idleUntil(() -> server.store.smsCode("13800000004", "3") != null);
        type(root, R.id.et_pass, "secret1");
        type(root, R.id.et_affirm, "secret1");
        type(root, R.id.et_verification, server.store.smsCode("13800000004", "3"));
        click(root, R.id.bt_step);
        // Waits until the reset leads to a screen, which must be the password login.
        idleUntil(() -> shadowOf(forget).peekNextStartedActivity() != null);
        assertEquals(AccountActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());

        // Reuses the login screen built earlier rather than the one just started.
        View accountRoot = account.getWindow().getDecorView();
        type(accountRoot, R.id.et_phone, "13800000004");
        // The old password is refused and no token is stored; the new one then signs in as a
        // seeker.
        type(accountRoot, R.id.et_pass, "oldpass");
        click(accountRoot, R.id.bt_login);
        idleUntil(() -> "手机号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("", SpUtils.getInstance().getString("token"));
        type(accountRoot, R.id.et_pass, "secret1");
        click(accountRoot, R.id.bt_login);
        idleUntil(() -> !SpUtils.getInstance().getString("token").isEmpty());
        assertEquals("1", SpUtils.getInstance().getString("login_ide"));
    }

    @Test
    public void agreementAndPrivacyPagesComeFromTheServer() throws Exception {
        Activity register = launch();
        click(register.getWindow().getDecorView(), R.id.tv_user);
        Intent intent = shadowOf(register).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), intent.getComponent().getClassName());
        Activity user = Robolectric.buildActivity(UserActivity.class, intent).setup().get();
        // The last URL the screen's web view loaded, which must be the agreement path on the
        // server's base URL.
        String url = shadowOf((WebView) user.findViewById(R.id.wv_policy)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "home/index/agree", url);
        // The page is fetched directly to check its content.
        assertTrue(fetch(url).contains("用户服务协议"));

        click(register.getWindow().getDecorView(), R.id.tv_policy);
        Activity policy = Robolectric.buildActivity(com.example.Shuaicai.ui.activity.PolicyActivity.class,
                shadowOf(register).getNextStartedActivity()).setup().get();
        url = shadowOf((WebView) policy.findViewById(R.id.wv_policy)).getLastLoadedUrl();
        assertTrue(fetch(url).contains("隐私政策"));
        // Runs the main-looper tasks still pending before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Any status but 200 fails the test before the body is read.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // The "\A" delimiter makes the whole body one token; an empty body makes next throw.
            return scanner.useDelimiter("\\A").next();
        }
    }
}
