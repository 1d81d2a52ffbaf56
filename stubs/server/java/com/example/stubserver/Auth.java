/*
 * Stub server (stand-in for the app's real server): accounts, SMS codes, sign-in, passwords and uploads.
 */
package com.example.stubserver;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Auth {
    static void register(StubServer s) {
        Store store = s.store;
        s.route("sms", r -> {
            String phone = r.get("phone");
            if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
                throw new StubServer.Reply(400, "请输入正确的手机号");
            }
            store.sendSms(phone, r.get("scene"));
            return null;
        });
        // SMS-code login; a new phone registers with the identity it signs in as
        s.route("login", r -> {
            String phone = r.get("phone");
            if (!store.checkSms(phone, r.get("ver_type"), r.get("code"))) {
                throw new StubServer.Reply(400, "验证码错误");
            }
            List<Map<String, Object>> users = store.where("user", "phone", phone);
            Map<String, Object> user = users.isEmpty() ? newUser(store, phone, r.get("login_ide")) : users.get(0);
            return session(store, user, r.get("login_ide"));
        });
        s.route("accout", r -> {
            List<Map<String, Object>> users = store.where("user", "phone", r.get("phone"));
            if (users.isEmpty() || users.get(0).get("password") == null
                    || !users.get(0).get("password").equals(r.get("password"))) {
                throw new StubServer.Reply(400, "手机号或密码错误");
            }
            return session(store, users.get(0), r.get("login_ide"));
        });
        s.route("pass", r -> {
            Map<String, Object> user = r.user();
            if (user.get("password") != null && !user.get("password").equals(r.get("old_pass"))) {
                throw new StubServer.Reply(400, "原密码错误");
            }
            user.put("password", r.get("pass"));
            return null;
        });
        s.route("forget", r -> {
            String password = r.get("password");
            if (password == null || password.isEmpty() || !password.equals(r.get("repassword"))) {
                throw new StubServer.Reply(400, "密码不一致");
            }
            if (!store.checkSms(r.get("phone"), r.get("type"), r.get("code"))) {
                throw new StubServer.Reply(400, "验证码错误");
            }
            List<Map<String, Object>> users = store.where("user", "phone", r.get("phone"));
            if (users.isEmpty()) {
                throw new StubServer.Reply(400, "该手机号未注册");
            }
            users.get(0).put("password", password);
            return null;
        });
        s.route("head", r -> {
            String file = r.get("file");
            if (file == null || file.isEmpty()) {
                throw new StubServer.Reply(400, "文件为空");
            }
            String suffix = r.get("suffix") == null || r.get("suffix").isEmpty() ? "jpg" : r.get("suffix").replace(".", "");
            byte[] bytes = Base64.getMimeDecoder().decode(file);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("path", s.saveUpload(UUID.randomUUID() + "." + suffix, bytes));
            return data;
        });
    }

    private static Map<String, Object> newUser(Store store, String phone, String ide) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("phone", phone);
        user.put("login_ide", ide);
        user = store.insert("user", user);
        if ("2".equals(ide)) {
            Map<String, Object> company = new LinkedHashMap<>();
            company.put("user_id", user.get("id"));
            company.put("title", "");
            user.put("comid", store.insert("company", company).get("id"));
        }
        return user;
    }

    /** A new token for the user, with what the app keeps after signing in. */
    private static Map<String, Object> session(Store store, Map<String, Object> user, String ide) throws StubServer.Reply {
        if (ide != null && !ide.equals(user.get("login_ide"))) {
            throw new StubServer.Reply(400, "2".equals(user.get("login_ide")) ? "该手机号已注册为企业" : "该手机号已注册为求职者");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", store.newToken((Integer) user.get("id")));
        data.put("login_ide", user.get("login_ide"));
        data.put("user_id", user.get("id"));
        data.put("comid", user.getOrDefault("comid", 0));
        data.put("gather", user.containsKey("name") ? 1 : 0);
        return data;
    }
}
