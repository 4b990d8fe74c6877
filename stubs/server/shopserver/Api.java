/*
 * Part of the stand-in for the shop's management server (see ShopServer): accounts (login, SMS
 * codes, password and phone changes), the home counters, the app version, the catalogues of the
 * reception screens (types, sources, car brands / lines / models, areas) and "my work orders".
 * The order cycle is in OrderApi, members / coupons / store / staff in ShopApi.
 */
package shopserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

import static shopserver.Store.l;
import static shopserver.Store.m;
import static shopserver.Store.s;

class Api extends Base {

    private final Random random = new Random();

    Api(ShopServer server) {
        super(server);
    }

    void register() {
        accounts();
        catalogues();
        myOrders();
        new OrderApi(server).register();
        new ShopApi(server).register();
    }

    /** Account (LoginBean): what the app keeps about the signed-in user. */
    private Map<String, Object> account(Map<String, Object> u, String token, boolean withPwd) {
        return m("userId", u.get("id"), "dotId", l(store.list("dots").isEmpty() ? 1 : store.list("dots").get(0).get("id")),
                "token", token, "jobId", l(u.get("jobId")), "jobNo", s(u.get("jobNo")), "jobName", s(u.get("jobName")),
                "userName", s(u.get("userName")), "department", s(u.get("department")), "dotName", dotName(),
                "photoUrl", pictureUrl(u.get("photoUrl")), "phone", s(u.get("phone")), "pwd", withPwd ? s(u.get("pwd")) : "");
    }

    private String signIn(Map<String, Object> u) {
        if (Base.isTrue(u.get("cancelled"))) throw refuse("该账号已注销");
        String token = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(token, l(u.get("id")));
        return token;
    }

    private Map<String, Object> userByPhone(String phone) {
        for (Map<String, Object> u : store.list("users")) {
            if (phone.equals(s(u.get("phone"))) || phone.equals(s(u.get("jobNo")))) return u;
        }
        return null;
    }

    /** Checks (and uses up) the SMS code last sent to the phone. */
    private void checkCode(String phone, String code) {
        String sent = store.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) throw refuse("验证码错误或已失效");
        store.smsCodes.remove(phone);
    }

    private String sendCode(String phone) {
        if (!phone.matches("1[3-9]\\d{9}")) throw refuse("手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        // The code is only kept in store.smsCodes for checkCode and is not sent to the phone,
        // unlike the real server, which texts it to the user as an SMS; both routes that call this
        // drop the returned code, so store.smsCodes is the only place to read it.
        store.smsCodes.put(phone, code);
        return code;
    }

    private void accounts() {
        route("open/api/user/login", r -> {
            String name = r.need("userName");
            String pwd = r.need("passWord");
            Map<String, Object> u = userByPhone(name);
            if (u == null || !pwd.equals(s(u.get("pwd")))) throw refuse("工号或密码错误");
            return ok("登录成功", account(u, signIn(u), true));
        });
        route("open/api/token/get", r -> account(r.user(), r.s("token"), false));
        route("wxapi/open/api/user/getTextCode", r -> {
            String phone = r.need("telPhone");
            if (userByPhone(phone) == null) throw refuse("该手机号未绑定账号");
            sendCode(phone);
            return ok("验证码已发送", "");
        });
        route("wxapi/open/api/user/textLogin", r -> {
            String phone = r.need("telPhone");
            Map<String, Object> u = userByPhone(phone);
            if (u == null) throw refuse("该手机号未绑定账号");
            checkCode(phone, r.need("code"));
            return ok("登录成功", account(u, signIn(u), false));
        });
        route("wxapi/open/api/comm/getVerifyCode", r -> {
            r.user();
            sendCode(r.need("phone"));
            return ok("验证码已发送", "");
        });
        route("open/api/comm/editPhone", r -> {
            Map<String, Object> u = r.user();
            String phone = r.need("phone");
            checkCode(phone, r.need("verifyCode"));
            u.put("phone", phone);
            return ok("手机号修改成功", phone);
        });
        server.alias("open/api/comm/bindPhone", "open/api/comm/editPhone");
        route("wxapi/open/api/comm/editPassword", r -> {
            Map<String, Object> u = r.user();
            String phone = r.need("phone");
            if (!phone.equals(s(u.get("phone"))) && !phone.equals(s(u.get("jobNo")))) throw refuse("手机号与当前账号不符");
            checkCode(phone, r.need("code"));
            String pwd = r.need("password");
            if (pwd.length() < 6) throw refuse("密码不能少于6位");
            u.put("pwd", pwd);
            return ok("密码修改成功，请重新登录", null);
        });
        route("wxapi/open/api/app/cancelAccount", r -> {
            Map<String, Object> u = r.user();
            u.put("cancelled", true);
            store.tokens.values().removeIf(id -> id == l(u.get("id")));
            return ok("账号已注销", null);
        });
        route("wxapi/open/api/appversion/getAppVersion", r -> {
            Map<String, Object> v = Store.cast(store.config.get("version"));
            if (v == null) throw refuse("暂无版本信息");
            Map<String, Object> out = new LinkedHashMap<>(v);
            out.put("versionUrl", pictureUrl(v.get("versionUrl")));
            return out;
        });
        route("wxapi/open/api/app/getIndexCount", r -> {
            r.user();
            int[] n = new int[5];
            for (Map<String, Object> o : store.list("orders")) {
                if (status(o) < 0 && l(o.get("statusId")) == 0) n[0]++;
                if (inStatus(o, 0, 1, 2, 9)) n[1]++;
                if (inStatus(o, 3)) n[2]++;
                if (inStatus(o, 4)) n[3]++;
                if (inStatus(o, 5, 6)) n[4]++;
            }
            return m("APPOINTNUM", n[0], "WAITCHECKNUM", n[1], "REPAIRNUM", n[2], "WAITQUALITYNUM", n[3], "SETTLENUM", n[4]);
        });
    }

    /** A catalogue entry in the RepairTypeBean shape (the app reads different names per list). */
    private static Map<String, Object> typeBean(Map<String, Object> t) {
        return m("ID", t.get("id"), "repairId", t.get("id"), "FNAME", s(t.get("name")), "repairName", s(t.get("name")),
                "NOTE", s(t.get("name")), "repairCode", s(t.get("code")), "PRICE", s(t.get("price")));
    }

    private void types(String path, String table) {
        route(path, r -> map(store.list(table), Api::typeBean));
    }

    /** CarBean of a brand: id, fname, fdxzm (initial letter), FPICTURE. */
    private Map<String, Object> brandBean(Map<String, Object> b) {
        return m("id", b.get("id"), "brandId", b.get("id"), "fname", s(b.get("name")), "FPICTURE", pictureUrl(b.get("picture")),
                "fdxzm", s(b.get("letter")), "letter", s(b.get("letter")));
    }

    private void catalogues() {
        types("open/api/reception/getRepairType", "repairTypes");
        types("wxapi/open/api/reception/getCustResource", "custSources");
        types("wxapi/open/api/reception/getCarType", "carSorts");
        types("wxapi/open/api/reception/getCarUseType", "useTypes");
        types("wxapi/open/api/quickorder/getQuickorderRepaircategory", "repairTypes");
        route("wxapi/open/api/quickorder/getQuickorderManhours", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : store.where("projects", "repairId", r.l("categoryId"))) {
                out.add(m("ID", p.get("id"), "FNAME", s(p.get("name")), "repairName", s(p.get("name")),
                        "repairId", p.get("id"), "PRICE", s(Store.money(Store.d(p.get("price")))),
                        "NOTE", name("workHours", p.get("workHourId")), "repairCode", s(p.get("code"))));
            }
            return out;
        });
        route("wxapi/open/api/wxbox/car/brand/list", r -> {
            List<Map<String, Object>> hot = new ArrayList<>();
            Map<String, List<Map<String, Object>>> byLetter = new TreeMap<>();
            for (Map<String, Object> b : store.list("brands")) {
                if (Base.isTrue(b.get("hot"))) hot.add(brandBean(b));
                byLetter.computeIfAbsent(s(b.get("letter")), k -> new ArrayList<>()).add(brandBean(b));
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : byLetter.entrySet()) {
                groups.add(m("key", e.getKey(), "brandList", e.getValue()));
            }
            return m("hotCarList", hot, "carList", groups);
        });
        route("wxapi/open/api/wxbox/car/line/list", r -> {
            Map<String, Object> brand = r.rec("brands", "brandId", "品牌");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> line : store.where("lines", "brandId", brand.get("id"))) {
                out.add(m("id", line.get("id"), "brandId", brand.get("id"), "xid", s(line.get("id")), "xname", s(line.get("name")),
                        "fname", s(brand.get("name")), "FPICTURE", pictureUrl(brand.get("picture"))));
            }
            return out;
        });
        route("wxapi/open/api/wxbox/car/model/list", r -> {
            Map<String, Object> line = r.rec("lines", "lineId", "车系");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> model : store.where("models", "lineId", line.get("id"))) {
                out.add(m("id", model.get("id"), "brandId", line.get("brandId"), "cid", s(model.get("id")),
                        "cfname", s(model.get("name")), "xid", s(line.get("id")), "xname", s(line.get("name"))));
            }
            return out;
        });
        route("wxapi/open/api/app/getAreasById", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : store.where("areas", "parentId", r.l("addrId"))) {
                out.add(m("ID", a.get("id"), "NAME", s(a.get("name"))));
            }
            return out;
        });
    }

    /** "My work orders": today / 7 days / a month, or a search (MyOrderBean). */
    private void myOrders() {
        ShopServer.Handler h = r -> {
            Map<String, Object> u = r.user();
            long type = r.has("searchDateType") ? r.l("searchDateType") : 4;
            Map<String, Object> search = r.has("searchParam") && r.path.startsWith("open/")
                    ? base64Json(r.s("searchParam")) : m("keyword", r.s("searchParam"));
            long maxDays = type == 1 ? 0 : type == 2 ? 6 : type == 3 ? 30 : Long.MAX_VALUE;
            String keyword = s(search.get("keyword"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : newest(filter("orders", o -> status(o) >= 0))) {
                boolean mine = type == 4 || l(u.get("jobId")) == 5 || Store.contains(Store.listOf(o, "staff"), u.get("id"))
                        || l(o.get("adviserId")) == l(u.get("id"))
                        || l(mechanic(o.get("tecId")).get("userId")) == l(u.get("id"));
                if (!mine || daysSince(s(o.get("intoFactoryTime"))) > maxDays) continue;
                if (!matches(keyword, o.get("orderNo"), o.get("carNum"), o.get("phone"), o.get("contacts"),
                        mechanic(o.get("tecId")).get("name"), name("users", o.get("adviserId")))) continue;
                if (!matches(r.s("customerPhone"), o.get("phone")) || !matches(r.s("carNum"), o.get("carNum"))
                        || !matches(r.s("orderNo"), o.get("orderNo"))) continue;
                // the Base64 SearchParamBean of getMyRepairList: phone, plate, order no., technician, adviser, dates
                String into = s(o.get("intoFactoryTime"));
                if (!matches(s(search.get("customerPhone")), o.get("phone")) || !matches(s(search.get("carNum")), o.get("carNum"))
                        || !matches(s(search.get("orderNo")), o.get("orderNo"))
                        || !matches(s(search.get("tecName")), mechanic(o.get("tecId")).get("name"))
                        || !matches(s(search.get("adviser")), name("users", o.get("adviserId")))
                        || !s(search.get("startDate")).isEmpty() && into.compareTo(s(search.get("startDate"))) < 0
                        || !s(search.get("endDate")).isEmpty() && into.compareTo(s(search.get("endDate")) + " 24") > 0) continue;
                rows.add(orderRow(o));
            }
            ShopServer.Page page = page(rows, r);
            String from = type == 1 ? Store.today() : type == 2 ? LocalDate.now().minusDays(6).format(Store.DAY)
                    : type == 3 ? LocalDate.now().minusDays(30).format(Store.DAY) : "";
            return new ShopServer.Page(m("count", rows.size(), "list", page.data,
                    "timePeriod", from.isEmpty() ? "全部" : from + " 至 " + Store.today()), rows.size());
        };
        route("wxapi/open/api/repair/getMyAllRepairLists", h);
        route("open/api/repair/getMyRepairList", h);
    }
}
