// Stand-in for the hospital backend's data (not available here): in-memory tables seeded from
// the seed files beside this class (SEEDS), plus what the server issues while it runs: login tokens, IM user
// signatures, and the messages recorded for each IM account.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class State {

    /** Tables by name (doctors, patients, prompts, versions, ...), each a list of JSON rows. */
    public final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** Login token to the doctor's row, for the tokens the server issued and has not withdrawn. */
    public final Map<String, JsonObject> sessions = new HashMap<>();
    /** IM account to the user signature issued at its last login. */
    public final Map<String, String> userSigs = new HashMap<>();
    /** Messages recorded for each IM account, oldest first. */
    public final Map<String, List<JsonObject>> messages = new HashMap<>();
    /** Address of the file host (QiniuHost) that serves uploaded files by key; the server sets it at start. */
    public String fileUrl = "";
    /** How many of each account's messages the IM service has handed on. */
    private final Map<String, Integer> delivered = new HashMap<>();

    /** The seed files beside this class: seed.json, then one file for each area's tables. */
    static final String[] SEEDS = {"seed.json", "seed-home.json", "seed-consult.json", "seed-ca.json", "seed-quickreply.json", "seed-drugs.json", "seed-feedback.json", "seed-mine.json", "seed-records.json", "seed-chat.json", "seed-audit.json", "seed-suggestion.json", "seed-help.json", "seed-prescribe.json", "seed-prescriptions.json"};

    /** A state holding the rows of the seed files; a table named in two files gets the rows of both. */
    public static State fromSeed() {
        State state = new State();
        for (String seed : SEEDS) {
            try (Reader in = new InputStreamReader(State.class.getResourceAsStream(seed), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> table : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                    for (JsonElement row : table.getValue().getAsJsonArray()) {
                        state.table(table.getKey()).add(row.getAsJsonObject());
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(seed + " could not be read", e);
            }
        }
        return state;
    }

    /** The rows of a table; an unknown table is empty. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row of a table whose field has the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (row.has(field) && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** The rows of a table whose fields have the values given in pairs (field, value, ...). */
    public List<JsonObject> select(String table, String... fieldValues) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            boolean match = true;
            for (int i = 0; i < fieldValues.length; i += 2) {
                match &= row.has(fieldValues[i]) && row.get(fieldValues[i]).getAsString().equals(fieldValues[i + 1]);
            }
            if (match) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** A new login token for the doctor. */
    public String issueToken(JsonObject doctor) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, doctor);
        return token;
    }

    /** A new IM user signature for the account; the one issued before stops working. */
    public String issueUserSig(String imAccount) {
        String userSig = "sig" + UUID.randomUUID().toString().replace("-", "");
        userSigs.put(imAccount, userSig);
        return userSig;
    }

    /** Records a message for its receiver (to_account); the IM service hands it on. */
    public synchronized void recordMessage(JsonObject message) {
        messages.computeIfAbsent(message.get("to_account").getAsString(), k -> new ArrayList<>()).add(message);
    }

    /** The messages recorded for an IM account, oldest first. */
    public synchronized List<JsonObject> messagesFor(String imAccount) {
        return new ArrayList<>(messages.getOrDefault(imAccount, new ArrayList<>()));
    }

    /** How many of the account's messages are unread: all but those whose row says "read": true. */
    public synchronized int unreadCount(String imAccount) {
        int unread = 0;
        for (JsonObject message : messages.getOrDefault(imAccount, new ArrayList<>())) {
            if (!message.has("read") || !message.get("read").getAsBoolean()) {
                unread++;
            }
        }
        return unread;
    }

    /** The account's messages the IM service has not yet handed on, now counted as handed on. */
    synchronized JsonArray takeNewMessages(String imAccount) {
        List<JsonObject> all = messages.getOrDefault(imAccount, new ArrayList<>());
        JsonArray fresh = new JsonArray();
        for (JsonObject message : all.subList(delivered.getOrDefault(imAccount, 0), all.size())) {
            fresh.add(message);
        }
        delivered.put(imAccount, all.size());
        return fresh;
    }
}
