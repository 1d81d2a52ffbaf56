/*
 * Stub server (stand-in for the app's real server): the job-seeker side: summary, basic information, video résumé, community.
 */
package com.example.stubserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

class Seeker {
    static void register(StubServer s) {
        Store store = s.store;
        // 我的：基本资料（日期按 年-月-日 文字给出，与选择器相同）
        s.route("me", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> member = new LinkedHashMap<>();
            member.put("headImg", user.get("head"));
            member.put("trueName", user.get("name"));
            member.put("sex", user.getOrDefault("sex", 1));
            member.put("identity_choice", Resume.named(store, "1", user.get("identity")));
            member.put("work_tm", date(user.get("work_tm")));
            member.put("birth", date(user.get("birth")));
            member.put("now_in", user.get("now_in"));
            member.put("landscape", user.get("landscape"));
            member.put("residence", user.get("residence"));
            member.put("mobile", user.getOrDefault("mobile", user.get("phone")));
            member.put("wechat_id", user.get("wechat_id"));
            member.put("email", user.get("email"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("member", member);
            return data;
        });
        // 求职状态：给出 status 时改为该状态，回复当前状态
        s.route("userstatus", r -> {
            Map<String, Object> user = r.user();
            if (r.get("status") != null) {
                user.put("job_status", r.getInt("status", 0));
            }
            return Resume.named(store, "3", user.get("job_status"));
        });
        // 修改基本资料：字段同 Resume 的 amend/modify；空白的字段保留原值
        s.route("modifyindividual", r -> {
            Map<String, Object> user = r.user();
            for (String key : new String[]{"name", "head", "mobile", "landscape", "wechat_id", "work_tm", "residence", "now_in", "birth", "email"}) {
                if (r.get(key) != null && !r.get(key).trim().isEmpty()) {
                    user.put(key, r.get(key).trim());
                }
            }
            user.put("sex", r.getInt("gender", 1));
            user.put("identity", r.getInt("identity_id", 0));
            return null;
        });
        s.route("signout", r -> {
            r.user();
            store.dropToken(r.get("token"));
            return null;
        });
        s.route("queryvideodata", r -> {
            Map<String, Object> user = r.user();
            if (user.get("video") == null) {
                return null;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", user.get("video"));
            data.put("type", user.get("video_type"));
            return data;
        });
        s.route("Upload_videodata", r -> {
            Map<String, Object> user = r.user();
            if (r.get("url") == null || r.get("url").isEmpty()) {
                throw new StubServer.Reply(400, "请先上传视频");
            }
            user.put("video", r.get("url"));
            user.put("video_type", r.get("type"));
            return null;
        });
    }

    /** A stored epoch-seconds date as the pickers write it (y-M-d); other text as it is. */
    static String date(Object seconds) {
        try {
            return new SimpleDateFormat("yyyy-M-d").format(new Date(Long.parseLong(String.valueOf(seconds)) * 1000));
        } catch (NumberFormatException e) {
            return seconds == null ? null : String.valueOf(seconds);
        }
    }
}
