/*
 * Stub server (stand-in for the app's real server): the company side: candidates, publishing positions, company homepage, exhibitions.
 * Also the community's hot posts. Places are turned into an address and a city with data/places.json, the stand-in
 * for the map service's reverse geocoding (the nearest known place).
 */
package com.example.stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Company {
    /* the dictionaries of the company forms, by the type the app asks for (1, identities: dictionaries.json) */
    private static final Map<String, String> DICTIONARIES = new LinkedHashMap<>();

    static {
        DICTIONARIES.put("4", "scales");
        DICTIONARIES.put("5", "financing");
        DICTIONARIES.put("6", "recruit_status");
        DICTIONARIES.put("7", "education");
    }

    @SuppressWarnings("unchecked")
    static void register(StubServer s) {
        Store store = s.store;
        s.route("companystate", r -> {
            r.user();
            if ("1".equals(r.get("status"))) {
                return store.data("dictionaries").getAsJsonObject().get("1");
            }
            String file = DICTIONARIES.get(r.get("status"));
            if (file == null) {
                throw new StubServer.Reply(400, "未知的类型");
            }
            return store.plain(file);
        });
        s.route("experiencerange", r -> {
            r.user();
            return store.plain("experience");
        });
        s.route("keywords", r -> {
            r.user();
            return store.plain("keywords");
        });

        // a position published by the signed-in recruiter for their company
        s.route("release", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> company = companyOf(store, user);
            if (!String.valueOf(company.get("id")).equals(r.get("comid"))) {
                throw new StubServer.Reply(400, "公司不存在");
            }
            String title = r.get("title");
            if (title == null || title.trim().isEmpty()) {
                throw new StubServer.Reply(400, "请填写职位名称");
            }
            Map<String, Object> vacancy = new LinkedHashMap<>();
            vacancy.put("comid", company.get("id"));
            vacancy.put("user_id", user.get("id"));
            vacancy.put("title", title.trim());
            vacancy.put("position", positionOf(store, title));
            String[] salary = String.valueOf(r.get("salary")).split("-");
            if (salary.length == 2) {
                vacancy.put("salary_small", Integer.parseInt(salary[0].trim()));
                vacancy.put("salary_big", Integer.parseInt(salary[1].trim()));
                vacancy.put("salary", salary[0].trim() + "k-" + salary[1].trim() + "k");
            } else {
                vacancy.put("salary_small", 0);
                vacancy.put("salary_big", 0);
                vacancy.put("salary", "面议");
            }
            vacancy.put("identity", id(r.get("identity")));
            vacancy.put("experience", id(r.get("experience")));
            vacancy.put("education", id(r.get("education")));
            vacancy.put("status", id(r.get("status")));
            vacancy.put("describe", r.get("describe"));
            vacancy.put("requirements", r.get("requirements"));
            vacancy.put("keyword", list(r.get("keyword")));
            vacancy.putAll(place(store, r.get("location")));
            List<Object> welfare = new ArrayList<>();
            for (Map<String, Object> w : items(company.get("welfare"))) {
                welfare.add(w.get("title"));
            }
            vacancy.put("welfare", welfare);
            vacancy.put("time", System.currentTimeMillis() / 1000);
            return store.insert("vacancy", vacancy).get("id");
        });
        s.route("uservacancy", r -> store.where("vacancy", "comid", companyOf(store, r.user()).get("id")));

        // the company homepage, as the editor shows it
        s.route("companypages", r -> homepage(store, companyOf(store, r.user())));
        s.route("modifymessages", r -> {
            Map<String, Object> company = companyOf(store, r.user());
            if (r.get("id") != null && !r.get("id").equals(String.valueOf(company.get("id")))) {
                throw new StubServer.Reply(400, "公司不存在");
            }
            company.put("logo", r.get("logo"));
            company.put("title", r.get("title"));
            company.put("establish", r.get("establish"));
            company.put("scale", entry(store, "scales", id(r.get("scale")), "name"));
            company.put("financing", entry(store, "financing", id(r.get("financing")), "name"));
            if (r.get("location") != null) {
                company.putAll(place(store, r.get("location")));
            }
            company.put("industry", entries(store, "industries", r.get("industry"), "name"));
            company.put("abstract", r.get("abstract"));
            company.put("welfare", entries(store, "welfare", r.get("welfare"), "title"));
            company.put("images", list(r.get("images")));
            company.put("video", r.get("video") == null || r.get("video").isEmpty() ? null : r.get("video"));
            return null;
        });
        // the welfare to choose from, those of the company checked
        s.route("c_welfare", r -> {
            Map<String, Object> company = companyOf(store, r.user());
            List<Object> chosen = new ArrayList<>();
            for (Map<String, Object> w : items(company.get("welfare"))) {
                chosen.add(w.get("id"));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> w : items(store.plain("welfare"))) {
                Map<String, Object> row = new LinkedHashMap<>(w);
                row.put("id", ((Number) w.get("id")).intValue());
                row.put("check", chosen.contains(row.get("id")));
                list.add(row);
            }
            return list;
        });
        s.route("c_signout", r -> {
            r.user();
            store.dropToken(r.get("token"));
            return null;
        });

        // a job seeker's résumé, as a company reads it
        s.route("personaldetails", r -> {
            // a job seeker previews their own résumé (MypersonalActivity's 预览 sends no id)
            if ("1".equals(r.user().get("login_ide")) && r.get("id") == null) {
                return resume(store, r.user());
            }
            Map<String, Object> company = companyOf(store, r.user());
            Map<String, Object> seeker = store.get("user", r.get("id"));
            if (seeker == null || !"1".equals(seeker.get("login_ide"))) {
                throw new StubServer.Reply(400, "求职者不存在");
            }
            Map<String, Object> resume = resume(store, seeker);
            // the position of an expectation is the company's own post of that type (0 without one): the chat is about it
            for (Map<String, Object> expect : items(resume.get("expect"))) {
                Map<String, Object> position = new LinkedHashMap<>((Map<String, Object>) expect.get("position"));
                Object type = position.put("id", 0);
                for (Map<String, Object> vacancy : store.where("vacancy", "comid", company.get("id"))) {
                    if (String.valueOf(type).equals(String.valueOf(vacancy.get("position")))) {
                        position.put("id", vacancy.get("id"));
                    }
                }
                expect.put("position", position);
            }
            return resume;
        });

        // community hot posts and the job fairs (exhibitions)
        s.route("hot", r -> page(items(store.plain("posts")), r));
        s.route("exhibition", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> e : items(store.plain("exhibitions"))) {
                if (r.get("city") == null || r.get("city").isEmpty() || r.get("city").equals(e.get("city"))) {
                    list.add(e);
                }
            }
            return page(list, r);
        });
        s.route("exhibition_details", r -> {
            for (Map<String, Object> e : items(store.plain("exhibitions"))) {
                if (((Number) e.get("id")).intValue() == r.getInt("id", 0)) {
                    return e;
                }
            }
            throw new StubServer.Reply(400, "双选会不存在");
        });
    }

    /** The company of a signed-in recruiter. */
    static Map<String, Object> companyOf(Store store, Map<String, Object> user) throws StubServer.Reply {
        List<Map<String, Object>> companies = store.where("company", "user_id", user.get("id"));
        if (companies.isEmpty()) {
            throw new StubServer.Reply(400, "请使用企业账号");
        }
        return companies.get(0);
    }

    private static Map<String, Object> homepage(Store store, Map<String, Object> company) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", company.get("id"));
        data.put("logo", company.get("logo"));
        data.put("title", company.get("title"));
        data.put("establish_time", month(company.get("establish")));
        data.put("scale", company.get("scale") == null ? entry(null, null, null, "name") : company.get("scale"));
        data.put("financing", company.get("financing") == null ? entry(null, null, null, "name") : company.get("financing"));
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("id", company.get("location"));
        address.put("name", company.get("address"));
        data.put("address", address);
        data.put("abstract", company.get("abstract"));
        data.put("industry", company.get("industry") == null ? new ArrayList<>() : company.get("industry"));
        data.put("welfare", company.get("welfare"));
        data.put("image", company.get("images") == null ? new ArrayList<>() : company.get("images"));
        data.put("video", company.get("video"));
        return data;
    }

    /** The id of the first position type (data/positions.json) whose title the position's title holds. */
    private static Integer positionOf(Store store, String title) {
        for (Map<String, Object> category : items(store.plain("positions"))) {
            for (Map<String, Object> group : items(category.get("data"))) {
                for (Map<String, Object> position : items(group.get("data"))) {
                    if (title.toLowerCase().contains(String.valueOf(position.get("title")).toLowerCase())) {
                        return ((Number) position.get("id")).intValue();
                    }
                }
            }
        }
        return null;
    }

    /** "lng,lat" kept, as coordinates, the nearest known place's address and its city. */
    static Map<String, Object> place(Store store, String location) {
        Map<String, Object> place = new LinkedHashMap<>();
        String[] parts = String.valueOf(location).split(",");
        double lng;
        double lat;
        try {
            lng = Double.parseDouble(parts[0]);
            lat = Double.parseDouble(parts[1]);
        } catch (RuntimeException e) {
            return place;
        }
        place.put("location", location);
        place.put("lng", lng);
        place.put("lat", lat);
        Map<String, Object> nearest = null;
        double best = 0.05;
        for (Map<String, Object> p : items(store.plain("places"))) {
            double d = Math.hypot(((Number) p.get("lng")).doubleValue() - lng, ((Number) p.get("lat")).doubleValue() - lat);
            if (d < best) {
                best = d;
                nearest = p;
            }
        }
        place.put("address", nearest == null ? location : nearest.get("name"));
        place.put("region", nearest == null ? null : ((Number) nearest.get("region")).intValue());
        place.put("region_title", nearest == null ? null : nearest.get("region_title"));
        return place;
    }

    /** A job seeker's résumé as a company reads it, from the résumé the seeker keeps (Resume.perfect). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> resume(Store store, Map<String, Object> seeker) {
        Map<String, Object> perfect = Resume.perfect(store, seeker);
        Map<String, Object> own = (Map<String, Object>) perfect.get("member");
        List<Map<String, Object>> work = items(perfect.get("experience"));
        List<Map<String, Object>> education = items(perfect.get("education"));
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("trueName", own.get("name"));
        member.put("sex", own.get("sex"));
        member.put("birth", own.get("birth_age"));
        member.put("work_tm", own.get("work_age"));
        member.put("background", education.isEmpty() ? "" : education.get(0).get("background"));
        member.put("identity_choice", ((Map<String, Object>) own.get("identity_choice")).get("name"));
        member.put("landscape", own.get("landscape"));
        member.put("residence", own.get("residence"));
        member.put("experience", work.isEmpty() ? "" : work.get(0).get("company") + " · " + title(work.get(0).get("position")));
        member.put("professional", education.isEmpty() ? "" : education.get(0).get("education_name") + " · " + education.get(0).get("professional"));
        member.put("headimg", own.get("head"));
        for (Map<String, Object> w : work) {
            w.put("position", title(w.get("position")));
        }
        Map<String, Object> data = new LinkedHashMap<>(perfect);
        data.put("member", member);
        // the résumé page tests these two for null (the seeker's own page reads their size)
        data.put("certificate", Resume.none(items(perfect.get("certificate"))));
        data.put("social", Resume.none(items(perfect.get("social"))));
        return data;
    }

    @SuppressWarnings("unchecked")
    private static Object title(Object item) {
        return item instanceof Map ? ((Map<String, Object>) item).get("title") : item;
    }

    /** Epoch seconds (as the app's date pickers send them) as "y-M"; other text as it is. */
    static String month(Object time) {
        if (time == null || String.valueOf(time).isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-M").format(new Date(Long.parseLong(String.valueOf(time)) * 1000));
        } catch (NumberFormatException e) {
            return String.valueOf(time);
        }
    }

    private static Integer id(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** "a,b," as a list, empty parts left out. */
    private static List<String> list(String value) {
        List<String> list = new ArrayList<>();
        for (String part : String.valueOf(value == null ? "" : value).split(",")) {
            if (!part.trim().isEmpty()) {
                list.add(part.trim());
            }
        }
        return list;
    }

    /** {id, name} of a data file entry (both null when there is none). */
    private static Map<String, Object> entry(Store store, String file, Integer id, String key) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", null);
        entry.put(key, "");
        if (id != null) {
            for (Map<String, Object> e : items(store.plain(file))) {
                if (((Number) e.get("id")).intValue() == id) {
                    entry.put("id", id);
                    entry.put(key, e.get(key));
                }
            }
        }
        return entry;
    }

    /** The data file entries of the ids "a,b,", as {id, title} (the title under key in the file). */
    private static List<Map<String, Object>> entries(Store store, String file, String ids, String key) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : list(ids)) {
            Map<String, Object> e = entry(store, file, id(id), key);
            if (e.get("id") != null) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", e.get("id"));
                item.put("title", e.get(key));
                list.add(item);
            }
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Object list) {
        return list == null ? new ArrayList<>() : (List<Map<String, Object>>) list;
    }

    /** Page "page" (from 1) of "count" rows. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, StubServer.Request r) {
        int count = r.getInt("count", rows.size());
        int from = Math.max(0, (r.getInt("page", 1) - 1) * count);
        return rows.subList(Math.min(from, rows.size()), Math.min(from + count, rows.size()));
    }
}
