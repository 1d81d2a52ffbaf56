package com.example.Shuaicai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.example.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/** The start command's host (LaunchAppRunner) driven by typed commands, as tools/start.sh runs it. */
@RunWith(RobolectricTestRunner.class)
public class StartCommandTest {

    @Test
    public void typedCommandsRunTheAppAsAPhoneDoes() throws Exception {
        StubServer server = TestServer.get();
        String phone = "13970000990";
        File photo = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PipedOutputStream typed = new PipedOutputStream();
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new PipedInputStream(typed, 1 << 16));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Thread user = new Thread(() -> {
            try {
                typed.write(("click tv_user\nback\nclick tv_account\nclick tv_forget\ntype et_phone " + phone
                        + "\nclick bt_verification\nback\nback\nclick nothing_here\ntype et_phone " + phone + "\nclick bt_code\n")
                        .getBytes(StandardCharsets.UTF_8));
                while (server.store.smsCode(phone, "1") == null) Thread.sleep(50);
                typed.write(("type et_code " + server.store.smsCode(phone, "1") + "\nclick bt_login\nclick bt_next_step\n"
                        + "click iv_head\nclick tv_album\nback\npick\nclick iv_head\nclick tv_photograph\npick " + photo
                        + "\npick /no/such.png\npick " + photo + "\ntype et_name 王五\n"
                        + "click rl_identity\ntype wl 99\ntype wl\nclick img_guanbi\nclick rl_birth\nclick img_guanbi\nclick rl_work\nclick img_guanbi\n"
                        + "click rl_state\nclick 离职-随时到岗\nclick bt_next_step\nclick 社会头衔\nclick iv_add\nclick rl_position\n"
                        + "click Android\nback\nclick tv_skip\nclick bt_confirm\nclick 个人中心\nclick bt_signout\nback\nclick tv_user\n")
                        .getBytes(StandardCharsets.UTF_8));
                typed.close();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        user.start();
        try {
            new LaunchAppRunner().run();
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        String shown = printed.toString("UTF-8");
        // a WebView shows its page's text; the forgotten-password countdown follows the clock
        assertTrue(shown.contains("home/index/agree: 用户服务协议"));
        assertTrue(shown.matches("(?s).*bt_verification \"(5[0-8]|[1-4]?\\d)秒重新获取\".*"));
        // a missing view is told and the session goes on; a disabled button takes no tap
        assertTrue(shown.contains("no view nothing_here"));
        assertTrue(shown.contains("(bt_next_step is disabled)"));
        // backing out of the gallery leaves the form as it was; the camera's and the crop's answers upload the
        // avatar that the profile then keeps; mistyped commands are told and the session goes on
        assertTrue(shown.contains("pick needs a FILE") && shown.contains("no file /no/such.png") && shown.contains("the wheel has entries 0 to 3")
                && shown.contains("For input string: \"\""));
        assertTrue(String.valueOf(server.store.where("user", "phone", phone).get(0).get("head")).contains("/upload/"));
        // the form's views and a heading below the fold are reached; the position picked comes back to the form
        assertEquals(shown.indexOf("no view "), shown.lastIndexOf("no view "));
        assertTrue(shown.contains("#et_position \"Android\""));
        // signed out: the tabs are gone, so back leaves the app and the last command is never read
        assertTrue(shown.trim().endsWith(".png") && shown.lastIndexOf("== RegisterActivity") > shown.lastIndexOf("== MainActivity"));
        assertEquals(shown.indexOf("== UserActivity"), shown.lastIndexOf("== UserActivity"));
    }
}
