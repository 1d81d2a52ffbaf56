/*
 * Stub server (stand-in for the app's real server): résumé parts, labels, expectations, dictionaries, regions, positions, industries.
 *
 * Reference data (stubs/server/data): dictionaries.json (gather/state by status: 1 identities, 2 job types,
 * 3 job statuses), industries.json (state status 8), positions.json (category > group > position),
 * regions.json (provinces with their cities), hot_cities.json (city ids).
 * Tables: the user row gets the profile fields (identity, work_tm, job_status, name, head, birth, sex,
 * certificate, mobile, landscape, wechat_id, residence, now_in, email, advantage); rows keyed by user_id:
 * expect (job_type, position, industry "3,7,", region, salary_big, salary_small), experience (company,
 * industry, position, start_tm, over_tm, department, content, achievement), project (project_name, role,
 * start_tm, over_tm, describe, performance), education (education_name, background, professional, start_tm,
 * over_tm, experience), label (title, status: 1 certificate, 2 social title, 3 position label).
 * Times arrive as epoch seconds (or text such as "至今") and are answered as "yyyy.MM". Empty sections are answered as
 * null (the app tests them for null), the label lists aside (it reads their size).
 */
package com.example.stubserver;

import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Resume {
    private static final String[] EXPECT = {"job_type", "position", "industry", "region", "salary_big", "salary_small"};
    private static final String[] WORK = {"company", "industry", "position", "start_tm", "over_tm", "department", "content", "achievement"};
    private static final String[] PROJECT = {"project_name", "role", "start_tm", "over_tm", "describe", "performance"};
    private static final String[] EDUCATION = {"education_name", "background", "professional", "start_tm", "over_tm", "experience"};
    private static final String[] MODIFY = {"name", "mobile", "landscape", "wechat_id", "work_tm", "residence", "now_in", "birth", "email"};

    static void register(StubServer s) {
        Store store = s.store;
        s.route("gather", r -> dictionary(store, r.get("status")));
        s.route("state", r -> dictionary(store, r.get("status")));
        s.route("amend", r -> {
            Map<String, Object> user = r.user();
            user.put("identity", r.getInt("identity", 0));
            user.put("job_status", r.getInt("job_status", 0));
            user.put("sex", r.getInt("sex", 1));
            for (String key : new String[]{"work_tm", "name", "head", "birth", "certificate"}) {
                user.put(key, r.get(key) == null ? "" : r.get(key));
            }
            return null;
        });
        // the form sends every field; blank ones leave the stored value as it is
        s.route("modify", r -> {
            Map<String, Object> user = r.user();
            for (String key : MODIFY) {
                if (r.get(key) != null && !r.get(key).trim().isEmpty()) {
                    user.put(key, r.get(key).trim());
                }
            }
            return null;
        });
        s.route("advantage", r -> {
            r.user().put("advantage", r.get("advantage"));
            return null;
        });
        s.route("expect", r -> save(store, "expect", r, EXPECT));
        s.route("work", r -> save(store, "experience", r, WORK));
        s.route("project", r -> save(store, "project", r, PROJECT));
        s.route("education", r -> save(store, "education", r, EDUCATION));
        s.route("labeladd", r -> {
            Map<String, Object> user = r.user();
            String title = r.get("title") == null ? "" : r.get("title").trim();
            if (title.isEmpty()) {
                throw new StubServer.Reply(400, "请输入标签");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", user.get("id"));
            row.put("title", title);
            row.put("status", r.getInt("status", 3));
            return store.insert("label", row).get("id");
        });
        s.route("labedelete", r -> {
            Map<String, Object> label = owned(store, "label", r.user(), r.get("id"));
            if (label == null) {
                throw new StubServer.Reply(400, "标签不存在");
            }
            store.delete("label", label.get("id"));
            return null;
        });
        s.route("perfect", r -> perfect(store, r.user()));
        s.route("postion", r -> positions(store, r.get("title")));
        s.route("region", r -> {
            List<Object> provinces = new ArrayList<>();
            for (Object province : list(store.plain("regions"))) {
                provinces.add(pair(map(province), "title"));
            }
            List<Object> hot = new ArrayList<>();
            for (Object id : list(store.plain("hot_cities"))) {
                hot.add(city(store, ((Number) id).intValue()));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", provinces);
            data.put("new", hot);
            return data;
        });
        s.route("city", r -> {
            for (Object province : list(store.plain("regions"))) {
                if (id(map(province)) == r.getInt("id", -1)) {
                    List<Object> cities = new ArrayList<>();
                    for (Object city : list(map(province).get("cities"))) {
                        cities.add(pair(map(city), "title"));
                    }
                    Map<String, Object> data = pair(map(province), "title");
                    data.put("data", cities);
                    return data;
                }
            }
            throw new StubServer.Reply(400, "没有这个省份");
        });
        s.route("filter", r -> {
            String title = r.get("title") == null ? "" : r.get("title").trim();
            List<Object> found = new ArrayList<>();
            for (Object province : list(store.plain("regions"))) {
                for (Object city : list(map(province).get("cities"))) {
                    if (String.valueOf(map(city).get("title")).contains(title)) {
                        found.add(pair(map(city), "title"));
                    }
                }
            }
            return found;
        });
    }

    /** The option list of one dictionary (gather/state status). */
    private static Object dictionary(Store store, String status) throws StubServer.Reply {
        if ("8".equals(status)) {
            return store.data("industries");
        }
        JsonElement list = store.data("dictionaries").getAsJsonObject().get(String.valueOf(status));
        if (list == null) {
            throw new StubServer.Reply(400, "没有这个类型");
        }
        return list;
    }

    /** Adds a row of the user's (an empty id), or updates the user's row with that id. */
    private static Object save(Store store, String table, StubServer.Request r, String[] keys) throws StubServer.Reply {
        Map<String, Object> user = r.user();
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : keys) {
            row.put(key, r.get(key) == null ? "" : r.get(key));
        }
        String id = r.get("id");
        if (id != null && !id.isEmpty()) {
            Map<String, Object> old = owned(store, table, user, id);
            if (old == null) {
                throw new StubServer.Reply(400, "记录不存在");
            }
            old.putAll(row);
            return old.get("id");
        }
        row.put("user_id", user.get("id"));
        return store.insert(table, row).get("id");
    }

    private static Map<String, Object> owned(Store store, String table, Map<String, Object> user, String id) {
        Map<String, Object> row = id == null ? null : store.get(table, id);
        return row != null && row.get("user_id").equals(user.get("id")) ? row : null;
    }

    /** The whole résumé of the user, computed from the store. */
    static Map<String, Object> perfect(Store store, Map<String, Object> user) {
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("name", text(user.get("name")));
        member.put("sex", user.get("sex") == null ? "" : ((Integer) user.get("sex") == 1 ? "男" : "女"));
        String birthYears = years(user.get("birth"));
        member.put("birth_age", birthYears == null ? "" : birthYears + "岁");
        String workYears = years(user.get("work_tm"));
        member.put("work_age", workYears == null ? text(user.get("work_tm")) : workYears + "年经验");
        member.put("identity_choice", named(store, "1", user.get("identity")));
        member.put("landscape", text(user.get("landscape")));
        member.put("job_status", named(store, "3", user.get("job_status")));
        member.put("mobile", user.get("mobile") == null ? user.get("phone") : user.get("mobile"));
        for (String key : new String[]{"email", "wechat_id", "residence", "now_in", "head", "certificate"}) {
            member.put(key, text(user.get(key)));
        }
        member.put("birth", month(user.get("birth")));
        member.put("work_tm", month(user.get("work_tm")));

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("member", member);
        data.put("position", labels(store, user, 3));
        data.put("certificate", labels(store, user, 1));
        data.put("social", labels(store, user, 2));
        List<Object> expect = new ArrayList<>();
        for (Map<String, Object> row : store.where("expect", "user_id", user.get("id"))) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("id", row.get("id"));
            e.put("position", position(store, row.get("position")));
            e.put("region", city(store, number(row.get("region"))));
            e.put("industry", industries(store, row.get("industry")));
            e.put("job_type", named(store, "2", row.get("job_type")));
            e.put("salary_big", salary(row.get("salary_big")));
            e.put("salary_small", salary(row.get("salary_small")));
            expect.add(e);
        }
        data.put("expect", none(expect));
        List<Object> experience = new ArrayList<>();
        for (Map<String, Object> row : store.where("experience", "user_id", user.get("id"))) {
            Map<String, Object> e = times(row);
            e.put("industry", industries(store, row.get("industry")));
            e.put("position", position(store, row.get("position")));
            experience.add(e);
        }
        data.put("experience", none(experience));
        List<Object> project = new ArrayList<>();
        for (Map<String, Object> row : store.where("project", "user_id", user.get("id"))) {
            project.add(times(row));
        }
        data.put("project", none(project));
        List<Object> education = new ArrayList<>();
        for (Map<String, Object> row : store.where("education", "user_id", user.get("id"))) {
            education.add(times(row));
        }
        data.put("education", none(education));
        data.put("advantage", user.get("advantage"));
        return data;
    }

    /** An empty list as null: how the app reads a section with nothing in it. */
    static <T> List<T> none(List<T> list) {
        return list.isEmpty() ? null : list;
    }

    /** A copy of the row without user_id, its times as "yyyy.MM". */
    private static Map<String, Object> times(Map<String, Object> row) {
        Map<String, Object> copy = new LinkedHashMap<>(row);
        copy.remove("user_id");
        copy.put("start_tm", month(row.get("start_tm")));
        copy.put("over_tm", month(row.get("over_tm")));
        return copy;
    }

    private static List<Object> labels(Store store, Map<String, Object> user, int status) {
        List<Object> labels = new ArrayList<>();
        for (Map<String, Object> row : store.where("label", "user_id", user.get("id"))) {
            if (row.get("status").equals(status)) {
                Map<String, Object> label = pair(row, "title");
                label.put("status", status);
                labels.add(label);
            }
        }
        return labels;
    }

    /** The positions tree, keeping only the positions whose title holds the search text. */
    private static List<Object> positions(Store store, String title) {
        String text = title == null ? "" : title.trim();
        List<Object> categories = new ArrayList<>();
        for (Object category : list(store.plain("positions"))) {
            List<Object> groups = new ArrayList<>();
            for (Object group : list(map(category).get("data"))) {
                List<Object> jobs = new ArrayList<>();
                for (Object job : list(map(group).get("data"))) {
                    if (String.valueOf(map(job).get("title")).toLowerCase().contains(text.toLowerCase())) {
                        jobs.add(pair(map(job), "title"));
                    }
                }
                if (!jobs.isEmpty()) {
                    Map<String, Object> g = pair(map(group), "title");
                    g.put("data", jobs);
                    groups.add(g);
                }
            }
            if (!groups.isEmpty()) {
                Map<String, Object> c = pair(map(category), "title");
                c.put("data", groups);
                categories.add(c);
            }
        }
        return categories;
    }

    static Map<String, Object> position(Store store, Object id) {
        for (Object category : list(store.plain("positions"))) {
            for (Object group : list(map(category).get("data"))) {
                for (Object job : list(map(group).get("data"))) {
                    if (id(map(job)) == number(id)) {
                        return pair(map(job), "title");
                    }
                }
            }
        }
        return blank("title");
    }

    static Map<String, Object> city(Store store, int id) {
        for (Object province : list(store.plain("regions"))) {
            for (Object city : list(map(province).get("cities"))) {
                if (id(map(city)) == id) {
                    return pair(map(city), "title");
                }
            }
        }
        return blank("title");
    }

    /** "3,7," as [{id, title}] of the industries. */
    static List<Object> industries(Store store, Object ids) {
        List<Object> found = new ArrayList<>();
        for (String id : String.valueOf(ids).split(",")) {
            for (Object industry : list(store.plain("industries"))) {
                if (!id.trim().isEmpty() && id(map(industry)) == number(id)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", id(map(industry)));
                    item.put("title", map(industry).get("name"));
                    found.add(item);
                }
            }
        }
        return found;
    }

    /** {id, name} of a dictionary entry; an unknown id gives an empty name. */
    static Map<String, Object> named(Store store, String status, Object id) {
        for (Object entry : list(map(store.plain("dictionaries")).get(status))) {
            if (id(map(entry)) == number(id)) {
                return pair(map(entry), "name");
            }
        }
        return blank("name");
    }

    private static Map<String, Object> pair(Map<String, Object> from, String key) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id(from));
        item.put(key, from.get(key));
        return item;
    }

    private static Map<String, Object> blank(String key) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", 0);
        item.put(key, "");
        return item;
    }

    /** "8K" as "8"; nothing as "". */
    private static String salary(Object value) {
        return text(value).replaceAll("[Kk]$", "");
    }

    /** Epoch seconds as "yyyy.MM"; other text ("至今---", "至今-5") as it reads, "至今" kept whole. */
    private static String month(Object value) {
        String text = text(value);
        if (text.startsWith("至今")) {
            return "至今";
        }
        return text.matches("-?\\d+") ? new SimpleDateFormat("yyyy.MM").format(new Date(Long.parseLong(text) * 1000)) : text;
    }

    /** Whole years from epoch seconds until now, or null when the value is no time. */
    private static String years(Object value) {
        String text = text(value);
        if (!text.matches("-?\\d+")) {
            return null;
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(Long.parseLong(text) * 1000);
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - then.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) < then.get(Calendar.MONTH) * 100 + then.get(Calendar.DAY_OF_MONTH)) {
            years--;
        }
        return String.valueOf(Math.max(years, 0));
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static int number(Object value) {
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static int id(Map<String, Object> item) {
        return ((Number) item.get("id")).intValue();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value == null ? new ArrayList<>() : (List<Object>) value;
    }
}
