/*
 * Declares Retrofit endpoints for banners, push tokens, meters, FAQ and settings, files, the
 * account, payments and invoices, appeals and shutdowns. Each path starts with api/ plus one of
 * two version constants, v1807 or v1906. Most calls return the generic BaseResponseApiForRetrofit
 * wrapper. A few return a raw ResponseBody that the caller reads itself, and two return typed
 * models. Request bodies are mostly Gson JsonObject instances built by the caller, and paging
 * values travel as strings.
 */
package ru.rentazo.ukclient.model.manager.release;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.rentazo.ukclient.model.api.adapter.base.BaseResponseApiForRetrofit;
import ru.rentazo.ukclient.model.api.user.PayUrlApi;
import ru.rentazo.ukclient.model.request.account.UnreadCountInOtherAccountsRequest;
import ru.rentazo.ukclient.model.request.appeal.MenuItemNotificationCountResponseData;

public interface ReleaseApi {

    /**
     * v1807 prefixes the meter, push token, settings, account/my, payments, servicesInvoice and
     * person/pushNotify endpoints, plus two appeal endpoints outside appPerson.
     */
    String apiVersion1807Path = "v1807";

    /**
     * v1906 prefixes every appPerson endpoint and acquiring/complete.
     */
    String apiVersion1906Path = "v1906";

    //#####################  СКИДОЧКА ############################################
    @GET("api/" + apiVersion1906Path + "/appPerson/advertisingBanner")
    Call<BaseResponseApiForRetrofit> getAdvertisingBannersList();
    //#####################   FCM TOKEN  ##########################################

    @POST("api/" + apiVersion1807Path + "/push/token")
    Call<BaseResponseApiForRetrofit> postFcmToken(@Body JsonObject fcmTokenBody);

    //#####################    METERS    ##########################################
    //обновление информации по счётчикам
    @GET("api/" + apiVersion1807Path + "/meter")
    Call<BaseResponseApiForRetrofit> getPersonalMeterList(@Query("with") String with);

    //обновление информации по определённому счётчику
    @GET("api/" + apiVersion1807Path + "/meter/{meterGuid}")
    Call<BaseResponseApiForRetrofit> getMeter(@Path("meterGuid") String meterGuid, @Query("with") String with);

    /**
     * page and perPage are strings sent verbatim, so page 2 with perPage 20 gives
     * meter/{meterGuid}/values?page=2&perPage=20.
     */
    @GET("api/" + apiVersion1807Path + "/meter/{meterGuid}/values")
    Call<BaseResponseApiForRetrofit> getPersonMeterValueList(@Path("meterGuid") String meterGuid,
                                                             @Query("page") String page,
                                                             @Query("perPage") String perPage);

    /**
     * Same path as getPersonMeterValueList; this POST submits meter values as the caller-built
     * JSON body.
     */
    @POST("api/" + apiVersion1807Path + "/meter/{meterGuid}/values")
    Call<BaseResponseApiForRetrofit> postMeterValues(@Path("meterGuid") String meterGuid, @Body JsonObject request);
    //#####################   /METERS    #########################################


    //#####################   LK    ################################################
    @GET("api/" + apiVersion1906Path + "/appPerson/Faq")
    Call<BaseResponseApiForRetrofit> getFaqList(@Query("filter[parent]") long levelId);

    @GET("api/" + apiVersion1807Path + "/settings")
    Call<BaseResponseApiForRetrofit> getNavigationPrefs();

    /**
     * Returns a raw ResponseBody instead of the wrapper, so the caller must parse and close it;
     * the request object travels as the POST body.
     */
    @POST("api/" + apiVersion1906Path + "/appPerson/account/unreadCounts")
    Call<ResponseBody> getUnreadCountsInOtherAccounts(
                                          @Body UnreadCountInOtherAccountsRequest request
    );

    /**
     * The caller fills both segments, so paidAppeal with guid g1 gives
     * api/v1906/appPerson/paidAppeal/g1/file.
     */
    @GET("api/" + apiVersion1906Path + "/appPerson/{paidOrNotAppeal}/{appealEntity}/file")
    Call<BaseResponseApiForRetrofit> getAppealFile(@Path("paidOrNotAppeal") String paidOrNotAppeal,
                                                   @Path("appealEntity") String appealEntity);

    /**
     * The argument folderApi fills the groupApi segment; the trailing slash stays in the URL, and
     * guid is sent as filter[group].
     */
    @GET("api/" + apiVersion1906Path + "/appPerson/{groupApi}/file/")
    Call<BaseResponseApiForRetrofit> getFileList(@Path("groupApi") String folderApi, @Query("filter[group]") String guid);

    @GET("api/" + apiVersion1906Path + "/appPerson/building/my")
    Call<BaseResponseApiForRetrofit> getBuilding();

    @GET("api/" + apiVersion1906Path + "/appPerson/appealCancelReason/dropdown")
    Call<BaseResponseApiForRetrofit> getAppealCancelReasonList();

    @GET("api/" + apiVersion1906Path + "/appPerson/{typeFilePath}/{guidFile}/download")
    Call<ResponseBody> downloadFile(@Path("typeFilePath") String typeFilePath, @Path("guidFile") String guid);

    /**
     * parentId and filterLeaves are boxed, so null omits that filter; parentId 5 with filterLeaves
     * true adds filter[parent]=5 and filter[leaves]=true to the query.
     */
    @GET("api/" + apiVersion1906Path + "/appPerson/clientTypology/{groupTypology}")
    Call<BaseResponseApiForRetrofit> getClientTypology(@Path("groupTypology") String groupTypology,
                                                       @Query("filter[parent]") Long parentId,
                                                       @Query("filter[leaves]") Boolean filterLeaves);
    //#####################   ACCOUNT    #######################################
    @GET("api/" + apiVersion1807Path + "/account/my")
    Call<BaseResponseApiForRetrofit> getAccount(@Query("with") String with);

    /**
     * Same account resource as getAccount, but under appPerson and v1906 and without the with
     * parameter.
     */
    @GET("api/" + apiVersion1906Path + "/appPerson/account/my")
    Call<BaseResponseApiForRetrofit> getAccountAdditionalAttributes();

    @POST("api/" + apiVersion1906Path + "/appPerson/flat")
    Call<BaseResponseApiForRetrofit> sendCreatingNewLodgerRequest( @Body JsonObject request );
    //##################### , /ACCOUNT    #######################################

    //#####################   PAYMENTS    #####################################
    @GET("api/" + apiVersion1807Path + "/payments")
    Call<BaseResponseApiForRetrofit> getPaymentList(@Query("page") String page,
                                                    @Query("perPage") String perPage);

    /**
     * Paged like getPaymentList; page and perPage pass through as strings.
     */
    @GET("api/" + apiVersion1807Path + "/servicesInvoice")
    Call<BaseResponseApiForRetrofit> getServicesInvoiceList(@Query("page") String page,
                                                    @Query("perPage") String perPage);

    @GET("api/" + apiVersion1807Path + "/servicesInvoice/{invoiceGuid}/pdf")
    Call<ResponseBody> getServicesInvoicePdf(@Path("invoiceGuid") String invoiceGuid);

    /**
     * Both values are query parameters, so orderId abc with lang en gives
     * acquiring/complete?orderId=abc&lang=en.
     */
    @GET("api/" + apiVersion1906Path + "/acquiring/complete")
    Call<BaseResponseApiForRetrofit> getConfirmationOfPayment(@Query("orderId") String orderId,
                                                              @Query("lang") String lang);
    //##################### /PAYMENTS    #####################################


    //#####################   APPEALS    #######################################
    //<editor-fold desc="Appeals">

    @GET("api/" + apiVersion1906Path + "/appPerson/{paidOrNotAppeal}")
    Call<BaseResponseApiForRetrofit> getAllAppeals(@Path("paidOrNotAppeal") String paidOrNotAppeal,
                                                   @Query("with") String with,
                                                   @Query("page") String page,
                                                   @Query("scopes") String scopes,
                                                   @Query("perPage") String perPage
    );


    /**
     * paidOrNotAppeal picks the collection segment and appealEntity the item; with is passed
     * through as a query value, or dropped when null.
     */
    @GET("api/" + apiVersion1906Path + "/appPerson/{paidOrNotAppeal}/{appealEntity}")
    Call<BaseResponseApiForRetrofit> getAppeal(@Path("paidOrNotAppeal") String paidOrNotAppeal,
                                               @Path("appealEntity") String appealEntity,
                                               @Query("with") String with
    );

    /**
     * Comments of one appeal, addressed the same way as in getAppeal.
     */
    @GET("api/" + apiVersion1906Path + "/appPerson/{paidOrNotAppeal}/{appealEntity}/comment")
    Call<BaseResponseApiForRetrofit> getAppealComments(@Path("paidOrNotAppeal") String paidOrNotAppeal,
                                                       @Path("appealEntity") String appealEntity,
                                                       @Query("with") String with
    );

    /**
     * rateAppeal and cancelAppeal post to subpaths of the same appeal address, each with a
     * caller-built JSON body and the with query value.
     */
    @POST("api/" + apiVersion1906Path + "/appPerson/{paidOrNotAppeal}/{appealEntity}/rate")
    Call<BaseResponseApiForRetrofit> rateAppeal(@Path("paidOrNotAppeal") String paidOrNotAppeal,
                                                @Path("appealEntity") String appealEntity,
                                                @Query("with") String with,
                                                @Body JsonObject jsonObject
    );

    @POST("api/" + apiVersion1906Path + "/appPerson/{paidOrNotAppeal}/{appealEntity}/cancel")
    Call<BaseResponseApiForRetrofit> cancelAppeal(@Path("paidOrNotAppeal") String paidOrNotAppeal,
                                                  @Path("appealEntity") String appealEntity,
                                                  @Query("with") String with,
                                                  @Body JsonObject jsonObject
    );

    /**
     * Unlike the other appeal calls, the collection segment here is fixed to appeal, so this call
     * cannot address another collection.
     */
    @POST("api/" + apiVersion1906Path + "/appPerson/appeal/{appealEntity}")
    Call<BaseResponseApiForRetrofit> editAppeal(@Path("appealEntity") String appealEntity,
                                                @Query("with") String with,
                                                @Body JsonObject jsonObject
    );

    /**
     * Creates an appeal by posting to the collection path itself, with no item segment.
     */
    @POST("api/" + apiVersion1906Path + "/appPerson/{paidOrNotAppeal}")
    Call<BaseResponseApiForRetrofit> postAppeal(@Path("paidOrNotAppeal") String paidOrNotAppeal, @Body JsonObject jsonObject);

    /**
     * Uses v1807 and no appPerson segment, so appeal with g1 gives api/v1807/appeal/g1/file rather
     * than the appPerson form used by getAppealFile.
     */
    @POST("api/" + apiVersion1807Path + "/{paidOrNotAppeal}/{appealEntity}/file")
    Call<BaseResponseApiForRetrofit> postAppealPhoto(@Path("paidOrNotAppeal") String paidOrNotAppeal,
                                                     @Path("appealEntity") String appealEntity,
                                                     @Body MultipartBody multipartBody);

    /**
     * Posts to v1807 paidAppeal/{appealGuid} directly, not through appPerson.
     */
    @POST("api/" + apiVersion1807Path + "/paidAppeal/{appealGuid}")
    Call<BaseResponseApiForRetrofit> postPaidAppeal(@Path("appealGuid") String appealGuid,
                                                    @Body JsonObject jsonObject);

    /**
     * Sends no body; apart from the headers, the server receives only the appeal guid in the path.
     */
    @POST("api/" + apiVersion1906Path + "/appPerson/paidAppeal/{appealGuid}/payViaVckp")
    Call<BaseResponseApiForRetrofit> setFlagToPayViaVckp(@Path("appealGuid") String appealGuid);

    @POST("api/" + apiVersion1807Path + "/person/pushNotify")
    Call<BaseResponseApiForRetrofit> allowReceivingPushNotifications(@Body JsonObject jsonObject);


    /**
     * Parsed straight into MenuItemNotificationCountResponseData rather than the generic wrapper;
     * menuItemEntity selects which appPerson collection is counted.
     */
    @GET("api/" + apiVersion1906Path + "/appPerson/{menuItemEntity}/unreadCount")
    Call<MenuItemNotificationCountResponseData> getMenuItemNotificationCount(@Path("menuItemEntity") String menuItemEntity);

    /**
     * Returns PayUrlApi directly for the paid appeal named by guid.
     */
    @GET("api/" + apiVersion1906Path + "/appPerson/paidAppeal/{guid}/pay")
    Call<PayUrlApi> getPayUrlForPaidAppeal(@Path("guid") String guid);

    ////</editor-fold>
    //#####################   /APPEALS    #######################################

    //#####################   SHUTDOWNS    #####################################
    /**
     * A paged list of shutdowns. scopes holds one status or several joined by commas, such as
     * "active" or "archive,onToday".
     */
    @GET("api/" + apiVersion1906Path + "/appPerson/shutdown")
    Call<BaseResponseApiForRetrofit> getShutdownList(@Query("with") String with,
                                                     @Query("scopes") String scopes,
                                                     @Query("page") String page,
                                                     @Query("perPage") String perPage);

    /**
     * Fetches one shutdown by guid; with is optional and omitted when null.
     */
    @GET("api/" + apiVersion1906Path + "/appPerson/shutdown/{shutdownGuid}")
    Call<BaseResponseApiForRetrofit> getShutdown(@Path("shutdownGuid") String shutdownGuid,
                                                 @Query("with") String with);
    //#####################   /SHUTDOWNS    ####################################

}
