/*
 * Stub server (stand-in for the app's real server): search records, keyword suggestions, position and company search, filters, job-search status, liked positions, recommendations.
 *
 * Store keys read here (written by the publishing side and the résumé side):
 *   vacancy: id, comid, user_id (recruiter), title, position (position type id), salary (text), salary_small, salary_big (k),
 *            region (city id), region_title, education (id of education.json), experience (id of experience.json),
 *            welfare (names), time (epoch seconds published)
 *   company: id, title, logo, scale, financing ({id, name} or text), region_title, industry, welfare (lists of {id, title} or names)
 *   user:    id, login_ide, comid, name, head, job_status (id of dictionary 3, also written here), work_tm (epoch seconds)
 *   expect:  id, user_id, position (id), region (city id), industry ("3,7,"), salary_big, salary_small ("8K" or "8"), job_type (id)
 *   education: user_id, background ("本科"); label: user_id, title, status (1 certificates)
 * Table of its own: search_record (user_id, title, count, time). The liked (心动) lists come from the conversations
 * (chat: uid, toid, liked, the positions its job seeker opened it about; kept by Chat).
 * Titles of positions, cities, industries and dictionaries come from the résumé side's reference data (Resume).
 */
package com.example.stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Home {
    private static final int PAGE = 10;

    static void register(StubServer s) {
        Store store = s.store;
        s.route("searchrecords", r -> {
            List<Map<String, Object>> records = new ArrayList<>(store.where("search_record", "user_id", r.user().get("id")));
            records.sort(Comparator.comparing((Map<String, Object> m) -> (Long) m.get("time")).reversed());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> record : records) {
                rows.add(map("title", record.get("title"), "count", record.get("count")));
            }
            return map("searchRecords", rows);
        });
        // suggestions: position titles (status 1) and company names (status 2) holding the typed text
        s.route("searchkeywords", r -> {
            r.user();
            String text = text(r.get("title"));
            List<Map<String, Object>> rows = new ArrayList<>();
            if (text.isEmpty()) {
                return rows;
            }
            List<String> titles = new ArrayList<>();
            for (Map<String, Object> vacancy : rows(store, "vacancy")) {
                String title = text(vacancy.get("title"));
                if (title.contains(text) && !titles.contains(title)) {
                    titles.add(title);
                    rows.add(map("id", vacancy.get("id"), "title", title, "status", 1));
                }
            }
            for (Map<String, Object> company : rows(store, "company")) {
                if (!text(company.get("title")).isEmpty() && text(company.get("title")).contains(text)) {
                    rows.add(map("id", company.get("id"), "title", company.get("title"), "status", 2));
                }
            }
            return rows;
        });
        s.route("searchposition", r -> {
            record(store, r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> vacancy : page(searched(store, r), r)) {
                rows.add(positionRow(s, vacancy));
            }
            return map("lists", rows);
        });
        s.route("searchcompany", r -> {
            record(store, r);
            List<Map<String, Object>> companies = new ArrayList<>();
            for (Map<String, Object> vacancy : searched(store, r)) {
                Map<String, Object> company = store.get("company", vacancy.get("comid"));
                if (company != null && !companies.contains(company)) {
                    companies.add(company);
                }
            }
            if (!"2".equals(r.get("status"))) {
                for (Map<String, Object> company : rows(store, "company")) {
                    if (!companies.contains(company) && !text(company.get("title")).isEmpty()
                            && text(company.get("title")).contains(text(r.get("keyword")))) {
                        companies.add(company);
                    }
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> company : page(companies, r)) {
                rows.add(map("id", company.get("id"), "logo", company.get("logo"), "title", company.get("title"),
                        "heat", store.where("vacancy", "comid", company.get("id")).size(), "financing", name(company.get("financing")),
                        "scale", name(company.get("scale")), "region", company.get("region_title"), "industry", names(company.get("industry")),
                        "welfare", names(company.get("welfare"))));
            }
            return map("lists", rows);
        });
        // the filter options: salary ranges, the education levels and the experience ranges of the position forms
        s.route("screen", r -> {
            r.user();
            List<Object> experience = new ArrayList<>();
            for (Object range : list(store.plain("experience"))) {
                if (num(((Map<?, ?>) range).get("max")) > num(((Map<?, ?>) range).get("min"))) {
                    experience.add(range);
                }
            }
            return map("salary", store.plain("screen_salary"), "schooling", store.plain("education"), "experience", experience);
        });
        s.route("recommend", r -> {
            r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> vacancy : page(filter(rows(store, "vacancy"), vacancyFilter(store, r).and(v -> text(v.get("title")).contains(text(r.get("keyword"))))), r)) {
                rows.add(positionRow(s, vacancy));
            }
            return map("vacancyLists", rows);
        });
        // 心动: the positions the seeker opened a chat about (立即沟通), and for a company the seekers who did so with it
        s.route("hertlist", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> chat : liked(store, r.user().get("id"))) {
                for (Object vacancy : list(chat.get("liked"))) {
                    rows.add(positionRow(s, store.get("vacancy", vacancy)));
                }
            }
            return map("vacancyLists", rows);
        });
        s.route("chertlist", r -> {
            Object me = r.user().get("id");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> chat : liked(store, me)) {
                rows.add(candidate(store, store.get("user", Chat.peer(chat, me))));
            }
            return map("vacancyLists", rows);
        });
        // recommended candidates for a company: seekers with an expectation that fits the filter
        s.route("c_recommend", r -> {
            r.user();
            List<Map<String, Object>> seekers = new ArrayList<>();
            for (Map<String, Object> expect : rows(store, "expect")) {
                Map<String, Object> seeker = store.get("user", expect.get("user_id"));
                if (seeker != null && !seekers.contains(seeker) && candidateFits(store, r, seeker, expect)) {
                    seekers.add(seeker);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> seeker : page(seekers, r)) {
                rows.add(candidate(store, seeker));
            }
            return map("vacancyLists", rows);
        });
        // navigation tabs: a seeker's expected positions, a company's positions
        s.route("navigation", r -> {
            Map<String, Object> user = r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            if ("2".equals(str(user.get("login_ide")))) {
                for (Map<String, Object> vacancy : store.where("vacancy", "comid", user.get("comid"))) {
                    rows.add(map("id", vacancy.get("position"), "title", vacancy.get("title")));
                }
            } else {
                for (Map<String, Object> expect : store.where("expect", "user_id", user.get("id"))) {
                    rows.add(Resume.position(store, expect.get("position")));
                }
            }
            return rows;
        });
        s.route("joblist", r -> {
            Map<String, Object> user = r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> expect : store.where("expect", "user_id", user.get("id"))) {
                rows.add(map("id", expect.get("id"), "position", Resume.position(store, expect.get("position")),
                        "region", Resume.city(store, num(expect.get("region"))), "job_type", Resume.named(store, "2", expect.get("job_type")),
                        "salary_big", salary(expect.get("salary_big")), "salary_small", salary(expect.get("salary_small")),
                        "industry", Resume.industries(store, expect.get("industry")), "delete", map("id", expect.get("id"), "template", "expect")));
            }
            return map("expect", rows, "information", Resume.named(store, "3", user.get("job_status")));
        });
        s.route("deletejob", r -> {
            Map<String, Object> expect = store.get("expect", r.get("id"));
            if (expect == null || !Objects.equals(str(expect.get("user_id")), str(r.user().get("id")))) {
                throw new StubServer.Reply(400, "求职期望不存在");
            }
            store.delete("expect", expect.get("id"));
            return null;
        });
        // sets the job-search status (an id of dictionary 3)
        s.route("jobstate", r -> {
            r.user().put("job_status", r.getInt("status", 0));
            return null;
        });
    }

    /** Each search is kept per user and keyword, with how often it was searched. */
    private static void record(Store store, StubServer.Request r) throws StubServer.Reply {
        Object userId = r.user().get("id");
        String keyword = text(r.get("keyword"));
        if (keyword.isEmpty()) {
            return;
        }
        synchronized (store) {
            for (Map<String, Object> record : store.where("search_record", "user_id", userId)) {
                if (keyword.equals(record.get("title"))) {
                    record.put("count", (Integer) record.get("count") + 1);
                    record.put("time", System.nanoTime());
                    return;
                }
            }
            store.insert("search_record", map("user_id", userId, "title", keyword, "count", 1, "time", System.nanoTime()));
        }
    }

    /** The positions a search finds: a company's positions for a company keyword (status 2), else by title. */
    private static List<Map<String, Object>> searched(Store store, StubServer.Request r) {
        Predicate<Map<String, Object>> keyword = "2".equals(r.get("status"))
                ? v -> Objects.equals(str(v.get("comid")), r.get("id"))
                : v -> text(v.get("title")).contains(text(r.get("keyword")));
        return filter(rows(store, "vacancy"), keyword.and(vacancyFilter(store, r)));
    }

    /** The filters of a search or a recommendation (besides the keyword); an empty value means any; publish_date in days. */
    private static Predicate<Map<String, Object>> vacancyFilter(Store store, StubServer.Request r) {
        return v -> same(r, "position", v) && same(r, "region", v) && (anyEducation(store, r) || same(r, "education", v)) && same(r, "experience", v)
                && salaryFits(r, num(v.get("salary_small")), num(v.get("salary_big")))
                && (text(r.get("welfare")).isEmpty() || names(v.get("welfare")).contains(r.get("welfare")))
                && (r.getInt("publish_date", 0) <= 0 || num(v.get("time")) >= System.currentTimeMillis() / 1000 - r.getInt("publish_date", 0) * 86400L);
    }

    private static boolean candidateFits(Store store, StubServer.Request r, Map<String, Object> seeker, Map<String, Object> expect) {
        return same(r, "position", expect) && same(r, "region", expect)
                && (anyEducation(store, r) || Objects.equals(background(store, seeker), text(option(store, "education", r.get("education"), "name"))))
                && (text(r.get("experience")).isEmpty() || yearsFit(store, r.get("experience"), years(seeker)))
                && salaryFits(r, num(expect.get("salary_small")), num(expect.get("salary_big")))
                && (text(seeker.get("name")) + Resume.position(store, expect.get("position")).get("title")).contains(text(r.get("keyword")));
    }

    /** The asked salary range [salary_small, salary_big] meets the offered one. */
    private static boolean salaryFits(StubServer.Request r, int small, int big) {
        int min = r.getInt("salary_small", -1);
        int max = r.getInt("salary_big", -1);
        return (min < 0 || big >= min) && (max < 0 || small >= 0 && small <= max);
    }

    private static boolean same(StubServer.Request r, String key, Map<String, Object> row) {
        return text(r.get(key)).isEmpty() || Objects.equals(text(r.get(key)), str(row.get(key)));
    }

    /** The user's conversations that their job seeker opened about a position (Chat's create_workman keeps them in "liked"). */
    private static List<Map<String, Object>> liked(Store store, Object me) {
        return filter(rows(store, "chat"), chat -> Chat.member(chat, me) && !list(chat.get("liked")).isEmpty());
    }

    /** A position row of the search results, the liked list and the recommendations; the recruiter as the chat list names them. */
    private static Map<String, Object> positionRow(StubServer s, Map<String, Object> vacancy) {
        Map<String, Object> company = s.store.get("company", vacancy.get("comid"));
        Map<String, Object> recruiter = Chat.recruiter(s, vacancy);
        return map("id", vacancy.get("id"), "headImg", recruiter.get("headimg"),
                "positionName", vacancy.get("title"), "salary", vacancy.get("salary"), "companyName", company == null ? null : company.get("title"),
                "scale", company == null ? null : name(company.get("scale")), "trueName", recruiter.get("name"),
                "region", vacancy.get("region_title"), "welfare", names(vacancy.get("welfare")));
    }

    /** A candidate row for a company: who, what they look for, their status, education, experience and certificates. */
    private static Map<String, Object> candidate(Store store, Map<String, Object> seeker) {
        List<Map<String, Object>> expects = store.where("expect", "user_id", seeker.get("id"));
        List<Object> certificates = new ArrayList<>();
        for (Map<String, Object> label : store.where("label", "user_id", seeker.get("id"))) {
            if ("1".equals(str(label.get("status")))) {
                certificates.add(label.get("title"));
            }
        }
        return map("id", seeker.get("id"), "headImg", seeker.get("head"), "trueName", seeker.get("name"),
                "title", expects.isEmpty() ? null : Resume.position(store, expects.get(0).get("position")).get("title"),
                "information", Resume.named(store, "3", seeker.get("job_status")).get("name"), "education", background(store, seeker),
                "experience", years(seeker) < 0 ? null : years(seeker) + "年经验", "certificate", certificates);
    }

    /** The education level of the seeker's latest education, or "". */
    private static String background(Store store, Map<String, Object> seeker) {
        List<Map<String, Object>> educations = store.where("education", "user_id", seeker.get("id"));
        return educations.isEmpty() ? "" : text(educations.get(educations.size() - 1).get("background"));
    }

    /** Whole years since the seeker started working, or -1. */
    private static int years(Map<String, Object> seeker) {
        if (num(seeker.get("work_tm")) < 0) {
            return -1;
        }
        return (int) ((System.currentTimeMillis() / 1000 - Long.parseLong(text(seeker.get("work_tm")))) / (365L * 24 * 3600));
    }

    /** No education asked, or 不限: every education fits. */
    private static boolean anyEducation(Store store, StubServer.Request r) {
        return text(r.get("education")).isEmpty() || "不限".equals(option(store, "education", r.get("education"), "name"));
    }

    /** The years fall in the experience range of the id (a max of 0 is open-ended). */
    private static boolean yearsFit(Store store, Object id, int years) {
        int min = num(option(store, "experience", id, "min"));
        int max = num(option(store, "experience", id, "max"));
        return years >= 0 && years >= min && (max <= 0 || years <= max);
    }

    /** A field of the entry of a data file with the id. */
    private static Object option(Store store, String file, Object id, String key) {
        for (Object entry : list(store.plain(file))) {
            if (num(((Map<?, ?>) entry).get("id")) == num(id)) {
                return ((Map<?, ?>) entry).get(key);
            }
        }
        return null;
    }

    /** A salary as the wheel shows it ("10K") as its number of k. */
    private static String salary(Object picked) {
        return text(picked).replaceAll("[kK]$", "");
    }

    private static <T> List<T> page(List<T> rows, StubServer.Request r) {
        int from = (Math.max(r.getInt("page", 1), 1) - 1) * PAGE;
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(from + PAGE, rows.size()));
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, Predicate<Map<String, Object>> keep) {
        return rows.stream().filter(keep).collect(Collectors.toList());
    }

    /** A copy of a table, safe to walk while other calls insert. */
    private static List<Map<String, Object>> rows(Store store, String table) {
        synchronized (store) {
            return new ArrayList<>(store.table(table));
        }
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** The name of a {id, name} entry (or its title), or the text itself. */
    private static String name(Object value) {
        if (value instanceof Map) {
            Map<?, ?> entry = (Map<?, ?>) value;
            return str(entry.containsKey("name") ? entry.get("name") : entry.get("title"));
        }
        return str(value);
    }

    private static List<String> names(Object values) {
        List<String> names = new ArrayList<>();
        for (Object value : list(values)) {
            names.add(name(value));
        }
        return names;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    private static String str(Object value) {
        if (value instanceof Double && (Double) value == Math.floor((Double) value)) {
            return String.valueOf(((Double) value).intValue());
        }
        return value == null ? null : String.valueOf(value);
    }

    private static String text(Object value) {
        return value == null ? "" : str(value).trim();
    }

    /** The leading number of a value ("10", 10, "10K"), or -1. */
    private static int num(Object value) {
        String digits = text(value).replaceAll("^(\\d+).*$", "$1");
        return digits.matches("\\d+") ? Integer.parseInt(digits) : -1;
    }
}
