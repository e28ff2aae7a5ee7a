// Stand-in for the account endpoints of the app's HTTP API server (part of ApiServer): SMS codes,
// register, profile, password reset, account cancellation, user space header, visitors, update check.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Users are data.json's "users" (the login of ApiServer reads them); a registered user is added
 * there. Visits between users are account.json's "accountVisits" ({from, to, createTime}); opening
 * another user's space records one, the latest per visitor. An SMS code is issued per code request and kept: the request
 * names no phone, so verifySmsCode accepts any issued, unused code and marks the phone it is sent
 * with as verified, for the one request (register, reset, cancel) that follows.
 */
public class AccountArea implements ApiServer.Area {

    /**
     * The app's code requests, userServiceHost/user/...: that host ends with "/", so the request
     * line starts "//user/" and the server reads "user" as a host; only the last segment is kept.
     */
    private static final List<String> CODE_REQUESTS = Arrays.asList(
        "/getSmsCodeForLogin", "/getSmsCodeForChangePhone", "/getBindTelCode", "/getSmsCodeForCancelAccount");

    private final ApiServer api;
    private final List<String> codes = new ArrayList<>();
    private final Set<String> verified = new HashSet<>();
    private final Random random = new Random();

    public AccountArea(ApiServer api) {
        this.api = api;
    }

    /** The code of the last SMS sent, or null: what the user reads on the phone. */
    public synchronized String lastCode() {
        return codes.isEmpty() ? null : codes.get(codes.size() - 1);
    }

    @Override
    public synchronized JsonObject answer(String path, String endpoint, Map<String, String> params) {
        if (CODE_REQUESTS.contains(endpoint)) {
            codes.add(String.format("%06d", random.nextInt(1000000)));
            return ApiServer.result(null, null);
        }
        switch (endpoint) {
            case "/verifySmsCode":
                return verifyCode(params);
            case "/new_userinfo":
                return register(params);
            case "/userinfo":
                return updateUser(params);
            case "/new_reRegister":
                return resetPassword(params);
            case "/cancellation":
                return cancel(params);
            case "/queryUserinfo":
                return queryUser(params);
            case "/toMeList":
                return visits(params, "to", "from");
            case "/toOtherList":
                return visits(params, "from", "to");
            case "/toMeListTotal":
                return visitTotals(params);
            case "/appUpdate":
                return update(params);
            default:
                return null;
        }
    }

    private JsonObject verifyCode(Map<String, String> params) {
        if (!codes.remove(params.getOrDefault("code", ""))) {
            return ApiServer.error(0, "验证码错误");
        }
        verified.add(params.get("phone"));
        return ApiServer.result(null, new JsonArray());
    }

    /** A new user from phone and (encrypted) password, once the phone's code was verified. */
    private JsonObject register(Map<String, String> params) {
        String tel = params.get("tel");
        String password = ApiServer.decrypt(params.get("password"));
        if (!verified.remove(tel) || password == null) {
            return ApiServer.error(0, "请先验证手机号");
        }
        if (api.findUser("tel", tel) != null) {
            return ApiServer.error(0, "该手机号已注册");
        }
        JsonArray users = api.data.getAsJsonArray("users");
        JsonObject user = new JsonObject();
        user.addProperty("uuid", String.format("u%03d", users.size() + 1));
        user.addProperty("tel", tel);
        user.addProperty("password", password);
        user.addProperty("nickname", "");
        user.addProperty("avatar", "");
        user.addProperty("sex", 0);
        user.addProperty("sign", "");
        users.add(user);
        return ApiServer.result(ApiServer.publicUser(user), null);
    }

    /** Sets the profile fields the request carries on the signed-in user (uuid). */
    private JsonObject updateUser(Map<String, String> params) {
        JsonObject user = api.findUser("uuid", params.get("uuid"));
        if (user == null) {
            return ApiServer.error(1003, "请先登录");
        }
        for (String key : new String[] {"nickname", "sex", "birthday", "avatar", "tel", "sign", "openid", "unionID"}) {
            if (params.containsKey(key)) {
                user.addProperty(key, params.get(key));
            }
        }
        return ApiServer.result(ApiServer.publicUser(user), null);
    }

    /** A new (encrypted) password for the phone whose code was verified. */
    private JsonObject resetPassword(Map<String, String> params) {
        String tel = params.get("tel");
        JsonObject user = api.findUser("tel", tel);
        String password = ApiServer.decrypt(params.get("password"));
        if (!verified.remove(tel) || password == null) {
            return ApiServer.error(0, "请先验证手机号");
        }
        if (user == null) {
            return ApiServer.error(0, "该手机号未注册");
        }
        user.addProperty("password", password);
        return ApiServer.result(ApiServer.publicUser(user), null);
    }

    /** Removes the signed-in user, whose phone's code was verified. */
    private JsonObject cancel(Map<String, String> params) {
        JsonObject user = api.findUser("uuid", params.get("uuid"));
        if (!verified.remove(params.get("tel")) || user == null || !params.get("tel").equals(str(user, "tel"))) {
            return ApiServer.error(0, "注销失败");
        }
        api.data.getAsJsonArray("users").remove(user);
        return ApiServer.result(ApiServer.publicUser(user), null);
    }

    /**
     * The user of a space page (queryUuid); a signed-in user opening another's space visits it
     * (a later visit replaces the earlier one of the same visitor).
     */
    private JsonObject queryUser(Map<String, String> params) {
        String uuid = params.get("uuid");
        JsonObject user = api.findUser("uuid", params.getOrDefault("queryUuid", uuid));
        if (user == null) {
            return ApiServer.error(0, "用户不存在");
        }
        if (api.findUser("uuid", uuid) != null && !uuid.equals(str(user, "uuid"))) {
            for (int i = visits().size() - 1; i >= 0; i--) {
                JsonObject earlier = visits().get(i).getAsJsonObject();
                if (uuid.equals(str(earlier, "from")) && str(user, "uuid").equals(str(earlier, "to"))) {
                    visits().remove(i);
                }
            }
            JsonObject visit = new JsonObject();
            visit.addProperty("from", uuid);
            visit.addProperty("to", str(user, "uuid"));
            visit.addProperty("createTime", System.currentTimeMillis());
            visits().add(visit);
        }
        JsonArray list = new JsonArray();
        list.add(ApiServer.publicUser(user));
        return ApiServer.result(null, list);
    }

    /** The signed-in user's visits where they are on the side mine, newest first, as the other users. */
    private JsonObject visits(Map<String, String> params, String mine, String other) {
        JsonArray list = new JsonArray();
        JsonArray all = visits();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject visit = all.get(i).getAsJsonObject();
            JsonObject user = api.findUser("uuid", str(visit, other));
            if (str(visit, mine).equals(params.get("uuid")) && user != null) {
                JsonObject row = ApiServer.publicUser(user);
                long time = visit.get("createTime").getAsLong();
                row.addProperty("createTime", time);
                row.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time)));
                list.add(row);
            }
        }
        return ApiServer.result(null, ApiServer.page(list, params));
    }

    /** How many visits the signed-in user has had, in all and today. */
    private JsonObject visitTotals(Map<String, String> params) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int total = 0;
        int ofToday = 0;
        for (JsonElement e : visits()) {
            JsonObject visit = e.getAsJsonObject();
            if (str(visit, "to").equals(params.get("uuid"))) {
                total++;
                if (today.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(visit.get("createTime").getAsLong())))) {
                    ofToday++;
                }
            }
        }
        JsonObject totals = new JsonObject();
        totals.addProperty("visitor_total", String.valueOf(total));
        totals.addProperty("visitor_totay_today", String.valueOf(ofToday));
        return ApiServer.result(totals, null);
    }

    /** The release the server offers ("update"); it is an update when newer than the app's version. */
    private JsonObject update(Map<String, String> params) {
        JsonObject release = api.data.getAsJsonObject("update").deepCopy();
        int version;
        try {
            version = Integer.parseInt(params.getOrDefault("version", "0"));
        } catch (NumberFormatException e) {
            version = 0;
        }
        release.addProperty("canUpdate", release.get("version").getAsInt() > version);
        return ApiServer.result(release, null);
    }

    private JsonArray visits() {
        return api.data.getAsJsonArray("accountVisits");
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
