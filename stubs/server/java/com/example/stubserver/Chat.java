/*
 * Stub server (stand-in for the app's real server): conversations, messages, interviews, job details, company pages,
 * and the chat relay: a WebSocket server on the HTTP port + 1 that stores each message the app sends before it
 * answers the sender, and pushes it to the peer.
 * Conversations (table "chat": uid, toid, vaca_id, liked) keep in "liked" the positions their job seeker opened them
 * about (立即沟通): both sides' 心动 lists (Home) come from it.
 * Reads positions from table "vacancy" (id, comid, user_id, title, salary, region_title, experience and education (ids
 * of data/experience.json, data/education.json), describe, welfare, address, location) and companies from "company"
 * (id, user_id, title, logo, scale, region_title, financing, industry, video, address, location, welfare, images,
 * abstract, establish); a user's name, avatar and video résumé from "user" (name, head, video).
 */
package com.example.stubserver;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

class Chat {
    static void register(StubServer s) {
        Store store = s.store;
        // 消息列表：每个有消息的会话一行（对方、职位、最后一条消息），最新的在前
        s.route("newslist", r -> {
            Object me = r.user().get("id");
            List<Map<String, Object>> messages;
            synchronized (store) {
                messages = new ArrayList<>(store.table("message"));
            }
            Collections.reverse(messages);
            Set<Object> seen = new HashSet<>();
            List<Map<String, Object>> userList = new ArrayList<>();
            for (Map<String, Object> message : messages) {
                Map<String, Object> chat = store.get("chat", message.get("chat_id"));
                if (!member(chat, me) || !seen.add(chat.get("id"))) continue;
                Map<String, Object> peer = store.get("user", peer(chat, me));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("user_id", peer.get("id"));
                row.put("vaca_id", chat.get("vaca_id"));
                row.put("name", name(store, peer));
                row.put("img", avatar(s, peer));
                row.put("messages", pick(message, "contont", "create_tm"));
                userList.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userList", userList);
            return data;
        });
        // 打开聊天：与对方的会话（没有就建一个），记下所谈的职位；求职者打开的，该职位记入心动
        s.route("create_workman", r -> {
            Map<String, Object> user = r.user();
            Object me = user.get("id");
            Map<String, Object> peer = store.get("user", r.get("user_id"));
            if (peer == null || peer.get("id").equals(me)) {
                throw new StubServer.Reply(400, "聊天对象不存在");
            }
            Integer vaca = number(r.get("vaca_id"));
            Map<String, Object> chat;
            synchronized (store) {
                chat = null;
                for (Map<String, Object> c : store.where("chat", "uid", me)) {
                    if (c.get("toid").equals(peer.get("id"))) chat = c;
                }
                for (Map<String, Object> c : store.where("chat", "toid", me)) {
                    if (c.get("uid").equals(peer.get("id"))) chat = c;
                }
                if (chat == null) {
                    chat = new LinkedHashMap<>();
                    chat.put("uid", me);
                    chat.put("toid", peer.get("id"));
                    chat.put("vaca_id", 0);
                    chat = store.insert("chat", chat);
                }
                if (vaca != null && store.get("vacancy", vaca) != null) {
                    chat.put("vaca_id", vaca);
                    @SuppressWarnings("unchecked")
                    List<Object> liked = (List<Object>) chat.computeIfAbsent("liked", k -> new ArrayList<>());
                    if ("1".equals(user.get("login_ide")) && !liked.contains(vaca)) liked.add(vaca);
                }
            }
            Map<String, Object> data = pick(chat, "id", "uid", "toid", "vaca_id");
            data.put("name", name(store, peer));
            data.put("img", avatar(s, peer));
            return data;
        });
        // 聊天记录
        s.route("user_data", r -> store.where("message", "chat_id", chat(store, r.get("chat_id"), r.user().get("id")).get("id")));
        // 面试列表：发出的和收到的邀请，最新的在前（发出的以受邀者为题）；没有时 data 为 null
        s.route("interviewlist", r -> {
            Object me = r.user().get("id");
            List<Map<String, Object>> interviews;
            synchronized (store) {
                interviews = new ArrayList<>(store.table("interview"));
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> interview : interviews) {
                if (!member(interview, me)) continue;
                Map<String, Object> row = interview(s, interview, false);
                if (me.equals(interview.get("uid"))) row.put("title", name(store, store.get("user", interview.get("toid"))));
                rows.add(0, row);
            }
            return rows.isEmpty() ? null : rows;
        });
        s.route("userinterview", r -> {
            Map<String, Object> interview = store.get("interview", r.get("id"));
            if (!member(interview, r.user().get("id"))) {
                throw new StubServer.Reply(400, "面试邀请不存在");
            }
            return interview(s, interview, true);
        });
        // 职位详情：职位、所属公司、招聘者
        s.route("jobdetails", r -> {
            r.user();
            Map<String, Object> vacancy = store.get("vacancy", r.get("id"));
            if (vacancy == null) {
                throw new StubServer.Reply(400, "职位不存在");
            }
            Map<String, Object> data = pick(vacancy, "id");
            data.putAll(text(vacancy, "title", "salary", "address"));
            data.put("region", str(vacancy.get("region_title")));
            data.put("experience", option(store, "experience", vacancy.get("experience")));
            data.put("education", option(store, "education", vacancy.get("education")));
            data.put("description", str(vacancy.get("describe")));
            data.put("welfare", list(vacancy.get("welfare")));
            Map<String, Object> company = store.get("company", vacancy.get("comid"));
            Map<String, Object> card = pick(company, "id", "logo");
            card.putAll(text(company, "title", "scale"));
            data.put("company", card);
            data.put("user", recruiter(s, vacancy));
            return data;
        });
        // 公司主页：公司资料、地址、在招职位数、福利、环境图、简介、成员
        s.route("companydetails", r -> {
            r.user();
            Map<String, Object> company = store.get("company", r.get("id"));
            if (company == null) {
                throw new StubServer.Reply(400, "公司不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            Map<String, Object> card = text(company, "title", "logo", "video");
            // the joined line (region | personnel | financing | industry) shows an absent value as empty text
            card.put("region", str(company.get("region_title")));
            card.put("personnel", name(company.get("scale")));
            card.put("financing", name(company.get("financing")));
            card.put("industry", name(company.get("industry")));
            data.put("company", card);
            data.put("address", pick(company, "address", "location"));
            data.put("heat", store.where("vacancy", "comid", company.get("id")).size());
            data.put("welfare", list(company.get("welfare")));
            data.put("image", list(company.get("images")));
            data.put("introduction", str(company.get("abstract")).isEmpty() ? null : company.get("abstract"));   // null hides 公司简介
            data.put("establish_time", Company.month(company.get("establish")));
            List<Map<String, Object>> member = new ArrayList<>();
            for (Map<String, Object> user : store.where("user", "comid", company.get("id"))) {
                member.add(person(s, user));
            }
            data.put("member", member);
            return data;
        });
    }

    /** The chat relay: one WebSocket connection per signed-in app, named by the ?token= of its URL. */
    static class Relay extends WebSocketServer {
        private final StubServer s;
        private final CountDownLatch started = new CountDownLatch(1);
        private volatile Exception failure;

        Relay(StubServer s, int port) {
            super(new InetSocketAddress("127.0.0.1", port));
            this.s = s;
            setReuseAddr(true);
        }

        /** Starts listening; false when the port cannot be had. */
        boolean begin() throws InterruptedException {
            start();
            return started.await(10, TimeUnit.SECONDS) && failure == null;
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            String query = URI.create(handshake.getResourceDescriptor()).getQuery();
            conn.setAttachment(query == null || !query.startsWith("token=") ? null : s.store.userIdOf(query.substring(6)));
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            Map<String, Object> reply;
            Integer peer;
            try {
                @SuppressWarnings("unchecked")
                Map<String, Object> message = s.gson.fromJson(text, Map.class);
                Integer me = s.store.userIdOf(str(message.get("token")));
                if (me == null) {
                    throw new StubServer.Reply(300, "请先登录");
                }
                synchronized (s.store) {
                    reply = handle(me, message);
                }
                peer = (Integer) (me.equals(reply.get("uid")) ? reply.get("toid") : reply.containsKey("uid") ? reply.get("uid") : reply.get("toid"));
            } catch (StubServer.Reply r) {
                reply = new LinkedHashMap<>();
                reply.put("type", "error");
                reply.put("contont", r.getMessage());
                peer = null;
            }
            String json = s.gson.toJson(reply);
            conn.send(json);
            for (WebSocket other : getConnections()) {
                if (other != conn && peer != null && peer.equals(other.getAttachment())) {
                    other.send(json);
                }
            }
        }

        /** Stores what the message asks for and answers the row to send to both sides. */
        private Map<String, Object> handle(Integer me, Map<String, Object> message) throws StubServer.Reply {
            Store store = s.store;
            Map<String, Object> user = store.get("user", me);
            String type = str(message.get("type"));
            if ("updateInvite".equals(type)) {
                Map<String, Object> interview = store.get("interview", message.get("interview_id"));
                Integer status = number(str(message.get("status")));
                if (!member(interview, me) || status == null || status < 1 || status > 4) {
                    throw new StubServer.Reply(400, "面试邀请不存在");
                }
                if (status == 4) {
                    // 修改时间：新时间待对方再次确认
                    interview.put("interview_time", str(message.get("interview_time")));
                    status = 0;
                }
                interview.put("status", status);
                Map<String, Object> notice = pick(interview, "uid", "toid", "status");
                notice.put("type", type);
                notice.put("interview_id", interview.get("id"));
                notice.put("user_id", me);
                return notice;
            }
            Map<String, Object> chat = chat(store, message.get("chat_id"), me);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("chat_id", chat.get("id"));
            row.put("user_id", me);
            row.put("toid", peer(chat, me));
            row.put("type", type);
            if ("say_text".equals(type) || "say_img".equals(type)) {
                row.put("contont", str(message.get("contont")));
                if (str(message.get("contont")).isEmpty()) {
                    throw new StubServer.Reply(400, "消息为空");
                }
            } else if ("say_phone".equals(type)) {
                row.put("contont", user.get("phone"));
            } else if ("say_videoResume".equals(type)) {
                if (user.get("video") == null) {
                    throw new StubServer.Reply(400, "还没有视频简历");
                }
                row.put("contont", user.get("video"));
            } else if ("crateInvite".equals(type)) {
                Map<String, Object> interview = new LinkedHashMap<>();
                interview.put("uid", me);
                interview.put("toid", peer(chat, me));
                Integer vaca = number(str(message.get("vaca_id")));
                interview.put("vaca_id", vaca != null ? vaca : chat.get("vaca_id"));
                interview.put("chat_id", chat.get("id"));
                for (String key : Arrays.asList("interview_time", "phone", "linkman", "remake")) {
                    interview.put(key, str(message.get(key)));
                }
                interview.put("status", 0);
                row.put("contont", "面试邀请");
                row.put("interview_id", store.insert("interview", interview).get("id"));
            } else {
                throw new StubServer.Reply(400, "未知的消息类型");
            }
            row.put("img", avatar(s, user));
            row.put("create_tm", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            return store.insert("message", row);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                failure = ex;
                started.countDown();
            }
        }
    }

    /** One invitation as the interview list (and, with detail, the invitation popup) reads it. */
    private static Map<String, Object> interview(StubServer s, Map<String, Object> interview, boolean detail) {
        Store store = s.store;
        Map<String, Object> vacancy = store.get("vacancy", interview.get("vaca_id"));
        Map<String, Object> inviter = store.get("user", interview.get("uid"));
        Map<String, Object> company = store.get("company", vacancy != null ? vacancy.get("comid") : inviter.get("comid"));
        Map<String, Object> row = pick(interview, "id", "status");
        String time = str(interview.get("interview_time"));
        Integer seconds = number(time);
        Date date = seconds == null ? null : new Date(seconds * 1000L);
        row.put("date", date == null ? time : new SimpleDateFormat("yyyy-MM-dd").format(date));
        row.put("system", date == null ? "" : " 周" + "一二三四五六日".charAt(Integer.parseInt(new SimpleDateFormat("u").format(date)) - 1) + " ");
        row.put("time", date == null ? "" : new SimpleDateFormat("HH:mm").format(date));
        row.put("title", company == null ? name(store, inviter) : company.get("title"));
        row.put("company", company == null ? "" : company.get("title"));
        row.put("vacancy_title", vacancy == null ? "" : vacancy.get("title"));
        row.put("wage_title", vacancy == null ? "" : vacancy.get("salary"));
        if (detail) {
            row.putAll(pick(interview, "uid", "toid", "vaca_id", "linkman", "phone", "remake"));
            row.put("img", company != null && company.get("logo") != null ? company.get("logo") : avatar(s, inviter));
            Map<String, Object> place = vacancy != null && vacancy.get("address") != null ? vacancy : company;
            row.put("address", place == null ? "" : str(place.get("address")));
            row.put("location", place == null ? "" : str(place.get("location")));
        }
        return row;
    }

    /** The conversation by id, for one of its two users only. */
    private static Map<String, Object> chat(Store store, Object id, Object me) throws StubServer.Reply {
        Map<String, Object> chat = store.get("chat", id);
        if (!member(chat, me)) {
            throw new StubServer.Reply(400, "会话不存在");
        }
        return chat;
    }

    static boolean member(Map<String, Object> row, Object me) {
        return row != null && (me.equals(row.get("uid")) || me.equals(row.get("toid")));
    }

    static Object peer(Map<String, Object> row, Object me) {
        return me.equals(row.get("uid")) ? row.get("toid") : row.get("uid");
    }

    /** The recruiter of a position (its company's account when it names none): id, name, headimg. */
    static Map<String, Object> recruiter(StubServer s, Map<String, Object> vacancy) {
        Map<String, Object> company = s.store.get("company", vacancy.get("comid"));
        return person(s, s.store.get("user", vacancy.get("user_id") != null ? vacancy.get("user_id")
                : company == null ? null : company.get("user_id")));
    }

    private static Map<String, Object> person(StubServer s, Map<String, Object> user) {
        Map<String, Object> person = new LinkedHashMap<>();
        if (user != null) {
            person.put("id", user.get("id"));
            person.put("name", name(s.store, user));
            person.put("headimg", avatar(s, user));
        }
        return person;
    }

    /** The user's name; for a company account without one, its company's name; else the phone. */
    private static Object name(Store store, Map<String, Object> user) {
        Map<String, Object> company = store.get("company", user.get("comid"));
        if (user.get("name") != null) return user.get("name");
        if (company != null && !str(company.get("title")).isEmpty()) return company.get("title");
        return user.get("phone");
    }

    private static Object avatar(StubServer s, Map<String, Object> user) {
        return user.get("head") != null ? user.get("head") : s.baseUrl() + "api/upload/boy.png";
    }

    /** A list of labels, whether stored as a list (of names or {id, title} entries) or as text "a,b,"; none as null. */
    private static List<String> list(Object value) {
        if (value == null) return null;
        List<String> labels = new ArrayList<>();
        for (Object label : value instanceof List ? (List<?>) value : Arrays.asList(String.valueOf(value).split(","))) {
            if (!name(label).trim().isEmpty()) labels.add(name(label));
        }
        return Resume.none(labels);
    }

    private static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> picked = new LinkedHashMap<>();
        for (String key : keys) {
            picked.put(key, row == null ? null : row.get(key));
        }
        return picked;
    }

    /** Display text of the keys, whatever form they are stored in (see name); null stays null. */
    private static Map<String, Object> text(Map<String, Object> row, String... keys) {
        Map<String, Object> texts = new LinkedHashMap<>();
        for (String key : keys) {
            Object value = row == null ? null : row.get(key);
            texts.put(key, value == null ? null : name(value));
        }
        return texts;
    }

    /** Display text of a stored value: an {id, name} or {id, title} entry by its name, a list as "a、b". */
    private static String name(Object value) {
        if (value instanceof Map) {
            Map<?, ?> entry = (Map<?, ?>) value;
            return str(entry.containsKey("name") ? entry.get("name") : entry.get("title"));
        }
        if (value instanceof List) {
            List<String> names = new ArrayList<>();
            for (Object item : (List<?>) value) {
                names.add(name(item));
            }
            return String.join("、", names);
        }
        return str(value);
    }

    /** The name of the entry of a data file (stubs/server/data/FILE.json) with the id. */
    private static String option(Store store, String file, Object id) {
        for (Object entry : (List<?>) store.plain(file)) {
            if (str(((Map<?, ?>) entry).get("id")).equals(str(id))) {
                return str(((Map<?, ?>) entry).get("name"));
            }
        }
        return "";
    }

    private static Integer number(String text) {
        try {
            return Integer.valueOf(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String str(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? "" : String.valueOf(value);
    }
}
