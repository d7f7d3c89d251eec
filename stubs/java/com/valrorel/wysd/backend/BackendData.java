/*
 * Part of the stand-in for the app's backend server, which can't be had (see BackendServer).
 * Holds the data of backend-data.json and shapes it into the JSON the app's entities read: every
 * key is a Java field name of the entity class Gson fills on the app side.
 */
package com.valrorel.wysd.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * The data file and the answers built from it. {@code files} is the base URL of the files the
 * server serves, e.g. "http://127.0.0.1:8080/wysd/files/".
 */
class BackendData {

    /** Days per term unit: 1 day, 2 month, 3 year. */
    private static final int[] UNIT_DAYS = {0, 1, 30, 360};

    final JsonObject root;
    /** Image file name to its colour, e.g. "loan-1.png" to "#E8573C". */
    final Map<String, String> images = new HashMap<>();
    /** Page file name to the title of the item that links to it. */
    final Map<String, String> pages = new HashMap<>();
    /** APK file names of the versions. */
    final List<String> apks = new ArrayList<>();

    BackendData() {
        try (InputStream in = BackendData.class.getResourceAsStream("backend-data.json")) {
            if (in == null) {
                throw new IllegalStateException("backend-data.json not on the class path");
            }
            root = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("images").entrySet()) {
            images.put(e.getKey(), e.getValue().getAsString());
        }
        addPages("loans", "orgName");
        addPages("banners", "title");
        addPages("splashPages", "title");
        addPages("strategies", "name");
        addPages("creditCards", "cardName");
        for (JsonObject v : list("versions")) {
            apks.add(str(v, "apk"));
        }
    }

    private void addPages(String listName, String titleField) {
        for (JsonObject o : list(listName)) {
            pages.put(str(o, "page"), str(o, titleField));
        }
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static String str(JsonObject o, String field) {
        return o.get(field).getAsString();
    }

    static int num(JsonObject o, String field) {
        return o.get(field).getAsInt();
    }

    JsonObject loan(String pkid) {
        for (JsonObject l : list("loans")) {
            if (str(l, "pkid").equals(pkid)) {
                return l;
            }
        }
        return null;
    }

    // ---- loan filter (loan/loanList) ----

    /**
     * Loans matching the query of Message.toString(): amount range, term range in the query's unit,
     * loan type ("name" carries loanTypeId); -1 (or "null") is no bound.
     */
    List<JsonObject> filterLoans(Map<String, String> q) {
        long minAmount = bound(q.get("MinloanAmount"));
        long maxAmount = bound(q.get("MaxloanAmount"));
        long minTime = bound(q.get("MinloanTime"));
        long maxTime = bound(q.get("MaxlaonTime"));
        // The query's bounds are days for unit 1 and months otherwise (2; 3 comes with the
        // picker's "12 months and up" entry, whose bounds are months as well).
        long queryDays = bound(q.get("DateUnit")) == 1 ? 1 : 30;
        String type = q.get("name") == null ? "" : q.get("name").trim();
        boolean anyType = type.isEmpty() || type.equals("-1") || type.equals("null");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : list("loans")) {
            if (minAmount != -1 && num(l, "maxAmount") < minAmount) continue;
            if (maxAmount != -1 && num(l, "minAmount") > maxAmount) continue;
            long unitDays = UNIT_DAYS[num(l, "dateUnit")];
            if (minTime != -1 && num(l, "maxLoanTime") * unitDays < minTime * queryDays) continue;
            if (maxTime != -1 && num(l, "minLoanTime") * unitDays > maxTime * queryDays) continue;
            if (!anyType && !str(l, "loanTypeId").equals(type)) continue;
            out.add(l);
        }
        return out;
    }

    /** A number of the query, -1 for none ("-1", "null", empty or not a number). */
    static long bound(String s) {
        try {
            return s == null ? -1 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Items of 1-based page {@code pageNum}; empty past the last page. */
    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = Math.min((pageNum - 1) * pageSize, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + pageSize, all.size())));
    }

    /** BasePageEntity fields (pageNum, pages) and the list. */
    static JsonObject pageEntity(int pageNum, int pageSize, int total, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("pageNum", pageNum);
        o.addProperty("pages", (total + pageSize - 1) / pageSize);
        o.add("list", list);
        return o;
    }

    /** A new object with the given fields of {@code from}, same names. */
    private static JsonObject pick(JsonObject from, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            o.add(f, from.get(f));
        }
        return o;
    }

    // ---- entity shapes ----

    private static String dayUnitText(int unit) {
        return unit == 1 ? "日" : unit == 2 ? "月" : "年";
    }

    /** LoanDataEntity: the rows of loan/loanList. */
    static JsonObject loanData(JsonObject l, String files) {
        JsonObject o = pick(l, "pkid", "orgName", "reserved2", "monthlyInterestRate", "minLoanTime", "maxLoanTime");
        o.addProperty("loanAmount", num(l, "maxAmount"));
        o.addProperty("dateUnit", dayUnitText(num(l, "dateUnit")));
        o.addProperty("channeIcnoUrl", files + str(l, "icon"));
        return o;
    }

    /** LoanEntity: the home page's classified rows. */
    static JsonObject loanEntity(JsonObject l, String files) {
        int unit = num(l, "dateUnit");
        JsonObject o = pick(l, "pkid", "orgName", "reserved2", "monthlyInterestRate", "heat");
        o.addProperty("minLoanTime", String.valueOf(num(l, "minLoanTime")));
        o.addProperty("maxLoanTime", String.valueOf(num(l, "maxLoanTime")));
        o.addProperty("loanAmount", String.valueOf(num(l, "maxAmount")));
        o.addProperty("dateUnit", unit == 1 ? "天" : dayUnitText(unit));
        o.addProperty("channeIcnoUrl", files + str(l, "icon"));
        return o;
    }

    /** LoanDetailsEntity with its three remark lists. */
    static JsonObject loanDetail(JsonObject l, String files) {
        JsonObject o = pick(l, "orgName", "des", "minLoanTime", "maxLoanTime", "dateUnit", "passRate",
                "dayInterestRate", "monthlyInterestRate", "fastestSpeed");
        o.addProperty("httpUrl", files + str(l, "icon"));
        o.addProperty("url", files + str(l, "page"));
        o.add("applyConditions", remarks(l.getAsJsonArray("applyConditions")));
        o.add("reqMaterials", remarks(l.getAsJsonArray("reqMaterials")));
        o.add("earlyRepayments", remarks(l.getAsJsonArray("earlyRepayments")));
        return o;
    }

    private static JsonArray remarks(JsonArray texts) {
        JsonArray out = new JsonArray();
        for (JsonElement t : texts) {
            JsonObject r = new JsonObject();
            r.addProperty("remark", t.getAsString());
            out.add(r);
        }
        return out;
    }

    /** BrandListRes: marquee texts, classified loans with their title, loan types. */
    JsonObject brandList(String files) {
        JsonObject b = root.getAsJsonObject("brand");
        JsonObject o = pick(b, "godmsg", "godmsgList", "strategyList", "classifyTitle");
        o.addProperty("Strategy", str(b, "strategy"));
        JsonArray types = new JsonArray();
        for (JsonObject t : list("loanTypes")) {
            types.add(t);
        }
        o.add("loanList", types);
        JsonArray classify = new JsonArray();
        for (JsonElement id : b.getAsJsonArray("classifyLoanIds")) {
            classify.add(loanEntity(loan(id.getAsString()), files));
        }
        o.add("classifyList", classify);
        return o;
    }

    /** BannerEntity list of one business type. */
    JsonArray banners(int bussinessType, String files) {
        JsonArray out = new JsonArray();
        for (JsonObject b : list("banners")) {
            if (num(b, "bussinessType") == bussinessType) {
                JsonObject o = new JsonObject();
                o.addProperty("title", str(b, "title"));
                o.addProperty("imgUrl", files + str(b, "img"));
                o.addProperty("url", files + str(b, "page"));
                out.add(o);
            }
        }
        return out;
    }

    /** SplashScreen list. */
    JsonArray splashPages(String files) {
        JsonArray out = new JsonArray();
        for (JsonObject s : list("splashPages")) {
            JsonObject o = new JsonObject();
            o.addProperty("url", files + str(s, "img"));
            o.addProperty("startupUrl", files + str(s, "page"));
            o.addProperty("title", str(s, "title"));
            out.add(o);
        }
        return out;
    }

    /** Strategy; makeTime as milliseconds text (the app parses it with Long.parseLong). */
    static JsonObject strategy(JsonObject s, String files) {
        JsonObject o = pick(s, "name", "readNum");
        o.addProperty("makeTime", String.valueOf(millis(str(s, "makeTime"))));
        o.addProperty("url", files + str(s, "page"));
        return o;
    }

    /** CreditCardEntity. */
    static JsonObject creditCard(JsonObject c, String files) {
        JsonObject o = pick(c, "cardName", "label");
        o.addProperty("url", files + str(c, "page"));
        o.addProperty("httpUrl", files + str(c, "logo"));
        return o;
    }

    /** MineListEntity. */
    JsonObject mine(String files) {
        JsonObject m = root.getAsJsonObject("mine");
        JsonObject o = pick(m, "phone", "servicePhone", "businessCooperation", "correlationUser");
        o.addProperty("wechatUrl", files + str(m, "wechat"));
        o.addProperty("logoUrl", files + str(m, "logo"));
        return o;
    }

    /** NewVersionEntity list of one type, newest first. */
    JsonArray versions(String type, String files) {
        List<JsonObject> of = new ArrayList<>();
        for (JsonObject v : list("versions")) {
            if (str(v, "type").equals(type)) {
                of.add(v);
            }
        }
        of.sort((a, b) -> Long.compare(versionNum(str(b, "ver")), versionNum(str(a, "ver"))));
        JsonArray out = new JsonArray();
        for (JsonObject v : of) {
            JsonObject o = pick(v, "ver", "describe");
            o.addProperty("apkUrl", files + str(v, "apk"));
            out.add(o);
        }
        return out;
    }

    /** "1.10.2" gives 1_0010_0002, so numeric parts order right. */
    private static long versionNum(String ver) {
        long n = 0;
        for (String part : ver.split("\\.")) {
            n = n * 10000 + Long.parseLong(part);
        }
        return n;
    }

    /** "yyyy-MM-dd HH:mm:ss" in China time to epoch milliseconds. */
    static long millis(String time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            return f.parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("bad time in backend-data.json: " + time, e);
        }
    }
}
