// Stand-in for the shop's API server: the endpoints the app calls, state in memory, seeded from shop-data.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

@SuppressWarnings("unchecked")
public class ShopServer {
    /** Every request line and every SMS code sent, in order. */
    public static final List<String> LOG = Collections.synchronizedList(new ArrayList<>());
    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final String PAID = "پرداخت شده", OPEN = "درحال پردازش";
    static final int PAGE = 10;

    final HttpServer http;
    final ExecutorService pool;
    final Map<String, Object> d;
    final List<Object> users, addresses, comments, histories, invoices = new ArrayList<>();
    final Map<String, Integer> codes = new HashMap<>();
    final Map<String, Map<String, Object>> tokens = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    final SecureRandom rnd = new SecureRandom();
    long nextId = 1000;

    static class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    static class Req {
        String method, path, body;
        Map<String, String> q = new HashMap<>();
        com.sun.net.httpserver.Headers h;
        Map<String, Object> form;
    }

    ShopServer(int port) throws IOException {
        try (InputStreamReader r = new InputStreamReader(ShopServer.class.getResourceAsStream("/server/shop-data.json"), StandardCharsets.UTF_8)) {
            d = G.fromJson(r, Map.class);
        }
        users = l(d.get("users")); addresses = l(d.get("addresses")); comments = l(d.get("comments")); histories = l(d.get("histories"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, rr -> { Thread t = new Thread(rr, "shop-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    public static ShopServer start(int port) throws IOException {
        ShopServer s = new ShopServer(port);
        s.http.start();
        log("shop server on " + s.url());
        return s;
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    static void log(String s) { System.out.println(s); LOG.add(s); }

    // ---- HTTP plumbing ----
    void handle(HttpExchange x) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req();
            r.method = x.getRequestMethod();
            r.h = x.getRequestHeaders();
            String p = x.getRequestURI().getPath();
            while (p.startsWith("/")) p = p.substring(1);
            while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
            r.path = p;
            String raw = x.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.q.put(kv.substring(0, i), dec(kv.substring(i + 1)));
            }
            r.body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            Object res;
            synchronized (this) { res = route(r); }
            if (res instanceof byte[]) { out = (byte[]) res; type = "image/png"; }
            else out = G.toJson(res).getBytes(StandardCharsets.UTF_8);
        } catch (Fail f) {
            status = f.status;
            out = G.toJson(map("message", f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (com.google.gson.JsonParseException | ClassCastException e) {
            status = 400;
            out = G.toJson(map("message", "درخواست نامعتبر است")).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = G.toJson(map("message", "خطای سرور: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        log(x.getRequestMethod() + " " + x.getRequestURI() + " " + status);
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    static String dec(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (Exception e) { return s; }
    }

    /** The body as a map: JSON object or form text. */
    static Map<String, Object> body(Req r) {
        if (r.form != null) return r.form;
        r.form = new LinkedHashMap<>();
        if (r.body.startsWith("{")) r.form = G.fromJson(r.body, Map.class);
        else for (String kv : r.body.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.form.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
        return r.form;
    }

    static boolean is(Req r, String method, String pattern) {
        if (!r.method.equals(method)) return false;
        String[] a = r.path.split("/"), b = pattern.split("/");
        if (a.length != b.length) return false;
        for (int i = 0; i < a.length; i++) if (!b[i].equals("*") && !b[i].equals(a[i])) return false;
        return true;
    }

    static String seg(Req r, int i) { return r.path.split("/")[i]; }

    // ---- routes ----
    Object route(Req r) throws IOException {
        String p = r.path;
        if (r.method.equals("GET") && p.startsWith("img/")) return png(p);
        if (is(r, "POST", "init")) return init(r);
        if (is(r, "GET", "pages/*")) return page(num(seg(r, 1)));
        if (is(r, "POST", "send-phone-validate-code")) return sendCode(r);
        if (is(r, "POST", "check-phone-validate-code")) return checkCode(r);
        if (is(r, "GET", "vendors")) return vendors(r);
        if (is(r, "GET", "vendors/*")) return map("data", vendorOut(vendor(seg(r, 1))));
        if (is(r, "GET", "vendors/*/comments")) return comments(r);
        if (is(r, "GET", "vendors/*/categories/*")) return menu(r);
        if (is(r, "GET", "search")) return search(r);
        if (is(r, "GET", "foods/offer")) return offers(r);
        if (is(r, "GET", "reverse")) return reverse(r);
        if (!p.startsWith("account/")) throw new Fail(404, "مسیر پیدا نشد: " + p);
        Map<String, Object> u = user(r);
        if (is(r, "GET", "account/details")) return map("data", userOut(u));
        if (is(r, "PUT", "account/update")) return update(r, u);
        if (is(r, "GET", "account/referralCode")) return map("data", map("code", "WF" + Long.toString(n(u.get("id")) * 7919 + 46655, 36).toUpperCase()));
        if (is(r, "GET", "account/address")) return map("data", addressesOf(u, null));
        if (is(r, "GET", "account/address/listByCity")) return map("data", addressesOf(u, city(r).get("id")));
        if (is(r, "POST", "account/address")) return addAddress(r, u);
        if (is(r, "DELETE", "account/address/*")) return deleteAddress(r, u);
        if (is(r, "GET", "account/invoices")) return page(r, sel(invoices, i -> i.get("user") == u, true), this::invoiceOut);
        if (is(r, "POST", "account/invoices")) return map("data", invoiceOut(createInvoice(r, u)));
        if (is(r, "GET", "account/invoices/*")) return map("data", invoiceOut(invoice(r, u)));
        if (is(r, "POST", "account/invoices/*/applyVoucher")) return voucher(r, u);
        if (is(r, "POST", "account/invoices/*/pay")) return pay(r, u);
        if (is(r, "POST", "account/invoices/*/rate")) return rate(r, u);
        if (is(r, "GET", "account/creditHistories")) return page(r, sel(histories, h -> n(h.get("user")) == n(u.get("id")), true), h -> without(h, "user"));
        if (is(r, "POST", "account/transactions/create")) {
            if (num(body(r).get("price")) < 1) throw new Fail(422, "مبلغ نامعتبر است");
            return map("data", transaction());
        }
        throw new Fail(404, "مسیر پیدا نشد: " + p);
    }

    Object init(Req r) {
        Map<String, Object> pages = new LinkedHashMap<>();
        List<Object> cities = new ArrayList<>();
        for (Object c : l(d.get("cities"))) {
            pages.put(str(m(c).get("slug")), map("HOME", m(c).get("home"), "MORE", m(c).get("more")));
            cities.add(cityOut(m(c)));
        }
        return map("LOGGED_IN", tokens.containsKey(token(r)), "CITIES", cities, "CITY", cityOut(city(r)), "PAGES", pages);
    }

    Object page(long id) {
        Map<String, Object> pg = m(m(d.get("pages")).get(String.valueOf(id)));
        if (pg == null) throw new Fail(404, "صفحه پیدا نشد");
        if (!pg.containsKey("components")) return map("data", pg);
        List<Object> cs = new ArrayList<>();
        for (Object c : l(pg.get("components"))) cs.add(component(m(c)));
        return map("data", map("components", map("data", cs)));
    }

    Map<String, Object> component(Map<String, Object> c) {
        List<Object> items = new ArrayList<>();
        if (c.containsKey("vendors")) for (Object id : l(c.get("vendors"))) items.add(vendorOut(vendor(n(id))));
        if (c.containsKey("foods")) for (Object id : l(c.get("foods"))) items.add(foodOut(food(n(id))));
        if (c.containsKey("categories")) for (Object s : l(c.get("categories"))) items.add(named("categories", str(s), "category"));
        if (c.containsKey("vendor_types")) for (Object s : l(c.get("vendor_types"))) items.add(named("vendor_types", str(s), "type"));
        if (c.containsKey("items")) items.addAll(l(c.get("items")));
        if (c.containsKey("banners")) for (Object b : l(c.get("banners"))) {
            Map<String, Object> lk = m(m(b).get("link")), data;
            String t = str(lk.get("object_type"));
            if (t.equals("Vendor")) data = vendorOut(vendor(n(lk.get("id"))));
            else if (t.equals("Food")) data = foodOut(food(n(lk.get("id"))));
            else if (t.equals("Category")) data = named("categories", str(lk.get("slug")), "category");
            else if (t.equals("VendorType")) data = named("vendor_types", str(lk.get("slug")), "type");
            else data = map("url", lk.get("url"));
            data.put("object_type", t);
            items.add(map("name", m(b).get("name"),
                    "image", img("img/banner-" + Integer.toHexString(m(b).get("name").hashCode()) + ".png"), "link", map("data", data)));
        }
        return map("type", c.get("type"), "view_type", c.get("view_type"), "title", c.get("title"), "items", map("data", items));
    }

    Map<String, Object> named(String list, String slug, String kind) {
        Map<String, Object> e = find(l(d.get(list)), "slug", slug);
        if (e == null) throw new Fail(404, "پیدا نشد: " + slug);
        return map("slug", slug, "name", e.get("name"), "icon", img("img/" + kind + "-" + slug + ".png"));
    }

    // ---- login ----
    Object sendCode(Req r) {
        String phone = str(body(r).get("phone")).trim();
        if (!phone.matches("09\\d{9}")) throw new Fail(422, "شماره موبایل نامعتبر است");
        int code = 100000 + rnd.nextInt(900000);
        codes.put(phone, code);
        log("SMS to " + phone + ": code " + code);
        return map("message", "کد تایید ارسال شد");
    }

    Object checkCode(Req r) {
        String phone = str(body(r).get("phone")).trim();
        Integer code = codes.get(phone);
        if (code == null || num(body(r).get("code")) != code) throw new Fail(422, "کد تایید صحیح نیست");
        codes.remove(phone);
        Map<String, Object> u = find(users, "phone", phone);
        if (u == null) users.add(u = map("id", (long) users.size() + 1, "phone", phone, "name", null, "credit", 0L));
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return map("meta", map("token", t), "data", userOut(u));
    }

    static String token(Req r) {
        String a = r.h.getFirst("Authorization");
        return a != null && a.startsWith("Bearer ") ? a.substring(7).trim() : null;
    }

    Map<String, Object> user(Req r) {
        Map<String, Object> u = tokens.get(token(r));
        if (u == null) throw new Fail(401, "ابتدا وارد حساب کاربری شوید");
        return u;
    }

    static Map<String, Object> userOut(Map<String, Object> u) {
        return map("id", u.get("id"), "name", u.get("name"), "phone", u.get("phone"), "credit", u.get("credit"));
    }

    Object update(Req r, Map<String, Object> u) {
        String name = str(body(r).get("name")).trim();
        if (name.isEmpty()) throw new Fail(422, "نام را وارد کنید");
        u.put("name", name);
        return map("data", userOut(u), "message", "ذخیره شد");
    }

    // ---- cities and addresses ----
    /** The city of the "city" header (the app sends the city's id), else the app's default city. */
    Map<String, Object> city(Req r) {
        Map<String, Object> c = find(l(d.get("cities")), "id", num(r.h.getFirst("city")));
        return c != null ? c : find(l(d.get("cities")), "slug", "AMOL");
    }

    static Map<String, Object> cityOut(Map<String, Object> c) { return map("id", c.get("id"), "slug", c.get("slug"), "name", c.get("name")); }

    List<Object> addressesOf(Map<String, Object> u, Object cityId) {
        List<Object> o = new ArrayList<>();
        for (Object a : addresses)
            if (n(m(a).get("user")) == n(u.get("id")) && (cityId == null || n(m(a).get("city_id")) == n(cityId))) o.add(without(m(a), "user"));
        return o;
    }

    Object addAddress(Req r, Map<String, Object> u) {
        Map<String, Object> a = new LinkedHashMap<>(body(r));
        a.put("id", ++nextId);
        a.put("user", u.get("id"));
        a.putIfAbsent("city_id", city(r).get("id"));
        a.putIfAbsent("address", "");
        addresses.add(a);
        return map("data", without(a, "user"), "message", "آدرس ثبت شد");
    }

    Object deleteAddress(Req r, Map<String, Object> u) {
        Map<String, Object> a = find(addresses, "id", num(seg(r, 2)));
        if (a == null || n(a.get("user")) != n(u.get("id"))) throw new Fail(404, "آدرس پیدا نشد");
        addresses.remove(a);
        return map("message", "آدرس حذف شد");
    }

    Object reverse(Req r) {
        double lat = Double.parseDouble(r.q.getOrDefault("lat", "0")), lon = Double.parseDouble(r.q.getOrDefault("lon", "0"));
        Map<String, Object> best = null;
        double bd = Double.MAX_VALUE;
        for (Object o : l(d.get("places"))) {
            double dl = dbl(m(o).get("lat")) - lat, dn = dbl(m(o).get("lon")) - lon, dd = dl * dl + dn * dn;
            if (dd < bd) { bd = dd; best = m(o); }
        }
        return map("address", best.get("address"));
    }

    // ---- vendors and foods ----
    Map<String, Object> vendor(Object key) {
        Map<String, Object> v = key instanceof String ? find(l(d.get("vendors")), "slug", key) : find(l(d.get("vendors")), "id", key);
        if (v == null) throw new Fail(404, "فروشگاه پیدا نشد");
        return v;
    }

    Map<String, Object> food(long id) {
        Map<String, Object> f = find(l(d.get("foods")), "id", id);
        if (f == null) throw new Fail(404, "غذا پیدا نشد");
        return f;
    }

    Map<String, Object> vendorOut(Map<String, Object> v) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (String k : new String[]{"id", "slug", "name", "address", "active", "working_time", "minimum_price", "sale_percentage",
                "payment_methods", "extra_costs"}) o.put(k, v.get(k));
        List<Object> cs = sel(comments, c -> n(c.get("vendor")) == n(v.get("id")), false);
        double sum = 0;
        for (Object c : cs) sum += dbl(m(c).get("rate"));
        o.put("rate", cs.isEmpty() ? null : Math.round(sum * 10 / cs.size()) / 10.0);
        o.put("minimum_price_text", money(n(v.get("minimum_price"))));
        o.put("delivery_price_text", money(n(v.get("delivery_price"))));
        o.put("icon", img("img/vendor-" + v.get("id") + ".png"));
        o.put("header_image", img("img/vendor-header-" + v.get("id") + ".png"));
        List<Object> cats = new ArrayList<>();
        for (Object c : l(v.get("menu"))) if (m(c).get("parent") == null) cats.add(map("slug", m(c).get("slug"), "name", m(c).get("name")));
        o.put("categories", map("data", cats));
        return o;
    }

    static long offPrice(Map<String, Object> f) { return n(f.get("price")) * (100 - n(f.get("discount"))) / 100; }

    Map<String, Object> foodOut(Map<String, Object> f) {
        long disc = n(f.get("discount"));
        return map("id", f.get("id"), "name", f.get("name"), "detail", f.get("detail"), "active", f.get("active"),
                "price", n(f.get("price")), "off_price", offPrice(f), "price_text", money(n(f.get("price"))), "off_price_text", money(offPrice(f)),
                "discount", String.valueOf(disc), "discount_percentage_text", disc > 0 ? disc + "%" : "",
                "icon", img("img/food-" + f.get("id") + ".png"), "vendor", map("data", vendorOut(vendor(n(f.get("vendor"))))));
    }

    Object vendors(Req r) {
        String cat = r.q.get("category"), type = r.q.get("vendor_type");
        Object cityId = city(r).get("id");
        return page(r, sel(l(d.get("vendors")), v -> n(v.get("city")) == n(cityId)
                && (cat == null || l(v.get("tags")).contains(cat)) && (type == null || l(v.get("types")).contains(type)), false), this::vendorOut);
    }

    Object menu(Req r) {
        Map<String, Object> v = vendor(seg(r, 1));
        String cat = seg(r, 3);
        if (find(l(v.get("menu")), "slug", cat) == null) throw new Fail(404, "دسته پیدا نشد");
        List<Object> kids = new ArrayList<>();
        Set<String> slugs = new HashSet<>(Set.of(cat));
        for (Object c : l(v.get("menu"))) if (cat.equals(m(c).get("parent"))) {
            kids.add(map("slug", m(c).get("slug"), "name", m(c).get("name")));
            slugs.add(str(m(c).get("slug")));
        }
        Map<String, Object> res = page(r, sel(l(d.get("foods")), f -> n(f.get("vendor")) == n(v.get("id")) && slugs.contains(str(f.get("cat"))), false), this::foodOut);
        m(res.get("meta")).put("category_childes", kids);
        return res;
    }

    Object search(Req r) {
        Map<String, Object> v = vendor(r.q.getOrDefault("vendor", ""));
        String q = r.q.getOrDefault("query", "").trim();
        return page(r, sel(l(d.get("foods")), f -> n(f.get("vendor")) == n(v.get("id"))
                && (str(f.get("name")).contains(q) || str(f.get("detail")).contains(q)), false), this::foodOut);
    }

    Object offers(Req r) {
        Object cityId = city(r).get("id");
        List<Object> o = new ArrayList<>();
        for (Object f : sel(l(d.get("foods")), f -> n(f.get("discount")) > 0 && Boolean.TRUE.equals(f.get("active"))
                && n(vendor(n(f.get("vendor"))).get("city")) == n(cityId), false)) o.add(foodOut(m(f)));
        return map("data", o);
    }

    Object comments(Req r) {
        Map<String, Object> v = vendor(seg(r, 1));
        return page(r, sel(comments, c -> n(c.get("vendor")) == n(v.get("id")), true), c -> map("user", map("data", map("name", c.get("user"))),
                "comment", c.get("comment"), "rate", c.get("rate"), "reply", c.get("reply"), "subject", c.get("subject"),
                "created_at", dt(LocalDateTime.parse(str(c.get("at"))))));
    }

    // ---- invoices ----
    Map<String, Object> invoice(Req r, Map<String, Object> u) {
        Map<String, Object> i = find(invoices, "id", num(seg(r, 2)));
        if (i == null || i.get("user") != u) throw new Fail(404, "فاکتور پیدا نشد");
        return i;
    }

    Map<String, Object> createInvoice(Req r, Map<String, Object> u) {
        Map<String, Object> b = body(r);
        Map<String, Object> v = vendor(num(b.get("vendor_id")));
        if (!Boolean.TRUE.equals(v.get("active"))) throw new Fail(422, "فروشگاه در حال حاضر بسته است");
        Map<String, Object> a = find(addresses, "id", num(b.get("address_id")));
        if (a == null || n(a.get("user")) != n(u.get("id"))) throw new Fail(422, "آدرس انتخاب شده معتبر نیست");
        List<Object> items = new ArrayList<>();
        long sum = 0;
        for (Object o : b.get("foods") == null ? List.of() : l(b.get("foods"))) {
            Map<String, Object> f = food(num(m(o).get("id")));
            long count = num(m(o).get("count"));
            if (n(f.get("vendor")) != n(v.get("id")) || !Boolean.TRUE.equals(f.get("active")) || count < 1)
                throw new Fail(422, "«" + f.get("name") + "» قابل سفارش نیست");
            items.add(map("id", f.get("id"), "name", f.get("name"), "price", n(f.get("price")), "off_price", offPrice(f), "count", count));
            sum += offPrice(f) * count;
        }
        if (items.isEmpty()) throw new Fail(422, "سبد خرید خالی است");
        if (sum < n(v.get("minimum_price"))) throw new Fail(422, "حداقل سفارش " + money(n(v.get("minimum_price"))) + " است");
        Map<String, Object> i = map("id", ++nextId, "user", u, "vendor", v, "address", without(a, "user"), "items", items,
                "voucher", null, "paid", false, "rated", false, "created", LocalDateTime.now());
        invoices.add(i);
        return i;
    }

    /** Totals of an invoice: price (before discounts), discount, delivery, extra costs, total. */
    static Map<String, Object> totals(Map<String, Object> i) {
        long price = 0, net = 0, vd = 0, extra = 0;
        for (Object o : l(i.get("items"))) {
            price += n(m(o).get("price")) * n(m(o).get("count"));
            net += n(m(o).get("off_price")) * n(m(o).get("count"));
        }
        Map<String, Object> vc = m(i.get("voucher"));
        if (vc != null) {
            vd = vc.containsKey("percent") ? net * n(vc.get("percent")) / 100 : n(vc.get("amount"));
            if (n(vc.get("max")) > 0) vd = Math.min(vd, n(vc.get("max")));
            vd = Math.min(vd, net);
        }
        Map<String, Object> v = m(i.get("vendor")), costs = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : m(v.get("extra_costs")).entrySet()) {
            long val = n(m(e.getValue()).get("value"));
            long c = "%".equals(m(e.getValue()).get("unit")) ? (net - vd) * val / 100 : val;
            costs.put(e.getKey(), money(c));
            extra += c;
        }
        long delivery = n(v.get("delivery_price"));
        return map("price", price, "discount", price - net + vd, "delivery", delivery, "extra_costs", costs, "total", net - vd + extra + delivery);
    }

    Map<String, Object> invoiceOut(Map<String, Object> i) {
        Map<String, Object> t = totals(i);
        boolean paid = Boolean.TRUE.equals(i.get("paid"));
        List<Object> foods = new ArrayList<>();
        for (Object o : l(i.get("items"))) foods.add(map("name", m(o).get("name"), "price_text", money(n(m(o).get("off_price"))),
                "food_count", m(o).get("count")));
        Map<String, Object> o = map("id", i.get("id"), "invoice_number", "wf" + (100000 + n(i.get("id"))), "status", paid ? PAID : OPEN,
                "payment_method", paid ? i.get("payment_method") : "", "price_text", money(n(t.get("price"))),
                "discount_text", money(n(t.get("discount"))), "delivery_price_text", money(n(t.get("delivery"))),
                "delivery_type_text", "ارسال با پیک", "extra_costs", t.get("extra_costs"), "total_price_text", money(n(t.get("total"))),
                "alert", paid ? "این فاکتور پرداخت شده است" : "مبلغ قابل پرداخت: " + money(n(t.get("total"))),
                "payable", !paid, "rateable", paid && !Boolean.TRUE.equals(i.get("rated")),
                "created_at", dt((LocalDateTime) i.get("created")));
        if (paid) o.put("paid_at", dt((LocalDateTime) i.get("paid_time")));
        o.put("vendor", map("data", vendorOut(m(i.get("vendor")))));
        o.put("address", map("data", i.get("address")));
        o.put("foods", map("data", foods));
        return o;
    }

    Object voucher(Req r, Map<String, Object> u) {
        Map<String, Object> i = invoice(r, u);
        if (Boolean.TRUE.equals(i.get("paid"))) throw new Fail(422, "این فاکتور پرداخت شده است");
        String code = str(body(r).get("voucher")).trim();
        Map<String, Object> vc = null;
        for (Object o : l(d.get("vouchers"))) if (str(m(o).get("code")).equalsIgnoreCase(code)) vc = m(o);
        if (vc == null) throw new Fail(422, "کد تخفیف نامعتبر است");
        if (LocalDate.parse(str(vc.get("expires"))).isBefore(LocalDate.now())) throw new Fail(422, "کد تخفیف منقضی شده است");
        i.put("voucher", vc);
        return map("data", invoiceOut(i), "message", "کد تخفیف اعمال شد");
    }

    Object pay(Req r, Map<String, Object> u) {
        Map<String, Object> i = invoice(r, u);
        if (Boolean.TRUE.equals(i.get("paid"))) throw new Fail(422, "این فاکتور قبلا پرداخت شده است");
        String key = str(body(r).get("payment_method"));
        Map<String, Object> methods = m(m(i.get("vendor")).get("payment_methods"));
        if (!methods.containsKey(key)) throw new Fail(422, "روش پرداخت برای این فروشگاه فعال نیست");
        long total = n(totals(i).get("total"));
        if (!key.equals("credit")) return map("data", transaction());
        if (n(u.get("credit")) < total) throw new Fail(422, "اعتبار کیف پول کافی نیست");
        u.put("credit", n(u.get("credit")) - total);
        i.put("paid", true);
        i.put("payment_method", methods.get(key));
        i.put("paid_time", LocalDateTime.now());
        histories.add(map("id", ++nextId, "user", u.get("id"), "created_at", dts(LocalDateTime.now()),
                "reason_text", "پرداخت فاکتور wf" + (100000 + n(i.get("id"))), "related_id", i.get("id"), "price", total));
        return map("data", map("type", "Invoice", "status", "PAID", "payment_method", methods.get(key)));
    }

    /** An unpaid payment: its link is handed to the phone's browser, and nothing ever pays it. */
    Map<String, Object> transaction() {
        return map("type", "Transaction", "status", "UNPAID", "link", url() + "pay/" + ++nextId);
    }

    Object rate(Req r, Map<String, Object> u) {
        Map<String, Object> i = invoice(r, u), b = body(r);
        if (!Boolean.TRUE.equals(i.get("paid"))) throw new Fail(422, "فقط سفارش پرداخت شده را می‌توان امتیاز داد");
        if (Boolean.TRUE.equals(i.get("rated"))) throw new Fail(422, "این سفارش قبلا امتیاز گرفته است");
        i.put("rated", true);
        comments.add(map("vendor", m(i.get("vendor")).get("id"), "user", u.get("name") == null ? "کاربر" : u.get("name"),
                "comment", b.getOrDefault("comment", ""), "rate", num(b.get("rate")), "reply", null,
                "subject", "", "at", LocalDateTime.now().withNano(0).toString()));
        return map("data", invoiceOut(i), "message", "نظر شما ثبت شد");
    }

    // ---- helpers ----
    /** One page (param page, 10 a page) of the items, mapped, with meta.pagination. */
    static Map<String, Object> page(Req r, List<Object> all, Function<Map<String, Object>, Object> f) {
        long cur = Math.max(1, num(r.q.getOrDefault("page", "1")));
        int total = all.size(), pages = Math.max(1, (total + PAGE - 1) / PAGE);
        List<Object> data = new ArrayList<>();
        for (int i = (int) Math.min(total, (cur - 1) * PAGE); i < Math.min(total, cur * PAGE); i++) data.add(f.apply(m(all.get(i))));
        return map("data", data, "meta", map("pagination", map("total", total, "current_page", cur, "total_pages", pages)));
    }

    static List<Object> sel(List<Object> from, Predicate<Map<String, Object>> p, boolean newestFirst) {
        List<Object> o = new ArrayList<>();
        for (Object e : from) if (p.test(m(e))) o.add(e);
        if (newestFirst) Collections.reverse(o);
        return o;
    }

    static Map<String, Object> find(List<Object> list, String key, Object value) {
        for (Object o : list) {
            Object v = m(o).get(key);
            if (v instanceof Number && value instanceof Number ? n(v) == n(value) : Objects.equals(v, value)) return m(o);
        }
        return null;
    }

    static Map<String, Object> without(Map<String, Object> m, String key) {
        Map<String, Object> o = new LinkedHashMap<>(m);
        o.remove(key);
        return o;
    }

    static Map<String, Object> img(String url) {
        return map("small", map("url", url), "medium", map("url", url), "medium_landscape", map("url", url));
    }

    byte[] png(String path) throws IOException {
        byte[] b = images.get(path);
        if (b == null) {
            BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.5f, 0.9f);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) im.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            ImageIO.write(im, "png", o);
            images.put(path, b = o.toByteArray());
        }
        return b;
    }

    static String money(long n) { return String.format(Locale.US, "%,d", n) + " تومان"; }

    static Map<String, Object> dt(LocalDateTime t) {
        return map("date", jalali(t.toLocalDate()), "time", String.format("%02d:%02d", t.getHour(), t.getMinute()));
    }

    static String dts(LocalDateTime t) { Map<String, Object> m = dt(t); return m.get("date") + " - " + m.get("time"); }

    /** Gregorian date to Jalali "yyyy/m/d", month and day unpadded. */
    static String jalali(LocalDate g) {
        int[] sum = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy = g.getYear(), gm = g.getMonthValue(), gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + g.getDayOfMonth() + sum[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) { jy += (days - 1) / 365; days = (days - 1) % 365; }
        long jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30, jd = 1 + (days < 186 ? days % 31 : (days - 186) % 30);
        return jy + "/" + jm + "/" + jd;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static Map<String, Object> m(Object o) { return (Map<String, Object>) o; }
    static List<Object> l(Object o) { return (List<Object>) o; }
    static String str(Object o) { return o == null ? "" : String.valueOf(o); }
    static long n(Object o) { return o == null ? 0 : ((Number) o).longValue(); }
    static double dbl(Object o) { return o == null ? 0 : ((Number) o).doubleValue(); }

    /** A number from a posted value (number or text); 0 when it is none. */
    static long num(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        try { return (long) Double.parseDouble(str(o).trim()); } catch (NumberFormatException e) { return 0; }
    }
}
