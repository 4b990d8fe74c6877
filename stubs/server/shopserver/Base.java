/*
 * Part of the stand-in for the shop's management server (see ShopServer): helpers shared by the
 * endpoint classes — paging, searching, the order's derived values (names, totals, settlement)
 * and the JSON shapes (field names of the app's beans) that several endpoints answer with.
 */
package shopserver;

import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import static shopserver.Store.b;
import static shopserver.Store.d;
import static shopserver.Store.l;
import static shopserver.Store.listOf;
import static shopserver.Store.m;
import static shopserver.Store.money;
import static shopserver.Store.rows;
import static shopserver.Store.s;

abstract class Base {

    final ShopServer server;
    final Store store;

    Base(ShopServer server) {
        this.server = server;
        this.store = server.store;
    }

    void route(String path, ShopServer.Handler h) {
        server.route(path, h);
    }

    static ShopServer.Refused refuse(String msg) {
        return new ShopServer.Refused(msg);
    }

    static ShopServer.Answer ok(String msg, Object data) {
        return new ShopServer.Answer(msg, data);
    }

    // ---- lists ----

    /** The page asked for by pageNum (or pageIndex), 1-based, of pageSize rows (all when absent). */
    static ShopServer.Page page(List<?> all, ShopServer.Req r) {
        long size = r.l("pageSize");
        long no = Math.max(1, r.has("pageNum") ? r.l("pageNum") : r.has("pageIndex") ? r.l("pageIndex") : 1);
        if (size <= 0) return new ShopServer.Page(all, all.size());
        int from = (int) Math.min(all.size(), (no - 1) * size);
        int to = (int) Math.min(all.size(), from + size);
        return new ShopServer.Page(new ArrayList<>(all.subList(from, to)), all.size());
    }

    /** True when the search text is empty or found (ignoring case) in one of the values. */
    static boolean matches(String q, Object... values) {
        if (q == null || q.trim().isEmpty()) return true;
        String needle = q.trim().toLowerCase();
        for (Object v : values) if (s(v).toLowerCase().contains(needle)) return true;
        return false;
    }

    <T> List<T> map(List<Map<String, Object>> rows, Function<Map<String, Object>, T> f) {
        List<T> out = new ArrayList<>();
        for (Map<String, Object> row : rows) out.add(f.apply(row));
        return out;
    }

    List<Map<String, Object>> filter(String table, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : store.list(table)) if (p.test(row)) out.add(row);
        return out;
    }

    /** Newest first by id. */
    static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        rows.sort(Comparator.comparingLong((Map<String, Object> o) -> l(o.get("id"))).reversed());
        return rows;
    }

    /** The name of a catalogue record ("userName" for staff accounts), or "". */
    String name(String table, Object id) {
        Map<String, Object> row = store.get(table, l(id));
        return row == null ? "" : s(row.get("users".equals(table) ? "userName" : "name"));
    }

    /** Base64 (Utility.getBase64) of UTF-8 JSON text, decoded into plain maps and lists. */
    static Object base64Any(String v) {
        if (v == null || v.isEmpty()) return null;
        try {
            byte[] raw = Base64.getMimeDecoder().decode(v.replace(' ', '+'));
            return Store.plain(JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)));
        } catch (RuntimeException e) {
            throw refuse("参数不是Base64编码的JSON：" + e.getMessage());
        }
    }

    static Map<String, Object> base64Json(String v) {
        Object o = base64Any(v);
        return o instanceof Map ? Store.cast(o) : m();
    }

    static long daysSince(String time) {
        if (time == null || time.length() < 10) return 9999;
        try {
            return ChronoUnit.DAYS.between(LocalDate.parse(time.substring(0, 10)), LocalDate.now());
        } catch (RuntimeException e) {
            return 9999;
        }
    }

    static String plusHours(int hours) {
        return LocalDateTime.now().plusHours(hours).format(Store.MINUTE);
    }

    /** A page of work orders (newest first) that pass the test and match the search text in the given parameter. */
    ShopServer.Page orders(ShopServer.Req r, String searchKey, Predicate<Map<String, Object>> test) {
        r.user();
        String q = r.s(searchKey);
        return page(map(newest(filter("orders", o -> test.test(o)
                && matches(q, o.get("orderNo"), o.get("carNum"), o.get("phone"), o.get("contacts")))), this::orderRow), r);
    }

    // ---- orders: lookups and derived values ----

    static final String[] STATUS_NAMES = {"待签单", "待签单", "待签单", "维修中", "待质检", "待结算", "待交车",
            "已交车", "已评价", "项目变更", "已完成"};

    static String statusName(long status) {
        return status >= 0 && status < STATUS_NAMES.length ? STATUS_NAMES[(int) status] : "预约中";
    }

    static final String[] PROJECT_STATUS = {"待确认", "", "", "", "", "未施工", "施工中", "已施工", "已质检", "内返", "暂停施工"};
    static final String[] PART_STATUS = {"待确认", "待配送", "配送中", "已送达", "已领料"};

    static long status(Map<String, Object> o) {
        return o.get("orderStatusId") == null ? -1 : l(o.get("orderStatusId"));
    }

    static boolean inStatus(Map<String, Object> o, long... states) {
        for (long st : states) if (status(o) == st) return true;
        return false;
    }

    Map<String, Object> order(ShopServer.Req r, String key) {
        return r.rec("orders", key, "工单");
    }

    Map<String, Object> car(Map<String, Object> o) {
        Map<String, Object> car = store.get("cars", l(o.get("carId")));
        return car != null ? car : m();
    }

    Map<String, Object> customer(Map<String, Object> o) {
        Map<String, Object> c = store.get("customers", l(o.get("customerId")));
        return c != null ? c : m();
    }

    String carType(Object brandId, Object lineId, Object modelId) {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{name("brands", brandId), name("lines", lineId), name("models", modelId)}) {
            if (!part.isEmpty()) sb.append(sb.length() > 0 ? " " : "").append(part);
        }
        return sb.toString();
    }

    Map<String, Object> mechanic(Object id) {
        Map<String, Object> t = store.get("mechanics", l(id));
        return t != null ? t : m();
    }

    static List<Map<String, Object>> projects(Map<String, Object> o) {
        return listOf(o, "projects");
    }

    static List<Map<String, Object>> parts(Map<String, Object> o) {
        return listOf(o, "parts");
    }

    static List<Map<String, Object>> packages(Map<String, Object> o) {
        return listOf(o, "packages");
    }

    /** A fresh id for a project, part or package line; line ids are unique over all orders. */
    long lineId() {
        long max = l(store.config.get("lastLineId"));
        for (Map<String, Object> o : store.list("orders")) {
            for (String kind : new String[]{"projects", "parts", "packages"}) {
                for (Map<String, Object> line : rows(o.get(kind))) max = Math.max(max, l(line.get("id")));
            }
        }
        store.config.put("lastLineId", max + 1);
        return max + 1;
    }

    /** {order, line} of the project/part line with this id, or a refusal. */
    Map<String, Object>[] line(String kind, long id) {
        for (Map<String, Object> o : store.list("orders")) {
            for (Map<String, Object> line : rows(o.get(kind))) {
                if (l(line.get("id")) == id) {
                    @SuppressWarnings({"unchecked", "rawtypes"})
                    Map<String, Object>[] pair = new Map[]{o, line};
                    return pair;
                }
            }
        }
        throw refuse(("parts".equals(kind) ? "配件" : "项目") + "不存在（repairOrderId=" + id + "）");
    }

    static double projectTotal(Map<String, Object> o) {
        double sum = 0;
        for (Map<String, Object> p : projects(o)) sum += d(p.get("projectPrice")) * l(p.get("projectNum"));
        return sum;
    }

    static double partTotal(Map<String, Object> o) {
        double sum = 0;
        for (Map<String, Object> p : parts(o)) sum += d(p.get("price")) * l(p.get("num"));
        return sum;
    }

    static double packageTotal(Map<String, Object> o) {
        double sum = 0;
        for (Map<String, Object> p : packages(o)) sum += d(p.get("price"));
        return sum;
    }

    static double receivable(Map<String, Object> o) {
        return projectTotal(o) + partTotal(o) + packageTotal(o);
    }

    /** Coupon value of the customer cards chosen for the order (capped by the amount). */
    double couponMoney(Map<String, Object> o) {
        double sum = 0;
        for (Object id : listOf(o, "cardIds")) {
            Map<String, Object> cc = store.get("customerCards", l(id));
            if (cc != null) sum += d(store.get("cards", l(cc.get("cardId"))).get("disReceipt"));
        }
        return Math.min(sum, receivable(o));
    }

    /** ApiSettlementBean: what the order costs and what was (or is to be) paid. */
    Map<String, Object> settlement(Map<String, Object> o) {
        Map<String, Object> cust = customer(o);
        double receivable = receivable(o);
        double coupon = status(o) >= 6 ? d(o.get("couponMoney")) : couponMoney(o);
        double discount = d(o.get("discountMoney"));
        double balance = d(o.get("balanceArrived"));
        double realPay = Math.max(0, receivable - coupon - discount - balance);
        long payWay = l(o.get("payWayId"));
        Map<String, Object> pw = store.find("payWays", "payWayId", payWay);
        return m("orderNoId", o.get("id"), "orderNo", s(o.get("orderNo")), "orderStatusId", status(o),
                "customerId", o.get("customerId"),
                "receivableAmount", money(receivable), "receiveableAmount", money(receivable),
                "coupon", money(coupon), "cardArrived", money(coupon), "discountMoney", money(discount),
                "discountAmount", money(discount + coupon), "discountReason", s(o.get("remark")),
                "balanceArrived", money(balance), "integralArrived", 0, "realPay", money(realPay),
                "paidAmount", money(status(o) >= 6 ? d(o.get("paidAmount")) : 0),
                "availableBalance", money(d(cust.get("balance"))), "customerIntegral", l(cust.get("score")),
                "availableIntegral", (l(cust.get("score")) / 100) * 100,
                "availableCash", money((l(cust.get("score")) / 100) * 100 * integralRule()),
                "integralRule", integralRule(), "payWayId", payWay, "payWay", pw == null ? "" : s(pw.get("payWay")),
                "card", joinIds(listOf(o, "cardIds")), "remark", s(o.get("remark")));
    }

    double integralRule() {
        double rule = d(store.config.get("integralRule"));
        return rule > 0 ? rule : 0.01;
    }

    static String joinIds(List<Object> ids) {
        StringBuilder sb = new StringBuilder();
        for (Object id : ids) sb.append(sb.length() > 0 ? "," : "").append(s(id));
        return sb.toString();
    }

    /** Records that a user worked on the order (used by "my orders"). */
    static void touch(Map<String, Object> o, ShopServer.Req r) {
        long uid = r.userId();
        List<Object> staff = listOf(o, "staff");
        if (!Store.contains(staff, uid)) staff.add(uid);
    }

    /** Repair-list tab of a work order: 0 not started, 1 in work, 2 repair done, -1 elsewhere. */
    static int repairTab(Map<String, Object> o) {
        long st = status(o);
        if (st == 3) {
            for (Map<String, Object> p : projects(o)) {
                long ps = l(p.get("projectStatusId"));
                if (ps == 6 || ps == 7 || ps == 8) return 1;
            }
            return 0;
        }
        return st >= 4 && st != 9 ? 2 : -1;
    }

    // ---- JSON shapes ----

    /** OrderBean / OrderDetailBean: an appointment or work order with its car and customer. */
    Map<String, Object> orderBean(Map<String, Object> o) {
        Map<String, Object> car = car(o);
        Map<String, Object> brand = store.get("brands", l(o.get("brandId")));
        long st = l(o.get("statusId"));
        List<Object> pics = new ArrayList<>();
        for (Object u : listOf(car, "driverPics")) pics.add(pictureUrl(u));
        String into = s(o.get("intoFactoryTime"));
        Map<String, Object> v = m("id", s(o.get("id")), "orderId", o.get("id"), "orderNoId", o.get("id"),
                "orderNo", s(o.get("orderNo")), "statusId", st, "status", st == 1 ? "已完成" : st == 2 ? "已取消" : "待处理",
                "orderStatusId", status(o), "orderStatusName", statusName(status(o)),
                "carId", o.get("carId"), "carNumId", o.get("carId"), "customerId", o.get("customerId"),
                "contactsId", o.get("customerId"), "contacts", s(o.get("contacts")), "name", s(o.get("contacts")),
                "phone", s(o.get("phone")), "carNum", s(o.get("carNum")),
                "brandId", l(o.get("brandId")), "lineId", l(o.get("lineId")), "modelId", l(o.get("modelId")),
                "fname", name("brands", o.get("brandId")), "brandName", name("brands", o.get("brandId")),
                "xid", s(o.get("lineId")), "xname", name("lines", o.get("lineId")),
                "cid", s(o.get("modelId")), "cfname", name("models", o.get("modelId")),
                "carType", carType(o.get("brandId"), o.get("lineId"), o.get("modelId")),
                "FPICTURE", brand == null ? "" : pictureUrl(brand.get("picture")),
                "repairId", l(o.get("repairId")), "repairName", name("repairTypes", o.get("repairId")),
                "channelType", l(o.get("channelType")), "channelName", name("custSources", o.get("channelType")),
                "orderDate", s(o.get("orderDate")), "orderTime", s(o.get("orderTime")),
                "orderMessage", s(o.get("orderMessage")),
                "adviserId", l(o.get("adviserId")), "adviserName", name("users", o.get("adviserId")),
                "dotId", l(store.list("dots").isEmpty() ? 1 : store.list("dots").get(0).get("id")), "dotName", dotName(),
                "picId", l(o.get("picId")), "intoFactoryTime", into,
                "intoDate", into.length() >= 10 ? into.substring(0, 10) : "", "intoTime", into.length() > 11 ? into.substring(11) : "",
                "intoFactoryMileage", Math.round(d(o.get("intoFactoryMileage"))),
                "chassisNo", s(car.get("chassisNo")), "engineNum", s(car.get("engineNum")), "buyTime", s(car.get("buyTime")),
                "carSort", s(car.get("carSort")), "userNature", s(car.get("userNature")), "owner", s(car.get("owner")),
                "driverPicList", pics, "driverLicensePic", pics.isEmpty() ? "" : s(pics.get(0)));
        Map<String, Object> photos = store.get("photoGroups", l(o.get("picId")));
        StringBuilder sb = new StringBuilder();
        if (photos != null) for (Object u : listOf(photos, "pics")) sb.append(sb.length() > 0 ? "," : "").append(pictureUrl(u));
        v.put("checkPhotos", sb.toString());
        return v;
    }

    String dotName() {
        return store.list("dots").isEmpty() ? "" : s(store.list("dots").get(0).get("dotName"));
    }

    /** Seeded pictures are stored as paths below the server ("files/seed/..."); uploads as URLs. */
    String pictureUrl(Object stored) {
        String v = s(stored);
        return v.isEmpty() || v.startsWith("http") ? v : server.url() + v;
    }

    /** The common row of the order lists (WaitCheckListBean, RepairListBean, WaitQualityListBean, MyRepairBean). */
    Map<String, Object> orderRow(Map<String, Object> o) {
        Map<String, Object> tec = mechanic(o.get("tecId"));
        return m("orderNoId", o.get("id"), "orderId", o.get("id"), "orderNo", s(o.get("orderNo")),
                "contacts", s(o.get("contacts")), "phone", s(o.get("phone")), "carNum", s(o.get("carNum")),
                "carType", carType(o.get("brandId"), o.get("lineId"), o.get("modelId")),
                "tecName", s(tec.get("name")), "repairName", name("repairTypes", o.get("repairId")),
                "intoFactoryTime", s(o.get("intoFactoryTime")), "estimatedDeliveryTime", s(o.get("estimatedDeliveryTime")),
                "finishTime", s(o.get("finishTime")), "qualityTime", s(o.get("qualityTime")),
                "settlementTime", s(o.get("settlementTime")), "outFactoryTime", s(o.get("outFactoryTime")),
                "distanceTime", distance(o), "orderStatusId", status(o), "orderStatusName", statusName(status(o)),
                "statusId", repairTab(o), "qualityStatusId", l(o.get("qualityStatusId")),
                "QualityDescription", s(o.get("qualityDescription")));
    }

    /** Time left until the promised delivery, e.g. "剩余5小时" or "超时2小时". */
    static String distance(Map<String, Object> o) {
        String t = s(o.get("estimatedDeliveryTime"));
        if (t.length() < 16) return "";
        try {
            long h = ChronoUnit.HOURS.between(LocalDateTime.now(), LocalDateTime.parse(t.substring(0, 16), Store.MINUTE));
            return h >= 0 ? "剩余" + h + "小时" : "超时" + (-h) + "小时";
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The header of the order detail screens (ApiWaitCheckOrdersBean, ApiRepairOrdersBean, ...). */
    Map<String, Object> orderHead(Map<String, Object> o) {
        Map<String, Object> v = orderRow(o);
        Map<String, Object> tec = mechanic(o.get("tecId"));
        String adviser = name("users", o.get("adviserId"));
        v.putAll(m("adviser", adviser, "adviserName", adviser, "serviceConsultant", adviser,
                "tecId", l(o.get("tecId")), "tecCode", s(tec.get("tecCode")), "picId", l(o.get("picId")),
                "brandId", l(o.get("brandId")), "lineId", l(o.get("lineId")), "modelId", l(o.get("modelId")),
                "orderMessage", s(o.get("orderMessage")), "intoFactoryMileage", Math.round(d(o.get("intoFactoryMileage"))),
                "orderPrice", money(receivable(o)), "payFlag", status(o) >= 6 ? 1 : 0,
                "clientFeedback", s(o.get("clientFeedback")), "qualityExplain", s(o.get("qualityDescription"))));
        return v;
    }

    /** ApiProjectInfosListBean / ApiRepairProjectBean / ApiPackageProjectBean. */
    Map<String, Object> projectView(Map<String, Object> p) {
        long st = l(p.get("projectStatusId"));
        double price = d(p.get("projectPrice"));
        return m("repairOrderId", p.get("id"), "projectId", l(p.get("projectId")), "projectName", s(p.get("projectName")),
                "projectNum", l(p.get("projectNum")), "projectPrice", money(price),
                "projectTotalPrice", money(price * l(p.get("projectNum"))),
                "projectStatusId", st, "projectStatus", st >= 0 && st < PROJECT_STATUS.length ? PROJECT_STATUS[(int) st] : "",
                "projectType", name("repairTypes", p.get("repairId")), "repairName", name("repairTypes", p.get("repairId")),
                "repairId", l(p.get("repairId")), "workHourId", l(p.get("workHourId")),
                "workHourName", name("workHours", p.get("workHourId")),
                "tecId", l(p.get("tecId")), "tecName", s(mechanic(p.get("tecId")).get("name")),
                "clientConfirmStatus", l(p.get("clientConfirmStatus")));
    }

    /** ApiAccessoriesInfosListBean / ApiRepairAccessoriesBean / AccessoriesInfoBean: a part of an order. */
    Map<String, Object> partView(Map<String, Object> p) {
        Map<String, Object> part = store.get("parts", l(p.get("partId")));
        if (part == null) part = m();
        Map<String, Object> sup = store.get("suppliers", l(p.get("supplierId")));
        Map<String, Object> area = store.get("storeAreas", l(p.get("storeAreaId")));
        long st = l(p.get("statusId"));
        double price = d(p.get("price"));
        Map<String, Object> real = store.get("parts", l(p.get("realPartId")));
        return m("repairOrderId", p.get("id"), "purchaseId", p.get("id"), "accessoriesId", l(p.get("partId")),
                "accessoriesCode", s(part.get("code")), "accessoriesName", s(part.get("name")),
                "accessoriesPicture", pictureUrl(part.get("picture")), "brandId", l(part.get("brandId")),
                "brand", name("partBrands", part.get("brandId")), "supplierId", l(p.get("supplierId")),
                "supplierName", sup == null ? "" : s(sup.get("fname")), "shortSupplier", sup == null ? "" : s(sup.get("fabbreviation")),
                "accessoriesNum", l(p.get("num")), "accessoriesPrice", money(price),
                "accessoriesTotalPrice", money(price * l(p.get("num"))), "accessoriesDiscount", 100,
                "accessoriesStatusId", st, "accessoriesStatus", st >= 0 && st < PART_STATUS.length ? PART_STATUS[(int) st] : "",
                "clientConfirmStatus", 1, "stock", l(part.get("stock")), "storeSortId", l(p.get("storeSortId")),
                "storeId", l(area == null ? part.get("storeId") : area.get("storeId")),
                "storeName", name("stores", area == null ? part.get("storeId") : area.get("storeId")),
                "storeAreaId", l(p.get("storeAreaId")), "storeAreaName", area == null ? "" : s(area.get("name")),
                "realArrivalsTime", s(p.get("prepareTime")), "realAccessoriesName", real == null ? "" : s(real.get("name")));
    }

    /** ApiPackagesListBean: a package put on an order. */
    Map<String, Object> packageView(Map<String, Object> o, Map<String, Object> pk) {
        int projects = 0;
        for (Map<String, Object> p : projects(o)) if (l(p.get("orderPackageId")) == l(pk.get("id"))) projects++;
        return m("orderPackageId", pk.get("id"), "packageId", l(pk.get("packageId")), "packageName", s(pk.get("name")),
                "packageCode", s(pk.get("code")), "packagePrice", money(d(pk.get("price"))),
                "packageProjectNum", projects, "isCanDel", status(o) <= 2 || status(o) == 9 ? 1 : 0);
    }

    /** Project lines that the customer pays for one by one (not those that came with a package). */
    static List<Map<String, Object>> ownLines(List<Map<String, Object>> lines) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> line : lines) if (l(line.get("orderPackageId")) == 0) out.add(line);
        return out;
    }

    /** TechBean: a technician of the roster. */
    Map<String, Object> techBean(Map<String, Object> t) {
        int working = 0;
        for (Map<String, Object> o : store.list("orders")) {
            if (inStatus(o, 0, 1, 2, 3, 9) && l(o.get("tecId")) == l(t.get("id"))) working++;
        }
        return m("mechanicId", t.get("id"), "mechanicName", s(t.get("name")), "mechanicTel", s(t.get("tel")),
                "sex", s(t.get("sex")), "workingYears", l(t.get("workingYears")),
                "repaircategoryId", l(t.get("repaircategoryId")), "repaircategoryName", name("repairTypes", t.get("repaircategoryId")),
                "tecpositionId", l(t.get("tecpositionId")), "tecposition", name("tecpositions", t.get("tecpositionId")),
                "remark", s(t.get("remark")), "picture", pictureUrl(t.get("picture")), "tecCode", s(t.get("tecCode")),
                "workingOrderNum", working, "num", working);
    }

    /** MemorandomBean: a memo with its pictures. */
    Map<String, Object> memoView(Map<String, Object> memo) {
        List<Map<String, Object>> pics = new ArrayList<>();
        int i = 0;
        for (Object url : listOf(memo, "pictures")) pics.add(m("FILEID", ++i, "PICURL", pictureUrl(url)));
        Map<String, Object> staff = store.get("users", l(memo.get("userId")));
        return m("ID", memo.get("id"), "WORDS", s(memo.get("words")), "TIME", s(memo.get("time")),
                "STAFFNAME", staff == null ? "" : s(staff.get("userName")), "USERTYPE", s(memo.get("userType")),
                "CUSTOMERNAME", s(memo.get("customerName")), "PICTURES", pics, "replayList", new ArrayList<>(),
                "FSTATUS", l(memo.get("status")), "HEADIMG", staff == null ? "" : pictureUrl(staff.get("photoUrl")),
                "FTALK_STAFF", l(memo.get("userId")), "FTALK_VIP", s(memo.get("customerName")));
    }

    /** MemonrandomTitleBean: the car header of the memo and check-report screens. */
    Map<String, Object> carTitle(Map<String, Object> car, Map<String, Object> o) {
        Map<String, Object> cust = store.get("customers", l(car.get("customerId")));
        return m("ID", car.get("id"), "FCARNO", s(car.get("carNum")), "FCHASSISNO", s(car.get("chassisNo")),
                "FMILEAGE", Math.round(d(o != null ? o.get("intoFactoryMileage") : car.get("mileage"))),
                "FNUMBER", o != null ? s(o.get("orderNo")) : "", "TELPHONE", cust == null ? "" : s(cust.get("phone")));
    }

    List<Map<String, Object>> memosOf(String key, Object id, boolean openOnly) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> memo : store.list("memos")) {
            if (!Store.same(memo.get(key), id) || l(memo.get("status")) == 0) continue;
            if (openOnly && l(memo.get("status")) == 2) continue;
            out.add(memoView(memo));
        }
        return out;
    }

    /** CheckStatus rows of an order's check report. */
    List<Map<String, Object>> checkList(Map<String, Object> o) {
        Map<String, Object> report = o.get("report") instanceof Map ? Store.cast(o.get("report")) : m();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> item : store.list("checkItems")) {
            out.add(m("id", item.get("id"), "fname", s(item.get("name")), "fnote", s(item.get("note")),
                    "fpicture", pictureUrl(item.get("picture")), "fstate", l(report.get(s(item.get("id"))))));
        }
        return out;
    }

    /** Check items found faulty (shown as the report's badge count). */
    int reportCount(Map<String, Object> o) {
        int n = 0;
        for (Map<String, Object> c : checkList(o)) if (l(c.get("fstate")) == 2) n++;
        return n;
    }

    int memoCount(Map<String, Object> o) {
        return memosOf("orderNoId", o.get("id"), false).size();
    }

    static boolean isTrue(Object v) {
        return b(v);
    }
}
