/*
 * Declares the HTTP contract that a Retrofit client for a vehicle repair workshop backend
 * implements at runtime. The calls cover login and verification codes, vehicle reception and
 * appointments, repair and quality-check flow, settlement and payment, coupons and store cards,
 * accessories, suppliers, technicians and the car brand catalogue. Every method returns an RxJava
 * 1 Observable of a BaseBean wrapper. Most requests carry their parameters in the URL query string
 * through @QueryMap, even on POST. A few use form-encoded @FieldMap bodies or multipart parts
 * instead. The interface holds no state beyond two constants, and no call depends on another
 * having run first.
 */
package com.dalmefen.gjnk.util.retrofit;

import com.dalmefen.gjnk.account.Account;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.bean.AccessoriesAllBean;
import com.dalmefen.gjnk.bean.AccessoriesBean;
import com.dalmefen.gjnk.bean.AccessoriesDemandBean;
import com.dalmefen.gjnk.bean.AccessoriesDemandDetailBean;
import com.dalmefen.gjnk.bean.AccessoriesSupplyBean;
import com.dalmefen.gjnk.bean.AddProjectBean;
import com.dalmefen.gjnk.bean.AddProjectBean2;
import com.dalmefen.gjnk.bean.AddressBean;
import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;
import com.dalmefen.gjnk.bean.ApiPackagesListBean;
import com.dalmefen.gjnk.bean.ApiProjectInfosListBean;
import com.dalmefen.gjnk.bean.ApiSettlementBean;
import com.dalmefen.gjnk.bean.BrandBean;
import com.dalmefen.gjnk.bean.CarBean;
import com.dalmefen.gjnk.bean.CarPackageBean;
import com.dalmefen.gjnk.bean.CheckPhotoBean;
import com.dalmefen.gjnk.bean.CheckReportBean;
import com.dalmefen.gjnk.bean.CouponBean;
import com.dalmefen.gjnk.bean.CouponBean2;
import com.dalmefen.gjnk.bean.CouponBean3;
import com.dalmefen.gjnk.bean.CouponListTopCount;
import com.dalmefen.gjnk.bean.EvalutionBean;
import com.dalmefen.gjnk.bean.LoginBean;
import com.dalmefen.gjnk.bean.MainCountBean;
import com.dalmefen.gjnk.bean.MemberBean;
import com.dalmefen.gjnk.bean.MemberInfoBean;
import com.dalmefen.gjnk.bean.MemorandomAllBean;
import com.dalmefen.gjnk.bean.MyOrderBean;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.bean.OrderDetailBean;
import com.dalmefen.gjnk.bean.PackageDetailsBean;
import com.dalmefen.gjnk.bean.PayWayBean;
import com.dalmefen.gjnk.bean.ProjectListBean;
import com.dalmefen.gjnk.bean.ProjectTypeBean;
import com.dalmefen.gjnk.bean.RepairCategoryBean;
import com.dalmefen.gjnk.bean.RepairCountBean;
import com.dalmefen.gjnk.bean.RepairDetailBean;
import com.dalmefen.gjnk.bean.RepairDetailPreviewBean;
import com.dalmefen.gjnk.bean.RepairListBean;
import com.dalmefen.gjnk.bean.RepairTypeBean;
import com.dalmefen.gjnk.bean.SettlementInfoBean;
import com.dalmefen.gjnk.bean.SupplierBean;
import com.dalmefen.gjnk.bean.SupplierInfo;
import com.dalmefen.gjnk.bean.TechBean;
import com.dalmefen.gjnk.bean.TechnologyBean;
import com.dalmefen.gjnk.bean.UserAndCarMessageBean;
import com.dalmefen.gjnk.bean.Version;
import com.dalmefen.gjnk.bean.WaitCheckDetailBean;
import com.dalmefen.gjnk.bean.WaitCheckListBean;
import com.dalmefen.gjnk.bean.WaitQualityCheckDetailBean;
import com.dalmefen.gjnk.bean.WaitQualityListBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit builds the implementation from this interface through Retrofit.create. Each method's
 * HTTP annotation gives the verb and a path relative to the base URL, and its parameter
 * annotations decide where the arguments go. Because every return type is rx.Observable, the
 * Retrofit builder needs an RxJava 1 call adapter, or creating the service or calling a method
 * fails. Overloads with the same path, such as getCarType, are separate methods to Retrofit, so
 * each must carry its own full annotations. The path prefixes are mixed: some start with wxapi/
 * and others with open/api/.
 */
public interface ApiStores {

    /**
     * Interface fields are implicitly public, static and final, so this is a compile-time constant
     * shared by every caller. Retrofit requires a base URL that ends in a slash, and the paths
     * below have no leading slash, so they are appended to it. For example, login's path
     * open/api/user/login lands right after the trailing slash on port 8666. If the trailing slash
     * were dropped, Retrofit would reject the base URL. If a path gained a leading slash, it would
     * resolve from the host root instead and ignore any path segment in the base.
     */
    String API_SERVER_URL = "http://api.workshop.example:8666/";
    /**
     * Constant flag that is implicitly public static final. As a compile-time constant boolean,
     * any class that reads it gets the value inlined when that class is compiled. Changing it
     * therefore only takes effect in classes that are recompiled afterwards. Nothing in this
     * interface reads it, so its effect depends entirely on the code that refers to it.
     */
    boolean DEBUG = true;

    /**
     * app登陆
     */
    @POST("open/api/user/login")
    Observable<BaseBean<Account>> login(@QueryMap Map<String, String> params);

    /**
     * App登录发送验证码
     */
    @POST("wxapi/open/api/comm/getVerifyCode")
    Observable<BaseBean<String>> getVerifyCode(@QueryMap Map<String, String> params);

    /**
     * 首页接口
     */
    @POST("open/api/token/get")
    Observable<BaseBean<LoginBean>> token(@QueryMap Map<String, String> params);

    /**
     * 预约维修接口
     */
    @GET("wxapi/open/api/reception/getCustResource")
    Observable<BaseBean<List<RepairTypeBean>>> getCustResource();

    /**
     * 车辆类型
     */
    @GET("wxapi/open/api/reception/getCarType")
    Observable<BaseBean<List<RepairTypeBean>>> getCarType();

    /**
     * Overload of the no-argument getCarType, hitting the same GET path but appending every map
     * entry to the query string. For example, a map holding a to 1 and b to 2 produces the path
     * followed by ?a=1&b=2, with keys and values URL-encoded by default. Retrofit throws
     * IllegalArgumentException if the map itself, any key or any value is null, so callers must
     * leave out absent parameters rather than store null. An empty map sends the same request as
     * the no-argument overload.
     */
    @GET("wxapi/open/api/reception/getCarType")
    Observable<BaseBean<List<RepairTypeBean>>> getCarType(@QueryMap Map<String, String> params);

    /**
     * 车辆用途
     */
    @GET("wxapi/open/api/reception/getCarUseType")
    Observable<BaseBean<List<RepairTypeBean>>> getCarUseType();

    /**
     * Parameterised twin of the no-argument getCarUseType, sharing its path and response type. The
     * map's entries become query parameters in iteration order, so a LinkedHashMap keeps them in
     * insertion order while a HashMap gives no fixed order. Null keys or values make Retrofit
     * throw IllegalArgumentException before any request is sent. Callers that need no filtering
     * can use the no-argument overload, which sends the bare path.
     */
    @GET("wxapi/open/api/reception/getCarUseType")
    Observable<BaseBean<List<RepairTypeBean>>> getCarUseType(@QueryMap Map<String, String> params);

    /**
     * 服务类型
     */
    @POST("open/api/reception/getRepairType")
    Observable<BaseBean<List<RepairTypeBean>>> getRepairType(@QueryMap Map<String, String> params);

    /**
     * 报修记录
     */
    @POST("open/api/reception/getOrderRecord")
    Observable<BaseBean<List<OrderBean>>> getOrderRecord(@QueryMap Map<String, String> params);

    /**
     * 车辆信息
     */
    @POST("open/api/repair/getCarInfo")
    Observable<BaseBean<OrderBean>> getCarInfo(@QueryMap Map<String, String> params);

    /**
     * 根据工单获取车辆信息
     */
    @POST("wxapi/open/api/reception/getCarInfoByOrder")
    Observable<BaseBean<OrderBean>> showCarInfo(@QueryMap Map<String, Object> map);

    /**
     * 修改车辆信息
     */
    @POST("wxapi/open/api/reception/saveOrderCarInfoAccordingType")
    Observable<BaseBean> updateCarInfo(@QueryMap Map<String, String> params);

    /**
     * 客户预约
     */
    @POST("wxapi/open/api/reception/checkComplete")
    Observable<BaseBean<OrderBean>> checkComplete(@QueryMap Map<String, String> params);

    /**
     * 接车订单 预约 快修单
     */
    @FormUrlEncoded
    @POST("wxapi/open/api/reception/saveOrderCarInfoAccordingType")
    Observable<BaseBean<String>> saveOrderCarInfo(@FieldMap Map<String, Object> map);

    /**
     * apiAppointmentOrderDetails
     */
    @POST("wxapi/open/api/reception/getAppointmentOrderDetails")
    Observable<BaseBean<OrderBean>> getAllOrderDetails(@QueryMap Map<String, String> map);

    /**
     * app使用该接口更新项目
     * 修改待签车间信息
     */
    @POST("wxapi/open/api/waitcheck/editProjectDetail")
    Observable<BaseBean> editProjectDetail(@QueryMap Map<String, String> params);

    /**
     * 获取项目详情
     */
    @POST("wxapi/open/api/waitcheck/getProjectDetail")
    Observable<BaseBean<AddProjectBean2>> getProjectDetail(@QueryMap Map<String, Object> map);

    /**
     * 获取车辆颜色
     */
    @POST("open/api/comm/getAllTechnology")
    Observable<BaseBean<List<TechnologyBean>>> getAllTechnology(@QueryMap Map<String, String> params);

    /**
     * 获取项目信息
     */
    @POST("open/api/comm/getAllProject")
    Observable<BaseBean<List<ProjectListBean>>> getAllProject(@QueryMap Map<String, String> params);

    /**
     * 通过车型号获取工时单价
     */
    @POST("open/api/comm/getWorkHour")
    Observable<BaseBean<List<ProjectTypeBean>>> getWorkHour(@QueryMap Map<String, String> params);

    /**
     * 添加项目
     */
    @POST("open/api/comm/addProject")
    Observable<BaseBean> addProject(@QueryMap Map<String, String> params);

    /**
     * 删除项目
     */
    @POST("open/api/comm/delProject")
    Observable<BaseBean> delProject(@QueryMap Map<String, String> params);

    /**
     * 修改订单价格
     */
    @GET("wxapi/open/api/settlementdelivery/updateWorkorderPrice")
    Observable<BaseBean<String>> updateWorkorderPrice(@QueryMap Map<String, String> map);

    /**
     * 结算页  获取客户优惠项目券信息
     */
    @POST("open/api/settlementdelivery/getCouponList")
    Observable<BaseBean<CouponBean>> getCouponList(@QueryMap Map<String, String> params);

    /**
     * 生成服务结算单
     */
    @FormUrlEncoded
    @POST("wxapi/open/api/settlementdelivery/saveSettlement")
    Observable<BaseBean> settlement2(@FieldMap Map<String, Object> map);

    /**
     * Posts to the settlementdelivery settlement path with every parameter in the URL query string
     * and no request body. This differs from settlement2, which sends form-encoded fields to a
     * different save path. Values are typed Object, and Retrofit's default string conversion turns
     * each into text with toString. Callers must therefore pass values whose toString gives the
     * expected wire form, for example an Integer 3 becomes 3. The response type is raw BaseBean
     * with no type argument, so callers get no typed payload and should rely only on the wrapper's
     * own fields.
     */
    @POST("open/api/settlementdelivery/settlement")
    Observable<BaseBean> settlement(@QueryMap Map<String, Object> params);

    /**
     * 获取结算页 已支付信息
     */
    @POST("wxapi/open/api/settlementdelivery/getOrderPaid")
    Observable<BaseBean<ApiSettlementBean>> getOrderPaid(@QueryMap Map<String, String> params);

    /**
     * 接车工作单
     */
    @GET("wxapi/open/api/quickOrder/saveQuickorder")
    Observable<BaseBean<OrderBean>> saveQuickorder(@QueryMap Map<String, Object> params);

    /**
     * 交车卡
     */
    @POST("open/api/settlementdelivery/delivery")
    Observable<BaseBean> delivery(@QueryMap Map<String, String> params);

    /**
     * 微信支付 保存使用优惠券和优惠券优惠金额
     */
    @POST("wxapi/open/api/nativePay/workorderPay")
    Observable<BaseBean<PayWayBean>> workorderPay(@QueryMap Map<String, String> payWxMap);

    /**
     * 形象照片
     */
    @POST("open/api/comm/getCheckPhotos")
    Observable<BaseBean<CheckPhotoBean>> getCheckPhotos(@QueryMap Map<String, String> params);

    /**
     * 上传图片
     */
    @Multipart
    @POST("open/api/file/upload/image")
    Observable<BaseBean<CheckPhotoBean>> uploadImage(
            @Part List<MultipartBody.Part> parts);

    /**
     * 删除图片（新）
     */
    @POST("open/api/comm/delCheckPhoto")
    Observable<BaseBean<CheckPhotoBean>> delCheckPhoto(@QueryMap Map<String, String> params);

    /**
     * 行驶证附件
     */
    @POST("open/api/comm/getDLPhoto")
    Observable<BaseBean<CheckPhotoBean>> getDLPhoto(@QueryMap Map<String, String> params);

    /**
     * 登录手机号
     */
    @POST("open/api/comm/editPhone")
    Observable<BaseBean<String>> editPhone(@QueryMap Map<String, String> params);

    /**
     * 修改密码
     */
    @POST("wxapi/open/api/comm/editPassword")
    Observable<BaseBean> editPass(@QueryMap Map<String, String> params);

    /**
     * 绑定手机号
     */
    @POST("open/api/comm/bindPhone")
    Observable<BaseBean> bindPhone(@QueryMap Map<String, String> params);

    /**
     * 保存优惠项目
     */
    @POST("open/api/comm/addPackage")
    Observable<BaseBean> addPackage(@QueryMap Map<String, String> params);

    /**
     * 删除优惠项目
     */
    @POST("open/api/comm/delPackage")
    Observable<BaseBean> delPackage(@QueryMap Map<String, String> params);

    /**
     * 获取所有优惠项目
     */
    @POST("wxapi/open/api/comm/getAllSortPackages")
    Observable<BaseBean<List<CarPackageBean>>> getAllPackage(@QueryMap Map<String, String> params);

    /**
     * 保存配件 || 新增配件
     */
    @POST("open/api/comm/addAccessories")
    Observable<BaseBean> addAccessories(@QueryMap Map<String, String> params);

    /**
     * 修改配件信息
     */
    @POST("open/api/comm/editAccessories")
    Observable<BaseBean> editAccessories(@QueryMap Map<String, String> params);

    /**
     * 添加配件（新）
     */
    @Multipart
    @POST("wxapi/open/api/file/accessorupload/image")
    Observable<BaseBean> addAccessories2(
            @Part List<MultipartBody.Part> parts);

    /**
     * 取消接车单
     */
    @POST("open/api/reception/cancelOrder")
    Observable<BaseBean> cancelOrder(@QueryMap Map<String, String> params);

    /**
     * orderByPhone
     */
    @POST("open/api/reception/orderByPhone")
    Observable<BaseBean<List<OrderDetailBean>>> orderByPhone(@QueryMap Map<String, String> params);

    /**
     * orderBycarNum
     */
    @POST("wxapi/open/api/reception/getAppointmentBycarNum")
    Observable<BaseBean<OrderDetailBean>> orderBycarNum(@QueryMap Map<String, String> params);

    /**
     * orderById
     */
    @POST("wxapi/open/api/reception/getAppointmentById")
    Observable<BaseBean<OrderDetailBean>> orderById(@QueryMap Map<String, String> params);

    /**
     * 获取电话列表
     */
    @POST("open/api/reception/getPhoneList")
    Observable<BaseBean<List<OrderDetailBean>>> getPhoneList(@QueryMap Map<String, String> params);

    /**
     * 保存预约单
     */
    @POST("wxapi/open/api/reception/saveAppointmentOrder")
    Observable<BaseBean<OrderDetailBean>> saveOrderDetails(@QueryMap Map<String, String> params);

    /**
     * 根据单位key查询单位项目信息单
     */
    @POST("open/api/comm/getProjectInfo")
    Observable<BaseBean<AddProjectBean>> getProjectInfo(@QueryMap Map<String, String> params);

    /**
     * 查询客户历史优惠卡信息
     */
    @GET("wxapi/open/api/app/cardListCount")
    Observable<BaseBean<CouponListTopCount>> cardListCount(@QueryMap Map<String, Object> map);

    /**
     * 结算管理top2 查询客户历史优惠卡信息
     */
    @GET("wxapi/open/api/app/settlementCount")
    Observable<BaseBean<CouponListTopCount>> settlementCount(@QueryMap Map<String, String> map);

    /**
     * 优惠卡详情 查询客户历史优惠卡信息
     */
    @GET("wxapi/open/api/app/storeCardDisburDetail")
    Observable<BaseBean<List<CouponBean3>>> storeCardDisburDetail(@QueryMap Map<String, Object> map);

    /**
     * 输入手机号 获取所有相关车主和车辆
     */
    @GET("wxapi/open/api/app/getStoreUserCarMsg")
    Observable<BaseBean<List<UserAndCarMessageBean>>> getUserAndCarMessage(@QueryMap Map<String, Object> map);

    /**
     * 老维修资料关联
     */
    @GET("wxapi/open/api/app/getOldStoreCustomerConnect")
    Observable<BaseBean<List<MemberBean>>> getOldStoreCustomerConnect(@QueryMap Map<String, Object> map);

    /**
     * 输入手机号 获取所有相关车主和车辆
     */
    @GET("wxapi/open/api/app/getCustomerMsgList")
    Observable<BaseBean<List<MemberBean>>> getCustomerMsgList(@QueryMap Map<String, Object> map);

    /**
     * 客户信息
     */
    @GET("wxapi/open/api/app/getCustomerCarMsg")
    Observable<BaseBean<OrderBean>> getCustomerCarMsg(@QueryMap Map<String, Object> map);

    /**
     * 修改客户车辆信息
     */
    @GET("wxapi/open/api/app/updateCustomerCarMsg")
    Observable<BaseBean> updateCustomerCarMsg(@QueryMap Map<String, Object> map);

    /**
     * 添加门店客户
     */
    @GET("wxapi/open/api/app/addStoreCust")
    Observable<BaseBean> addStoreCust(@QueryMap Map<String, Object> map);

    /**
     * 添加门店客户
     */
    @GET("wxapi/open/api/app/addStoreCustomer")
    Observable<BaseBean> addStoreCustomer(@QueryMap Map<String, Object> map);

    /**
     * 维修保养
     */
    @GET("wxapi/open/api/app/getStoreMaintenance")
    Observable<BaseBean<List<MemberBean>>> getStoreMaintenance(@QueryMap Map<String, Object> map);

    /**
     * 可编辑的字段
     */
    @GET("wxapi/open/api/app/editStoreCustomerName")
    Observable<BaseBean<List<MemberBean>>> editStoreCustomerName(@QueryMap Map<String, Object> map);

    /**
     * 查询客户历史优惠卡信息
     */
    @GET("wxapi/open/api/app/getCardList")
    Observable<BaseBean<List<CouponBean2>>> getCardList2(@QueryMap Map<String, Object> map);

    /**
     * 查询优惠券详情
     */
    @GET("wxapi/open/api/app/getStoreCardById")
    Observable<BaseBean<CouponBean2>> getStoreCardById(@QueryMap Map<String, Object> map);

    /**
     * 交车卡内 查询我的优惠券的状态
     * 查询优惠券的状态（额度）
     */
    @GET("wxapi/open/api/app/storeCardStateCount")
    Observable<BaseBean<CouponListTopCount>> storeCardStateCount(@QueryMap Map<String, Object> map);

    /**
     * 保存优惠券
     */
    @GET("wxapi/open/api/app/saveStoreCard")
    Observable<BaseBean> saveStoreCard(@QueryMap Map<String, Object> map);

    /**
     * 赠送 优惠券， 通过手机号 通过车牌查询客户的信息，关联赠送优惠券
     */
    @GET("wxapi/open/api/app/grantStoreCard")
    Observable<BaseBean> grantStoreCard(@QueryMap Map<String, Object> map);

    /**
     * 首页count
     * 获取"KPI"值
     */
    @GET("wxapi/open/api/app/getIndexCount")
    Observable<BaseBean<MainCountBean>> getIndexCount(@QueryMap Map<String, Object> map);

    /**
     * 维修管理 || 收益管理
     */
    @GET("wxapi/open/api/app/getCountNum")
    Observable<BaseBean<RepairCountBean>> getCountNum(@QueryMap Map<String, Object> map);

    /**
     * 所有维修单
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("wxapi/open/api/repair/getMyAllRepairLists")
    Observable<BaseBean<MyOrderBean>> getMyAllRepairLists(@QueryMap Map<String, Object> map);

    /**
     * 消息备忘录消息记录
     */
    @GET("wxapi/open/api/app/getMessageForm")
    Observable<BaseBean<MemorandomAllBean>> getMessageForm(@QueryMap Map<String, Object> map);

    /**
     * 未处理的消息记录
     */
    @GET("wxapi/open/api/app/getNotprocessedMsgform")
    Observable<BaseBean<MemorandomAllBean>> getNotprocessedMsgform(@QueryMap Map<String, Object> map);

    /**
     * 更改消息记录状态
     */
    @GET("wxapi/open/api/app/updateMessageformState")
    Observable<BaseBean> updateMessageformState(@QueryMap Map<String, Object> map);

    /**
     * 消息记录图片上传
     */
    @Multipart
    @POST("wxapi/open/api/file/msgupload/image")
    Observable<BaseBean> uploadMemorandom(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> parts);

    /**
     * 进行中的维修
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("open/api/repair/getMyRepairList")
    Observable<BaseBean<MyOrderBean>> getMyRepairList(@QueryMap Map<String, Object> map);

    /**
     * 待结算
     * app使用该接口获取结算单
     */
    @POST("open/api/settlementdelivery/getSettlementDeliveryList")
    Observable<BaseBean<List<WaitQualityListBean>>> getSettlementDeliveryList(@QueryMap Map<String, String> params);

    /**
     * app使用该接口获取结算基本信息
     */
    @POST("wxapi/open/api/settlementdelivery/getSettlementInfo")
    Observable<BaseBean<SettlementInfoBean>> getSettlementInfo(@QueryMap Map<String, String> params);

    /**
     * getPaidAmount
     * app使用该接口获取实付总金额
     */
    @POST("open/api/settlementdelivery/getPaidAmount")
    Observable<BaseBean<String>> getPaidAmount(@QueryMap Map<String, String> params);

    /**
     * 技师列表
     */
    @POST("wxapi/open/api/app/getTecposition")
    Observable<BaseBean<List<RepairCategoryBean>>> getTecposition(@QueryMap Map<String, String> map);

    /**
     * 维修单详情预览
     */
    @GET("wxapi/open/api/repair/showOrderDetails")
    Observable<BaseBean<RepairDetailPreviewBean>> showOrderDetails(@QueryMap Map<String, String> params);

    /**
     * 更换技师
     */
    @POST("open/api/repair/changeTechnician")
    Observable<BaseBean> changeTechnician(@QueryMap Map<String, String> params);

    /**
     * 维修记录
     */
    @GET("wxapi/open/api/app/getAppointmentByPhoOrLic")
    Observable<BaseBean<OrderDetailBean>> getAppointmentByPhoOrLic(@QueryMap Map<String, Object> map);

    /**
     * 订单配件详情
     */
    @GET("wxapi/open/api/waitcheck/getOrderAccessorDetail")
    Observable<BaseBean<AccessoriesSupplyBean>> getOrderAccessorDetail(@QueryMap Map<String, Object> map);

    /**
     * 根据维修单号或车牌号获取该辆车维修单的所有配件的信息
     */
    @POST("open/api/accessoriesdemand/getAccessoriesDemandList")
    Observable<BaseBean<List<AccessoriesDemandBean>>> getAccessoriesDemandList(@QueryMap Map<String, String> params);

    /**
     * 获取配料和配件信息
     */
    @POST("open/api/accessoriesdemand/getAccessoriesDemandDetails")
    Observable<BaseBean<AccessoriesDemandDetailBean>> getAccessoriesDemandDetails(@QueryMap Map<String, String> params);

    /**
     * 通用配件信息查询
     */
    @POST("open/api/accessoriesdemand/getGeneralAccessoriesList")
    Observable<BaseBean<List<ApiAccessoriesInfosListBean>>> getGeneralAccessoriesList(@QueryMap Map<String, Object> params);

    /**
     * 维修管理列表
     */
    @POST("open/api/repair/getRepairList")
    Observable<BaseBean<List<RepairListBean>>> getRepairList(@QueryMap Map<String, String> params);

    /**
     * 维修管理列表数量
     */
    @GET("wxapi/open/api/repair/getRepairListCount")
    Observable<BaseBean<RepairCountBean>> getRepairListCount(@QueryMap Map<String, String> map);

    /**
     * 技师维修流程 获取待质检列表
     */
    @POST("open/api/waitqualitycheck/getWaitQualityCheckList")
    Observable<BaseBean<List<WaitQualityListBean>>> getWaitQualityCheckList(@QueryMap Map<String, Object> params);

    /**
     * 根据维修单编号查询对应项目列表
     */
    @POST("open/api/waitqualitycheck/getRepairPreviewList")
    Observable<BaseBean<List<WaitQualityListBean>>> getRepairPreviewList(@QueryMap Map<String, Object> params);

    /**
     * 质检详情
     */
    @POST("open/api/waitqualitycheck/getQualityDetails")
    Observable<BaseBean<WaitQualityCheckDetailBean>> getQualityDetails(@QueryMap Map<String, Object> params);

    /**
     * 质检合格列表
     */
    @POST("open/api/waitqualitycheck/getQualityOkList")
    Observable<BaseBean<List<WaitQualityListBean>>> getQualityOkList(@QueryMap Map<String, Object> params);

    /**
     * 质检不合格/合格
     */
    @POST("open/api/waitqualitycheck/qualityOperate")
    Observable<BaseBean> qualityOperate(@QueryMap Map<String, Object> params);

    /**
     * 备料/领料
     */
    @POST("open/api/repair/operateProject")
    Observable<BaseBean> operateProject(@QueryMap Map<String, String> params);

    /**
     * 结买车件（领料符合）
     */
    @POST("open/api/repair/pickMaterial")
    Observable<BaseBean> pickMaterial(@QueryMap Map<String, String> params);

    /**
     * 项目变更
     */
    @POST("open/api/repair/projectChange")
    Observable<BaseBean> projectChange(@QueryMap Map<String, String> params);

    /**
     * 实际领料（新）
     */
    @POST("open/api/accessoriesdemand/changeReaLAccessories")
    Observable<BaseBean> changeReaLAccessories(@QueryMap Map<String, String> params);

    /**
     * repairCompleted 维修结束
     */
    @POST("open/api/repair/reparCompleted")
    Observable<BaseBean> reparCompleted(@QueryMap Map<String, String> params);

    /**
     * getRepairDetails 修理内容详情
     */
    @POST("wxapi/open/api/waitcheck/getRepairDetails")
    Observable<BaseBean<RepairDetailBean>> getRepairDetails(@QueryMap Map<String, String> params);

    /**
     * 待签单列表
     */
    @POST("open/api/waitcheck/getWaitCheckList")
    Observable<BaseBean<List<WaitCheckListBean>>> getWaitCheckList(@QueryMap Map<String, String> params);

    /**
     * 待签单列表详情 getWaitCheckDetails
     */
    @POST("open/api/waitcheck/getWaitCheckDetails")
    Observable<BaseBean<WaitCheckDetailBean>> getWaitCheckDetails(@QueryMap Map<String, String> params);

    /**
     * 待签单签车完成
     */
    @POST("open/api/waitcheck/waitOrderCheckComplete")
    Observable<BaseBean> waitOrderCheckComplete(@QueryMap Map<String, String> params);

    /**
     * 待签单项目列表
     */
    @POST("open/api/waitcheck/getProjectList")
    Observable<BaseBean<List<ApiProjectInfosListBean>>> getProjectList(@QueryMap Map<String, String> params);

    /**
     * 待签单快套餐餐列表
     */
    @POST("open/api/waitcheck/getPackageList")
    Observable<BaseBean<List<ApiPackagesListBean>>> getPackageList(@QueryMap Map<String, String> params);

    /**
     * 待签单快套餐套餐详情
     */
    @POST("open/api/waitcheck/getPackageDetails")
    Observable<BaseBean<PackageDetailsBean>> getPackageDetails(@QueryMap Map<String, String> params);

    /**
     * 获取配件列表  getAccessoriesList
     */
    @POST("open/api/waitcheck/getAccessoriesList")
    Observable<BaseBean<List<ApiAccessoriesInfosListBean>>> getAccessoriesList(@QueryMap Map<String, String> params);

    /**
     * 获取库存配查询件列表  searchAccessories
     */
    @POST("open/api/waitcheck/searchAccessories")
    Observable<BaseBean<List<ApiAccessoriesInfosListBean>>> searchAccessories(@QueryMap Map<String, String> params);

    /**
     * 获取库存配查询件列表  searchStock
     */
    @POST("open/api/accessoriesdemand/searchStock")
    Observable<BaseBean<List<ApiAccessoriesInfosListBean>>> searchStock(@QueryMap Map<String, Object> params);

    /**
     * 待签单搜索  searchWaitCheck
     */
    @POST("open/api/waitcheck/searchWaitCheck")
    Observable<BaseBean<List<WaitCheckListBean>>> searchWaitCheck(@QueryMap Map<String, String> params);

    /**
     * 配件更换
     */
    @POST("wxapi/open/api/waitcheck/delOrderProAccessor")
    Observable<BaseBean> delAccessories(@QueryMap Map<String, String> params);

    /**
     * 配件更换 - 更换
     */
    @GET("wxapi/open/api/waitcheck/editOrderProAccessor")
    Observable<BaseBean> editOrderProAccessor(@QueryMap Map<String, Object> map);

    /**
     * 配件更换搜索 所有配件
     */
    @GET("wxapi/open/api/app/searchAccessories")
    Observable<BaseBean<List<AccessoriesBean>>> searchAccessories2(@QueryMap Map<String, Object> map);

    /**
     * 添加配件接口(个人配件添加)
     */
    @GET("wxapi/open/api/waitcheck/addAccessorToOrder")
    Observable<BaseBean> addAccessorToOrder(@QueryMap Map<String, Object> map);

    /**
     * 获取供应商信息
     */
    @GET("wxapi/open/api/app/getSuppliersMsg")
    Observable<BaseBean<List<SupplierBean>>> getSuppliersMsg(@QueryMap Map<String, Object> map);

    /**
     * 保存供应商
     */
    @FormUrlEncoded
    @POST("wxapi/open/api/app/saveSupplierMsg")
    Observable<BaseBean<SupplierInfo>> saveSupplierMsg(@FieldMap Map<String, Object> map);

    /**
     * 获取供应商详情
     */
    @GET("wxapi/open/api/app/getSupplierDetailById")
    Observable<BaseBean<SupplierInfo>> getSupplierDetailById(@QueryMap Map<String, Object> map);

    /**
     * 快捷购买配件
     */
    @GET("wxapi/open/api/app/getAccessorBrand")
    Observable<BaseBean<List<AccessoriesBean>>> getAccessorBrand(@QueryMap Map<String, Object> map);

    /**
     * 快捷购买配件
     */
    @GET("wxapi/open/api/app/getAccessorEdit")
    Observable<BaseBean<AccessoriesBean>> getAccessorEdit(@QueryMap Map<String, Object> map);

    /**
     * 获取配件详情
     */
    @GET("wxapi/open/api/app/getAccessorDetailById")
    Observable<BaseBean<AccessoriesSupplyBean>> getAccessorDetailById(@QueryMap Map<String, Object> map);

    /**
     * 获取一级分类 二级分类 三级分类
     */
    @GET("wxapi/open/api/app/getAllClassify")
    Observable<BaseBean<List<AccessoriesAllBean>>> getAllClassify(@QueryMap Map<String, Object> map);

    /**
     * 获取一级分类 二级分类 三级分类
     * typeKind    1=一级分类；2=二级分类；3=三级分类；
     * [findCategory]  一级分类-typeKind：1  分类名称 fId:0
     * [findCategory]  二级分类- typeKind：2 分类名称 fId:一级分类id
     * [findCategory]  三级分类-typeKind：3 分类名称 fId:二级分类id
     */
    @GET("wxapi/open/api/app/getLargeClassify")
    Observable<BaseBean<List<AccessoriesBean>>> getLargeClassify(@QueryMap Map<String, Object> map);

    /**
     * 获取三级分类
     */
    @GET("wxapi/open/api/app/getSmallClassify")
    Observable<BaseBean<List<AccessoriesBean>>> getSmallClassify(@QueryMap Map<String, Object> map);

    /**
     * 获取品牌级分类
     */
    @GET("wxapi/open/api/app/getBrandByClassify")
    Observable<BaseBean<List<AccessoriesBean>>> getBrandByClassify(@QueryMap Map<String, Object> map);

    /**
     * 添加品牌
     */
    @GET("wxapi/open/api/app/addBrandByClassify")
    Observable<BaseBean> addBrandByClassify(@QueryMap Map<String, Object> map);

    /**
     * 配料领取
     *
     * @param map   userId	负责人ID
     *              accessoriesDemandId	申请配件id
     *              accessories	配件json
     */
    @POST("open/api/accessoriesdemand/prepareMaterial")
    Observable<BaseBean> prepareMaterial(@QueryMap Map<String, String> map);

    /**
     * 获取技师信息
     */
    @POST("wxapi/open/api/app/getMechanicInfo")
    Observable<BaseBean<TechBean>> getMechanicInfo(@QueryMap Map<String, Object> map);

    /**
     * apiGetTecEvaluationList
     */
    @POST("wxapi/open/api/evaluation/getTecEvaluationList")
    Observable<BaseBean<List<TechnologyBean>>> getTecEvaluationList(@QueryMap Map<String, String> params);

    /**
     * getEvaluationList
     */
    @POST("wxapi/open/api/evaluation/getEvaluationList")
    Observable<BaseBean<List<EvalutionBean>>> getEvaluationList(@QueryMap Map<String, String> params);

    /**
     * 获取技师列表
     */
    @POST("wxapi/open/api/app/getMechanicList")
    Observable<BaseBean<List<TechBean>>> getMechanicList(@QueryMap Map<String, Object> map);

    /**
     * 删除技师
     */
    @POST("wxapi/open/api/app/delMechanic")
    Observable<BaseBean> delMechanic(@QueryMap Map<String, Object> map);

    /**
     * app修改个人信息 editTecInfo
     */
    @Multipart
    @POST("wxapi/open/api/file/mechanic/editInfo")
    Observable<BaseBean> editTecInfo(@Part List<MultipartBody.Part> params);

    /**
     * 获取快修知识按 车型 系统 维修类型
     */
    @GET("wxapi/open/api/quickorder/getQuickorderManhours")
    Observable<BaseBean<List<RepairTypeBean>>> getQuickorderManhours(@QueryMap Map<String, Object> params);

    /**
     * quickorder 获取快修知识
     */
    @GET("wxapi/open/api/quickorder/getQuickorderRepaircategory")
    Observable<BaseBean<List<RepairTypeBean>>> getQuickorderRepaircategory(@QueryMap Map<String, Object> params);

    /**
     * 获取维修类型 || 保存维修类型
     */
    @POST("wxapi/open/api/app/getRepaircategory")
    Observable<BaseBean<List<RepairCategoryBean>>> getRepaircategory(@QueryMap Map<String, String> map);

    /**
     * 获取品牌、车系、车型
     */
    @POST("wxapi/open/api/wxbox/car/brand/list")
    Observable<BaseBean<BrandBean>> chooseCar(@QueryMap Map<String, String> params);

    /**
     * 获取车系
     */
    @GET("wxapi/open/api/wxbox/car/line/list")
    Observable<BaseBean<List<CarBean>>> cxList(@Query("brandId") String brandId);

    /**
     * 获取车型
     */
    @GET("wxapi/open/api/wxbox/car/model/list")
    Observable<BaseBean<List<CarBean>>> cxingList(@Query("lineId") String lineId);

    /**
     * 查检报告
     */
    @GET("wxapi/open/api/waitcheck/getCheckReportDetail")
    Observable<BaseBean<CheckReportBean>> getCheckReportDetail(@QueryMap Map<String, Object> map);

    /**
     * 签车检查
     * 签车详情
     */
    @FormUrlEncoded
    @POST("wxapi/open/api/waitcheck/updateCheckReportProject")
    Observable<BaseBean> updateCheckReportProject(@FieldMap Map<String, Object> map);

    /**
     * 获取短信验证码
     */
    @GET("wxapi/open/api/user/getTextCode")
    Observable<BaseBean<String>> getTextCode(@QueryMap Map<String, Object> map);

    /**
     * 微客账户登录线上 || 验证码登录
     */
    @GET("wxapi/open/api/user/textLogin")
    Observable<BaseBean<Account>> textLogin(@QueryMap Map<String, Object> map);

    /**
     * 点击取消微客账户
     */
    @GET("wxapi/open/api/app/cancelAccount")
    Observable<BaseBean> cancelAccount(@QueryMap Map<String, Object> map);

    /**
     * 获取最新版本信息
     */
    @GET("wxapi/open/api/appversion/getAppVersion")
    Observable<BaseBean<Version>> getAppVersion(@QueryMap Map<String, String> map);

    /**
     * 获取客户钱包信息
     */
    @GET("wxapi/open/api/app/getCustomerWallet")
    Observable<BaseBean<MemberInfoBean>> getCustomerWallet(@QueryMap Map<String, Object> map);

    /**
     * 获取 省市区
     */
    @GET("wxapi/open/api/app/getAreasById")
    Observable<BaseBean<List<AddressBean>>> getAreasById(@QueryMap Map<String, Object> map);

    /**
     * 更改配件的常用状态  updateAccessorCommUse
     * 0 为未常用 1 为常用 以前代表寻常，页面显示的代表空心，若显示的是实心，那调用过程给0；若显示的是空心，那么调用给1
     */
    @GET("wxapi/open/api/app/updateAccessorCommUse")
    Observable<BaseBean> updateAccessorCommUse(@QueryMap Map<String, Object> map);
}
