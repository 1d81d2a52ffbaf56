/*
 * Stub server (stand-in for the app's real server, which cannot be had): the in-memory store.
 * Every record lives in a named table of rows (maps with an int "id"); tokens and SMS codes beside them.
 */
package com.example.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class Store {
    static final Path DATA = Paths.get(System.getProperty("stub.data", "stubs/server/data"));
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, Integer> nextId = new HashMap<>();
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();

    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        int id = nextId.merge(table, 1, Integer::sum);
        Map<String, Object> stored = new LinkedHashMap<>();
        stored.put("id", id);
        stored.putAll(row);
        stored.put("id", id);
        table(table).add(stored);
        return stored;
    }

    public synchronized Map<String, Object> get(String table, Object id) {
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(row.get("id")).equals(String.valueOf(id))) {
                return row;
            }
        }
        return null;
    }

    public synchronized List<Map<String, Object>> where(String table, String key, Object value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (Objects.equals(String.valueOf(row.get(key)), String.valueOf(value))) {
                rows.add(row);
            }
        }
        return rows;
    }

    public synchronized boolean delete(String table, Object id) {
        return table(table).remove(get(table, id));
    }

    /** A reference list from stubs/server/data/NAME.json. */
    public JsonElement data(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(DATA.resolve(name + ".json")), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("missing data file " + name + ".json", e);
        }
    }

    /** A reference list as plain Java values (maps, lists, numbers as Double). */
    public Object plain(String name) {
        return gson.fromJson(data(name), Object.class);
    }

    public String newToken(int userId) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), userId);
        return token.toString();
    }

    public Integer userIdOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    public void dropToken(String token) {
        tokens.remove(token);
    }

    /** SMS gateway stand-in: draws a code for the phone and scene, keeps it and prints it. */
    public String sendSms(String phone, String scene) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + "/" + scene, code);
        System.out.println("SMS " + phone + ": " + code);
        return code;
    }

    /** The code last sent to the phone for the scene (what the user reads on the phone). */
    public String smsCode(String phone, String scene) {
        return smsCodes.get(phone + "/" + scene);
    }

    /** Checks a code once: a used code is gone. */
    public boolean checkSms(String phone, String scene, String code) {
        return code != null && smsCodes.remove(phone + "/" + scene, code);
    }
}
