// Stands in for the app's remote services on 127.0.0.1: config server (queryConfigByKey, getPolicyInfo, policy pages), article pages, ICP filing lookup, picture OAuth + classification.
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

public class StubServer {
    /** Config key of the ad configuration (SplashActivity.loadAdConfig asks with AdConfig.getAppId()). */
    public static final String AD_APP_ID = "5000001";
    private static final Gson GSON = new Gson();
    private static final long TOKEN_SECONDS = 30L * 24 * 3600;
    /** Config records by key: top-level closeAd and vacation, and the entries of obj. */
    private static final Map<String, Map<String, Object>> CONFIG = new HashMap<>();
    /** Policy records: umengid, channelId ("" = any channel), channelName, pageUrl (relative to /m/). */
    private static final String[][] POLICIES = {
            {"wonderful.flower.com.language", "", "", "policy/privacy_policy.html"},
            {"wonderful.flower.com.language", "8", "huawei", "policy/privacy_policy_huawei.html"},
            {"wonderful.flower.com.language.UserRule", "", "", "policy/user_agreement.html"},
    };
    /** Pages under /m/: title and text. */
    private static final Map<String, String[]> PAGES = new HashMap<>();
    /** App filings: serviceName, serviceLicence, unitName, updateRecordTime, natureName. */
    private static final String[][] FILINGS = {
            {"花语", "京ICP备12345678号-1", "示例花语科技有限公司", "2024-03-18 10:24:00", "企业"},
            {"示例相机", "浙ICP备00000002号-2A", "示例影像工作室", "2023-11-02 16:05:00", "个人"},
    };
    /** OAuth clients of the picture service: client_id → client_secret (the app sends these). */
    private static final Map<String, String> CLIENTS = Map.of("YOUR_API_KEY", "YOUR_SECRET_KEY");
    /** Picture kinds by dominant colour: keyword, root, baike description (null: none). */
    private static final String[][] KINDS = {
            {"红玫瑰", "植物-蔷薇科", "玫瑰是蔷薇科蔷薇属的落叶灌木，茎上有皮刺，花色以红色最为常见，花期多在五至六月，常用来表达爱意。"},
            {"万寿菊", "植物-菊科", "万寿菊是菊科万寿菊属的一年生草本植物，头状花序橙黄色，花期很长，常用于布置花坛。"},
            {"向日葵", "植物-菊科", "向日葵是菊科向日葵属的一年生草本植物，花序大而金黄，幼时花盘随太阳转动，种子可食用或榨油。"},
            {"绿色植物", "植物-叶片", null},
            {"蓝天", "自然风景-天空", null},
            {"薰衣草", "植物-唇形科", "薰衣草是唇形科薰衣草属的小灌木，穗状花序蓝紫色，全株带有清香，常用来提取香精。"},
            {"樱花", "植物-蔷薇科", "樱花是蔷薇科樱属几种植物的统称，早春开花，花色多为粉红或白色，花开时满树烂漫。"},
            {"白百合", "植物-百合科", "百合是百合科百合属的多年生草本植物，鳞茎由肉质鳞片抱合而成，花大而洁白，气味芳香。"},
            {"灰色背景", "非自然图像-其它", null},
            {"夜景", "自然风景-夜景", null},
    };

    static {
        CONFIG.put("wonderful.flower.com.language", map("closeAd", 0, "vacation", 1, "obj", map(
                "appName", "花语", "huawei", "1.0", "vivo", "1.0", "xiaomi", "1.0", "oppo", "1.0", "three", "1.0",
                "baidu", "1.0", "adMode", "1", "adDelay", "3")));
        CONFIG.put(AD_APP_ID, map("closeAd", 0, "vacation", 1, "obj", map(
                "status", "1", "huawei", "1.0", "vivo", "1.0", "xiaomi", "1.0", "oppo", "1.0", "three", "1.0",
                "baidu", "1.0", "adMode", "2", "adDelay", "2")));
        PAGES.put("policy/privacy_policy.html", new String[]{"隐私政策",
                "我们只在提供服务所必需的范围内收集信息：识别花卉时上传的图片仅用于本次识别，不做保存。"});
        PAGES.put("policy/privacy_policy_huawei.html", new String[]{"隐私政策（华为渠道）",
                "我们只在提供服务所必需的范围内收集信息；华为渠道用户的数据存放在境内服务器。"});
        PAGES.put("policy/user_agreement.html", new String[]{"用户协议",
                "使用本应用即表示您同意本协议；请勿上传违法或侵犯他人权益的图片。"});
    }

    /** Classifications each client may run per day; past it the service answers 429. */
    public int dailyLimit = 500;
    private final int port;
    private final Map<String, Object[]> tokens = new ConcurrentHashMap<>();
    private final Map<String, Integer> usage = new ConcurrentHashMap<>();
    private final AtomicLong logId = new AtomicLong(System.currentTimeMillis());
    private HttpServer server;

    public StubServer() {
        this(0);
    }

    /** port 0 picks a free port at start. */
    public StubServer(int port) {
        this.port = port;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start());
    }

    /** Starts serving and returns the base URL, e.g. http://127.0.0.1:41234. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = params(exchange);
        String path = exchange.getRequestURI().getPath();
        switch (path) {
            case "/m/api/queryConfigByKey":
                json(exchange, 200, config(params.get("key")));
                break;
            case "/m/api/getPolicyInfo":
                json(exchange, 200, policy(params.get("umengid"), params.get("channelId")));
                break;
            case "/api/icp":
                json(exchange, 200, filing(params.get("type"), params.get("name")));
                break;
            case "/oauth/2.0/token":
                token(exchange, params);
                break;
            case "/rest/2.0/image-classify/v2/advanced_general":
                classify(exchange, params);
                break;
            default:
                Path article = path.startsWith("/article/") ? Paths.get("src/main/assets", path.substring(9)) : null;
                if (article != null && Files.isRegularFile(article)) {
                    send(exchange, 200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>"
                            + "<header><a href=\"/\">花语</a></header>" + Files.readString(article) + "</body></html>");
                    break;
                }
                String[] page = path.startsWith("/m/") ? PAGES.get(path.substring(3)) : null;
                if (page == null) {
                    send(exchange, 404, "text/plain", "not found");
                } else {
                    send(exchange, 200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page[0]
                            + "</title></head><body><h3>" + page[0] + "</h3><p><span class=\"app\">本应用</span>由<span class=\"company\">开发者</span>提供。"
                            + page[1] + "</p><script>function fill(c,v){var e=document.getElementsByClassName(c);"
                            + "for(var i=0;i<e.length;i++)e[i].textContent=v}function setCompany(v){fill('company',v)}"
                            + "function textModify(v){fill('app',v)}</script></body></html>");
                }
        }
    }

    private static Map<String, Object> config(String key) {
        Map<String, Object> record = CONFIG.get(key);
        if (record == null) {
            return map("code", 0, "msg", "no config for key " + key);
        }
        Map<String, Object> answer = map("code", 200, "msg", "success");
        answer.putAll(record);
        return answer;
    }

    private static Map<String, Object> policy(String umengid, String channelId) {
        int found = -1;
        for (int i = 0; i < POLICIES.length; i++) {
            if (POLICIES[i][0].equals(umengid) && POLICIES[i][1].equals(channelId)) {
                found = i;
                break;
            } else if (POLICIES[i][0].equals(umengid) && POLICIES[i][1].isEmpty() && found < 0) {
                found = i;
            }
        }
        if (found < 0) {
            return map("code", 0, "msg", "no policy for " + umengid);
        }
        String[] record = POLICIES[found];
        return map("code", 200, "msg", "success", "obj", map("id", found + 1, "privUid", umengid,
                "privContent", PAGES.get(record[3])[0], "channelId", record[1], "channelName", record[2],
                "pageUrl", record[3], "createDate", "2024-01-01 00:00:00"));
    }

    private static Map<String, Object> filing(String type, String name) {
        for (String[] record : FILINGS) {
            if ("6".equals(type) && (record[1].equals(name) || record[0].equals(name))) {
                String item = GSON.toJson(map("serviceName", record[0], "serviceLicence", record[1],
                        "unitName", record[2], "updateRecordTime", record[3], "natureName", record[4]));
                return map("code", 200, "msg", "查询成功", "data", map("total", "1", "list", "[" + item + "]"));
            }
        }
        return map("code", 404, "msg", "未查询到备案信息");
    }

    private void token(HttpExchange exchange, Map<String, String> params) throws IOException {
        String client = params.get("client_id");
        String secret = CLIENTS.get(client == null ? "" : client);
        if (!"client_credentials".equals(params.get("grant_type"))) {
            json(exchange, 400, map("error", "unsupported_grant_type", "error_description", "grant_type must be client_credentials"));
        } else if (secret == null || !secret.equals(params.get("client_secret"))) {
            json(exchange, 401, map("error", "invalid_client", "error_description",
                    secret == null ? "unknown client id" : "Client authentication failed"));
        } else {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, new Object[]{client, System.currentTimeMillis() + TOKEN_SECONDS * 1000});
            json(exchange, 200, map("access_token", token, "expires_in", TOKEN_SECONDS, "scope", "image_classify"));
        }
    }

    private void classify(HttpExchange exchange, Map<String, String> params) throws IOException {
        Object[] grant = tokens.get(params.getOrDefault("access_token", ""));
        if (grant == null || (long) grant[1] < System.currentTimeMillis()) {
            json(exchange, 401, map("error_code", 110, "error_msg", "Access token invalid or no longer valid"));
            return;
        }
        if (usage.merge(grant[0] + "@" + LocalDate.now(), 1, Integer::sum) > dailyLimit) {
            json(exchange, 429, map("error_code", 17, "error_msg", "Open api daily request limit reached"));
            return;
        }
        BufferedImage image = null;
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(params.getOrDefault("image", ""));
            image = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IllegalArgumentException e) {
            // not base64: answered below as a bad image
        }
        if (image == null) {
            json(exchange, 400, map("error_code", 216201, "error_msg", "image format error"));
            return;
        }
        int baikeNum = Integer.parseInt(params.getOrDefault("baike_num", "0"));
        json(exchange, 200, colours(image, baikeNum));
    }

    /** Results by the picture's colour shares (largest first, those of at least 5%, at most 5; transparent pixels show nothing), baike info on the first baikeNum. */
    private Map<String, Object> colours(BufferedImage image, int baikeNum) {
        // The real classification service recognises what a picture shows, but this stub only
        // counts colours. It samples about every step-th pixel in each direction, so a 1000 by
        // 1000 picture gives step 5 and 40000 samples. Each opaque sample goes to a KINDS row by
        // its hue, saturation and brightness. An all-red picture therefore always answers the
        // first row alone with score 1.0, and a fully transparent picture answers an empty list.
        int[] counts = new int[KINDS.length];
        int step = Math.max(1, (int) Math.sqrt((double) image.getWidth() * image.getHeight() / 40000));
        int total = 0;
        for (int y = 0; y < image.getHeight(); y += step) {
            for (int x = 0; x < image.getWidth(); x += step) {
                if (image.getRGB(x, y) >>> 24 != 0) {
                    counts[kind(image.getRGB(x, y))]++;
                    total++;
                }
            }
        }
        Integer[] order = new Integer[KINDS.length];
        Arrays.setAll(order, i -> i);
        Arrays.sort(order, (a, b) -> counts[b] - counts[a]);
        List<Map<String, Object>> result = new ArrayList<>();
        for (int i : order) {
            double share = counts[i] / (double) total;
            if (counts[i] == 0 || !result.isEmpty() && (share < 0.05 || result.size() == 5)) {
                break;
            }
            // The score is this row's share of the sampled pixels, rounded to four decimals, so
            // 3000 of 40000 gives 0.075. The real service returns a recognition confidence
            // instead.
            Map<String, Object> item = map("keyword", KINDS[i][0], "score", Math.round(share * 10000) / 10000.0, "root", KINDS[i][1]);
            if (result.size() < baikeNum && KINDS[i][2] != null) {
                // Here baike_info carries only the description. The real service's baike_info also
                // gives a link to the encyclopedia page and a picture link.
                item.put("baike_info", map("description", KINDS[i][2]));
            }
            result.add(item);
        }
        return map("log_id", logId.incrementAndGet(), "result_num", result.size(), "result", result);
    }

    /** Index into KINDS of a pixel's colour. */
    private static int kind(int rgb) {
        float[] hsb = Color.RGBtoHSB((rgb >> 16) & 255, (rgb >> 8) & 255, rgb & 255, null);
        if (hsb[2] < 0.2f) {
            return 9;
        }
        if (hsb[1] < 0.15f) {
            return hsb[2] > 0.8f ? 7 : 8;
        }
        float hue = hsb[0] * 360;
        return hue < 15 || hue >= 345 ? 0 : hue < 40 ? 1 : hue < 70 ? 2 : hue < 170 ? 3 : hue < 255 ? 4 : hue < 290 ? 5 : 6;
    }

    /** Query and form-body parameters. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String source : new String[]{exchange.getRequestURI().getRawQuery(), body}) {
            for (String pair : source == null ? new String[0] : source.split("&")) {
                int eq = pair.indexOf('=');
                if (!pair.isEmpty()) {
                    params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static void json(HttpExchange exchange, int status, Object answer) throws IOException {
        send(exchange, status, "application/json", GSON.toJson(answer));
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
