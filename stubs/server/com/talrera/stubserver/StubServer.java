/*
 * All game state sits in the server's maps and lists. Over HTTP, serve looks a request path up
 * among the handlers that on and raw register, runs the handler while holding the server's
 * monitor, and wraps its result as success unless raw registered the path; a Fail becomes its code
 * and message. Over IM, accept starts a reader thread per socket, and the synchronized stanza
 * binds a connection to the user its session names and starts games. Timer tasks then settle each
 * game with result and later free the machine with release, which tells the head of its queue.
 */
package com.talrera.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the game server (a host the app talks to; not the real server): on 127.0.0.1 it serves
 * the HTTP API of the app's Retrofit interfaces (answers {code, msg, data}, code 200 = success) and the
 * IM channel that IMClient speaks (TCP, one XML stanza per line). Users, coins, rooms, dolls, caught
 * dolls, reservations and games live in memory, seeded from seed.json; the claw machine is decided by
 * a seeded random against settings.catchRate (or the doll's own catchRate). Requests carry no session
 * (the app adds none), so a call without header/param "sessionId" acts for the last user signed in.
 * Start: {@code StubServer s = StubServer.start();} then {@code -Drfkj.server=s.url}; the dispatch
 * answer points every address at s.url and imIp/imPort at s.imPort.
 */
public class StubServer {
    public static class Settings {
        public double catchRate;
        public long randomSeed, resultDelayMs;
        public int playSeconds, holdSeconds, newUserCoins;
        public String version, pem;
        public boolean maintain;
        public JsonObject switchData;
    }

    public static class User {
        public String userId, nick, avatar, phone;
        public int coins;
        public boolean banned, newUser;
        public long registerTime;
        /** Nick/avatar changes made, and the gifts (pop-up gift ids) claimed. */
        public int infoChanges;
        public List<String> claimed = new ArrayList<>();
    }

    public static class Doll {
        public String dollId, name, type, icon, playTitle, anchorId;
        public int price, stock, catchType = 1, goodsScore, videoType;
        public Double catchRate;
        public boolean canCollect;
        /** The dolls a catch of this one lets the user choose from (a mix prize), or null. */
        public List<String> mix;
    }

    public static class Room {
        public String roomId, machineId, dollId;
        /** 2: an experience machine, free to play; a new user's catch there is offered the first charge. */
        public int dollType = 1;
        /** The running or held game; null when the machine is free. */
        public transient Game game;
        /** Reservations: user ids in turn. */
        public transient List<String> queue = new ArrayList<>();
    }

    public static class Game {
        public String flow, userId, roomId, dollId, catchId;
        public long endsAt;
        /** null while playing, then the result. */
        public Boolean caught;
        /** The appeal sent for this game: reason id and text. */
        public String appeal;
    }

    /** An anchor room's lucky bag: users join it for price coins until the draw, duration s after it is first asked for;
     *  each joined user wins amount coins by a seeded random against rate. */
    public static class LuckyBag {
        public String bagId, roomId;
        public int duration, price, amount;
        public double rate;
        public transient long drawAt;
        public transient List<String> joined = new ArrayList<>();
    }

    /** A doll a user caught: status 0 in stock, 1 ordered for shipping. */
    public static class Caught {
        public String catchId, userId, dollId, flow;
        public int status;
        public long time;
    }

    static class Seed {
        Settings settings;
        List<User> users;
        List<Doll> dolls;
        List<Room> rooms;
        JsonArray dollTypes, icons, topics, purchaseItems, killList, coupons, shopTypes, goods, appealReasons, gifts;
        List<LuckyBag> luckyBags;
        JsonObject banners, pops, floatIcons, miniPackages, lotteryPools, chipDolls, lotteryChances, chips;
        JsonArray centerMenu;
        JsonObject fans, peopleAward;
        JsonArray timeOffers;
    }

    static class Fail extends Exception {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req r) throws Fail;
    }

    class Req {
        final Map<String, String> p = new HashMap<>();
        final HttpExchange x;

        Req(HttpExchange x) throws IOException {
            this.x = x;
            parse(x.getRequestURI().getRawQuery());
            parse(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        }

        private void parse(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }

        String s(String k) {
            return p.getOrDefault(k, "");
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The caller: header or param sessionId, else the last user signed in; null for a guest. */
        User me() {
            String sid = x.getRequestHeaders().getFirst("sessionId");
            if (sid == null) sid = p.get("sessionId");
            return sid != null && sessions.containsKey(sid) ? sessions.get(sid) : current;
        }

        User need() throws Fail {
            User u = me();
            if (u == null) throw new Fail(303, "请先登录");
            return u;
        }
    }

    public final String url;
    public final int imPort;
    public final Settings settings;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Doll> dolls = new LinkedHashMap<>();
    public final Map<String, Room> rooms = new LinkedHashMap<>();
    public final Map<String, Game> games = new HashMap<>();
    public final List<Caught> caught = new ArrayList<>();
    public final Map<String, LuckyBag> luckyBags = new LinkedHashMap<>();
    /** Likes by anchor id. */
    public final Map<String, Integer> anchorLikes = new HashMap<>();
    /** The SMS code last sent to each phone. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Activated devices by imei, and the game/share/client logs received. */
    public final Map<String, Map<String, String>> devices = new HashMap<>();
    public final List<String> logs = new ArrayList<>();
    final Map<String, User> sessions = new HashMap<>();
    final Map<String, String> thirdIds = new HashMap<>();
    /** The users who like each coming doll, by dollId. */
    public final Map<String, List<String>> likes = new HashMap<>();
    User current;
    int seq = 20000;
    final Seed seed;
    final Random random;
    final Gson gson = new Gson();
    final Map<String, Handler> routes = new HashMap<>();
    final List<String> raw = new ArrayList<>();
    final HttpServer http;
    final ServerSocket im;
    final List<Conn> conns = new CopyOnWriteArrayList<>();
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "StubServer-timer");
        t.setDaemon(true);
        return t;
    });

    /** Ephemeral ports, seed.json from the classpath. */
    public static StubServer start() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            return new StubServer(0, 0, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Given ports (0 = ephemeral) and seed file (null = the one on the classpath). */
    public static StubServer start(int httpPort, int imPort, Path seedFile) throws IOException {
        if (seedFile == null) {
            try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
                return new StubServer(httpPort, imPort, new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        return new StubServer(httpPort, imPort, Files.readString(seedFile));
    }

    public static void main(String[] a) throws IOException {
        StubServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8080, a.length > 1 ? Integer.parseInt(a[1]) : 0,
                a.length > 2 ? Path.of(a[2]) : null);
        System.out.println("StubServer " + s.url + " im " + s.imPort);
    }

    StubServer(int httpPort, int imPort, String seedText) throws IOException {
        InetAddress lo = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(lo, httpPort), 0);
        im = new ServerSocket(imPort, 50, lo);
        this.imPort = im.getLocalPort();
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        seed = gson.fromJson(seedText.replace("{url}", url), Seed.class);
        settings = seed.settings;
        settings.version = System.getProperty("stub.version", settings.version); // the newest version offered (higher: an update)
        random = new Random(settings.randomSeed);
        for (User u : seed.users) users.put(u.userId, u);
        for (Doll d : seed.dolls) dolls.put(d.dollId, d);
        for (Room r : seed.rooms) rooms.put(r.roomId, r);
        for (LuckyBag b : seed.luckyBags) luckyBags.put(b.bagId, b);
        routes();
        http.createContext("/", this::serve);
        http.start();
        Thread t = new Thread(this::accept, "StubServer-im");
        t.setDaemon(true);
        t.start();
    }

    public void stop() {
        http.stop(0);
        timer.shutdownNow();
        close(im);
        for (Conn c : conns) close(c.s);
    }

    // ------------------------------------------------------------------ HTTP: the paths, by interface

    void routes() {
        // AppConfig.DispatchApi (dispatchRetrofit)
        raw("dispatch", r -> m("infoMap", m("domain", url, "phpApi", url, "java", url, "logs", url, "rtmpDomain", url,
                        "newWebDomain", url, "imIp", "127.0.0.1", "imPort", "" + imPort, "mainTain", settings.maintain ? "1" : "0"),
                "versionInfo", m("newestVersion", settings.version, "downloadAddr", url + "download/app.apk", "mustUpdate", 0)));
        // APPUtils.Api
        on("user/activate", r -> {
            devices.put(r.s("imei"), r.p);
            return null;
        });
        on("game/shareSuccess", r -> {
            logs.add("share " + game(r.s("flow")).flow);
            return null;
        });
        raw("pay/queryOrder", r -> m("code", 201, "msg", "订单未支付 " + r.s("orderId")));
        // IMainModule (ipv6Retrofit; the rest App.retrofit)
        on("ipv6", r -> {
            InetAddress a = r.x.getRemoteAddress().getAddress();
            return m("ipv6", a instanceof Inet6Address, "ip", a.getHostAddress());
        });
        on("home/bannerList", r -> m("list", listBeans(r.s("type"))));
        // LoginModel
        on("user/code", r -> {
            if (!r.s("phone").matches("1\\d{10}")) throw new Fail(1001, "手机号格式不正确");
            smsCodes.put(r.s("phone"), String.format("%04d", random.nextInt(10000)));
            System.out.println("SMS " + r.s("phone") + ": " + smsCodes.get(r.s("phone"))); // the text message it would send
            return "";
        });
        raw("user/phoneLogin", r -> {
            String phone = r.s("phone");
            if (!r.s("verifyCode").equals(smsCodes.get(phone))) throw new Fail(1002, "验证码错误");
            smsCodes.remove(phone);
            User u = users.values().stream().filter(x -> phone.equals(x.phone)).findFirst().orElse(null);
            if (u == null) u = newUser("用户" + phone.substring(7), "", phone);
            return account(u);
        });
        raw("user/login", r -> {
            String id = r.s("openId").isEmpty() ? r.s("loginToken") : r.s("openId");
            if (id.isEmpty()) throw new Fail(1003, "登录信息无效");
            User u = users.get(thirdIds.getOrDefault(r.s("loginType") + ":" + id, ""));
            if (u == null) {
                u = newUser(r.s("nickName").isEmpty() ? "用户" + (seq + 1) : r.s("nickName"), r.s("avatar"), null);
                thirdIds.put(r.s("loginType") + ":" + id, u.userId);
            }
            return account(u);
        });
        // IMainMVP.Model
        on("home/banner", r -> m("list", banners("home").stream().map(b -> m("id", b.get("id").getAsString(),
                "fileid", str(b, "image"), "picture", str(b, "image"), "url", str(b, "link"))).collect(Collectors.toList())));
        on("home/icons", r -> m("list", seed.icons, "activityList", List.of()));
        on("home/dollTypes", r -> m("dollTypes", seed.dollTypes));
        on("home/dolls", r -> page(dolls.values().stream().filter(d -> "0".equals(r.s("dollType")) || r.s("dollType").isEmpty()
                || d.type.equals(r.s("dollType"))).collect(Collectors.toList()), r));
        on("home/searchDoll", r -> page(dolls.values().stream().filter(d -> d.name.contains(r.s("keyword"))).collect(Collectors.toList()), r));
        on("home/activityPop", r -> m("showActivityList", seed.pops.has("" + r.i("page", 0)) ? pops(r.s("page"), r.me()) : List.of()));
        raw("home/floatIcon", r -> m("code", 200, "msg", "ok", "data", seed.floatIcons));
        // DollService (App.retrofit; reqPem, reqMiniMd5 on phpRetrofit, reportLog on logRetrofit)
        on("user/switchData", r -> settings.switchData);
        on("user/logOut", r -> {
            if (sessions.remove(r.s("sessionId")) == current) current = null;
            return m();
        });
        on("user/logoff", r -> {
            User u = users.remove(r.s("userId"));
            sessions.values().removeIf(x -> x == u);
            if (current == u) current = null;
            return m();
        });
        on("user/pem", r -> settings.pem);
        on("user/myLeBi", r -> m("coin", "" + r.need().coins));
        on("user/gameRestore", r -> {
            User u = r.need();
            Game g = games.values().stream().filter(x -> x.userId.equals(u.userId) && rooms.get(x.roomId).game == x)
                    .findFirst().orElse(null);
            return g == null ? m("status", 0) : m("status", g.caught == null ? 4 : 5, "leftTime", left(g),
                    "machineId", rooms.get(g.roomId).machineId, "roomId", g.roomId, "dollId", g.dollId);
        });
        on("user/personalCenter", r -> {
            User u = r.need();
            return m("coin", u.coins, "phone", u.phone, "dollNumber", mine(u, 0).size(), "noSubmitCatchCount", mine(u, 0).size(),
                    "dollOrderStatus", m("waitSend", mine(u, 1).size()), "scoreOrderStatus", m(), "modifyInfoLimit", 3 - u.infoChanges);
        });
        on("user/centerBanner", r -> m("list", listBeans("center")));
        on("home/newUserSpecialTopic2", r -> m("list", topics(r.me() != null && r.me().newUser ? "R" : "-")));
        on("home/specialTopic2", r -> m("list", topics("W")));
        on("home/weekDoll", r -> m("title", "本周上新", "dolls", recent(d -> d.stock > 0, r.i("num", -1), r.me())));
        on("home/recentDollList", r -> m("title", "即将上架", "list", recent(d -> d.stock == 0, r.i("num", -1), r.me())));
        on("home/floatingRecord", r -> m("list", caught.stream().filter(c -> c.flow != null).sorted((a, b) -> Long.compare(b.time, a.time)).limit(20).map(c -> {
            User u = users.get(c.userId);
            Doll d = dolls.get(c.dollId);
            return m("result", 1, "type", "user", "catchType", 1, "dollId", d.dollId, "dollName", d.name, "icon", d.icon,
                    "nick", u == null ? "" : u.nick, "avatar", u == null ? "" : u.avatar, "roomId", games.get(c.flow).roomId);
        }).collect(Collectors.toList())));
        on("home/marketBanner", r -> m("list", banners("market").stream().map(b -> m("pic", str(b, "image"), "url", str(b, "link")))
                .collect(Collectors.toList())));
        on("home/guessLike", r -> m("dolls", dolls.values().stream().filter(d -> d.stock > 0).map(this::mainDoll)
                .collect(Collectors.toList()), "more", "false"));
        on("doll/count", r -> {
            User u = r.need();
            List<Caught> in = mine(u, 0);
            return m("totalCount", mine(u, -1).size(), "canOrderNum", in.size(), "canSubmitCount", in.size(), "dollList", items(in));
        });
        on("doll/orderList", r -> {
            List<Caught> l = mine(r.need(), r.i("status", 0));
            int size = r.i("pageSize", 10), from = Math.max(0, r.i("page", 1) - 1) * size;
            return m("totalCount", l.size(), "dollList", items(l.subList(Math.min(from, l.size()), Math.min(from + size, l.size()))));
        });
        on("doll/details", r -> m("image2", doll(r.s("dollId")).icon));
        on("doll/idleRoom", r -> {
            Doll d = doll(r.s("dollId"));
            return listInfo(rooms.values().stream().filter(x -> x.dollId.equals(d.dollId))
                    .min((a, b) -> Integer.compare(busy(a), busy(b))).orElseThrow(() -> new Fail(1317, "娃娃已下架")));
        });
        // WaWaListMVP.Model: the machines of a doll, and reserve as below
        on("doll/rooms", r -> {
            Doll d = doll(r.s("dollId"));
            List<Room> l = rooms.values().stream().filter(x -> x.dollId.equals(d.dollId)).collect(Collectors.toList());
            int size = r.i("pageSize", 10), from = (r.i("page", 1) - 1) * size;
            return m("doll", m("dollId", d.dollId, "name", d.name, "icon", d.icon, "price", d.price, "amount", l.size(),
                            "catchType", d.catchType, "inStock", d.stock),
                    "rooms", l.stream().skip(Math.max(0, from)).limit(size).map(this::listInfo).collect(Collectors.toList()),
                    "isMore", from + size < l.size());
        });
        on("room/enter", r -> {
            Room room = rooms.get(r.s("roomId"));
            if (room == null) room = rooms.values().stream().filter(x -> x.dollId.equals(r.s("dollId")))
                    .min((a, b) -> Integer.compare(busy(a), busy(b))).orElseThrow(() -> new Fail(8108, "房间不存在"));
            return enter(r.me(), room);
        });
        on("room/state", r -> {
            Room room = machine(r.s("machineId"));
            return m("status", room.game == null ? 0 : 1, "subscribeNum", room.queue.size(), "subscribeRank", rank(room, r.me()));
        });
        on("room/reserve", r -> {
            User u = r.need();
            Room room = machine(r.s("machineId"));
            if (r.i("type", 1) == 0) room.queue.remove(u.userId);
            else if (dolls.get(room.dollId).stock <= 0) throw new Fail(1317, "娃娃已抓完");
            else if (room.game == null && (room.queue.isEmpty() || room.queue.get(0).equals(u.userId)))
                throw new Fail(2101, "机器空闲，可以开始游戏");
            else if (!room.queue.contains(u.userId)) room.queue.add(u.userId);
            push(iq("roomReserve", " roomid=\"" + room.roomId + "\"", ""));
            return m("subscribeNum", room.queue.size(), "subscribeRank", rank(room, u));
        });
        on("room/playType", r -> {
            Doll d = dolls.get(room(r.s("roomId")).dollId);
            return m("playTypeId", d.catchType, "describe", d.playTitle);
        });
        on("room/audience", r -> {
            List<Conn> l = conns.stream().filter(c -> r.s("roomId").equals(c.roomId) && users.containsKey(c.uid)).collect(Collectors.toList());
            return m("audience", l.size(), "list", l.stream().map(c -> m("avatar", users.get(c.uid).avatar, "username", users.get(c.uid).nick))
                    .collect(Collectors.toList()));
        });
        on("game/giveUp", r -> {
            Room room = machine(r.s("machineId"));
            if (room.game != null && room.game.caught != null && room.game.userId.equals(r.need().userId)) release(room);
            return m("subscribeNum", room.queue.size());
        });
        on("game/result", r -> {
            Game g = game(r.s("flow"));
            if (g.caught == null) throw new Fail(1310, "游戏未结束");
            return m("result", g.caught ? 1 : 0, "catchId", g.catchId, "dollIcon", dolls.get(g.dollId).icon, "catchType",
                    "" + dolls.get(g.dollId).catchType, "leftTime", left(g), "resultCode", 0, "postage", "0");
        });
        on("game/log", r -> log(r));
        on("game/holdMachineLog", r -> log(r));
        on("pay/purchaseItems", r -> m("list", seed.purchaseItems, "killList", seed.killList));
        raw("log/report", r -> log(r));
        routesCharge();
        routesThemedLists();
        routesMall();
        routesRoomAfterFirstGame();
        routesAnchorRoom();
        routesLeaveAdsAndCollect();
        routesMeTab();
        routesMiniEvents();
        routesRoomOffers();
    }

    /** The charge page: no order is ever paid here (payment answers unpaid), so no top-ups or notices; coupons as seeded. */
    void routesCharge() {
        on("pay/recentTopUp", r -> m("list", List.of()));
        on("pay/bulletins", r -> m("list", List.of()));
        on("pay/browse", r -> log(r));
        on("pay/carousel", r -> m("payCarouselVos", List.of()));
        on("user/availableCoupon", r -> m("chargeCoupon", where(seed.coupons, "userId", r.me() == null ? "" : r.me().userId)));
    }

    /** The goods mall: its types and the goods of each, a page at a time. */
    void routesMall() {
        on("shop/types", r -> m("typeList", seed.shopTypes));
        on("shop/list", r -> {
            List<JsonElement> l = where(seed.goods, "typeId", r.s("typeId"));
            int size = r.i("pageSize", 10), from = (r.i("page", 1) - 1) * size;
            return m("productList", l.subList(Math.min(from, l.size()), Math.min(from + size, l.size())), "more", from + size < l.size());
        });
    }

    /** The themed lists: a topic's dolls, and liking a coming doll (a signed-in user's like turns on and off). */
    void routesThemedLists() {
        on("home/thematicDollList", r -> {
            for (JsonElement e : seed.topics) {
                JsonObject t = e.getAsJsonObject();
                if (!str(t, "thematicId").equals(r.s("thematicId"))) continue;
                List<Map<String, Object>> l = new ArrayList<>();
                for (JsonElement id : t.getAsJsonArray("dollIds")) l.add(mainDoll(dolls.get(id.getAsString())));
                return m("banner", str(t, "icon"), "thematicDollList", l);
            }
            throw new Fail(1317, "专题不存在");
        });
        on("home/recentDollLike", r -> {
            List<String> l = likes.computeIfAbsent(doll(r.s("rename")).dollId, k -> new ArrayList<>());
            if (r.me() == null) return m(); // a guest: nobody to keep the like for, so no "like" in the answer
            boolean like = !l.remove(r.me().userId) && l.add(r.me().userId);
            return m("like", like);
        });
    }

    /** The room beyond the first game: its quick-charge items, appeals of a game and the choice of a mix prize. */
    void routesRoomAfterFirstGame() {
        on("room/fastPurchase", r -> m("fastAmountPriceVo", m("amountPrice", seed.purchaseItems)));
        on("game/appealInfo", r -> {
            if (!game(r.s("flow")).userId.equals(r.need().userId)) throw new Fail(1310, "游戏不存在");
            return m("appealCatalog", seed.appealReasons);
        });
        on("game/appeal", r -> {
            Game g = game(r.s("flow"));
            if (!g.userId.equals(r.need().userId)) throw new Fail(1310, "游戏不存在");
            if (g.appeal != null) throw new Fail(1311, "本局游戏已经申诉过了");
            g.appeal = r.s("reasonId") + " " + r.s("reason");
            return null;
        });
        on("doll/mixDetails", r -> {
            Doll d = doll(r.s("dollId"));
            return m("list", d.mix == null ? List.of() : d.mix.stream().map(dolls::get).map(x -> m("dollId", Integer.parseInt(x.dollId),
                    "name", x.name, "icon", x.icon, "stock", x.stock, "price", "" + x.price)).collect(Collectors.toList()));
        });
        on("doll/chooseMix", r -> {
            User u = r.need();
            Caught c = caught.stream().filter(x -> x.catchId.equals(r.s("catchId")) && x.userId.equals(u.userId)).findFirst()
                    .orElseThrow(() -> new Fail(1320, "记录不存在"));
            Doll d = dolls.get(c.dollId), chosen = doll(r.s("dollId"));
            if (d.mix == null || !d.mix.contains(chosen.dollId) || chosen.stock <= 0) throw new Fail(1321, "该款不可选");
            chosen.stock--;
            c.dollId = chosen.dollId;
            return null;
        });
    }

    /** The anchor's live room: likes, gifts for the anchor and the room's lucky bag. */
    void routesAnchorRoom() {
        on("room/like", r -> {
            User u = r.need();
            String anchorId = r.s("anchorId");
            int total = anchorLikes.merge(anchorId, r.i("num", 1), Integer::sum);
            for (Room room : rooms.values()) if (anchorId.equals(dolls.get(room.dollId).anchorId))
                push(live("like", "<roomId>" + room.roomId + "</roomId><userid>" + u.userId + "</userid><amount>" + r.i("num", 1)
                        + "</amount><integral>" + total + "</integral>"));
            return m("clickNum", "" + total);
        });
        on("room/gifts", r -> m("gifts", seed.gifts));
        on("room/sendGift", r -> {
            User u = r.need();
            JsonObject gift = null;
            for (JsonElement e : seed.gifts) if (str(e.getAsJsonObject(), "giftId").equals(r.s("giftId"))) gift = e.getAsJsonObject();
            if (gift == null) throw new Fail(1001, "礼物不存在");
            if (u.coins < gift.get("price").getAsInt()) throw new Fail(506, "余额不足");
            u.coins -= gift.get("price").getAsInt();
            logs.add("gift " + r.s("giftId") + " " + u.userId + " -> " + r.s("anchorId"));
            return m();
        });
        on("room/luckyBag", r -> {
            LuckyBag b = luckyBags.values().stream().filter(x -> x.roomId.equals(r.s("roomId"))
                    && (x.drawAt == 0 || x.drawAt > System.currentTimeMillis())).findFirst().orElse(null);
            if (b != null && b.drawAt == 0) { // the bag opens when its room is first entered
                b.drawAt = System.currentTimeMillis() + b.duration * 1000L;
                timer.schedule(() -> draw(b), b.duration, TimeUnit.SECONDS);
            }
            User u = r.me();
            return b == null ? null : m("bagId", b.bagId, "duration", (b.drawAt - System.currentTimeMillis()) / 1000,
                    "join", u != null && b.joined.contains(u.userId) ? 1 : 0);
        });
        on("room/joinLuckyBag", r -> {
            User u = r.need();
            LuckyBag b = luckyBags.get(r.s("bagId"));
            if (b == null || b.drawAt <= System.currentTimeMillis()) throw new Fail(1001, "福袋已开奖");
            if (b.joined.contains(u.userId)) throw new Fail(1002, "已参与");
            if (u.coins < b.price) throw new Fail(506, "余额不足");
            u.coins -= b.price;
            b.joined.add(u.userId);
            return m();
        });
    }

    /** The lucky bag's draw: each joined user hears whether he won. */
    synchronized void draw(LuckyBag b) {
        for (String uid : b.joined) {
            boolean won = random.nextDouble() < b.rate;
            if (won) users.get(uid).coins += b.amount;
            for (Conn c : conns) if (uid.equals(c.uid)) send(c, live("luckyBag", "<sceneId>" + b.bagId + "</sceneId><isMuted>"
                    + (won ? 1 : 0) + "</isMuted><amount>" + (won ? b.amount : 0) + "</amount>"));
        }
    }

    /** A live room's iq (bean/live): its fields stand beside the query, not in it. */
    static String live(String ns, String fields) {
        return "<iq type=\"set\"><query xmlns=\"jabber:iq:doll:" + ns + "\"/>" + fields + "</iq>";
    }

    /** The dolls each user collected, by userId. */
    public final Map<String, List<String>> collected = new HashMap<>();

    /** Leaving a room (out of its audience), the room's ad service (no ad) and collecting a doll (type 1 collects, 0 uncollects). */
    void routesLeaveAdsAndCollect() {
        on("room/out", r -> {
            User me = r.me();
            for (Conn c : conns) if (me != null && me.userId.equals(c.uid) && r.s("roomId").equals(c.roomId)) c.roomId = null;
            return null;
        });
        on("room/adService", r -> m("floatList", List.of(), "popUpList", List.of()));
        on("doll/collect", r -> {
            List<String> l = collected.computeIfAbsent(r.need().userId, k -> new ArrayList<>());
            l.remove(doll(r.s("dollId")).dollId);
            if (r.i("type", 1) == 1) l.add(r.s("dollId"));
            return null;
        });
    }

    /** The me tab's menu, fans group and award line (seed), nick and avatar changes (at most 3), the returning-user gift. */
    void routesMeTab() {
        on("user/personalCenterMenu", r -> m("menu", seed.centerMenu));
        on("user/fans", r -> seed.fans);
        on("user/peopleAward", r -> seed.peopleAward);
        on("user/updateNickAndAvatar", r -> {
            User u = r.need();
            if (u.infoChanges >= 3) throw new Fail(1005, "7天内最多可修改3次哦");
            u.infoChanges++;
            u.nick = r.s("nick");
            u.avatar = r.s("avatar");
            return m();
        });
        on("user/regressionAward", r -> {
            User u = r.need();
            JsonObject gift = pops("0", u).stream().map(JsonElement::getAsJsonObject).filter(p -> str(p, "winType").equals("10"))
                    .map(p -> p.getAsJsonObject("gift")).filter(g -> str(g, "id").equals(r.s("id"))).findFirst()
                    .orElseThrow(() -> new Fail(1006, "礼包已领取"));
            u.coins += gift.get("coin").getAsInt();
            u.claimed.add(r.s("id"));
            return m();
        });
    }

    /** The pop-ups of a home tab for the user (those naming userIds only for them), without the gifts claimed. */
    List<JsonElement> pops(String page, User u) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : seed.pops.getAsJsonArray(page)) {
            JsonObject gift = e.getAsJsonObject().getAsJsonObject("gift");
            JsonArray to = e.getAsJsonObject().getAsJsonArray("userIds");
            if ((to == null || u != null && to.toString().contains('"' + u.userId + '"')) && (gift == null || u == null || !u.claimed.contains(str(gift, "id")))) l.add(e);
        }
        return l;
    }

    /** Draws left per "userId:dollId" (one per catch of a catchType 6 doll), the draws made, and chips held per "userId:dollId". */
    public final Map<String, Integer> lotteryChances = new HashMap<>(), chips = new HashMap<>();
    public final List<Map<String, Object>> draws = new ArrayList<>();

    /** What the mini program's events lead to: a package's checksum, 一番赏 (pool, draw, records), chips, binding. */
    void routesMiniEvents() {
        seed.lotteryChances.entrySet().forEach(e -> lotteryChances.put(e.getKey(), e.getValue().getAsInt()));
        seed.chips.entrySet().forEach(e -> chips.put(e.getKey(), e.getValue().getAsInt()));
        on("mini/md5", r -> {
            if (!seed.miniPackages.has(r.s("fileName"))) throw new Fail(404, "没有这个小程序包");
            return str(seed.miniPackages, r.s("fileName"));
        });
        on("lottery/pool", r -> {
            JsonObject pool = pool(r.s("dollId"));
            List<Map<String, Object>> l = new ArrayList<>();
            int left = 0, total = 0;
            for (JsonElement e : pool.getAsJsonArray("prizes")) left += e.getAsJsonObject().get("stock").getAsInt();
            for (JsonElement e : pool.getAsJsonArray("prizes")) {
                JsonObject p = e.getAsJsonObject();
                Doll d = doll(str(p, "dollId"));
                int stock = p.get("stock").getAsInt();
                total += p.get("totalStock").getAsInt();
                l.add(m("dollId", d.dollId, "dollName", d.name, "dollImg", d.icon, "loRewName", str(p, "loRewName"),
                        "rewardType", p.get("rewardType").getAsInt(), "point", p.get("point").getAsInt(), "stock", stock,
                        "totalStock", p.get("totalStock").getAsInt(), "probability", left == 0 ? "0" : "" + stock * 100 / left));
            }
            User u = r.me();
            return m("lotteryNum", u == null ? 0 : lotteryChances.getOrDefault(u.userId + ":" + r.s("dollId"), 0), "leftNum", left,
                    "poolNum", total, "lotteryDesc", str(pool, "desc"), "list", l);
        });
        on("lottery/open", r -> {
            User u = r.need();
            JsonObject pool = pool(r.s("dollId"));
            String key = u.userId + ":" + r.s("dollId");
            if (lotteryChances.getOrDefault(key, 0) <= 0) throw new Fail(1423, "没有抽赏次数");
            List<JsonObject> in = new ArrayList<>();
            for (JsonElement e : pool.getAsJsonArray("prizes")) // First/Last (negative types) are given, not drawn
                for (int i = e.getAsJsonObject().get("stock").getAsInt(); i > 0 && e.getAsJsonObject().get("rewardType").getAsInt() > 0; i--)
                    in.add(e.getAsJsonObject());
            if (in.isEmpty()) throw new Fail(1424, "赏品已抽完");
            JsonObject p = in.get(random.nextInt(in.size()));
            p.addProperty("stock", p.get("stock").getAsInt() - 1);
            lotteryChances.merge(key, -1, Integer::sum);
            Doll d = doll(str(p, "dollId"));
            draws.add(m("poolId", r.s("dollId"), "avatar", u.avatar, "nick", u.nick, "loRewName", str(p, "loRewName"),
                    "rewardType", p.get("rewardType").getAsInt(), "dollName", d.name));
            return m("dollName", d.name, "dollImg", d.icon, "loRewName", str(p, "loRewName"), "gameRecordId", "L" + (++seq));
        });
        on("lottery/records", r -> m("more", false, "list", draws.stream().filter(x -> x.get("poolId").equals(r.s("dollId")))
                .collect(Collectors.toList())));
        on("doll/chipList", r -> {
            Doll d = doll(r.s("dollId"));
            JsonObject c = seed.chipDolls.getAsJsonObject(d.dollId);
            if (c == null) throw new Fail(1317, "没有这个娃娃的碎片");
            int held = chips.getOrDefault(r.need().userId + ":" + d.dollId, 0);
            return m("dollId", d.dollId, "name", d.name, "image", d.icon, "score", str(c, "score"), "num", c.get("num").getAsInt(),
                    "totalNum", held, "dolls", Collections.nCopies(held, m("image", d.icon, "score", str(c, "chipScore"))));
        });
        on("doll/mergeChip", r -> {
            User u = r.need();
            Doll d = doll(r.s("dollId"));
            JsonObject c = seed.chipDolls.getAsJsonObject(d.dollId);
            String key = u.userId + ":" + d.dollId;
            if (c == null || chips.getOrDefault(key, 0) < c.get("num").getAsInt()) throw new Fail(1320, "碎片不足");
            chips.merge(key, -c.get("num").getAsInt(), Integer::sum);
            Caught k = new Caught();
            k.catchId = "C" + (++seq);
            k.userId = u.userId;
            k.dollId = d.dollId;
            k.time = System.currentTimeMillis();
            caught.add(k);
            return null;
        });
        on("user/bindThird", r -> {
            User u = r.need();
            String id = r.s("thirdType") + ":" + r.s("thirdId");
            if (r.s("thirdId").isEmpty() || !thirdIds.getOrDefault(id, u.userId).equals(u.userId)) throw new Fail(1003, "该账号已绑定其他用户");
            thirdIds.put(id, u.userId);
            return null;
        });
    }

    JsonObject pool(String dollId) throws Fail {
        if (!seed.lotteryPools.has(dollId)) throw new Fail(1317, "没有这个一番赏");
        return seed.lotteryPools.getAsJsonObject(dollId);
    }

    /** The room's offers: the limit-time offer counting down from the server's start, and the first charge for a new user. */
    void routesRoomOffers() {
        long start = System.currentTimeMillis();
        on("room/timeOut", r -> where(seed.timeOffers, "type", r.s("type")).stream().map(e -> {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("timeOutSec", Math.max(0, o.get("timeOutSec").getAsLong() - (System.currentTimeMillis() - start) / 1000));
            return o;
        }).findFirst().orElse(null));
        on("room/smallBaji", r -> r.me() != null && r.me().newUser
                ? m("productId", str(seed.purchaseItems.get(0).getAsJsonObject(), "productId")) : m());
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    void raw(String path, Handler h) {
        routes.put(path, h);
        raw.add(path);
    }

    void serve(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().substring(1);
        byte[] out;
        String type = "application/json; charset=utf-8";
        if (path.equals("download/app.apk")) {
            download(x);
            return;
        } else if (path.startsWith("img/")) {
            out = png(path);
            type = "image/png";
        } else {
            Handler h = routes.get(path);
            Object body;
            if (h == null) {
                System.out.println("StubServer: no route for " + path);
                body = m("code", 404, "msg", "no route " + path);
            } else {
                try {
                    Req r = new Req(x);
                    synchronized (this) {
                        Object data = h.handle(r);
                        body = raw.contains(path) ? data : m("code", 200, "msg", "ok", "data", data);
                    }
                } catch (Fail f) {
                    body = m("code", f.code, "msg", f.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    body = m("code", 500, "msg", String.valueOf(e));
                }
            }
            out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(200, out.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(out);
        }
    }

    /** The app's newer package (the dispatch's downloadAddr): the stand-in's own generated bytes, no real apk. */
    public final byte[] apk = new byte[200 * 1024];

    /** Sends the package a tenth each 0.2 s, as a network does, on a thread of its own (the others' requests go on). */
    void download(HttpExchange x) {
        Thread t = new Thread(() -> {
            try (OutputStream o = x.getResponseBody()) {
                x.sendResponseHeaders(200, apk.length);
                for (int i = 0; i < 10; i++) {
                    Thread.sleep(200);
                    o.write(apk, i * apk.length / 10, apk.length / 10);
                    o.flush();
                }
            } catch (IOException | InterruptedException e) {
                x.close();
            }
        }, "StubServer-download");
        t.setDaemon(true);
        t.start();
    }

    // ------------------------------------------------------------------ HTTP helpers (state -> bean shapes)

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null ? "" : e.getAsString();
    }

    /** The seed items whose key has the given value. */
    static List<JsonElement> where(JsonArray items, String key, String value) {
        List<JsonElement> l = new ArrayList<>();
        items.forEach(e -> {
            if (value.equals(str(e.getAsJsonObject(), key))) l.add(e);
        });
        return l;
    }

    Map<String, Object> account(User u) throws Fail {
        if (u.banned) throw new Fail(1400, "账号已被封禁");
        String sid = "S" + (++seq) + Long.toHexString(random.nextLong());
        sessions.put(sid, u);
        current = u;
        long now = System.currentTimeMillis() / 1000;
        return m("code", 200, "msg", "ok", "data", m("userId", u.userId, "nick", u.nick, "avatar", u.avatar, "phone", u.phone,
                "sessionId", sid, "token", sid, "amount", "" + u.coins, "registerTime", u.registerTime, "nowTime", now,
                "firstLogin", u.newUser, "newUser", u.newUser, "view", "doll", "switchData", settings.switchData));
    }

    User newUser(String nick, String avatar, String phone) {
        User u = new User();
        u.userId = "" + (++seq);
        u.nick = nick;
        u.avatar = avatar;
        u.phone = phone;
        u.coins = settings.newUserCoins;
        u.newUser = true;
        u.registerTime = System.currentTimeMillis() / 1000;
        users.put(u.userId, u);
        return u;
    }

    Doll doll(String id) throws Fail {
        Doll d = dolls.get(id);
        if (d == null) throw new Fail(1317, "娃娃不存在");
        return d;
    }

    Room room(String id) throws Fail {
        Room r = rooms.get(id);
        if (r == null) throw new Fail(8108, "房间不存在");
        return r;
    }

    Room machine(String machineId) throws Fail {
        return rooms.values().stream().filter(x -> x.machineId.equals(machineId)).findFirst()
                .orElseThrow(() -> new Fail(8108, "机器不存在"));
    }

    Game game(String flow) throws Fail {
        Game g = games.get(flow);
        if (g == null) throw new Fail(1310, "游戏不存在");
        return g;
    }

    Object log(Req r) {
        logs.add(r.x.getRequestURI().getPath() + " " + r.p);
        return m();
    }

    static int busy(Room r) {
        return (r.game == null ? 0 : 100) + r.queue.size();
    }

    static int rank(Room room, User u) {
        return u == null ? -1 : room.queue.indexOf(u.userId) < 0 ? -1 : room.queue.indexOf(u.userId) + 1;
    }

    int left(Game g) {
        return (int) Math.max(0, (g.endsAt - System.currentTimeMillis()) / 1000);
    }

    List<Caught> mine(User u, int status) {
        return caught.stream().filter(c -> c.userId.equals(u.userId) && (status < 0 || c.status == status)).collect(Collectors.toList());
    }

    List<Map<String, Object>> items(List<Caught> l) {
        return l.stream().map(c -> m("dollId", c.dollId, "name", dolls.get(c.dollId).name, "image", dolls.get(c.dollId).icon,
                "originalType", 0, "source", 0)).collect(Collectors.toList());
    }

    List<JsonObject> banners(String place) {
        JsonArray a = seed.banners.getAsJsonArray(place);
        List<JsonObject> l = new ArrayList<>();
        if (a != null) a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    List<Map<String, Object>> listBeans(String place) {
        return banners(place).stream().map(b -> m("id", b.get("id").getAsInt(), "ad", str(b, "image"), "fileid", str(b, "image"),
                "link", str(b, "link"), "url", str(b, "image"), "title", str(b, "title"))).collect(Collectors.toList());
    }

    Map<String, Object> mainDoll(Doll d) {
        Room room = rooms.values().stream().filter(x -> x.dollId.equals(d.dollId)).findFirst().orElse(null);
        return m("dollId", d.dollId, "name", d.name, "icon", d.icon, "amount", "" + machines(d), "price", d.price, "inStock", d.stock,
                "totalStock", d.stock, "catchType", d.catchType, "playTitle", d.playTitle, "dollType", 1, "goodsScore", d.goodsScore,
                "roomId", room == null ? null : room.roomId, "videoType", d.videoType, "anchorId", d.anchorId);
    }

    long machines(Doll d) {
        return rooms.values().stream().filter(x -> x.dollId.equals(d.dollId)).count();
    }

    Map<String, Object> page(List<Doll> l, Req r) {
        int size = r.i("pageSize", 10), from = (r.i("page", 1) - 1) * size;
        return m("dolls", l.stream().skip(Math.max(0, from)).limit(size).map(this::mainDoll).collect(Collectors.toList()),
                "more", "" + (from + size < l.size()));
    }

    List<Map<String, Object>> recent(Predicate<Doll> which, int num, User me) {
        List<Doll> l = dolls.values().stream().filter(which).collect(Collectors.toList());
        Collections.reverse(l);
        return l.stream().limit(num < 0 ? l.size() : num).map(d -> m("dollId", d.dollId, "name", d.name, "dollName", d.name,
                "icon", d.icon, "amount", machines(d), "price", "" + d.price,
                "playTitle", d.playTitle, "rename", d.dollId,
                "catchShowNum", "" + caught.stream().filter(c -> c.dollId.equals(d.dollId)).count(),
                "likeNum", likes.getOrDefault(d.dollId, List.of()).size(), "like", me != null && likes.getOrDefault(d.dollId, List.of()).contains(me.userId)))
                .collect(Collectors.toList());
    }

    List<JsonObject> topics(String userType) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.topics) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            if (!userType.equals(str(t, "userType"))) continue;
            List<Map<String, Object>> covers = new ArrayList<>();
            for (JsonElement id : t.remove("dollIds").getAsJsonArray()) {
                Doll d = dolls.get(id.getAsString());
                covers.add(m("dollId", d.dollId, "name", d.name, "icon", d.icon, "image1", d.icon, "amount", d.price, "price", d.price, "goodsScore", d.goodsScore));
            }
            t.add("coverPicList", gson.toJsonTree(covers));
            l.add(t);
        }
        return l;
    }

    Map<String, Object> listInfo(Room r) {
        Doll d = dolls.get(r.dollId);
        User p = r.game == null ? null : users.get(r.game.userId);
        return m("roomId", r.roomId, "machineId", r.machineId, "dollId", Integer.parseInt(d.dollId), "dollName", d.name,
                "dollImage", d.icon, "cover", d.icon, "roomImg", d.icon, "status", r.game == null ? 0 : 1,
                "subscribeNum", r.queue.size(), "gameUser", p == null ? null : m("avatar", p.avatar));
    }

    Map<String, Object> enter(User u, Room room) {
        Doll d = dolls.get(room.dollId);
        Game g = room.game;
        User p = g == null ? null : users.get(g.userId);
        boolean own = g != null && u != null && g.userId.equals(u.userId);
        int status = g == null ? 0 : !own ? 1 : g.caught == null ? 4 : 5;
        return m("user", u == null ? m("amount", "0", "status", 0, "subscribeRank", -1) : m("amount", "" + u.coins, "dollCount", "" + mine(u, 0).size(),
                        "flow", own ? g.flow : null, "status", status, "leftTime", own ? left(g) : 0, "avatar", u.avatar,
                        "subscribeNum", room.queue.size(), "subscribeRank", rank(room, u)),
                "roomInfo", m("machineId", room.machineId, "roomId", room.roomId, "dollId", d.dollId, "name", d.name,
                        "icon", d.icon, "dollCover", d.icon, "price", "" + d.price, "catchType", d.catchType, "dollType", room.dollType,
                        "playTitle", d.playTitle, "isMix", d.mix == null ? 0 : 1, "videoType", d.videoType, "anchorId", d.anchorId,
                        "anchorTitle", d.anchorId == null ? null : users.get(d.anchorId).nick, "canCollect", d.canCollect,
                        "collectionDoll", u != null && collected.getOrDefault(u.userId, List.of()).contains(d.dollId),
                        "sid1", d.anchorId == null ? null : room.roomId + "_anchor", "gameSid", d.anchorId == null ? null : room.machineId),
                "gamers", p == null ? null : m("avatar", p.avatar, "nick", p.nick, "username", p.userId),
                "autoStart", false);
    }

    static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ IM channel

    static class Conn {
        final Socket s;
        String uid, roomId;

        Conn(Socket s) {
            this.s = s;
        }
    }

    void accept() {
        while (!im.isClosed()) {
            try {
                Conn c = new Conn(im.accept());
                conns.add(c);
                Thread t = new Thread(() -> read(c), "StubServer-im-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    void read(Conn c) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(c.s.getInputStream(), StandardCharsets.UTF_8));
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                try {
                    stanza(c, line);
                } catch (Exception e) {
                    System.out.println("StubServer IM: cannot handle " + line + " " + e);
                }
            }
        } catch (IOException ignored) {
        } finally {
            conns.remove(c);
            close(c.s);
        }
    }

    synchronized void stanza(Conn c, String line) throws Exception {
        Element e = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(line.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        if (!e.getAttribute("roomid").isEmpty()) c.roomId = e.getAttribute("roomid");
        if (e.getTagName().equals("message")) {
            if (c.uid != null) for (Conn o : conns) if (o != c && o.uid != null && !o.uid.equals(e.getAttribute("exceptUser"))) send(o, line);
            return;
        }
        Element q = child(e, "query");
        String ns = q == null ? "" : q.getAttribute("xmlns");
        if (ns.equals("jabber:iq:auth")) {
            User u = sessions.get(text(q, "sid"));
            if (u == null || !e.getAttribute("from").equals(u.userId + "@mk")) {
                send(c, iq("signal", "", "<code>0</code>"));
                return;
            }
            // the same user signed in on another device: the older channel is kicked
            for (Conn o : conns) if (o != c && u.userId.equals(o.uid)) send(o, iq("signal", "", "<code>0</code>"));
            c.uid = u.userId;
            send(c, "<iq id=\"" + x(e.getAttribute("id")) + "\" type=\"result\"/>");
            for (Conn o : conns) if (o != c && o.uid != null) send(o, "<iq type=\"set\"><query xmlns=\"jabber:iq:doll:floating\"/><avatar>"
                    + x(u.avatar) + "</avatar><nickName>" + x(u.nick) + "</nickName></iq>");
        } else if (c.uid == null) {
            send(c, iq("signal", "", "<code>0</code>"));
        } else if (ns.equals("jabber:iq:doll:gameStart")) {
            start(c, e);
        } else if (ns.equals("jabber:iq:doll:operatDoll")) {
            Game g = games.get(text(q, "flow"));
            if (g != null && g.userId.equals(c.uid) && g.caught == null && "Catch".equals(text(q, "req")))
                timer.schedule(() -> result(g), settings.resultDelayMs, TimeUnit.MILLISECONDS);
            else if (g != null && g.userId.equals(c.uid) && g.caught == null) logs.add(g.flow + " " + text(q, "req")); // the claw moves
        } else {
            System.out.println("StubServer IM: unhandled " + line);
        }
    }

    /** A game start: checks the machine, the doll and the coins, spends the price and answers with the flow. */
    void start(Conn c, Element e) {
        User u = users.get(c.uid);
        Room room = rooms.get(e.getAttribute("roomid"));
        Doll d = room == null ? null : dolls.get(room.dollId);
        String head = "<iq id=\"" + x(e.getAttribute("id")) + "\" from=\"" + x(e.getAttribute("to")) + "\" to=\"" + c.uid
                + "@mk\" roomid=\"" + x(e.getAttribute("roomid")) + "\" dollId=\"" + x(e.getAttribute("dollId")) + "\"";
        String error = room == null || d == null ? "8108 房间不存在"
                : !d.dollId.equals(e.getAttribute("dollId")) || d.stock <= 0 ? "1317 娃娃已抓完"
                : room.game != null && (!room.game.userId.equals(u.userId) || room.game.caught == null) ? "1302 机器正在游戏中"
                : !room.queue.isEmpty() && !room.queue.get(0).equals(u.userId) ? "1302 请等待预约的玩家"
                : u.coins < price(room) ? "506 余额不足" : null;
        if (error != null) {
            send(c, head + " type=\"error\"><query xmlns=\"jabber:iq:doll:gameStart\"/><error code=\"" + error.substring(0, error.indexOf(' '))
                    + "\">" + error.substring(error.indexOf(' ') + 1) + "</error></iq>");
            return;
        }
        u.coins -= price(room);
        room.queue.remove(u.userId);
        Game g = new Game();
        g.flow = "F" + (++seq);
        g.userId = u.userId;
        g.roomId = room.roomId;
        g.dollId = d.dollId;
        g.endsAt = System.currentTimeMillis() + settings.playSeconds * 1000L;
        games.put(g.flow, g);
        room.game = g;
        send(c, head + " type=\"result\"><query xmlns=\"jabber:iq:doll:gameStart\"><amount>" + u.coins + "</amount><flow>" + g.flow
                + "</flow><leftTime>" + settings.playSeconds + "</leftTime><dollName>" + x(d.name) + "</dollName><dollPrice>"
                + d.price + "</dollPrice></query></iq>");
        push(iq("startNotice", " roomid=\"" + room.roomId + "\"", "<gamingUser userid=\"" + u.userId + "\" nick=\"" + x(u.nick)
                + "\" avatar=\"" + x(u.avatar) + "\"/>"));
        timer.schedule(() -> result(g), settings.playSeconds, TimeUnit.SECONDS);
    }

    /** The anchor of the room goes live: every signed-in user hears the live notice. */
    public synchronized void anchorLive(String roomId) {
        push(live("liveNotice", "<roomId>" + roomId + "</roomId><changeDollId>" + rooms.get(roomId).dollId + "</changeDollId>"));
    }

    /** The claw comes down: a seeded random against the catch rate decides, while the doll is in stock. */
    synchronized void result(Game g) {
        if (g.caught != null) return;
        Doll d = dolls.get(g.dollId);
        User u = users.get(g.userId);
        g.caught = d.stock > 0 && random.nextDouble() < (d.catchRate != null ? d.catchRate : settings.catchRate);
        if (g.caught) {
            d.stock--;
            if (d.catchType == 6) lotteryChances.merge(g.userId + ":" + d.dollId, 1, Integer::sum);
            Caught c = new Caught();
            c.catchId = g.catchId = "C" + (++seq);
            c.userId = g.userId;
            c.dollId = g.dollId;
            c.flow = g.flow;
            c.time = System.currentTimeMillis();
            caught.add(c);
        }
        g.endsAt = System.currentTimeMillis() + settings.holdSeconds * 1000L;
        push(iq("gameResult", "", "<flow>" + g.flow + "</flow><hit ret=\"" + g.caught + "\" userid=\"" + g.userId + "\" nick=\""
                + x(u.nick) + "\" avatar=\"" + x(u.avatar) + "\" roomid=\"" + g.roomId + "\" dollId=\"" + g.dollId + "\" dollname=\""
                + x(d.name) + "\" dollicon=\"" + x(d.icon) + "\" catchType=\"" + d.catchType + "\" isLiveShow=\"0\" resultCode=\"0\""
                + (g.caught ? " catchId=\"" + g.catchId + "\"" : "") + ">" + firstCharge(g) + "</hit><guaranteeCatch tradingCatch=\"0\"/>"));
        timer.schedule(() -> {
            synchronized (this) {
                if (rooms.get(g.roomId).game == g) release(rooms.get(g.roomId));
            }
        }, settings.holdSeconds, TimeUnit.SECONDS);
    }

    int price(Room room) {
        return room.dollType == 2 ? 0 : dolls.get(room.dollId).price;
    }

    /** A new user's catch on an experience machine: the first charge item offered as the award. */
    String firstCharge(Game g) {
        JsonObject p = seed.purchaseItems.get(0).getAsJsonObject();
        return !g.caught || rooms.get(g.roomId).dollType != 2 || !users.get(g.userId).newUser ? ""
                : "<awards><award type=\"charge\"><purchaseFavor productId=\"" + str(p, "productId") + "\" rmb=\"" + str(p, "rmb")
                + "\" original=\"" + str(p, "original") + "\" coin=\"" + str(p, "amount") + "\"/></award></awards>";
    }

    /** The held machine is free again; the head of its queue is told that it is their turn. */
    public synchronized void release(Room room) {
        room.game = null;
        push(iq("gameStatus", " roomid=\"" + room.roomId + "\"", ""));
        if (room.queue.isEmpty()) return;
        push(iq("roomReserve", " roomid=\"" + room.roomId + "\"", ""));
        for (Conn c : conns) if (room.queue.get(0).equals(c.uid)) send(c, "<iq type=\"set\" dollId=\"" + room.dollId
                + "\"><query xmlns=\"jabber:iq:doll:nextDollChange\"><req>0</req><roomId>" + room.roomId + "</roomId><machineId>"
                + room.machineId + "</machineId></query></iq>");
    }

    static String iq(String ns, String attrs, String body) {
        return "<iq type=\"set\"" + attrs + "><query xmlns=\"jabber:iq:doll:" + ns + "\">" + body + "</query></iq>";
    }

    void push(String line) {
        for (Conn c : conns) if (c.uid != null) send(c, line);
    }

    static void send(Conn c, String line) {
        try {
            synchronized (c) {
                OutputStream o = c.s.getOutputStream();
                o.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                o.flush();
            }
        } catch (IOException e) {
            close(c.s);
        }
    }

    static Element child(Element e, String name) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && ((Element) n).getTagName().equals(name)) return (Element) n;
        return null;
    }

    static String text(Element e, String name) {
        Element c = child(e, name);
        return c == null ? "" : c.getTextContent().trim();
    }

    static String x(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static void close(java.io.Closeable c) {
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
