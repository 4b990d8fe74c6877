/*
 * Part of the stand-in for the shop's management server (see ShopServer): members and their cars,
 * coupons, the parts store (demands, stock, catalogue, brands, suppliers), the technician roster
 * and the customers' evaluations.
 */
package shopserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.Store.d;
import static shopserver.Store.l;
import static shopserver.Store.m;
import static shopserver.Store.money;
import static shopserver.Store.s;

class ShopApi extends Base {

    ShopApi(ShopServer server) {
        super(server);
    }

    void register() {
        members();
        coupons();
        demands();
        catalogue();
        suppliers();
        technicians();
        evaluations();
    }

    // ---- members ----

    /** MemberBean: one row per member and car. */
    private Map<String, Object> memberBean(Map<String, Object> c, Map<String, Object> car) {
        if (car == null) car = m();
        Map<String, Object> brand = store.get("brands", l(car.get("brandId")));
        int visits = 0;
        String last = "";
        for (Map<String, Object> o : store.where("orders", "carId", car.get("id"))) {
            if (status(o) < 0 || car.isEmpty()) continue;
            visits++;
            if (s(o.get("intoFactoryTime")).compareTo(last) > 0) last = s(o.get("intoFactoryTime"));
        }
        int open = 0;
        for (Map<String, Object> memo : store.where("memos", "carId", car.get("id"))) if (l(memo.get("status")) == 1 && !car.isEmpty()) open++;
        return m("ID", c.get("id"), "USERID", c.get("id"), "CARID", l(car.get("id")), "USERNAME", s(c.get("name")),
                "USERTEL", s(c.get("phone")), "LICENSENO", s(car.get("carNum")), "CARNUM", s(car.get("carNum")),
                "BRANDID", l(car.get("brandId")), "LINEID", l(car.get("lineId")), "MODELID", l(car.get("modelId")),
                "BRANDNAME", name("brands", car.get("brandId")), "LINENAME", name("lines", car.get("lineId")),
                "MODELNAME", name("models", car.get("modelId")), "PICTURE", brand == null ? "" : pictureUrl(brand.get("picture")),
                "VACANCY", s(money(d(c.get("balance")))), "SCORE", l(c.get("score")), "LEVELNAME", s(c.get("level")),
                "INFACTORYNUM", visits, "INFACTORYTIME", last, "ISSALESMAN", l(c.get("isSalesman")), "COUNTNUM", open,
                "LASTDAY", last.isEmpty() ? "" : String.valueOf(daysSince(last)));
    }

    private List<Map<String, Object>> memberRows() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : newest(new ArrayList<>(store.list("customers")))) {
            List<Map<String, Object>> cars = store.where("cars", "customerId", c.get("id"));
            if (cars.isEmpty()) out.add(memberBean(c, null));
            for (Map<String, Object> car : cars) out.add(memberBean(c, car));
        }
        return out;
    }

    /** UserAndCarMessageBean: a car with its owner, for the add-member screen. */
    private Map<String, Object> userCar(Map<String, Object> car) {
        Map<String, Object> c = store.get("customers", l(car.get("customerId")));
        if (c == null) c = m();
        Map<String, Object> brand = store.get("brands", l(car.get("brandId")));
        String pic = brand == null ? "" : pictureUrl(brand.get("picture"));
        return m("userId", l(c.get("id")), "userName", s(c.get("name")), "phone", s(c.get("phone")),
                "carId", s(car.get("id")), "carNum", s(car.get("carNum")), "brandId", s(car.get("brandId")),
                "brandName", name("brands", car.get("brandId")), "fname", name("brands", car.get("brandId")),
                "lineId", s(car.get("lineId")), "lineName", name("lines", car.get("lineId")), "xid", s(car.get("lineId")),
                "xname", name("lines", car.get("lineId")), "modelId", s(car.get("modelId")),
                "modelName", name("models", car.get("modelId")), "cid", s(car.get("modelId")),
                "cfname", name("models", car.get("modelId")), "picture", pic, "FPICTURE", pic,
                "userNature", s(car.get("userNature")), "isSalesman", l(c.get("isSalesman")));
    }

    private void members() {
        route("wxapi/open/api/app/getCustomerMsgList", r -> {
            r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : memberRows()) {
                if (matches(r.s("searchParam"), row.get("USERNAME"), row.get("USERTEL"), row.get("LICENSENO"))) out.add(row);
            }
            return page(out, r);
        });
        route("wxapi/open/api/app/getStoreMaintenance", r -> {
            r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : memberRows()) {
                if (l(row.get("COUNTNUM")) > 0 && matches(r.s("searchParam"), row.get("USERNAME"), row.get("USERTEL"),
                        row.get("LICENSENO"))) out.add(row);
            }
            return page(out, r);
        });
        route("wxapi/open/api/app/getOldStoreCustomerConnect", r -> {
            r.user();
            long from = r.l("startNum");
            long to = r.has("endNum") ? r.l("endNum") : Long.MAX_VALUE;
            if (from > to) throw refuse("结束时间要大于开始时间");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : memberRows()) {
                String lastDay = s(row.get("LASTDAY"));
                if (!lastDay.isEmpty() && l(lastDay) >= from && l(lastDay) <= to) out.add(row);
            }
            out.sort(Comparator.comparingLong(row -> -l(row.get("LASTDAY"))));
            return page(out, r);
        });
        route("wxapi/open/api/app/getCountNum", r -> {
            r.user();
            int open = 0;
            int old = 0;
            for (Map<String, Object> row : memberRows()) {
                if (l(row.get("COUNTNUM")) > 0) open++;
                if (!s(row.get("LASTDAY")).isEmpty() && l(row.get("LASTDAY")) >= 30) old++;
            }
            return m("maintenanceCount", open, "oldConnect", old, "servedcount", 0, "servingcount", 0, "unSercount", 0);
        });
        route("wxapi/open/api/app/getStoreUserCarMsg", r -> {
            r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            if (r.l("searchType") == 2 || !r.has("telPhone")) {
                for (Map<String, Object> car : store.list("cars")) {
                    if (r.has("carNum") && matches(r.s("carNum").toUpperCase(), car.get("carNum"))) out.add(userCar(car));
                }
            } else {
                Map<String, Object> c = store.find("customers", "phone", r.s("telPhone"));
                if (c != null) for (Map<String, Object> car : store.where("cars", "customerId", c.get("id"))) out.add(userCar(car));
            }
            return out;
        });
        ShopServer.Handler addMember = r -> {
            r.user();
            String name = r.need("customerName");
            String phone = r.need("customerTel");
            if (!phone.matches("1[3-9]\\d{9}")) throw refuse("手机号格式不正确");
            String carNum = r.need("carNum").toUpperCase();
            if (!carNum.matches(OrderApi.PLATE)) throw refuse("车牌号格式不正确：" + carNum);
            Map<String, Object> c = r.l("customerId") > 0 ? r.rec("customers", "customerId", "客户") : store.find("customers", "phone", phone);
            Map<String, Object> other = store.find("customers", "phone", phone);
            if (other != null && c != null && other != c) throw refuse("该手机号已是其他会员");
            if (c == null) {
                c = store.add("customers", m("phone", phone, "balance", 0L, "score", 0L, "level", "普通会员",
                        "isSalesman", 0L, "createTime", Store.now(), "staffId", r.l("staffId")));
            }
            c.put("name", name);
            c.put("phone", phone);
            Map<String, Object> car = r.l("carId") > 0 ? r.rec("cars", "carId", "车辆") : store.find("cars", "carNum", carNum);
            if (car == null) car = store.add("cars", m("carNum", carNum, "owner", name));
            Map<String, Object> plate = store.find("cars", "carNum", carNum);
            if (plate != null && plate != car) throw refuse("该车牌号已被其他车辆使用");
            car.put("carNum", carNum);
            car.put("customerId", c.get("id"));
            for (String k : new String[]{"brandId", "lineId", "modelId"}) if (r.l(k) > 0) car.put(k, r.l(k));
            return ok("新增成功", null);
        };
        route("wxapi/open/api/app/addStoreCust", addMember);
        route("wxapi/open/api/app/addStoreCustomer", addMember);
        route("wxapi/open/api/app/getCustomerWallet", r -> {
            r.user();
            Map<String, Object> c = r.rec("customers", "customerId", "客户");
            List<Map<String, Object>> cars = store.where("cars", "customerId", c.get("id"));
            List<Map<String, Object>> bought = new ArrayList<>();
            for (Map<String, Object> o : newest(store.where("orders", "customerId", c.get("id")))) {
                if (status(o) < 6) continue;
                for (Map<String, Object> p : parts(o)) {
                    Map<String, Object> part = store.get("parts", l(p.get("partId")));
                    bought.add(m("BASEID", p.get("id"), "GOODSNAME", s(part == null ? "" : part.get("name")),
                            "GOODSNUM", l(p.get("num")), "GOODSPRICE", s(money(d(p.get("price")))),
                            "OVERDATE", s(o.get("settlementTime")), "PICTURE", part == null ? "" : pictureUrl(part.get("picture"))));
                }
            }
            Map<Object, Map<String, Object>> byCard = new LinkedHashMap<>();
            for (Map<String, Object> cc : store.where("customerCards", "customerId", c.get("id"))) {
                Map<String, Object> card = store.get("cards", l(cc.get("cardId")));
                if (l(cc.get("state")) != 1 || card == null || OrderApi.expired(card)) continue;
                Map<String, Object> row = byCard.computeIfAbsent(card.get("id"), k -> m("CARDNAME", s(card.get("name")),
                        "CARDNOTE", s(card.get("note")), "CARDTYPENAME", s(card.get("cardTypeName")),
                        "DISRECEIPT", s(money(d(card.get("disReceipt")))), "UEDATE", s(card.get("endDate")), "NUM", 0L));
                row.put("NUM", l(row.get("NUM")) + 1);
            }
            return m("CUSTINFO", memberBean(c, cars.isEmpty() ? null : cars.get(0)), "CUSTORDER", bought,
                    "CUSTCARD", new ArrayList<>(byCard.values()));
        });
        route("wxapi/open/api/app/editStoreCustomerName", r -> {
            r.user();
            Map<String, Object> c = r.rec("customers", "storeCustId", "客户");
            c.put("name", r.need("custName"));
            // the app reads the answer's data as one object (BaseBean<OrderBean>) and uses none of it
            return ok("修改成功", null);
        });
    }

    // ---- coupons ----

    /** CouponBean2: a coupon template. */
    private Map<String, Object> cardBean(Map<String, Object> card) {
        return m("ID", card.get("id"), "NAME", s(card.get("name")), "STARTDATE", s(card.get("startDate")),
                "ENDDATE", s(card.get("endDate")), "USEDAY", s(card.get("useDay")),
                "DISRECEIPT", s(money(d(card.get("disReceipt")))), "NOTE", s(card.get("note")),
                "CARDTYPENAME", s(card.get("cardTypeName")), "FSTATUS", OrderApi.expired(card) ? 2 : 1,
                "NUM", store.where("customerCards", "cardId", card.get("id")).size());
    }

    /** A customer card's state: 1 unused, 2 used, 3 expired. */
    private long cardState(Map<String, Object> cc) {
        Map<String, Object> card = store.get("cards", l(cc.get("cardId")));
        long st = l(cc.get("state"));
        return st == 1 && card != null && OrderApi.expired(card) ? 3 : st;
    }

    private void coupons() {
        route("wxapi/open/api/app/getCardList", r -> {
            r.user();
            long fstatus = r.has("fstatus") ? r.l("fstatus") : 1;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> card : newest(new ArrayList<>(store.list("cards")))) {
                Map<String, Object> v = cardBean(card);
                if (l(v.get("FSTATUS")) == fstatus) out.add(v);
            }
            return page(out, r);
        });
        route("wxapi/open/api/app/cardListCount", r -> {
            r.user();
            int valid = 0;
            for (Map<String, Object> card : store.list("cards")) if (!OrderApi.expired(card)) valid++;
            return m("USEDNUM", valid, "OUTUSEDNUM", store.list("cards").size() - valid, "UNUSENUM", 0);
        });
        route("wxapi/open/api/app/getStoreCardById", r -> cardBean(r.rec("cards", "cardId", "卡券")));
        route("wxapi/open/api/app/saveStoreCard", r -> {
            r.user();
            Map<String, Object> card = r.has("cardId") && r.l("cardId") > 0 ? r.rec("cards", "cardId", "卡券") : null;
            String name = r.need("name");
            String start = r.need("startDate");
            String end = r.need("endDate");
            if (start.compareTo(end) > 0) throw refuse("结束日期不能早于开始日期");
            double amount = r.d("disReceipt");
            if (amount <= 0) throw refuse("卡券金额要大于0");
            if (card == null) card = store.add("cards", m("cardTypeName", "代金券", "createTime", Store.now()));
            card.putAll(m("name", name, "startDate", start, "endDate", end, "useDay", r.l("useDay"),
                    "disReceipt", amount, "note", r.s("note")));
            return ok("卡券已保存", cardBean(card));
        });
        route("wxapi/open/api/app/grantStoreCard", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> card = r.rec("cards", "cardId", "卡券");
            Map<String, Object> c = r.rec("customers", "customerId", "客户");
            if (OrderApi.expired(card)) throw refuse("卡券已过期，不能发放");
            long n = r.has("cardNum") ? r.l("cardNum") : 1;
            if (n <= 0) throw refuse("发放数量要大于0");
            for (int i = 0; i < n; i++) {
                store.add("customerCards", m("cardId", card.get("id"), "customerId", c.get("id"), "state", 1L,
                        "grantTime", Store.now(), "grantUserId", u.get("id")));
            }
            return ok("已向" + s(c.get("name")) + "发放" + n + "张卡券", null);
        });
        route("wxapi/open/api/app/storeCardDisburDetail", r -> {
            r.user();
            Map<String, Object> card = r.rec("cards", "cardId", "卡券");
            long type = r.has("type") ? r.l("type") : 1;
            Map<Object, Map<String, Object>> byCustomer = new LinkedHashMap<>();
            for (Map<String, Object> cc : store.where("customerCards", "cardId", card.get("id"))) {
                if (cardState(cc) != type) continue;
                Map<String, Object> c = store.get("customers", l(cc.get("customerId")));
                Map<String, Object> row = byCustomer.computeIfAbsent(cc.get("customerId"), k -> m("CARDNAME", s(card.get("name")),
                        "CARDTYPENAME", s(card.get("cardTypeName")), "CUSTOMERNAME", c == null ? "" : s(c.get("name")),
                        "DISRECEIPT", s(money(d(card.get("disReceipt")))), "STATE", type,
                        "UEDATE", type == 2 ? s(cc.get("useTime")) : s(card.get("endDate")), "NUM", 0L));
                row.put("NUM", l(row.get("NUM")) + 1);
            }
            return page(new ArrayList<>(byCustomer.values()), r);
        });
        route("wxapi/open/api/app/storeCardStateCount", r -> {
            r.user();
            Map<String, Object> card = r.rec("cards", "cardId", "卡券");
            int[] n = new int[4];
            for (Map<String, Object> cc : store.where("customerCards", "cardId", card.get("id"))) n[(int) cardState(cc)]++;
            return m("UNUSENUM", n[1], "USEDNUM", n[2], "OUTUSEDNUM", n[3]);
        });
    }

    // ---- the store: parts demands of running orders, stock ----

    /** Demand tab of a part line: 1 to prepare, 2 to pick up, 3 issued. */
    private static long demandTab(Map<String, Object> p) {
        long st = l(p.get("statusId"));
        return st == 1 ? 1 : st == 2 || st == 3 ? 2 : st == 4 ? 3 : 0;
    }

    private boolean general(Map<String, Object> p) {
        Map<String, Object> part = store.get("parts", l(p.get("partId")));
        return part != null && isTrue(part.get("general"));
    }

    private void demands() {
        route("open/api/accessoriesdemand/getAccessoriesDemandList", r -> {
            r.user();
            long type = r.has("type") ? r.l("type") : 1;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : newest(filter("orders", o -> status(o) >= 3))) {
                List<Map<String, Object>> lines = new ArrayList<>();
                for (Map<String, Object> p : parts(o)) if (demandTab(p) == type) lines.add(partView(p));
                if (lines.isEmpty() || !matches(r.s("searchParam"), o.get("orderNo"), o.get("carNum"))) continue;
                out.add(m("orderNoId", o.get("id"), "orderNo", s(o.get("orderNo")), "carNum", s(o.get("carNum")),
                        "confirmTime", s(o.get("signTime")).isEmpty() ? s(o.get("intoFactoryTime")) : s(o.get("signTime")),
                        "type", type, "accessoriesList", lines));
            }
            return page(out, r);
        });
        route("open/api/accessoriesdemand/getAccessoriesDemandDetails", r -> {
            r.user();
            Map<String, Object> o = order(r, "orderNoId");
            long type = r.has("type") ? r.l("type") : 1;
            List<Map<String, Object>> lines = new ArrayList<>();
            int generic = 0;
            int unbound = 0;
            for (Map<String, Object> p : parts(o)) {
                if (general(p)) {
                    generic++;
                    if (l(p.get("realPartId")) == 0) unbound++;
                }
                if (demandTab(p) == type) lines.add(partView(p));
            }
            return m("orderNoId", o.get("id"), "orderNo", s(o.get("orderNo")), "carNum", s(o.get("carNum")),
                    "confirmTime", s(o.get("signTime")), "generalCount", unbound, "isShow", generic > 0 && type == 1,
                    "accessoriesContentList", lines);
        });
        route("open/api/accessoriesdemand/prepareMaterial", r -> {
            r.user();
            Map<String, Object>[] ol = line("parts", r.l("purchaseId"));
            Map<String, Object> p = ol[1];
            if (l(p.get("statusId")) != 1) throw refuse("该配件不在待备料状态");
            if (general(p) && l(p.get("realPartId")) == 0) throw refuse("通用配件请先选择实际配件");
            Map<String, Object> part = store.get("parts", l(p.get(l(p.get("realPartId")) > 0 ? "realPartId" : "partId")));
            long num = r.has("accessoriesNum") ? r.l("accessoriesNum") : l(p.get("num"));
            long fromStore = r.l("storeSortId");
            if (fromStore == 0) {
                if (part == null || l(part.get("stock")) < num) throw refuse("高技库存不足，请选择供应商库存！");
                part.put("stock", l(part.get("stock")) - num);
            }
            p.putAll(m("statusId", 3L, "storeSortId", fromStore, "prepareTime", Store.now()));
            touch(ol[0], r);
            return ok("备料完成", null);
        });
        route("open/api/accessoriesdemand/getGeneralAccessoriesList", r -> {
            r.user();
            Map<String, Object> o = order(r, "orderNoId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : parts(o)) {
                if (!general(p)) continue;
                Map<String, Object> v = partView(p);
                v.put("accessoriesId", p.get("id"));
                out.add(v);
            }
            return out;
        });
        route("open/api/accessoriesdemand/changeReaLAccessories", r -> {
            r.user();
            Map<String, Object>[] ol = line("parts", r.l("accessoriesId"));
            Map<String, Object> real = r.rec("parts", "realAccessoriesId", "配件");
            if (isTrue(real.get("general"))) throw refuse("请选择有库存的实际配件");
            if (l(ol[1].get("statusId")) >= 2) throw refuse("配件已出库，不能更换");
            ol[1].put("realPartId", real.get("id"));
            touch(ol[0], r);
            return ok("已选择实际配件：" + s(real.get("name")), null);
        });
        ShopServer.Handler stock = r -> {
            r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> part : store.list("parts")) {
                if (!matches(r.s("accessoriesNumOrName"), part.get("code"), part.get("name"), part.get("model"))) continue;
                Map<String, Object> v = partView(m("id", 0L, "partId", part.get("id"), "num", 1L, "price", part.get("price"),
                        "supplierId", part.get("supplierId"), "storeAreaId", part.get("storeAreaId"), "statusId", 0L));
                v.remove("repairOrderId");
                v.remove("purchaseId");
                out.add(v);
            }
            return page(out, r);
        };
        route("open/api/waitcheck/searchAccessories", stock);
        route("open/api/accessoriesdemand/searchStock", stock);
    }

    // ---- parts catalogue ----

    /** AccessoriesBean: a catalogue part, class or brand. */
    private Map<String, Object> partBean(Map<String, Object> p) {
        Map<String, Object> small = store.get("classes", l(p.get("sortId")));
        Object large = small == null ? null : small.get("parentId");
        double discount = d(p.get("price"));
        return m("ID", p.get("id"), "CODE", s(p.get("code")), "NAME", s(p.get("name")), "MODEL", s(p.get("model")),
                "PICTURE", pictureUrl(p.get("picture")), "FPICTURE", pictureUrl(p.get("picture")),
                "PRICE", s(money(discount)), "DISCOUNTPRICE", s(money(discount)),
                "REPRICE", s(money(d(p.get("marketPrice")))), "MARKETPRICE", s(money(d(p.get("marketPrice")))),
                "COMMSTATE", l(p.get("commState")), "SORTID", l(p.get("sortId")), "SORTNAME", name("classes", p.get("sortId")),
                "PARSORTID", l(large), "PARSORTNAME", name("classes", large), "BRANDID", l(p.get("brandId")),
                "BRANDNAME", name("partBrands", p.get("brandId")), "status", l(p.get("stock")) > 0 ? 1 : 0);
    }

    private static Map<String, Object> idName(Map<String, Object> row) {
        return m("ID", row.get("id"), "NAME", s(row.get("name")));
    }

    private List<Map<String, Object>> brandsOf(ShopServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : store.list("partBrands")) {
            if (r.l("larId") > 0 && l(b.get("larId")) != r.l("larId")) continue;
            if (r.l("smaId") > 0 && l(b.get("smaId")) != r.l("smaId")) continue;
            Map<String, Object> v = idName(b);
            v.put("BRANDID", b.get("id"));
            v.put("BRANDNAME", s(b.get("name")));
            out.add(v);
        }
        return out;
    }

    private void catalogue() {
        route("wxapi/open/api/app/searchAccessories", r -> {
            r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : store.list("parts")) {
                Map<String, Object> v = partBean(p);
                if (r.l("larClass") > 0 && l(v.get("PARSORTID")) != r.l("larClass")) continue;
                if (r.l("smaClass") > 0 && l(v.get("SORTID")) != r.l("smaClass")) continue;
                if (r.l("brand") > 0 && l(v.get("BRANDID")) != r.l("brand")) continue;
                if (r.l("commUse") == 1 && l(v.get("COMMSTATE")) != 1) continue;
                if (!matches(r.s("searchParam"), p.get("code"), p.get("name"), p.get("model"), v.get("BRANDNAME"))) continue;
                out.add(v);
            }
            return page(out, r);
        });
        route("wxapi/open/api/app/getLargeClassify", r -> map(store.where("classes", "parentId", 0L), ShopApi::idName));
        route("wxapi/open/api/app/getSmallClassify", r -> map(store.where("classes", "parentId", r.l("larId")), ShopApi::idName));
        route("wxapi/open/api/app/getAllClassify", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> large : store.where("classes", "parentId", 0L)) {
                Map<String, Object> v = idName(large);
                v.put("SC", map(store.where("classes", "parentId", large.get("id")), ShopApi::idName));
                out.add(v);
            }
            return out;
        });
        route("wxapi/open/api/app/getAccessorBrand", this::brandsOf);
        route("wxapi/open/api/app/getBrandByClassify", this::brandsOf);
        route("wxapi/open/api/app/addBrandByClassify", r -> {
            r.user();
            String name = r.need("brandName");
            for (Map<String, Object> b : brandsOf(r)) if (name.equals(s(b.get("NAME")))) throw refuse("该品牌已存在");
            Map<String, Object> b = store.add("partBrands", m("name", name, "larId", r.l("larId"), "smaId", r.l("smaId")));
            return ok("品牌已添加", idName(b));
        });
        route("wxapi/open/api/app/getAccessorEdit", r -> partBean(r.rec("parts", "accessorId", "配件")));
        route("wxapi/open/api/app/updateAccessorCommUse", r -> {
            Map<String, Object> p = r.rec("parts", "accessorId", "配件");
            p.put("commState", r.l("commState") == 1 ? 1L : 0L);
            return ok(r.l("commState") == 1 ? "已设为常用配件" : "已取消常用配件", null);
        });
        route("wxapi/open/api/file/accessorupload/image", r -> {
            Map<String, Object> p = r.has("accessorId") && r.l("accessorId") > 0 ? r.rec("parts", "accessorId", "配件") : null;
            String name = r.need("accessorName");
            String code = r.need("accessorCode");
            if (store.get("classes", r.l("sortId")) == null) throw refuse("请选择配件分类");
            Map<String, Object> same = store.find("parts", "code", code);
            if (same != null && same != p) throw refuse("配件编码已存在：" + code);
            double market = r.d("marketPrice");
            if (market < 0 || r.d("discountPrice") < 0) throw refuse("价格不能为负数");
            if (p == null) p = store.add("parts", m("stock", 0L, "commState", 0L, "costPrice", 0L,
                    "storeAreaId", 1L, "createTime", Store.now()));
            p.putAll(m("name", name, "code", code, "model", r.s("accessorModel"), "sortId", r.l("sortId"),
                    "brandId", r.l("brandId"), "marketPrice", market, "price", r.has("discountPrice") ? r.d("discountPrice") : market));
            if (!r.files.isEmpty()) p.put("picture", r.keep(r.files.get(0)));
            return ok("配件已保存", partBean(p));
        });
    }

    // ---- suppliers ----

    /** SupplierInfo: a supplier with its area names. */
    private Map<String, Object> supplierInfo(Map<String, Object> sp) {
        Map<String, Object> v = m("supplierId", s(sp.get("id")));
        for (String k : new String[]{"fname", "fabbreviation", "contactUser", "ftel", "telPhone", "wechat", "address", "remark"}) {
            v.put(k, s(sp.get(k)));
        }
        for (String k : new String[]{"province", "city", "county"}) {
            v.put(k, l(sp.get(k)));
            v.put(k + "Name", name("areas", sp.get(k)));
        }
        v.put("settlement", l(sp.get("settlement")));
        return v;
    }

    private void suppliers() {
        route("wxapi/open/api/app/getSuppliersMsg", r -> {
            r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> sp : store.list("suppliers")) {
                if (!matches(r.s("searchParam"), sp.get("fname"), sp.get("fabbreviation"), sp.get("contactUser"), sp.get("telPhone"))) continue;
                out.add(m("supplierId", s(sp.get("id")), "fname", s(sp.get("fname")), "contactUser", s(sp.get("contactUser")),
                        "telPhone", s(sp.get("telPhone"))));
            }
            return page(out, r);
        });
        route("wxapi/open/api/app/getSupplierDetailById", r -> supplierInfo(r.rec("suppliers", "supplierId", "供应商")));
        route("wxapi/open/api/app/saveSupplierMsg", r -> {
            r.user();
            Map<String, Object> sp = r.has("supplierId") && r.l("supplierId") > 0 ? r.rec("suppliers", "supplierId", "供应商") : null;
            String fname = r.need("fname");
            r.need("contactUser");
            if (!r.need("telPhone").matches("1[3-9]\\d{9}")) throw refuse("手机号格式不正确");
            if (sp == null) sp = store.add("suppliers", m("createTime", Store.now()));
            for (String k : new String[]{"fabbreviation", "contactUser", "ftel", "telPhone", "wechat", "address", "remark"}) {
                if (r.params.containsKey(k)) sp.put(k, r.s(k));
            }
            for (String k : new String[]{"province", "city", "county", "settlement"}) if (r.params.containsKey(k)) sp.put(k, r.l(k));
            sp.put("fname", fname);
            return ok("供应商已保存", supplierInfo(sp));
        });
    }

    // ---- technicians ----

    private void technicians() {
        route("wxapi/open/api/app/getMechanicList", r -> {
            r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : store.list("mechanics")) {
                if (matches(r.s("searchParam"), t.get("name"), t.get("tel"), t.get("tecCode"))) out.add(techBean(t));
            }
            return out;
        });
        route("wxapi/open/api/app/getMechanicInfo", r -> techBean(r.rec("mechanics", "mechanicId", "技师")));
        route("wxapi/open/api/app/delMechanic", r -> {
            r.user();
            Map<String, Object> t = r.rec("mechanics", "mechanicId", "技师");
            if (l(techBean(t).get("workingOrderNum")) > 0) throw refuse("该技师还有未完成的工单，不能删除");
            store.remove("mechanics", l(t.get("id")));
            return ok("技师已删除", null);
        });
        route("wxapi/open/api/file/mechanic/editInfo", r -> {
            r.user();
            Map<String, Object> t = r.has("mechanicId") && r.l("mechanicId") > 0 ? r.rec("mechanics", "mechanicId", "技师") : null;
            String name = r.need("mechanicName");
            String tel = r.s("mechanicTel");
            if (!tel.isEmpty() && !"null".equals(tel) && !tel.matches("1[3-9]\\d{9}")) throw refuse("手机号格式不正确");
            if (t == null) {
                t = store.add("mechanics", m("createTime", Store.now()));
                t.put("tecCode", String.format("T%03d", l(t.get("id"))));
            }
            t.putAll(m("name", name, "tel", "null".equals(tel) ? "" : tel, "sex", "null".equals(r.s("sex")) ? "" : r.s("sex"),
                    "repaircategoryId", r.l("repaircategoryId"), "tecpositionId", r.l("tecpositionId"),
                    "workingYears", r.l("workingYears"), "remark", "null".equals(r.s("remark")) ? "" : r.s("remark")));
            if (!r.files.isEmpty()) t.put("picture", r.keep(r.files.get(0)));
            return ok("技师档案已保存", techBean(t));
        });
        route("wxapi/open/api/app/getRepaircategory", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : store.list("repairTypes")) {
                out.add(m("repaircategoryId", t.get("id"), "repaircategoryName", s(t.get("name"))));
            }
            return out;
        });
        route("wxapi/open/api/app/getTecposition", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : store.list("tecpositions")) out.add(m("tecpositionId", t.get("id"), "tecposition", s(t.get("name"))));
            return out;
        });
        route("open/api/comm/getAllTechnology", r -> map(store.list("mechanics"), this::technologyBean));
    }

    // ---- evaluations ----

    private List<Map<String, Object>> commentedOrders() {
        return newest(filter("orders", o -> o.get("comment") instanceof Map));
    }

    /** TechnologyBean: a technician with the average of the stars given to his orders. */
    private Map<String, Object> technologyBean(Map<String, Object> t) {
        int n = 0;
        int good = 0;
        double stars = 0;
        for (Map<String, Object> o : commentedOrders()) {
            if (l(o.get("tecId")) != l(t.get("id"))) continue;
            long st = l(Store.cast(o.get("comment")).get("stars"));
            n++;
            stars += st;
            if (st >= 4) good++;
        }
        return m("tecId", t.get("id"), "tecName", s(t.get("name")), "tecTitle", name("tecpositions", t.get("tecpositionId")),
                "tecCode", s(t.get("tecCode")), "tecImgUrl", pictureUrl(t.get("picture")),
                "dotId", l(store.list("dots").isEmpty() ? 1 : store.list("dots").get(0).get("id")),
                "avgScore", n == 0 ? 0 : money(stars / n), "evaluationRate", n == 0 ? 0 : money(good * 100.0 / n),
                "evaluationNum", n);
    }

    private void evaluations() {
        route("wxapi/open/api/evaluation/getEvaluationList", r -> {
            r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : commentedOrders()) {
                Map<String, Object> c = Store.cast(o.get("comment"));
                if (r.l("searchStars") > 0 && l(c.get("stars")) != r.l("searchStars")) continue;
                if (r.l("tecId") > 0 && l(o.get("tecId")) != r.l("tecId")) continue;
                if (!matches(r.s("searchPhone"), o.get("phone"), o.get("carNum"), o.get("orderNo"), o.get("contacts"))) continue;
                Map<String, Object> t = mechanic(o.get("tecId"));
                out.add(m("orderNoId", o.get("id"), "orderNo", s(o.get("orderNo")), "tecId", l(o.get("tecId")),
                        "tecName", s(t.get("name")), "tecTitle", name("tecpositions", t.get("tecpositionId")),
                        "totalStars", l(c.get("stars")), "commentContent", s(c.get("content")),
                        "evaluationTime", s(c.get("time")), "carNum", s(o.get("carNum")), "contacts", s(o.get("contacts")),
                        "phone", s(o.get("phone"))));
            }
            return page(out, r);
        });
        route("wxapi/open/api/evaluation/getTecEvaluationList", r -> {
            r.user();
            List<Map<String, Object>> out = map(store.list("mechanics"), this::technologyBean);
            String key = r.l("sort") == 2 ? "evaluationRate" : "avgScore";
            Comparator<Map<String, Object>> by = Comparator.comparingDouble(v -> d(v.get(key)));
            out.sort(r.l("orderby") == 1 ? by : by.reversed());
            return out;
        });
    }
}
