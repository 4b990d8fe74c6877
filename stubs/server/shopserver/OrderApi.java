/*
 * Part of the stand-in for the shop's management server (see ShopServer): the order cycle.
 * An appointment (statusId 0 pending / 1 done / 2 cancelled, orderStatusId -1) becomes a work
 * order at check-in and then moves through orderStatusId
 *   0 待签单 -> 3 维修中 (sign-off) -> 4 待质检 (repair done) -> 5 待结算 (quality passed)
 *   -> 6 待交车 (settled) -> 7 已交车 (delivered);  3 -> 9 项目变更 -> 3;  4 -> 3 (rework).
 * Appointment and work order share one id (orderId == orderNoId). Project, part and package lines
 * carry ids unique over all orders (the app's repairOrderId / orderPackageId).
 */
package shopserver;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static shopserver.Store.d;
import static shopserver.Store.l;
import static shopserver.Store.listOf;
import static shopserver.Store.m;
import static shopserver.Store.money;
import static shopserver.Store.rows;
import static shopserver.Store.s;

class OrderApi extends Base {

    static final String PLATE = "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]";

    OrderApi(ShopServer server) {
        super(server);
        seedLines();
    }

    void register() {
        reception();
        photos();
        waitCheck();
        projectsAndPackages();
        orderParts();
        repair();
        quality();
        settlement();
        memosAndReports();
    }

    // ---- building orders ----

    /** Completes the seeded orders: car and customer fields, order numbers, catalogue values of lines. */
    private void seedLines() {
        for (Map<String, Object> o : store.list("orders")) {
            Map<String, Object> car = car(o);
            Map<String, Object> cust = store.get("customers", l(car.get("customerId")));
            for (String k : new String[]{"carNum", "brandId", "lineId", "modelId", "customerId"}) {
                if (!o.containsKey(k)) o.put(k, car.get(k));
            }
            if (cust != null) {
                o.putIfAbsent("contacts", cust.get("name"));
                o.putIfAbsent("phone", cust.get("phone"));
            }
            if (!o.containsKey("orderNo")) o.put("orderNo", orderNo(o));
            List<Map<String, Object>> seededPackages = new ArrayList<>(packages(o));
            packages(o).clear();
            for (Map<String, Object> pk : seededPackages) addPackage(o, l(pk.get("packageId")));
            long st = status(o);
            for (Map<String, Object> p : projects(o)) {
                if (l(p.get("orderPackageId")) > 0) p.put("projectStatusId", st >= 5 && st != 9 ? 8L : st == 4 ? 7L : 5L);
            }
            for (Map<String, Object> p : parts(o)) {
                if (l(p.get("orderPackageId")) > 0) p.put("statusId", st >= 4 && st != 9 ? 4L : st == 3 || st == 9 ? 1L : 0L);
            }
            for (Map<String, Object> p : projects(o)) fillProject(p);
            for (Map<String, Object> p : parts(o)) fillPart(p);
        }
    }

    private void fillProject(Map<String, Object> p) {
        Map<String, Object> cat = store.get("projects", l(p.get("projectId")));
        if (cat == null) cat = m();
        if (l(p.get("id")) == 0) p.put("id", lineId());
        p.putIfAbsent("projectName", cat.get("name"));
        p.putIfAbsent("repairId", cat.get("repairId"));
        p.putIfAbsent("workHourId", cat.get("workHourId"));
        p.putIfAbsent("projectPrice", cat.get("price"));
        p.putIfAbsent("projectNum", 1L);
        p.putIfAbsent("projectStatusId", 5L);
        p.putIfAbsent("clientConfirmStatus", 1L);
    }

    private void fillPart(Map<String, Object> p) {
        Map<String, Object> cat = store.get("parts", l(p.get("partId")));
        if (cat == null) cat = m();
        if (l(p.get("id")) == 0) p.put("id", lineId());
        p.putIfAbsent("price", cat.get("price"));
        p.putIfAbsent("costPrice", cat.get("costPrice"));
        p.putIfAbsent("supplierId", cat.get("supplierId"));
        p.putIfAbsent("storeAreaId", cat.get("storeAreaId"));
        p.putIfAbsent("num", 1L);
        p.putIfAbsent("statusId", 0L);
    }

    /** "GD" + day + id for work orders, "YY" + day + id for appointments not yet checked in. */
    private String orderNo(Map<String, Object> o) {
        String day = s(o.get(status(o) < 0 ? "createTime" : "intoFactoryTime"));
        day = day.length() < 10 ? Store.today() : day.substring(0, 10);
        return (status(o) < 0 ? "YY" : "GD") + day.replace("-", "") + String.format("%04d", l(o.get("id")));
    }

    /** Puts a package on an order: the package line plus its projects and parts (priced in the package). */
    private void addPackage(Map<String, Object> o, long packageId) {
        Map<String, Object> pk = store.get("packages", packageId);
        if (pk == null) throw refuse("套餐不存在（packageId=" + packageId + "）");
        long lineId = lineId();
        packages(o).add(m("id", lineId, "packageId", packageId, "name", pk.get("name"), "code", pk.get("code"),
                "price", pk.get("price")));
        boolean signed = inStatus(o, 3);
        for (Map<String, Object> item : rows(pk.get("projects"))) {
            Map<String, Object> p = m("projectId", item.get("projectId"), "projectNum", item.get("num"),
                    "projectPrice", 0L, "orderPackageId", lineId, "tecId", o.get("tecId"));
            fillProject(p);
            projects(o).add(p);
        }
        for (Map<String, Object> item : rows(pk.get("parts"))) {
            Map<String, Object> p = m("partId", item.get("partId"), "num", item.get("num"), "price", 0L,
                    "orderPackageId", lineId, "statusId", signed ? 1L : 0L);
            fillPart(p);
            parts(o).add(p);
        }
    }

    Map<String, Object> customerFor(String phone, String name) {
        Map<String, Object> c = store.find("customers", "phone", phone);
        if (c == null) {
            c = store.add("customers", m("name", name, "phone", phone, "balance", 0L, "score", 0L,
                    "level", "普通会员", "isSalesman", 0L, "createTime", Store.now()));
        } else if (s(c.get("name")).isEmpty()) {
            c.put("name", name);
        }
        return c;
    }

    /** The car with this id or plate, created for the customer when new; brand / line / model updated when given. */
    Map<String, Object> carFor(long carId, String carNum, Map<String, Object> cust, ShopServer.Req r) {
        Map<String, Object> car = carId > 0 ? store.get("cars", carId) : null;
        if (car == null && !carNum.isEmpty()) car = store.find("cars", "carNum", carNum);
        if (car == null) {
            if (!carNum.matches(PLATE)) throw refuse("车牌号格式不正确：" + carNum);
            car = store.add("cars", m("carNum", carNum, "customerId", cust == null ? null : cust.get("id"),
                    "owner", cust == null ? null : cust.get("name")));
        }
        if (!carNum.isEmpty() && !carNum.equals(s(car.get("carNum")))) {
            if (!carNum.matches(PLATE)) throw refuse("车牌号格式不正确：" + carNum);
            car.put("carNum", carNum);
        }
        if (cust != null && l(car.get("customerId")) == 0) car.put("customerId", cust.get("id"));
        for (String k : new String[]{"brandId", "lineId", "modelId"}) if (r.l(k) > 0) car.put(k, r.l(k));
        return car;
    }

    static void useCar(Map<String, Object> o, Map<String, Object> car) {
        for (String k : new String[]{"carNum", "brandId", "lineId", "modelId"}) o.put(k, car.get(k));
        o.put("carId", car.get("id"));
    }

    Map<String, Object> pendingAppointment(Object key, Object value) {
        for (Map<String, Object> o : newest(filter("orders", x -> status(x) < 0 && l(x.get("statusId")) == 0))) {
            if (Store.same(o.get(key), value)) return o;
        }
        return null;
    }

    /** An OrderDetailBean for a known car that has no pending appointment (orderId 0). */
    Map<String, Object> carOffer(Map<String, Object> car) {
        Map<String, Object> cust = store.get("customers", l(car.get("customerId")));
        Map<String, Object> o = m("id", 0L, "carId", car.get("id"), "customerId", car.get("customerId"),
                "contacts", cust == null ? "" : cust.get("name"), "phone", cust == null ? "" : cust.get("phone"));
        useCar(o, car);
        Map<String, Object> v = orderBean(o);
        v.put("id", "");
        return v;
    }

    /** Only orders waiting for sign-off (or in project change) may change projects, packages and parts. */
    static void editable(Map<String, Object> o) {
        if (!inStatus(o, 0, 1, 2, 9)) {
            throw refuse("工单当前状态（" + statusName(status(o)) + "）不能修改，维修中请先申请项目变更");
        }
    }

    // ---- reception: appointments and check-in ----

    private void reception() {
        route("wxapi/open/api/reception/saveAppointmentOrder", r -> {
            Map<String, Object> u = r.user();
            String phone = r.need("phone");
            String contacts = r.need("contacts");
            String carNum = r.need("carNum").toUpperCase();
            if (!phone.matches("1[3-9]\\d{9}")) throw refuse("手机号格式不正确");
            Map<String, Object> o = r.has("orderId") && r.l("orderId") > 0 ? order(r, "orderId") : null;
            if (o != null && status(o) >= 0) throw refuse("该预约单已接车，不能再修改");
            if (o != null && l(o.get("statusId")) == 2) throw refuse("该预约单已取消");
            Map<String, Object> cust = customerFor(phone, contacts);
            Map<String, Object> car = carFor(r.l("carNumId"), carNum, cust, r);
            if (o == null) {
                o = store.add("orders", m("statusId", 0L, "createTime", Store.now()));
                o.put("orderNo", orderNo(o));
            }
            useCar(o, car);
            o.putAll(m("customerId", cust.get("id"), "contacts", contacts, "phone", phone,
                    "repairId", r.l("repairId"), "channelType", r.l("channelType"),
                    "orderDate", r.has("orderDate") ? r.s("orderDate") : Store.today(), "orderTime", r.s("orderTime"),
                    "orderMessage", r.s("orderMessage"), "adviserId", r.l("adviserId") > 0 ? r.l("adviserId") : u.get("id")));
            touch(o, r);
            return ok("预约保存成功", orderBean(o));
        });
        route("wxapi/open/api/reception/getAppointmentById", r -> orderBean(order(r, "orderId")));
        route("wxapi/open/api/reception/getAppointmentBycarNum", r -> {
            r.user();
            String carNum = r.s("carNum").toUpperCase();
            Map<String, Object> o = pendingAppointment("carNum", carNum);
            if (o != null) return orderBean(o);
            Map<String, Object> car = store.find("cars", "carNum", carNum);
            return car == null ? null : carOffer(car);
        });
        route("wxapi/open/api/app/getAppointmentByPhoOrLic", r -> {
            r.user();
            Map<String, Object> o = r.has("licenseNo") ? pendingAppointment("carNum", r.s("licenseNo").toUpperCase()) : null;
            if (o == null && r.has("phone")) o = pendingAppointment("phone", r.s("phone"));
            return o == null ? null : orderBean(o);
        });
        route("open/api/reception/orderByPhone", r -> {
            r.user();
            Map<String, Object> cust = store.find("customers", "phone", r.need("phone"));
            List<Map<String, Object>> out = new ArrayList<>();
            if (cust == null) return out;
            for (Map<String, Object> car : store.where("cars", "customerId", cust.get("id"))) {
                Map<String, Object> o = pendingAppointment("carId", car.get("id"));
                out.add(o != null ? orderBean(o) : carOffer(car));
            }
            return out;
        });
        route("open/api/reception/getPhoneList", r -> {
            r.user();
            Map<String, Object> car = store.find("cars", "carNum", r.need("carNum").toUpperCase());
            List<Map<String, Object>> out = new ArrayList<>();
            if (car == null) return out;
            Map<String, Object> o = pendingAppointment("carId", car.get("id"));
            out.add(o != null ? orderBean(o) : carOffer(car));
            return out;
        });
        route("open/api/reception/getOrderRecord", r -> {
            r.user();
            long status = r.has("status") ? r.l("status") : 1;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : newest(filter("orders", x -> x.get("statusId") != null))) {
                long st = l(o.get("statusId"));
                if (status == 2 && st != 0 || status == 3 && st != 1 || status == 4 && st != 2) continue;
                if (!matches(r.s("phoneOrCarNum"), o.get("phone"), o.get("carNum"), o.get("contacts"))) continue;
                out.add(orderBean(o));
            }
            return page(out, r);
        });
        route("open/api/reception/cancelOrder", r -> {
            r.user();
            Map<String, Object> o = order(r, "orderId");
            if (status(o) >= 0 || l(o.get("statusId")) != 0) throw refuse("只有待处理的预约单可以取消");
            o.put("statusId", 2L);
            touch(o, r);
            return ok("预约已取消", null);
        });
        route("wxapi/open/api/reception/getAppointmentOrderDetails", r -> orderBean(order(r, "orderId")));
        route("wxapi/open/api/reception/getCarInfoByOrder", r -> orderBean(order(r, "orderNoId")));
        server.alias("open/api/repair/getCarInfo", "wxapi/open/api/reception/getCarInfoByOrder");
        route("wxapi/open/api/reception/saveOrderCarInfoAccordingType", r -> {
            r.user();
            Map<String, Object> o = order(r, r.has("orderId") ? "orderId" : "orderNoId");
            Map<String, Object> info = r.has("carInfo") ? base64Json(r.s("carInfo")) : m();
            for (Map.Entry<String, Object> e : info.entrySet()) r.params.putIfAbsent(e.getKey(), s(e.getValue()));
            if (status(o) >= 5 && status(o) != 9) throw refuse("工单已完工，不能修改车辆信息");
            String carNum = r.s("carNum").toUpperCase();
            Map<String, Object> other = carNum.isEmpty() ? null : store.find("cars", "carNum", carNum);
            Map<String, Object> car = carFor(other != null ? l(other.get("id")) : l(o.get("carId")),
                    carNum.isEmpty() ? s(o.get("carNum")) : carNum, customer(o).isEmpty() ? null : customer(o), r);
            saveCarFields(car, r);
            useCar(o, car);
            if (r.has("intoFactoryMileage")) o.put("intoFactoryMileage", r.d("intoFactoryMileage"));
            touch(o, r);
            return ok("保存成功", s(o.get("id")));
        });
        route("wxapi/open/api/reception/checkComplete", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> o = order(r, "orderId");
            if (l(o.get("statusId")) == 2 && status(o) < 0) throw refuse("该预约单已取消");
            if (status(o) < 0) {
                if (o.get("statusId") != null) o.put("statusId", 1L);
                o.put("orderStatusId", 0L);
                o.putIfAbsent("intoFactoryTime", Store.now());
                if (l(o.get("adviserId")) == 0) o.put("adviserId", u.get("id"));
                o.put("orderNo", orderNo(o));
            }
            touch(o, r);
            return ok("接车完成", orderBean(o));
        });
        route("wxapi/open/api/app/getCustomerCarMsg", r -> {
            r.user();
            Map<String, Object> car = r.rec("cars", "carId", "车辆");
            Map<String, Object> v = carOffer(car);
            // the car file reads back the mileage stored with the car (seeded, or last saved)
            v.put("intoFactoryMileage", Math.round(d(car.get("mileage"))));
            return v;
        });
        route("wxapi/open/api/app/updateCustomerCarMsg", r -> {
            r.user();
            Map<String, Object> car = r.rec("cars", "carNumId", "车辆");
            String carNum = r.s("carNum").toUpperCase();
            if (!carNum.isEmpty() && !carNum.equals(s(car.get("carNum")))) {
                if (!carNum.matches(PLATE)) throw refuse("车牌号格式不正确：" + carNum);
                Map<String, Object> other = store.find("cars", "carNum", carNum);
                if (other != null && other != car) throw refuse("该车牌号已被其他车辆使用");
                car.put("carNum", carNum);
            }
            for (String k : new String[]{"brandId", "lineId", "modelId"}) if (r.l(k) > 0) car.put(k, r.l(k));
            saveCarFields(car, r);
            return ok("保存成功", null);
        });
    }

    private static void saveCarFields(Map<String, Object> car, ShopServer.Req r) {
        String[][] fields = {{"chassisNo", "chassisNo"}, {"engineNum", "engineNum"}, {"buyTime", "buyTime"},
                {"sortName", "carSort"}, {"carSort", "carSort"}, {"useName", "userNature"}, {"userNature", "userNature"},
                {"owner", "owner"}};
        for (String[] f : fields) if (r.params.containsKey(f[0])) car.put(f[1], r.s(f[0]));
        if (r.has("intoFactoryMileage")) car.put("mileage", r.d("intoFactoryMileage"));
    }

    // ---- photos ----

    /** A file's name without its folder and extension. */
    private static String stem(String path) {
        return path.replaceFirst("^.*/", "").replaceFirst("\\.[^.]*$", "");
    }

    private Map<String, Object> photoBean(Object id, List<Object> urls) {
        StringBuilder sb = new StringBuilder();
        for (Object u : urls) sb.append(sb.length() > 0 ? "," : "").append(pictureUrl(u));
        return m("picId", id, "pic", sb.toString(), "thumbPic", sb.toString());
    }

    private void photos() {
        route("open/api/comm/getCheckPhotos", r -> {
            if (r.l("picId") == 0) return photoBean(0L, new ArrayList<>());
            Map<String, Object> g = r.rec("photoGroups", "picId", "照片");
            return photoBean(g.get("id"), listOf(g, "pics"));
        });
        route("open/api/comm/getDLPhoto", r -> {
            Map<String, Object> car = r.rec("cars", "carId", "车辆");
            return photoBean(car.get("id"), listOf(car, "driverPics"));
        });
        route("open/api/file/upload/image", r -> {
            if (r.files.isEmpty()) throw refuse("缺少上传的图片：Filedata");
            Map<String, Object> o = store.get("orders", r.l("orderId"));
            String url = r.keep(r.files.get(0));
            if (r.l("type") == 2) {
                Map<String, Object> car = store.get("cars", r.l("id"));
                if (car == null && o != null) car = store.get("cars", l(o.get("carId")));
                if (car == null) throw refuse("车辆不存在（id=" + r.s("id") + "）");
                listOf(car, "driverPics").add(url);
                return ok("上传成功", photoBean(car.get("id"), listOf(car, "driverPics")));
            }
            Map<String, Object> g = store.get("photoGroups", r.l("id"));
            if (g == null && o != null) g = store.get("photoGroups", l(o.get("picId")));
            if (g == null) {
                if (o == null) throw refuse("工单不存在（orderId=" + r.s("orderId") + "）");
                g = store.add("photoGroups", m("pics", new ArrayList<>()));
                o.put("picId", g.get("id"));
            }
            listOf(g, "pics").add(url);
            return ok("上传成功", photoBean(g.get("id"), listOf(g, "pics")));
        });
        route("open/api/comm/delCheckPhoto", r -> {
            String url = r.need("picUrl");
            // by its address, or (during check-in, when the app has no photo record yet: picId 0) by the
            // name of the picked file whose compressed copy was uploaded
            boolean checkIn = r.l("picId") == 0;
            Predicate<Object> named = p -> url.equals(pictureUrl(p)) || url.endsWith("/" + s(p)) || url.equals(s(p))
                    || checkIn && stem(url).equals(stem(s(p)));
            List<Map<String, Object>> holding = checkIn ? filter("photoGroups", x -> listOf(x, "pics").stream().anyMatch(named)) : List.of();
            Map<String, Object> g = holding.isEmpty() ? r.rec("photoGroups", "picId", "照片") : holding.get(0);
            List<Object> pics = listOf(g, "pics");
            if (!pics.removeIf(named)) {
                throw refuse("照片不存在：" + url);
            }
            return ok("删除成功", photoBean(g.get("id"), pics));
        });
    }

    // ---- waiting for sign-off ----

    private void waitCheck() {
        route("open/api/waitcheck/getWaitCheckList", r -> orders(r, "", o -> inStatus(o, 0, 1, 2, 9)));
        route("open/api/waitcheck/searchWaitCheck", r -> orders(r, "phoneOrCarNumOrOrder", o -> inStatus(o, 0, 1, 2, 9)));
        route("open/api/waitcheck/getWaitCheckDetails", r -> {
            Map<String, Object> o = order(r, "orderNoId");
            Map<String, Object> head = orderHead(o);
            boolean general = false;
            for (Map<String, Object> p : parts(o)) general |= isTrue(store.get("parts", l(p.get("partId"))).get("general"));
            head.put("isGeneralAccessories", general);
            return m("apiWaitCheckOrders", head, "checkReportCount", reportCount(o), "messageformCount", memoCount(o),
                    "apiPackagesList", map(packages(o), pk -> packageView(o, pk)),
                    "apiProjectInfosList", map(ownLines(projects(o)), this::projectView),
                    "apiAccessoriesInfosList", map(ownLines(parts(o)), this::partView));
        });
        route("open/api/repair/changeTechnician", r -> {
            r.user();
            Map<String, Object> tec = r.rec("mechanics", "tecId", "技师");
            if (r.has("repairOrderId")) {
                Map<String, Object>[] ol = line("projects", r.l("repairOrderId"));
                ol[1].put("tecId", tec.get("id"));
                touch(ol[0], r);
            } else {
                Map<String, Object> o = order(r, "orderNoId");
                if (status(o) >= 4 && status(o) != 9) throw refuse("工单已完工，不能更换技师");
                o.put("tecId", tec.get("id"));
                for (Map<String, Object> p : projects(o)) if (l(p.get("tecId")) == 0) p.put("tecId", tec.get("id"));
                touch(o, r);
            }
            return ok("更换技师成功", null);
        });
        route("open/api/waitcheck/waitOrderCheckComplete", r -> {
            r.user();
            Map<String, Object> o = order(r, "orderNoId");
            if (!inStatus(o, 0, 1, 2, 9)) throw refuse("工单不在待签单状态（" + statusName(status(o)) + "）");
            if (l(o.get("tecId")) == 0) throw refuse("请先选择技师");
            if (projects(o).isEmpty()) throw refuse("请先添加维修项目或套餐");
            String time = r.has("estimatedDeliveryTime") ? r.s("estimatedDeliveryTime") : s(o.get("estimatedDeliveryTime"));
            if (time.isEmpty()) throw refuse("请选择交车时间");
            o.put("estimatedDeliveryTime", time);
            o.put("orderStatusId", 3L);
            o.put("signTime", Store.now());
            for (Map<String, Object> p : parts(o)) if (l(p.get("statusId")) == 0) p.put("statusId", 1L);
            for (Map<String, Object> p : projects(o)) {
                if (l(p.get("projectStatusId")) < 5) p.put("projectStatusId", 5L);
                if (l(p.get("tecId")) == 0) p.put("tecId", o.get("tecId"));
            }
            touch(o, r);
            return ok("签单完成，工单进入维修", null);
        });
    }

    // ---- projects and packages of an order ----

    private void projectsAndPackages() {
        route("open/api/waitcheck/getProjectList", r -> map(ownLines(projects(order(r, "orderNoId"))), this::projectView));
        route("open/api/comm/getWorkHour", r -> {
            r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : store.list("repairTypes")) {
                List<Map<String, Object>> hours = new ArrayList<>();
                for (Map<String, Object> w : store.list("workHours")) {
                    hours.add(m("workHourId", w.get("id"), "workHourName", s(w.get("name")), "isWorkHourType", false,
                            "workHourPrice", money(d(w.get("price")))));
                }
                out.add(m("repairId", t.get("id"), "repairName", s(t.get("name")), "apiWorkHourList", hours));
            }
            return out;
        });
        route("open/api/comm/getAllProject", r -> {
            r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : store.list("projects")) {
                if (r.l("repairId") > 0 && l(p.get("repairId")) != r.l("repairId")) continue;
                if (!matches(r.s("projectNameOrPrice"), p.get("name"), p.get("code"), s(money(d(p.get("price")))))) continue;
                out.add(projectInfo(p, r.l("workHourId")));
            }
            return page(out, r);
        });
        route("open/api/comm/getProjectInfo", r -> {
            r.user();
            Map<String, Object> v = projectInfo(r.rec("projects", "projectId", "项目"), 0);
            v.put("projectPrice", Math.round(d(v.get("projectPrice"))));
            return v;
        });
        route("open/api/comm/addProject", r -> {
            r.user();
            Map<String, Object> o = order(r, "orderNoId");
            editable(o);
            Map<String, Object> cat = r.rec("projects", "projectId", "项目");
            long num = r.has("projectNum") ? r.l("projectNum") : 1;
            if (num <= 0) throw refuse("数量要大于0");
            double price = r.has("projectPrice") ? r.d("projectPrice") : d(cat.get("price"));
            if (price < 0) throw refuse("工时费不能为负数");
            Map<String, Object> p = m("projectId", cat.get("id"), "projectNum", num, "projectPrice", price,
                    "repairId", r.l("repairId") > 0 ? r.l("repairId") : cat.get("repairId"),
                    "workHourId", r.l("workHourId") > 0 ? r.l("workHourId") : cat.get("workHourId"),
                    "tecId", o.get("tecId"), "added", Store.now());
            fillProject(p);
            projects(o).add(p);
            touch(o, r);
            return ok("项目添加成功", null);
        });
        route("wxapi/open/api/waitcheck/getProjectDetail", r -> {
            Map<String, Object>[] ol = line("projects", r.l("repairOrderId"));
            Map<String, Object> p = ol[1];
            return m("REPAIRORDERID", p.get("id"), "ORDERID", ol[0].get("id"), "PROJECTNAME", s(p.get("projectName")),
                    "PROJECTNUM", l(p.get("projectNum")), "PRICE", Math.round(d(p.get("projectPrice"))),
                    "TYPENAME", name("repairTypes", p.get("repairId")), "PRICENAME", name("workHours", p.get("workHourId")));
        });
        route("wxapi/open/api/waitcheck/editProjectDetail", r -> {
            r.user();
            Map<String, Object>[] ol = line("projects", r.l("repairOrderId"));
            editable(ol[0]);
            if (r.has("projectNum")) {
                if (r.l("projectNum") <= 0) throw refuse("数量要大于0");
                ol[1].put("projectNum", r.l("projectNum"));
            }
            if (r.has("price")) ol[1].put("projectPrice", r.d("price"));
            touch(ol[0], r);
            return ok("项目修改成功", null);
        });
        route("open/api/comm/delProject", r -> {
            r.user();
            Map<String, Object>[] ol = line("projects", r.l("repairOrderId"));
            editable(ol[0]);
            long st = l(ol[1].get("projectStatusId"));
            if (st == 6 || st == 7 || st == 8) throw refuse("项目已施工，不能删除");
            projects(ol[0]).remove(ol[1]);
            touch(ol[0], r);
            return ok("项目已删除", null);
        });
        route("open/api/waitcheck/getPackageList", r -> {
            Map<String, Object> o = order(r, "orderNoId");
            return map(packages(o), pk -> packageView(o, pk));
        });
        route("wxapi/open/api/comm/getAllSortPackages", r -> {
            r.user();
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> pk : store.list("packages")) {
                List<Object> lineIds = listOf(pk, "lineIds");
                if (r.l("lineId") > 0 && !lineIds.isEmpty() && !Store.contains(lineIds, r.l("lineId"))) continue;
                Map<String, Object> group = null;
                for (Map<String, Object> g : groups) if (Store.same(g.get("sortId"), pk.get("sortId"))) group = g;
                if (group == null) {
                    group = m("sortId", pk.get("sortId"), "sortName", s(pk.get("sortName")), "sortPackage", new ArrayList<>());
                    groups.add(group);
                }
                Store.<Map<String, Object>>listOf(group, "sortPackage").add(packageTemplate(pk));
            }
            return groups;
        });
        route("open/api/comm/addPackage", r -> {
            r.user();
            Map<String, Object> o = order(r, "orderNoId");
            editable(o);
            List<Long> ids = new ArrayList<>();
            try {
                for (Object id : (List<?>) Store.plain(JsonParser.parseString(r.need("addPackageId")))) ids.add(l(id));
            } catch (RuntimeException e) {
                for (String id : r.s("addPackageId").replaceAll("[\\[\\]]", "").split(",")) if (!id.trim().isEmpty()) ids.add(l(id));
            }
            int added = 0;
            for (long id : ids) {
                boolean has = false;
                for (Map<String, Object> pk : packages(o)) has |= l(pk.get("packageId")) == id;
                if (!has) {
                    addPackage(o, id);
                    added++;
                }
            }
            touch(o, r);
            return ok("已添加" + added + "个套餐", null);
        });
        route("open/api/comm/delPackage", r -> {
            r.user();
            long id = r.l("delPackageId");
            for (Map<String, Object> o : store.list("orders")) {
                for (Map<String, Object> pk : packages(o)) {
                    if (l(pk.get("id")) != id) continue;
                    editable(o);
                    packages(o).remove(pk);
                    projects(o).removeIf(p -> l(p.get("orderPackageId")) == id);
                    parts(o).removeIf(p -> l(p.get("orderPackageId")) == id);
                    touch(o, r);
                    return ok("套餐已删除", null);
                }
            }
            throw refuse("套餐不存在（delPackageId=" + r.s("delPackageId") + "）");
        });
        route("open/api/waitcheck/getPackageDetails", r -> {
            Map<String, Object> pk = r.rec("packages", "packageId", "套餐");
            Map<String, Object> o = store.get("orders", r.l("orderNoId"));
            List<Map<String, Object>> projectRows = new ArrayList<>();
            List<Map<String, Object>> partRows = new ArrayList<>();
            Map<String, Object> onOrder = null;
            if (o != null) for (Map<String, Object> x : packages(o)) if (l(x.get("packageId")) == l(pk.get("id"))) onOrder = x;
            if (onOrder != null) {
                long lid = l(onOrder.get("id"));
                for (Map<String, Object> p : projects(o)) if (l(p.get("orderPackageId")) == lid) projectRows.add(projectView(p));
                for (Map<String, Object> p : parts(o)) if (l(p.get("orderPackageId")) == lid) partRows.add(partView(p));
            } else {
                for (Map<String, Object> item : rows(pk.get("projects"))) {
                    Map<String, Object> p = m("projectId", item.get("projectId"), "projectNum", item.get("num"), "projectPrice", 0L);
                    fillProject(p);
                    projectRows.add(projectView(p));
                }
                for (Map<String, Object> item : rows(pk.get("parts"))) {
                    Map<String, Object> p = m("partId", item.get("partId"), "num", item.get("num"), "price", 0L);
                    fillPart(p);
                    partRows.add(partView(p));
                }
            }
            return m("packageName", s(pk.get("name")), "packagePrice", Math.round(d(pk.get("price"))),
                    "packageInfos", packageTemplate(pk), "apiPackageProjectList", projectRows,
                    "apiPackageAccessoriesList", partRows);
        });
    }

    /** ProjectListBean / AddProjectBean: a catalogue project. */
    private Map<String, Object> projectInfo(Map<String, Object> p, long workHourId) {
        long wh = workHourId > 0 ? workHourId : l(p.get("workHourId"));
        return m("projectId", p.get("id"), "projectName", s(p.get("name")), "projectCode", s(p.get("code")),
                "projectPrice", money(d(p.get("price"))), "projectNum", 1, "repairId", l(p.get("repairId")),
                "repairName", name("repairTypes", p.get("repairId")), "workHourId", wh,
                "workHourName", name("workHours", wh), "orderId", 0, "repairOrderId", 0);
    }

    /** ApiPackagesListBean of a catalogue package. */
    private static Map<String, Object> packageTemplate(Map<String, Object> pk) {
        return m("packageId", pk.get("id"), "packageName", s(pk.get("name")), "packageCode", s(pk.get("code")),
                "packagePrice", money(d(pk.get("price"))), "packageProjectNum", rows(pk.get("projects")).size(),
                "isCanDel", 1);
    }

    // ---- parts of an order ----

    private void orderParts() {
        route("open/api/waitcheck/getAccessoriesList", r -> map(ownLines(parts(order(r, "orderNoId"))), this::partView));
        route("wxapi/open/api/waitcheck/addAccessorToOrder", r -> {
            r.user();
            Map<String, Object> o = order(r, "orderNoId");
            editable(o);
            Map<String, Object> part = r.rec("parts", "accessorId", "配件");
            Map<String, Object> p = m("partId", part.get("id"));
            setPartLine(p, r, part);
            fillPart(p);
            parts(o).add(p);
            touch(o, r);
            return ok("配件已加入工单", null);
        });
        route("open/api/comm/addAccessories", r -> {
            r.user();
            Map<String, Object> o = order(r, "orderNoId");
            editable(o);
            Map<String, Object> part = r.rec("parts", "accessoriesId", "配件");
            if (r.l("supplierId") > 0 && store.get("suppliers", r.l("supplierId")) == null) throw refuse("供应商不存在");
            Map<String, Object> p = m("partId", part.get("id"), "num", 1L,
                    "supplierId", r.l("supplierId") > 0 ? r.l("supplierId") : part.get("supplierId"));
            fillPart(p);
            parts(o).add(p);
            touch(o, r);
            return ok("配件添加成功", null);
        });
        route("wxapi/open/api/waitcheck/editOrderProAccessor", r -> {
            r.user();
            Map<String, Object>[] ol = line("parts", r.l("repairOrderId"));
            editable(ol[0]);
            Map<String, Object> part = r.has("accessorId") ? r.rec("parts", "accessorId", "配件") : store.get("parts", l(ol[1].get("partId")));
            ol[1].put("partId", part.get("id"));
            setPartLine(ol[1], r, part);
            touch(ol[0], r);
            return ok("配件修改成功", null);
        });
        route("wxapi/open/api/waitcheck/delOrderProAccessor", r -> {
            r.user();
            Map<String, Object>[] ol = line("parts", r.l("repairOrderId"));
            editable(ol[0]);
            if (l(ol[1].get("statusId")) >= 2) throw refuse("配件已出库，不能删除");
            parts(ol[0]).remove(ol[1]);
            touch(ol[0], r);
            return ok("配件已删除", null);
        });
        route("wxapi/open/api/app/getAccessorDetailById", r -> {
            r.user();
            if (r.has("accessorId")) {
                Map<String, Object> part = r.rec("parts", "accessorId", "配件");
                return supplyBean(part, m("supplierId", part.get("supplierId"), "price", part.get("price"),
                        "costPrice", part.get("costPrice"), "num", 1L));
            }
            Map<String, Object>[] ol = line("parts", r.l("repairOrderId"));
            return supplyBean(store.get("parts", l(ol[1].get("partId"))), ol[1]);
        });
        server.alias("wxapi/open/api/waitcheck/getOrderAccessorDetail", "wxapi/open/api/app/getAccessorDetailById");
        route("open/api/comm/editAccessories", r -> {
            r.user();
            Object info = base64Any(r.need("editInfo"));
            List<Map<String, Object>> edits = info instanceof List ? rows(info)
                    : info instanceof Map && Store.cast(info).get("list") instanceof List ? rows(Store.cast(info).get("list"))
                    : info instanceof Map ? Collections.singletonList(Store.cast(info)) : new ArrayList<>();
            for (Map<String, Object> e : edits) {
                Map<String, Object>[] ol = line("parts", l(e.get("repairOrderId")));
                editable(ol[0]);
                Object num = e.containsKey("accessoriesNum") ? e.get("accessoriesNum") : e.get("num");
                Object price = e.containsKey("accessoriesPrice") ? e.get("accessoriesPrice") : e.get("price");
                if (num != null && l(num) <= 0) throw refuse("数量要大于0");
                if (num != null) ol[1].put("num", l(num));
                if (price != null) ol[1].put("price", d(price));
                if (l(e.get("supplierId")) > 0) ol[1].put("supplierId", l(e.get("supplierId")));
                touch(ol[0], r);
            }
            return ok("配件修改成功", null);
        });
    }

    private void setPartLine(Map<String, Object> p, ShopServer.Req r, Map<String, Object> part) {
        long amount = r.has("amount") ? r.l("amount") : Math.max(1, l(p.get("num")));
        if (amount <= 0) throw refuse("数量要大于0");
        if (r.has("supplierId") && store.get("suppliers", r.l("supplierId")) == null) throw refuse("供应商不存在");
        double price = r.has("price") ? r.d("price") : d(part.get("price"));
        double cost = r.has("costPrice") ? r.d("costPrice") : d(part.get("costPrice"));
        if (price < 0 || cost < 0) throw refuse("价格不能为负数");
        p.putAll(m("num", amount, "price", price, "costPrice", cost,
                "supplierId", r.has("supplierId") ? r.l("supplierId") : part.get("supplierId")));
    }

    /** AccessoriesSupplyBean: a part with the supplier, prices and amount of an order line. */
    private Map<String, Object> supplyBean(Map<String, Object> part, Map<String, Object> line) {
        Map<String, Object> sup = store.get("suppliers", l(line.get("supplierId")));
        return m("ID", part.get("id"), "TCNAME", s(part.get("name")), "MODEL", s(part.get("model")),
                "SUPPLIER", l(line.get("supplierId")), "SUPPLIERNAME", sup == null ? "" : s(sup.get("fname")),
                "AMOUNT", l(line.get("num")), "REPRICE", s(money(d(part.get("marketPrice")))),
                "PRICE", s(money(d(line.get("price")))), "COSTPRICE", s(money(d(line.get("costPrice")))),
                "PICTURE", pictureUrl(part.get("picture")));
    }

    // ---- repair ----

    private void repair() {
        // without a statusId (the order search) every tab is searched
        route("open/api/repair/getRepairList", r -> orders(r, "searchOrder",
                o -> r.has("statusId") ? repairTab(o) == r.l("statusId") : repairTab(o) >= 0));
        route("wxapi/open/api/repair/getRepairListCount", r -> {
            r.user();
            int[] n = new int[3];
            for (Map<String, Object> o : store.list("orders")) if (repairTab(o) >= 0) n[repairTab(o)]++;
            return m("unSercount", n[0], "servingcount", n[1], "servedcount", n[2]);
        });
        route("wxapi/open/api/waitcheck/getRepairDetails", r -> {
            Map<String, Object> o = order(r, "orderNoId");
            return m("apiRepairOrders", orderHead(o), "apiRepairProjectList", map(projects(o), this::projectView),
                    "apiRepairAccessoriesList", map(parts(o), this::partView),
                    "projectPrice", s(money(projectTotal(o) + packageTotal(o))), "accessoriesPrice", s(money(partTotal(o))),
                    "checkReportCount", reportCount(o), "messageformCount", memoCount(o));
        });
        route("open/api/repair/operateProject", r -> {
            r.user();
            Map<String, Object>[] ol = line("projects", r.l("repairOrderId"));
            if (status(ol[0]) != 3) throw refuse("工单不在维修中（" + statusName(status(ol[0])) + "）");
            long st = l(ol[1].get("projectStatusId"));
            if (r.has("projectStatusId") && r.l("projectStatusId") != st) throw refuse("项目状态已变化，请刷新后再试");
            if (st == 5 || st == 9 || st == 10) {
                ol[1].put("projectStatusId", 6L);
                ol[1].put("startTime", Store.now());
            } else if (st == 6) {
                ol[1].put("projectStatusId", 7L);
                ol[1].put("endTime", Store.now());
            } else {
                throw refuse("该项目已完工");
            }
            if (l(ol[1].get("tecId")) == 0) ol[1].put("tecId", ol[0].get("tecId"));
            touch(ol[0], r);
            return ok(st == 6 ? "项目已完工" : "项目开始施工", null);
        });
        route("open/api/repair/pickMaterial", r -> {
            r.user();
            Map<String, Object>[] ol = line("parts", r.l("repairOrderId"));
            long st = l(ol[1].get("statusId"));
            if (st == 4) throw refuse("该配件已领料");
            if (st < 2) throw refuse("配件尚未备料，不能领料");
            ol[1].put("statusId", 4L);
            ol[1].put("pickTime", Store.now());
            touch(ol[0], r);
            return ok("领料成功", null);
        });
        route("open/api/repair/projectChange", r -> {
            r.user();
            Map<String, Object> o = order(r, "orderNoId");
            if (status(o) != 3) throw refuse("只有维修中的工单可以申请项目变更");
            o.put("orderStatusId", 9L);
            touch(o, r);
            return ok("已申请项目变更", null);
        });
        route("open/api/repair/reparCompleted", r -> {
            r.user();
            Map<String, Object> o = order(r, "orderNoId");
            if (status(o) != 3) throw refuse("工单不在维修中（" + statusName(status(o)) + "）");
            for (Map<String, Object> p : projects(o)) {
                long st = l(p.get("projectStatusId"));
                if (st != 7 && st != 8) throw refuse("还有项目未完工：" + s(p.get("projectName")));
            }
            for (Map<String, Object> p : parts(o)) {
                if (l(p.get("statusId")) != 4) throw refuse("还有配件未领料：" + name("parts", p.get("partId")));
            }
            o.put("orderStatusId", 4L);
            o.put("finishTime", Store.now());
            touch(o, r);
            return ok("维修完工，等待质检", null);
        });
    }

    // ---- quality check ----

    private void quality() {
        route("open/api/waitqualitycheck/getWaitQualityCheckList", r -> orders(r, "searchOrder", o -> inStatus(o, 4)));
        // tab 1: in repair, tab 2: waiting for repair (not yet signed off, or in project change);
        // without a statusId (the preview search) both tabs
        route("open/api/waitqualitycheck/getRepairPreviewList", r -> orders(r, "searchOrder",
                o -> !r.has("statusId") ? inStatus(o, 0, 1, 2, 3, 9)
                        : r.l("statusId") == 1 ? inStatus(o, 3) : inStatus(o, 0, 1, 2, 9)));
        route("open/api/waitqualitycheck/getQualityOkList", r -> orders(r, "searchOrder",
                o -> l(o.get("qualityStatusId")) == 1 && status(o) >= 5));
        route("open/api/waitqualitycheck/getQualityDetails", r -> {
            Map<String, Object> o = order(r, "orderNoId");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> p : projects(o)) {
                long st = l(p.get("projectStatusId"));
                items.add(m("projectId", p.get("id"), "projectName", s(p.get("projectName")),
                        "qualityStatusId", st == 8 ? 1 : st == 9 ? 2 : 0, "qualityStatus", st == 8 ? "合格" : st == 9 ? "不合格" : "待检",
                        "isCheckOK", st == 8, "isCheckNo", st == 9));
            }
            return m("waitQualityCheck", orderHead(o), "qualityProjectList", items);
        });
        route("open/api/waitqualitycheck/qualityOperate", r -> {
            r.user();
            Map<String, Object> info = base64Json(r.need("qualityInfo"));
            Map<String, Object> o = store.get("orders", l(info.get("orderNoId")));
            if (o == null) throw refuse("工单不存在（orderNoId=" + s(info.get("orderNoId")) + "）");
            if (status(o) != 4) throw refuse("工单不在待质检状态（" + statusName(status(o)) + "）");
            List<Map<String, Object>> checked = rows(info.get("qualityProjectList"));
            boolean pass = l(info.get("type")) == 1;
            int failed = 0;
            for (Map<String, Object> p : projects(o)) {
                boolean okItem = false;
                for (Map<String, Object> c : checked) {
                    if (Store.same(c.get("projectId"), p.get("id"))) okItem = isTrue(c.get("isCheckOK"));
                }
                if (pass && !okItem) throw refuse("还有项目未检验合格：" + s(p.get("projectName")));
                if (!okItem) failed++;
            }
            if (!pass && failed == 0) throw refuse("请选择不合格的项目");
            for (Map<String, Object> p : projects(o)) {
                boolean okItem = pass;
                for (Map<String, Object> c : checked) {
                    if (Store.same(c.get("projectId"), p.get("id"))) okItem = isTrue(c.get("isCheckOK"));
                }
                p.put("projectStatusId", okItem ? 8L : 9L);
            }
            o.put("qualityDescription", s(info.get("QualityDescription")));
            o.put("qualityTime", Store.now());
            o.put("qualityStatusId", pass ? 1L : 2L);
            o.put("orderStatusId", pass ? 5L : 3L);
            touch(o, r);
            return ok(pass ? "质检合格，请结算" : "质检不合格，已返修", null);
        });
    }

    // ---- settlement and delivery ----

    private void settlement() {
        route("open/api/settlementdelivery/getSettlementDeliveryList", r -> orders(r, "searchOrder",
                o -> r.l("status") == 5 || r.l("status") == 6 ? inStatus(o, r.l("status")) : inStatus(o, 5, 6)));
        route("wxapi/open/api/app/settlementCount", r -> {
            r.user();
            return m("USEDNUM", filter("orders", o -> inStatus(o, 5)).size(),
                    "OUTUSEDNUM", filter("orders", o -> inStatus(o, 6)).size(), "UNUSENUM", 0);
        });
        route("wxapi/open/api/settlementdelivery/getSettlementInfo", r -> {
            Map<String, Object> o = order(r, "orderNoId");
            return m("payWays", store.list("payWays"), "settlement", settlement(o));
        });
        route("open/api/settlementdelivery/getCouponList", r -> {
            r.user();
            Map<String, Object> o = order(r, "orderNoId");
            long customerId = r.l("customerId") > 0 ? r.l("customerId") : l(o.get("customerId"));
            List<Map<String, Object>> use = new ArrayList<>();
            List<Map<String, Object>> unUse = new ArrayList<>();
            List<Object> chosen = new ArrayList<>();
            List<String> asked = new ArrayList<>();
            for (String id : r.s("cardIds").split("[;,]")) if (!id.trim().isEmpty()) asked.add(id.trim());
            for (Map<String, Object> cc : store.where("customerCards", "customerId", customerId)) {
                Map<String, Object> card = store.get("cards", l(cc.get("cardId")));
                boolean usable = l(cc.get("state")) == 1 && card != null && !expired(card);
                Map<String, Object> v = m("cardId", cc.get("id"), "cardName", s(card == null ? "" : card.get("name")),
                        "dotName", dotName(), "expiryDate", card == null ? "" : s(card.get("endDate")),
                        "cardTypeId", 1, "cardType", card == null ? "" : s(card.get("cardTypeName")), "cardDiscount", 0,
                        "cardArrivedAmount", money(d(card == null ? 0 : card.get("disReceipt"))),
                        "singleCardDeductible", usable ? money(d(card.get("disReceipt"))) : 0);
                if (usable && asked.contains(s(cc.get("id")))) {
                    chosen.add(cc.get("id"));
                    v.put("isCheck", true);
                }
                if (l(cc.get("state")) == 1) (usable ? use : unUse).add(v);
            }
            if (status(o) == 5) o.put("cardIds", chosen);
            return m("useList", use, "unUseList", unUse, "cardDeductibleAmount", money(couponMoney(o)));
        });
        route("wxapi/open/api/settlementdelivery/updateWorkorderPrice", r -> {
            r.user();
            Map<String, Object> o = order(r, "orderNoId");
            if (status(o) != 5) throw refuse("工单不在待结算状态");
            double discount = r.d("discountMoney");
            if (discount < 0) throw refuse("优惠金额要大于等于0");
            if (discount > receivable(o) - couponMoney(o)) throw refuse("优惠金额不能超过应收金额");
            o.put("discountMoney", discount);
            touch(o, r);
            return ok("改价成功", s(settlement(o).get("realPay")));
        });
        route("wxapi/open/api/nativePay/workorderPay", r -> {
            r.user();
            Map<String, Object> o = order(r, "orderId");
            if (status(o) != 5) throw refuse("工单不在待结算状态");
            long way = r.l("type") == 2 ? 5 : 4;
            Map<String, Object> pw = store.find("payWays", "payWayId", way);
            return m("payWayId", way, "payWay", pw == null ? "" : s(pw.get("payWay")),
                    "qrCodeurl", server.url() + "pay/" + s(o.get("orderNo")) + "-" + way + ".png",
                    "endTime", plusHours(1), "money", money(r.has("money") ? r.d("money") : d(settlement(o).get("realPay"))));
        });
        route("wxapi/open/api/settlementdelivery/getOrderPaid", r -> {
            Map<String, Object> o = order(r, "orderId");
            Map<String, Object> v = settlement(o);
            if (status(o) == 5) v.put("paidAmount", v.get("realPay"));
            return v;
        });
        route("open/api/settlementdelivery/getPaidAmount", r -> {
            Map<String, Object> info = base64Json(r.need("settlementInfo"));
            Map<String, Object> o = store.get("orders", l(info.get("orderNoId")));
            if (o == null) throw refuse("工单不存在");
            double pay = receivable(o) - couponMoney(o) - d(info.get("discountMoney")) - d(info.get("balanceArrived"));
            return s(money(Math.max(0, pay)));
        });
        route("wxapi/open/api/settlementdelivery/saveSettlement", r -> {
            r.user();
            Map<String, Object> o = order(r, "orderNoId");
            if (status(o) != 5) throw refuse("工单不在待结算状态（" + statusName(status(o)) + "）");
            Map<String, Object> cust = customer(o);
            if (r.has("discountMoney")) {
                if (r.d("discountMoney") < 0) throw refuse("优惠金额要大于等于0");
                o.put("discountMoney", r.d("discountMoney"));
            }
            double balance = r.d("balanceArrived");
            if (balance < 0 || balance > d(cust.get("balance"))) throw refuse("会员余额不足");
            o.put("balanceArrived", balance);
            double coupon = couponMoney(o);
            double pay = receivable(o) - coupon - d(o.get("discountMoney")) - balance;
            if (pay < 0) throw refuse("优惠金额超过应收金额");
            if (!cust.isEmpty()) {
                cust.put("balance", d(cust.get("balance")) - balance);
                cust.put("score", l(cust.get("score")) + (long) pay);
            }
            for (Object id : listOf(o, "cardIds")) {
                Map<String, Object> cc = store.get("customerCards", l(id));
                if (cc != null) cc.putAll(m("state", 2L, "useTime", Store.now(), "orderNoId", o.get("id")));
            }
            o.put("payWayId", r.l("payWayId") > 0 ? r.l("payWayId") : 1L);
            o.putAll(m("couponMoney", coupon, "paidAmount", pay, "remark", r.s("remark"), "settlementTime", Store.now(),
                    "orderStatusId", 6L));
            touch(o, r);
            return ok("结算成功", settlement(o));
        });
        server.alias("open/api/settlementdelivery/settlement", "wxapi/open/api/settlementdelivery/saveSettlement");
        route("open/api/settlementdelivery/delivery", r -> {
            r.user();
            Map<String, Object> o = order(r, "orderNoId");
            if (status(o) != 6) throw refuse("工单未结算，不能交车（" + statusName(status(o)) + "）");
            o.put("orderStatusId", 7L);
            o.put("outFactoryTime", Store.now());
            touch(o, r);
            return ok("交车成功", null);
        });
        route("wxapi/open/api/repair/showOrderDetails", r -> {
            Map<String, Object> o = order(r, "orderNoId");
            Map<String, Object> head = orderHead(o);
            List<Map<String, Object>> pkgs = new ArrayList<>();
            for (Map<String, Object> pk : packages(o)) {
                List<Map<String, Object>> pp = new ArrayList<>();
                List<Map<String, Object>> pa = new ArrayList<>();
                for (Map<String, Object> p : projects(o)) if (Store.same(p.get("orderPackageId"), pk.get("id"))) pp.add(projectView(p));
                for (Map<String, Object> p : parts(o)) if (Store.same(p.get("orderPackageId"), pk.get("id"))) pa.add(partView(p));
                pkgs.add(m("packageName", s(pk.get("name")), "packagePrice", money(d(pk.get("price"))),
                        "apiPackageProjectList", pp, "apiPackageAccessoriesList", pa));
            }
            Map<String, Object> c = o.get("comment") instanceof Map ? Store.cast(o.get("comment")) : null;
            return m("apiShowOrderDetails", head, "apiPackageDetailsList", pkgs,
                    "apiProjectInfosList", map(ownLines(projects(o)), this::projectView),
                    "apiAccessoriesInfosList", map(ownLines(parts(o)), this::partView),
                    "apiOrderComment", c == null ? null : m("repairEffectiveness", s(c.get("repairEffectiveness")),
                            "repairQuality", s(c.get("repairQuality")), "serviceAttitude", s(c.get("serviceAttitude")),
                            "serviceExperience", s(c.get("serviceExperience")), "commentContent", s(c.get("content"))),
                    "apiSettlement", settlement(o), "checkList", checkList(o),
                    "msgFormList", memosOf("orderNoId", o.get("id"), false));
        });
        route("wxapi/open/api/quickOrder/saveQuickorder", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> car = r.rec("cars", "carNumId", "车辆");
            Map<String, Object> cat = r.rec("projects", "projectId", "服务项目");
            Map<String, Object> tec = r.rec("mechanics", "tecId", "技师");
            long num = r.has("projectNum") ? r.l("projectNum") : 1;
            if (num <= 0) throw refuse("数量要大于0");
            Map<String, Object> cust = store.get("customers", l(car.get("customerId")));
            if (cust == null) cust = customerFor(r.need("phone"), r.s("contacts"));
            Map<String, Object> o = store.add("orders", m("orderStatusId", 5L, "customerId", cust.get("id"),
                    "contacts", r.has("contacts") ? r.s("contacts") : cust.get("name"), "phone", cust.get("phone"),
                    "repairId", r.l("repairId") > 0 ? r.l("repairId") : cat.get("repairId"), "tecId", tec.get("id"),
                    "adviserId", u.get("id"), "intoFactoryTime", Store.now(), "finishTime", Store.now(),
                    "qualityTime", Store.now(), "qualityStatusId", 1L, "estimatedDeliveryTime", Store.now(),
                    "intoFactoryMileage", car.get("mileage"), "quick", true));
            useCar(o, car);
            o.put("orderNo", orderNo(o));
            Map<String, Object> p = m("projectId", cat.get("id"), "projectNum", num,
                    "projectPrice", r.has("projectPrice") ? r.d("projectPrice") : d(cat.get("price")),
                    "projectStatusId", 8L, "tecId", tec.get("id"));
            fillProject(p);
            projects(o).add(p);
            touch(o, r);
            return ok("开单成功", orderBean(o));
        });
    }

    static boolean expired(Map<String, Object> card) {
        String end = s(card.get("endDate"));
        return !end.isEmpty() && end.compareTo(Store.today()) < 0;
    }

    // ---- memos and the check report ----

    private void memosAndReports() {
        route("wxapi/open/api/app/getMessageForm", r -> {
            Map<String, Object> o = order(r, "orderNoId");
            return m("carmsg", carTitle(car(o), o), "formmsg", memosOf("orderNoId", o.get("id"), false));
        });
        route("wxapi/open/api/app/getNotprocessedMsgform", r -> {
            Map<String, Object> car = r.rec("cars", "carId", "车辆");
            Map<String, Object> last = null;
            for (Map<String, Object> o : newest(store.where("orders", "carId", car.get("id")))) if (last == null && status(o) >= 0) last = o;
            return m("carmsg", carTitle(car, last), "formmsg", memosOf("carId", car.get("id"), true));
        });
        route("wxapi/open/api/app/updateMessageformState", r -> {
            r.user();
            Map<String, Object> memo = r.rec("memos", "msgId", "备忘录");
            long state = r.l("states");
            if (state == 0) {
                store.remove("memos", l(memo.get("id")));
                return ok("已删除", null);
            }
            memo.put("status", state == 2 ? 2L : 1L);
            memo.put("handleTime", Store.now());
            return ok(state == 2 ? "已处理" : "已更新", null);
        });
        route("wxapi/open/api/file/msgupload/image", r -> {
            Map<String, Object> o = order(r, "orderNoId");
            String words = r.need("messages");
            List<Object> pics = new ArrayList<>();
            for (ShopServer.Upload f : r.files) pics.add(r.keep(f));
            Map<String, Object> memo = store.add("memos", m("orderNoId", o.get("id"), "carId", o.get("carId"),
                    "words", words, "time", Store.now(), "userId", r.l("userId"), "userType", r.has("userType") ? r.s("userType") : "1",
                    "msgType", r.l("msgType"), "customerName", s(o.get("contacts")), "status", 1L, "pictures", pics));
            return ok("备忘录已保存", m("ID", memo.get("id")));
        });
        route("wxapi/open/api/waitcheck/getCheckReportDetail", r -> {
            Map<String, Object> o = order(r, "orderNoId");
            return m("carmsg", carTitle(car(o), o), "checkList", checkList(o));
        });
        route("wxapi/open/api/waitcheck/updateCheckReportProject", r -> {
            Map<String, Object> o = order(r, "orderNoId");
            Map<String, Object> states;
            try {
                states = Store.cast(Store.plain(JsonParser.parseString(r.need("reportContext"))));
            } catch (RuntimeException e) {
                throw refuse("检查结果格式不正确");
            }
            Map<String, Object> report = o.get("report") instanceof Map ? Store.cast(o.get("report")) : m();
            for (Map.Entry<String, Object> e : states.entrySet()) {
                if (store.get("checkItems", l(e.getKey())) == null) throw refuse("检查项不存在：" + e.getKey());
                long st = l(e.getValue());
                if (st < 0 || st > 3) throw refuse("检查结果不正确：" + e.getValue());
                report.put(e.getKey(), st);
            }
            o.put("report", report);
            return ok("保存成功", null);
        });
    }
}
