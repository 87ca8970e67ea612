package com.dortelio.melover.backend;

import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.api.SettingApi;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

import javax.imageio.ImageIO;

/**
 * Stands for the app's backend (HttpApi.BASE_URL and its paths), which cannot be had here: a small
 * HTTP server on the loopback address, on a port chosen at start. It answers every path the app's
 * services post to from its own in-memory store, which begins with the users and gifts of
 * backend-data.json beside this file and keeps what is posted to it (follows, memo names, visits,
 * photos, custom gifts, uploaded files). Requests are signed in by the X-API-USERID and
 * X-API-PASSWORD headers. Whatever would need money answers unpaid, and nothing makes it paid.
 * It also takes the file store's form uploads (POST "/") and serves the stored files under /file/,
 * with a small picture of one solid colour for each file the start data names, and a plain page
 * naming what it is for each page of the start data under /page/.
 */
public class BackendServer {

    public static final String DATA_FILE = "stubs/com/dortelio/melover/backend/backend-data.json";
    private static final int PAGE_SIZE = 20;
    private static final int RAND_SEND_SIZE = 9;

    private static BackendServer running;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Random random = new Random();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() / 1000);
    private final Map<String, Function<Request, JsonObject>> routes = new HashMap<>();
    private final Data data;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Set<String> follows = new LinkedHashSet<>();
    private final Map<String, String> memoNames = new HashMap<>();
    private final List<String[]> visits = new ArrayList<>();
    private final Set<String> greeted = new LinkedHashSet<>();
    /** Fate calls: inviter, invited, status ("0" waiting, "1" accepted, "2" refused), time. */
    private final List<String[]> fateCalls = new ArrayList<>();
    private final Map<String, String> soulChoices = new HashMap<>();
    private final Map<String, String[]> callInstances = new HashMap<>();
    private final Map<String, Float> verifyTargets = new HashMap<>();
    private final Map<String, Integer> randSendCursor = new HashMap<>();
    private final Set<String> randSent = new LinkedHashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> uploadTokens = new HashMap<>();
    private final List<String[]> feedback = new ArrayList<>();
    private HttpServer server;
    private String baseUrl;

    /**
     * Starts the backend once (later calls return the same one), points HttpApi.BASE_URL at it and
     * returns its base URL.
     */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new BackendServer(Paths.get(System.getProperty("user.dir"), DATA_FILE));
                running.listen();
            } catch (IOException e) {
                throw new IllegalStateException("The backend could not start", e);
            }
        }
        HttpApi.setBaseUrl(running.baseUrl);
        return running.baseUrl;
    }

    /**
     * Starts it and keeps it running, printing its base URL: java ... BackendServer
     */
    public static void main(String[] args) {
        System.out.println("Backend at " + start());
    }

    BackendServer(Path dataFile) throws IOException {
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        data = gson.fromJson(text, Data.class);
        drawFiles(gson.fromJson(text, JsonElement.class));
        for (User user : data.users) {
            users.put(user.userid, user);
        }
        for (String[] follow : data.follows) {
            follows.add(follow[0] + ">" + follow[1]);
        }
        routeUsers();
        routeFateAndSoul();
        routeSettings();
        routeHome();
        routeGifts();
        routeFriends();
        routeUploads();
    }

    private void listen() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // ---------------------------------------------------------------- the store

    static class Data {
        List<User> users = new ArrayList<>();
        List<Gift> gifts = new ArrayList<>();
        List<String[]> follows = new ArrayList<>();
        Gift greeting_gift;
        List<String> greetings = new ArrayList<>();
        List<String> notices = new ArrayList<>();
        JsonObject pendant;
        JsonObject golden_house;
        JsonObject upgrade;
        List<JsonObject> floating_window = new ArrayList<>();
        List<Gift> red_packets = new ArrayList<>();
        List<String[]> given_gifts = new ArrayList<>();
        List<String> medal_names = new ArrayList<>();
        List<JsonObject> soul_labels = new ArrayList<>();
        JsonObject sys_param;
        JsonObject popup;
        Map<String, String> pages = new HashMap<>();
        /** Golden houses: id, the man, the lady. */
        List<String[]> houses = new ArrayList<>();
    }

    static class User {
        String userid;
        String password;
        String nickname;
        String sex;
        String age;
        String area;
        String married;
        String canxxoo;
        String headpho;
        String memotext;
        String charmvalue;
        String plutevalue;
        int online;
        long regtime;
        List<Photo> photos = new ArrayList<>();
        List<List<String>> honors = new ArrayList<>();
        List<String> cold_palace = new ArrayList<>();
        List<Gift> custom_gifts = new ArrayList<>();
        String usersig;
        String voiceurl;
        String voicetime;
        /** The app's official account (customer service): in no list or search. */
        boolean official;
    }

    static class Photo {
        String url;
        String islock;
    }

    static class Gift {
        String id;
        String name;
        String url;
        int price;
        List<String> modes = new ArrayList<>();
        /** For a custom gift: "custom" with the user's own picture, "system" with one of the app's. */
        String giftmode;
    }

    /** One request: its path, form fields, uploaded files and the signed-in user (or null). */
    class Request {
        String path;
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, List<byte[]>> files = new LinkedHashMap<>();
        User self;

        String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    // ---------------------------------------------------------------- the endpoints

    private void routeUsers() {
        routes.put(HttpApi.User.USER_RETURN, r -> {
            String memo = r.param("memo");
            if (memo.isEmpty()) {
                return fail(505, "请填写反馈内容");
            }
            if (memo.length() > 500) {
                return fail(506, "反馈内容不能超过500字");
            }
            feedback.add(new String[]{r.self.userid, r.param("link"), memo});
            return ok("提交成功", null);
        });
        routes.put(HttpApi.User.GET_SELF_PHOTO_LIST, r -> ok("", gson.toJsonTree(photosOf(r.self))));
        routes.put(HttpApi.User.ADD_SELF_PHOTO, r -> {
            List<byte[]> pictures = r.files.getOrDefault("file", Collections.emptyList());
            if (pictures.isEmpty()) {
                return fail(400, "请选择照片");
            }
            String lock = "Y".equals(r.param("islock")) ? "Y" : "N";
            for (byte[] picture : pictures) {
                Photo photo = new Photo();
                photo.url = store(picture, ".jpg");
                photo.islock = lock;
                r.self.photos.add(photo);
            }
            return ok("上传成功", null);
        });
        routes.put(HttpApi.User.GET_ACCESS_LIST, r -> {
            int page = Math.max(r.intParam("pagenum", 0), 0);
            long latest = r.intParam("latesttime", 0);
            List<JsonObject> visitors = new ArrayList<>();
            for (int i = visits.size() - 1; i >= 0; i--) {
                String[] visit = visits.get(i);
                long time = Long.parseLong(visit[2]);
                if (visit[1].equals(r.self.userid) && (latest == 0 || time <= latest)) {
                    User visitor = users.get(visit[0]);
                    JsonObject row = new JsonObject();
                    row.addProperty("userid", visitor.userid);
                    row.addProperty("nickname", visitor.nickname);
                    row.addProperty("sex", visitor.sex);
                    row.addProperty("age", visitor.age);
                    row.addProperty("smallheadpho", url(visitor.headpho));
                    row.addProperty("dateline", String.valueOf(time));
                    row.addProperty("plutevalue", visitor.plutevalue);
                    row.addProperty("charmvalue", visitor.charmvalue);
                    row.addProperty("memotext", visitor.memotext);
                    visitors.add(row);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("pagemum", page);
            answer.addProperty("isvip", "N");
            answer.addProperty("total", visitors.size());
            answer.add("dataList", gson.toJsonTree(page(visitors, page)));
            return ok("", answer);
        });
        routes.put(HttpApi.User.GET_USER_SIMPLE_INFO, r -> {
            if (r.param("userids").isEmpty()) {
                return fail(400, "缺少用户");
            }
            JsonArray list = new JsonArray();
            for (String userid : r.param("userids").split(",")) {
                User user = users.get(userid.trim());
                if (user != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("user_id", user.userid);
                    row.addProperty("nickname", user.nickname);
                    row.addProperty("headpho", url(user.headpho));
                    row.addProperty("sex", user.sex);
                    row.addProperty("is_online", user.online);
                    row.addProperty("robot_status", "0");
                    list.add(row);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("user_info", list);
            return ok("", answer);
        });
        routes.put(HttpApi.User.GET_USERINFO, r -> {
            User user = users.get(r.param("userid"));
            if (user == null) {
                return fail(404, "用户不存在");
            }
            if (!user.userid.equals(r.self.userid)) {
                visits.add(new String[]{r.self.userid, user.userid, String.valueOf(System.currentTimeMillis() / 1000)});
            }
            JsonObject info = profile(user, r.self);
            int friendly = friendly(r.self, user);
            if ("Y".equals(r.param("getfriendly"))) {
                JsonObject friendInfo = new JsonObject();
                friendInfo.addProperty("friendly", String.valueOf(friendly));
                friendInfo.addProperty("friendtitle", friendTitle(friendly));
                info.add("friendInfo", friendInfo);
            }
            info.addProperty("friendly", String.valueOf(friendly));
            info.addProperty("friendtitle", friendTitle(friendly));
            if ("Y".equals(r.param("getphotoheader"))) {
                info.add("photos", gson.toJsonTree(photosOf(user)));
            }
            return ok("", info);
        });
        routes.put(HttpApi.User.GET_USERINFO_BYSELF, r -> ok("", profile(r.self, r.self)));
        routes.put(HttpApi.User.SEARCH_USER, r -> {
            int page = Math.max(r.intParam("page", 1), 1);
            List<JsonObject> found = new ArrayList<>();
            for (User user : users.values()) {
                if (user == r.self || user.official || !matches(user, r)) {
                    continue;
                }
                found.add(profile(user, r.self));
            }
            return ok("", gson.toJsonTree(page(found, page - 1)));
        });
        routes.put(HttpApi.User.SET_USERINFO, r -> {
            if (r.param("voiceurl").isEmpty()) {
                return fail(400, "缺少语音");
            }
            r.self.voiceurl = r.param("voiceurl");
            r.self.voicetime = r.param("voicetime");
            return ok("保存成功", null);
        });
        routes.put(HttpApi.User.GET_MAN_HONORS, r -> {
            User user = users.get(r.param("userid"));
            if (user == null) {
                return fail(404, "用户不存在");
            }
            JsonArray medals = new JsonArray();
            for (int i = 0; i < data.medal_names.size(); i++) {
                JsonObject medal = new JsonObject();
                medal.addProperty("medal_name", data.medal_names.get(i));
                JsonArray holders = new JsonArray();
                for (String holderId : i < user.honors.size() ? user.honors.get(i) : Collections.<String>emptyList()) {
                    User holder = users.get(holderId);
                    JsonObject row = new JsonObject();
                    row.addProperty("medal_name", data.medal_names.get(i));
                    row.addProperty("user_id", holder.userid);
                    row.addProperty("nickname", holder.nickname);
                    row.addProperty("img", url(holder.headpho));
                    holders.add(row);
                }
                medal.add("userList", holders);
                medals.add(medal);
            }
            JsonObject answer = new JsonObject();
            answer.add("medal", medals);
            return ok("", answer);
        });
        routes.put(HttpApi.User.VERIFY_CHECK, r -> {
            Float target = verifyTargets.get(r.self.userid);
            float out;
            try {
                out = Float.parseFloat(r.param("out"));
            } catch (NumberFormatException e) {
                return fail(400, "缺少位置");
            }
            if (target != null && Math.abs(out - target) <= 5 && r.intParam("intime", 0) >= 300) {
                verifyTargets.remove(r.self.userid);
                return ok("验证通过", null);
            }
            float next = 20 + random.nextInt(70);
            verifyTargets.put(r.self.userid, next);
            JsonObject answer = new JsonObject();
            answer.addProperty("verify", String.valueOf(next));
            JsonObject retry = fail(1, "验证失败，请重试");
            retry.add("data", answer);
            return retry;
        });
        routes.put(HttpApi.User.GET_NEW_USERSIG, r -> {
            if (!r.self.userid.equals(r.param("userid"))) {
                return fail(403, "只能刷新自己的签名");
            }
            r.self.usersig = UUID.randomUUID().toString().replace("-", "");
            return ok("", gson.toJsonTree(r.self.usersig));
        });
        routes.put(HttpApi.Call.SEND_FATE_CALL_INVITATION, r -> {
            User user = users.get(r.param("userid"));
            if (user == null) {
                return fail(404, "用户不存在");
            }
            if (fateCall(r.self.userid, user.userid) != null) {
                return fail(409, "已经邀请过" + user.nickname + "了");
            }
            fateCalls.add(new String[]{r.self.userid, user.userid, "0", String.valueOf(System.currentTimeMillis() / 1000)});
            return ok("邀请已发送", null);
        });
        routes.put(HttpApi.Call.SEND_FATE_CALL_RESULT, r -> {
            User user = users.get(r.param("userid"));
            if (user == null) {
                return fail(404, "用户不存在");
            }
            String[] fateCall = fateCall(user.userid, r.self.userid);
            if ("2".equals(r.param("type"))) {
                if (fateCall != null) {
                    fateCall[2] = "2";
                }
                return ok("已拒绝", null);
            }
            if ("1".equals(r.self.sex)) {
                return unpaid(100, "余额不足，请先充值");
            }
            if (fateCall != null) {
                fateCall[2] = "1";
            }
            return ok("已接受", null);
        });
        routes.put(HttpApi.Call.BEFORE_CALL_CHECK, r -> {
            if (!r.self.userid.equals(r.param("userid"))) {
                return fail(403, "只能以自己的身份呼叫");
            }
            User user = users.get(r.param("touserid"));
            if (user == null) {
                return fail(404, "用户不存在");
            }
            if (user == r.self) {
                return fail(400, "不能呼叫自己");
            }
            if ("1".equals(r.self.sex)) {
                return unpaid(102, "余额不足，请先充值");
            }
            String instance = String.valueOf(ids.incrementAndGet());
            callInstances.put(instance, new String[]{r.self.userid, user.userid, "N"});
            JsonObject answer = ok(callContent(user, r.param("isvideo")), null);
            answer.addProperty("instance_id", instance);
            answer.addProperty("match_type", "pair".equals(r.param("sessiontype")) ? "demand_pair" : "");
            answer.addProperty("unixTime", System.currentTimeMillis() / 1000);
            return answer;
        });
        routes.put(HttpApi.Call.CHECK_CALL_ARRIVED, r -> {
            String[] instance = callInstances.get(r.param("instance_id"));
            if (instance == null) {
                return fail(404, "通话不存在");
            }
            instance[2] = "Y";
            return ok("", null);
        });
    }

    /** The paths of FateCallApi and SoulApi. */
    private void routeFateAndSoul() {
        routes.put("/call/get_fate_call_list.php", r -> {
            int page = Math.max(r.intParam("page", 1), 1);
            List<JsonObject> records = new ArrayList<>();
            for (int i = fateCalls.size() - 1; i >= 0; i--) {
                String[] fateCall = fateCalls.get(i);
                if (!fateCall[0].equals(r.self.userid) && !fateCall[1].equals(r.self.userid)) {
                    continue;
                }
                User other = users.get(fateCall[0].equals(r.self.userid) ? fateCall[1] : fateCall[0]);
                User boy = "1".equals(r.self.sex) ? r.self : other;
                User girl = boy == r.self ? other : r.self;
                JsonObject row = new JsonObject();
                row.addProperty("user_id", other.userid);
                row.addProperty("nickname", displayName(other, r.self));
                row.addProperty("boy_headpho", url(boy.headpho));
                row.addProperty("girl_headpho", url(girl.headpho));
                row.addProperty("fate_status", fateCall[2]);
                row.addProperty("dateline", fateCall[3]);
                row.addProperty("is_online", String.valueOf(other.online));
                records.add(row);
            }
            return ok("", gson.toJsonTree(page(records, page - 1)));
        });
        routes.put("/ghost_pair/girl_check.php", r -> {
            if (!"2".equals(r.self.sex)) {
                return fail(403, "灵魂匹配只对女生开放");
            }
            int waiting = 0;
            for (User user : users.values()) {
                if ("1".equals(user.sex) && follows.contains(user.userid + ">" + r.self.userid)) {
                    waiting++;
                }
            }
            return ok(waiting + "位男生在等你的灵魂匹配", null);
        });
        routes.put("/ghost_pair/ghost_img_list.php", r -> ok("", absolute(gson.toJsonTree(data.soul_labels))));
        routes.put("/ghost_pair/ghost_choice.php", r -> {
            if (!"2".equals(r.self.sex)) {
                return fail(403, "灵魂匹配只对女生开放");
            }
            for (JsonObject label : data.soul_labels) {
                if (label.get("id").getAsString().equals(r.param("id"))) {
                    soulChoices.put(r.self.userid, r.param("id"));
                    return ok("已选择", null);
                }
            }
            return fail(404, "标签不存在");
        });
    }

    private String[] fateCall(String inviter, String invited) {
        for (String[] fateCall : fateCalls) {
            if (fateCall[0].equals(inviter) && fateCall[1].equals(invited)) {
                return fateCall;
            }
        }
        return null;
    }

    private void routeSettings() {
        routes.put(HttpApi.Setting.GET_SYS_NOTICE, r -> {
            JsonArray notices = new JsonArray();
            for (String notice : data.notices) {
                JsonObject row = new JsonObject();
                row.addProperty("content", notice);
                notices.add(row);
            }
            return ok("", notices);
        });
        routes.put(SettingApi.getInstance().GET_HOT_HEART_INFO(""), r -> {
            JsonObject pendant = absolute(data.pendant).getAsJsonObject();
            pendant.addProperty("switch", "1".equals(r.self.sex) ? 1 : 0);
            JsonObject answer = new JsonObject();
            answer.add("pendant", pendant);
            return ok("", answer);
        });
        routes.put(HttpApi.Setting.GET_SYS_PARAM, r -> ok("", absolute(data.sys_param)));
        routes.put(HttpApi.Setting.GET_ALL_POPUP, r -> ok("", absolute(data.popup)));
        routes.put(HttpApi.Setting.GET_GHOUSE_INFO, r -> ok("", absolute(data.golden_house)));
        routes.put(HttpApi.Setting.UPGRADE_INFO, r -> {
            if (r.intParam("versioncode", 0) >= data.upgrade.get("versioncode").getAsInt()) {
                return fail(1, "已是最新版本");
            }
            return ok("", absolute(data.upgrade));
        });
    }

    private void routeHome() {
        routes.put(HttpApi.Home.GET_USER_LIST, r -> {
            int page = Math.max(r.intParam("page", 1), 1);
            List<User> listed = new ArrayList<>();
            for (User user : users.values()) {
                if (user.official || ("follow".equals(r.param("tab")) ? !follows.contains(r.self.userid + ">" + user.userid)
                        : user.sex.equals(r.self.sex) || ("online".equals(r.param("tab")) && user.online == 0))) {
                    continue;
                }
                listed.add(user);
            }
            if ("new".equals(r.param("tab"))) {
                listed.sort((a, b) -> Long.compare(b.regtime, a.regtime));
            }
            JsonArray rows = new JsonArray();
            for (User user : page(listed, page - 1)) {
                rows.add(profile(user, r.self));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("tab", r.param("tab"));
            answer.addProperty("page", page);
            answer.add("dataList", rows);
            return ok("", answer);
        });
        routes.put(HttpApi.Home.GET_COLD_PALACE_LIST, r -> {
            JsonArray rows = new JsonArray();
            for (String userid : r.self.cold_palace) {
                rows.add(profile(users.get(userid), r.self));
            }
            JsonObject answer = new JsonObject();
            answer.add("cold_palace_list", rows);
            return ok("", answer);
        });
    }

    private void routeGifts() {
        routes.put(HttpApi.Gift.GET_GIFTS_LIST_BYMODE, r -> {
            String mode = r.param("giftmode");
            User user = users.get(r.param("userid"));
            if (user == null) {
                return fail(404, "用户不存在");
            }
            JsonArray gifts = new JsonArray();
            for (Gift gift : data.gifts) {
                if (gift.modes.contains(mode)) {
                    gifts.add(giftJson(gift));
                }
            }
            for (Gift gift : r.self.custom_gifts) {
                if (gift.modes.contains(mode)) {
                    gifts.add(giftJson(gift));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("gifts", gifts);
            answer.addProperty("is_online", String.valueOf(user.online));
            answer.addProperty("contentLimitation", user.sex.equals(r.self.sex));
            answer.add("floating_window", absolute(gson.toJsonTree(data.floating_window)));
            JsonArray redPackets = new JsonArray();
            for (Gift redPacket : data.red_packets) {
                if (redPacket.modes.contains(mode)) {
                    redPackets.add(giftJson(redPacket));
                }
            }
            answer.add("redpacket", redPackets);
            return ok("", answer);
        });
        routes.put(HttpApi.Gift.GIFT_FLOAT_DATA, r -> ok("", givenGiftsLately()));
        routes.put(HttpApi.Gift.GIFT_SAY_HELLO, r -> {
            User user = users.get(r.param("userid"));
            if (user == null) {
                return fail(404, "用户不存在");
            }
            if (!greeted.add(r.self.userid + ">" + user.userid)) {
                return fail(105, "今天你已经搭讪过" + user.nickname + "了");
            }
            data.given_gifts.add(new String[]{r.self.userid, user.userid, data.greeting_gift.id, "1"});
            JsonObject answer = new JsonObject();
            answer.addProperty("gift_url", url(data.greeting_gift.url));
            answer.addProperty("say_msg", data.greetings.get(random.nextInt(data.greetings.size())));
            answer.addProperty("gift_id", data.greeting_gift.id);
            answer.addProperty("gift_name", data.greeting_gift.name);
            answer.addProperty("scene", r.param("scene"));
            return ok("", answer);
        });
        routes.put(HttpApi.Gift.SEND_GIFT, r -> {
            User user = users.get(r.param("userid"));
            Gift gift = null;
            List<Gift> givable = new ArrayList<>(data.gifts);
            givable.addAll(data.red_packets);
            for (Gift listed : givable) {
                if (listed.id.equals(r.param("giftid"))) {
                    gift = listed;
                }
            }
            if (user == null || gift == null || r.intParam("count", 0) <= 0) {
                return fail(404, "礼物或用户不存在");
            }
            if (gift.price > 0) {
                return unpaid(100, "金币不足，请先充值");
            }
            data.given_gifts.add(new String[]{r.self.userid, user.userid, gift.id, r.param("count")});
            JsonObject answer = new JsonObject();
            answer.addProperty("money", "0");
            return ok("", answer);
        });
        routes.put(HttpApi.Gift.ADD_CUSTOM_GIFT, r -> {
            String name = r.param("giftname");
            int price = r.intParam("giftprice", 0);
            if (name.isEmpty() || price <= 0) {
                return fail(400, "请填写礼物名称和价格");
            }
            Gift gift = null;
            for (Gift custom : r.self.custom_gifts) {
                if (custom.id.equals(r.param("giftid"))) {
                    gift = custom;
                }
            }
            if (gift == null && !"-1".equals(r.param("giftid"))) {
                return fail(404, "礼物不存在");
            }
            if (gift == null) {
                gift = new Gift();
                gift.id = String.valueOf(ids.incrementAndGet());
                gift.modes.add("message");
                gift.modes.add("call");
                r.self.custom_gifts.add(gift);
            }
            gift.name = name;
            gift.price = price;
            gift.giftmode = r.param("giftmode");
            List<byte[]> pictures = r.files.getOrDefault("file", Collections.emptyList());
            if (!pictures.isEmpty()) {
                gift.url = store(pictures.get(0), ".jpg");
            }
            return ok("礼物已保存", null);
        });
    }

    private void routeFriends() {
        routes.put(HttpApi.Friend.FOLLOW_USER, r -> {
            User user = users.get(r.param("userid"));
            if (user == null || user == r.self) {
                return fail(404, "用户不存在");
            }
            if (!follows.add(r.self.userid + ">" + user.userid)) {
                return fail(1, "已经关注过了");
            }
            return ok("关注成功", null);
        });
        routes.put(HttpApi.Friend.CANCEL_FOLLOW_USER, r -> {
            if (!follows.remove(r.self.userid + ">" + r.param("userid"))) {
                return fail(1, "没有关注该用户");
            }
            return ok("已取消关注", null);
        });
        routes.put(HttpApi.Friend.SET_USER_MEMO_NAME, r -> {
            User user = users.get(r.param("userid"));
            if (user == null) {
                return fail(404, "用户不存在");
            }
            String memoName = r.param("memoname");
            if (memoName.isEmpty()) {
                memoNames.remove(r.self.userid + ">" + user.userid);
            } else {
                memoNames.put(r.self.userid + ">" + user.userid, memoName);
            }
            return ok("", gson.toJsonTree(displayName(user, r.self)));
        });
        routes.put(HttpApi.Friend.GET_RAND_SEND_USER_LIST, r -> {
            List<User> candidates = new ArrayList<>();
            for (User user : users.values()) {
                if (!user.official && !user.sex.equals(r.self.sex) && !follows.contains(r.self.userid + ">" + user.userid)) {
                    candidates.add(user);
                }
            }
            int cursor = randSendCursor.getOrDefault(r.self.userid, 0);
            JsonArray batch = new JsonArray();
            for (int i = 0; i < Math.min(RAND_SEND_SIZE, candidates.size()); i++) {
                User user = candidates.get((cursor + i) % candidates.size());
                JsonObject row = new JsonObject();
                row.addProperty("userid", user.userid);
                row.addProperty("smallheadpho", url(user.headpho));
                row.addProperty("nickname", user.nickname);
                batch.add(row);
            }
            randSendCursor.put(r.self.userid, candidates.isEmpty() ? 0 : (cursor + RAND_SEND_SIZE) % candidates.size());
            JsonObject answer = ok("", batch);
            answer.addProperty("willmsg", data.greetings.get(0));
            answer.add("willmsg_list", gson.toJsonTree(data.greetings));
            return answer;
        });
        routes.put(HttpApi.Friend.RAND_SEND_USER, r -> {
            if (!randSent.add(r.self.userid)) {
                return fail(1, "今天已经一键打过招呼了");
            }
            return ok("打招呼成功", null);
        });
    }

    private void routeUploads() {
        routes.put(HttpApi.Upload.ASK_PHOTO, r -> {
            List<byte[]> pictures = r.files.getOrDefault("file", Collections.emptyList());
            if (pictures.isEmpty()) {
                return fail(400, "请选择照片");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("url", url(store(pictures.get(0), ".jpg")));
            return ok("", answer);
        });
        routes.put(HttpApi.Upload.FILE_UPLOAD, r -> {
            List<byte[]> uploads = r.files.getOrDefault("file", Collections.emptyList());
            if (uploads.isEmpty()) {
                return fail(400, "没有文件");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("location", url(store(uploads.get(0), "")));
            return ok("", answer);
        });
        routes.put(HttpApi.Upload.UPLOAD_FILE, r -> {
            List<String> stored = gson.fromJson(r.param("files").isEmpty() ? "[]" : r.param("files"), new TypeToken<List<String>>() {
            }.getType());
            if (stored.isEmpty()) {
                return fail(400, "没有文件");
            }
            List<String> urls = new ArrayList<>();
            for (String file : stored) {
                String name = file.substring(file.lastIndexOf('/') + 1);
                if (!files.containsKey(name)) {
                    return fail(404, "文件不存在");
                }
                urls.add(url("/file/" + name));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("url", urls.get(0));
            answer.addProperty("type", r.param("type"));
            answer.addProperty("islock", r.param("islock"));
            return ok("", answer);
        });
        routes.put(HttpApi.Upload.GET_QINIU_TOKEN, r -> {
            String key = r.param("dir") + "_" + r.self.userid + "_" + ids.incrementAndGet();
            String policy = "{\"scope\":\"" + r.param("type") + ":" + key + "\",\"deadline\":"
                    + (System.currentTimeMillis() / 1000 + 3600) + "}";
            // The file store's real upload token is the access key, then a signature of the
            // encoded policy made with the secret key, then the encoded policy. Here the first
            // part is the fixed word backend and the middle is a random UUID, so nothing verifies
            // it. The token counts only as an exact key in uploadTokens.
            String token = "backend:" + UUID.randomUUID().toString().replace("-", "") + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            uploadTokens.put(token, key);
            JsonObject answer = new JsonObject();
            answer.addProperty("token", token);
            answer.addProperty("key", key);
            answer.addProperty("uphost", baseUrl.substring("http://".length()));
            answer.addProperty("domain", baseUrl + "/file/");
            return ok("", answer);
        });
    }

    // ---------------------------------------------------------------- answers

    private JsonObject ok(String content, JsonElement answer) {
        JsonObject result = new JsonObject();
        result.addProperty("errno", 0);
        result.addProperty("content", content);
        if (answer != null) {
            result.add("data", answer);
        }
        return result;
    }

    private JsonObject fail(int errno, String content) {
        JsonObject result = new JsonObject();
        result.addProperty("errno", errno);
        result.addProperty("content", content);
        return result;
    }

    /** An answer asking for money first: it is never paid here. */
    private JsonObject unpaid(int errno, String content) {
        JsonObject payment = new JsonObject();
        payment.addProperty("quick_pay", baseUrl + "/page/quick_pay.html?order=" + ids.incrementAndGet());
        payment.addProperty("paid", false);
        JsonObject result = fail(errno, content);
        result.add("data", payment);
        return result;
    }

    private JsonObject profile(User user, User self) {
        JsonObject info = new JsonObject();
        info.addProperty("userid", user.userid);
        info.addProperty("nickname", displayName(user, self));
        info.addProperty("headpho", url(user.headpho));
        info.addProperty("smallheadpho", url(user.headpho));
        info.addProperty("sex", user.sex);
        info.addProperty("age", user.age);
        info.addProperty("area", user.area);
        info.addProperty("married", user.married);
        info.addProperty("memotext", user.memotext);
        info.addProperty("is_online", user.online);
        info.addProperty("isfollow", follows.contains(self.userid + ">" + user.userid) ? "Y" : "N");
        info.addProperty("contentLimitation", user.sex.equals(self.sex));
        info.addProperty("voiceurl", user.voiceurl);
        info.addProperty("voicetime", user.voicetime);
        // Every client of this build sends voice and video messages as uploaded files.
        info.addProperty("msgvoiceupload", "1");
        info.addProperty("msgvideoupload", "1");
        info.addProperty("house_id", "");
        for (String[] house : data.houses) {
            if (house[1].equals(self.userid) && house[2].equals(user.userid)
                    || house[2].equals(self.userid) && house[1].equals(user.userid)) {
                info.addProperty("house_id", house[0]);
            }
        }
        return info;
    }

    private String displayName(User user, User self) {
        String memoName = memoNames.get(self.userid + ">" + user.userid);
        return memoName == null ? user.nickname : memoName;
    }

    /** Intimacy: 10 for each direction of following. */
    private int friendly(User self, User user) {
        int friendly = 0;
        if (follows.contains(self.userid + ">" + user.userid)) {
            friendly += 10;
        }
        if (follows.contains(user.userid + ">" + self.userid)) {
            friendly += 10;
        }
        return friendly;
    }

    private String friendTitle(int friendly) {
        return friendly >= 20 ? "知己" : friendly >= 10 ? "好友" : "陌生人";
    }

    private List<JsonObject> photosOf(User user) {
        List<JsonObject> photos = new ArrayList<>();
        for (Photo photo : user.photos) {
            JsonObject row = new JsonObject();
            row.addProperty("url", url(photo.url));
            row.addProperty("converurl", url(photo.url));
            row.addProperty("islock", photo.islock);
            photos.add(row);
        }
        return photos;
    }

    private boolean matches(User user, Request r) {
        if (!r.param("userid").isEmpty() && !user.userid.equals(r.param("userid"))) {
            return false;
        }
        if (!r.param("address").isEmpty() && !user.area.contains(r.param("address"))) {
            return false;
        }
        if (!r.param("married").isEmpty() && !r.param("married").equals(user.married)) {
            return false;
        }
        if (!r.param("canxxoo").isEmpty() && !r.param("canxxoo").equals(user.canxxoo)) {
            return false;
        }
        if (!r.param("age").isEmpty()) {
            String[] range = r.param("age").split("[-:]");
            int age = Integer.parseInt(user.age);
            try {
                if (age < Integer.parseInt(range[0].trim())
                        || age > Integer.parseInt(range[range.length - 1].trim())) {
                    return false;
                }
            } catch (NumberFormatException e) {
                return true;
            }
        }
        return true;
    }

    private String callContent(User user, String isVideo) {
        JsonObject content = new JsonObject();
        content.addProperty("callswitch", "1");
        content.addProperty("callmax", "Y".equals(isVideo) ? "3600" : "7200");
        content.addProperty("headpho", url(user.headpho));
        content.addProperty("sendsgl", "1");
        return content.toString();
    }

    /** The latest gifts given, newest first: who gave how many of which gift to whom. */
    private JsonArray givenGiftsLately() {
        JsonArray rows = new JsonArray();
        for (int i = data.given_gifts.size() - 1; i >= 0 && rows.size() < 10; i--) {
            String[] given = data.given_gifts.get(i);
            Gift gift = data.greeting_gift.id.equals(given[2]) ? data.greeting_gift : null;
            for (Gift listed : data.gifts) {
                if (listed.id.equals(given[2])) {
                    gift = listed;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("send_nickname", users.get(given[0]).nickname);
            row.addProperty("receive_nickname", users.get(given[1]).nickname);
            row.addProperty("gift_name", gift.name);
            row.addProperty("gift_num", given[3]);
            row.addProperty("gift_img", url(gift.url));
            rows.add(row);
        }
        return rows;
    }

    private JsonObject giftJson(Gift gift) {
        JsonObject row = new JsonObject();
        row.addProperty("id", gift.id);
        row.addProperty("name", gift.name);
        row.addProperty("url", url(gift.url));
        row.addProperty("price", gift.price);
        row.addProperty("giftmode", gift.giftmode);
        return row;
    }

    private <T> List<T> page(List<T> list, int page) {
        int from = page * PAGE_SIZE;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(from + PAGE_SIZE, list.size())));
    }

    /** A copy of a start-data part with each path ("/...") made a URL of this backend. */
    private JsonElement absolute(JsonElement part) {
        if (part.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : part.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), absolute(entry.getValue()));
            }
            return copy;
        }
        if (part.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement element : part.getAsJsonArray()) {
                copy.add(absolute(element));
            }
            return copy;
        }
        if (part.isJsonPrimitive() && part.getAsJsonPrimitive().isString() && part.getAsString().startsWith("/")) {
            return gson.toJsonTree(url(part.getAsString()));
        }
        return part;
    }

    private String url(String path) {
        return path == null || path.startsWith("http") ? path : baseUrl + path;
    }

    /** Draws a small picture of one solid colour, told apart by its name, for each "/file/" path. */
    private void drawFiles(JsonElement part) throws IOException {
        if (part.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : part.getAsJsonObject().entrySet()) {
                drawFiles(entry.getValue());
            }
        } else if (part.isJsonArray()) {
            for (JsonElement element : part.getAsJsonArray()) {
                drawFiles(element);
            }
        } else if (part.isJsonPrimitive() && part.getAsString().startsWith("/file/")) {
            String name = part.getAsString().substring("/file/".length());
            BufferedImage picture = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = picture.createGraphics();
            graphics.setColor(Color.getHSBColor((name.hashCode() * 0x9E3779B9 >>> 24) / 256f, 0.5f, 0.85f));
            graphics.fillRect(0, 0, 64, 64);
            graphics.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(picture, name.endsWith(".png") ? "png" : "jpg", out);
            files.put(name, out.toByteArray());
        }
    }

    /** Keeps the bytes as a new file and returns its path under /file/. */
    private String store(byte[] bytes, String suffix) {
        String name = UUID.randomUUID().toString().replace("-", "") + suffix;
        files.put(name, bytes);
        return "/file/" + name;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/file/")) {
                byte[] bytes = files.get(path.substring("/file/".length()));
                send(exchange, bytes == null ? 404 : 200, bytes == null ? new byte[0] : bytes);
                return;
            }
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/page/")) {
                String title = data.pages.get(path.substring("/page/".length()));
                String page = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                        + title + "</h1></body></html>";
                if (title != null) {
                    exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
                }
                send(exchange, title == null ? 404 : 200, title == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, new byte[0]);
                return;
            }
            Request request = new Request();
            request.path = path;
            readBody(exchange, request);
            JsonObject answer;
            synchronized (this) {
                answer = "/".equals(path) ? formUpload(request) : answer(exchange, request);
            }
            if (answer == null) {
                send(exchange, 404, new byte[0]);
                return;
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.getResponseHeaders().add("X-Reqid", String.valueOf(ids.incrementAndGet()));
            send(exchange, "/".equals(path) && answer.has("error") ? 401 : 200, answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(HttpExchange exchange, Request request) {
        Function<Request, JsonObject> route = routes.get(request.path);
        if (route == null) {
            return null;
        }
        User self = users.get(String.valueOf(exchange.getRequestHeaders().getFirst("X-API-USERID")));
        if (self == null || !self.password.equals(exchange.getRequestHeaders().getFirst("X-API-PASSWORD"))) {
            return fail(401, "请先登录");
        }
        request.self = self;
        return route.apply(request);
    }

    /** The file store's form upload: token, key and file. */
    private JsonObject formUpload(Request request) {
        // The file store accepts an upload token again until its deadline. Here the token is
        // removed on its first use, even when no file came with it, and the deadline written in
        // its policy is never checked.
        String key = uploadTokens.remove(request.param("token"));
        List<byte[]> uploads = request.files.getOrDefault("file", Collections.emptyList());
        JsonObject answer = new JsonObject();
        if (key == null || uploads.isEmpty()) {
            answer.addProperty("error", key == null ? "invalid token" : "no file");
            return answer;
        }
        files.put(key, uploads.get(0));
        answer.addProperty("key", key);
        // The file store answers with its own content hash of the stored file. Here the hash is
        // the hexadecimal form of Arrays.hashCode over the uploaded bytes.
        answer.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(uploads.get(0))));
        return answer;
    }

    private void readBody(HttpExchange exchange, Request request) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", ""), request);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (!pair.isEmpty()) {
                    int equals = pair.indexOf('=');
                    String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8");
                    request.params.put(name, equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
    }

    private void readMultipart(byte[] body, String boundary, Request request) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.UTF_8);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), partStart);
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = between(headers, "name=\"", "\"");
            if (headers.contains("filename=")) {
                request.files.computeIfAbsent(name, n -> new ArrayList<>()).add(content);
            } else {
                request.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String between(String text, String from, String to) {
        int start = text.indexOf(from) + from.length();
        return text.substring(start, text.indexOf(to, start));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
