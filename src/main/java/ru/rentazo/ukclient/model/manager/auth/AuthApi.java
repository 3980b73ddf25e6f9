/*
 * Declares the Retrofit endpoints for phone registration, the person profile, the person's
 * accounts, address lookup and services, and each path starts with api/v1911/. Every method
 * returns an unexecuted Call, which the caller runs with execute or enqueue. Methods marked with
 * the header NeedFcmAuthorizeHeader: true are the ones AuthFcmInterceptor, when installed,
 * switches to the FCM token, and it strips the marker first. The service methods pass the account
 * guid in the X-Api-Account header rather than in the path.
 */
package ru.rentazo.ukclient.model.manager.auth;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import ru.rentazo.ukclient.model.request.auth.AccountsListItemsResponse;
import ru.rentazo.ukclient.model.request.auth.AddAccountByAddressRequest;
import ru.rentazo.ukclient.model.request.auth.AddAccountByLoginAndPassRequest;
import ru.rentazo.ukclient.model.request.auth.AddAccountByQrCodeRequest;
import ru.rentazo.ukclient.model.request.auth.AddressArrayResponse;
import ru.rentazo.ukclient.model.request.auth.AppTokenResponse;
import ru.rentazo.ukclient.model.request.auth.GetCompanyByAddressResponse;
import ru.rentazo.ukclient.model.request.auth.GetRootServicesResponse;
import ru.rentazo.ukclient.model.request.auth.GetSubServicesResponse;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.model.request.auth.Person;
import ru.rentazo.ukclient.model.request.auth.PhoneConfirmRequest;
import ru.rentazo.ukclient.model.request.auth.PhoneConfirmResponse;
import ru.rentazo.ukclient.model.request.auth.PhoneConfirmValidateRequest;
import ru.rentazo.ukclient.model.request.auth.RefreshPersonProfileRequest;
import ru.rentazo.ukclient.model.request.auth.ShowTermsOfUseResponse;
import ru.rentazo.ukclient.model.request.auth.SuccessMessage;
import ru.rentazo.ukclient.model.request.auth.UnreadRssCountResponse;

/**
 * apiVersionPath is implicitly public static final, which makes it a compile-time constant that
 * can be used inside the annotation strings; changing it moves every endpoint here at once.
 */
public interface AuthApi {

    //interface ut-api metods
    String apiVersionPath = "v1911";

    // APP Tokens
    @POST("api/" + apiVersionPath + "/phone/phone")
    @Headers("NeedFcmAuthorizeHeader: true")
    Call<AppTokenResponse> postAppToken(@Body PostAppTokenRequest request);

    /**
     * Same path as postAppToken, but sent as DELETE with no body; with Call<Void>, Retrofit
     * discards any response body, so only the status code reaches the caller.
     */
    @DELETE("api/" + apiVersionPath + "/phone/phone")
    @Headers("NeedFcmAuthorizeHeader: true")
    Call<Void> deleteAppToken();

    /**
     * person/person serves three verbs: GET reads the profile, POST sends an update and returns a
     * Person, and DELETE removes the profile.
     */
    @GET("api/" + apiVersionPath + "/person/person")
    Call<Person> getPersonProfile();

    @POST("api/" + apiVersionPath + "/person/person")
    Call<Person> sendPersonProfile(@Body RefreshPersonProfileRequest refreshPersonProfileRequest);

    @DELETE("api/" + apiVersionPath + "/person/person")
    Call<Void> deleteProfile();


    /**
     * Lists the person's accounts; getAccountRelevance fetches one account by guid, and
     * getAccountListByLsNumber searches by number.
     */
    @GET("api/" + apiVersionPath + "/person/account")
    Call<AccountsListItemsResponse> getAccountList();

    @GET("api/" + apiVersionPath + "/person/account/{guid}")
    Call<LSAccount> getAccountRelevance(@Path("guid") String guid);

    /**
     * The number goes into the query string, so number 123 gives
     * person/account/by-number?number=123, and the result is a list, not a single account.
     */
    @GET("api/" + apiVersionPath + "/person/account/by-number")
    Call<AccountsListItemsResponse> getAccountListByLsNumber(@Query("number") String lsNumber);


    /**
     * Each of the three add-account calls posts its own request type and returns an LSAccount.
     */
    @POST("api/" + apiVersionPath + "/person/account/by-login-password")
    Call<LSAccount> addApartmentByLoginAndPass(@Body AddAccountByLoginAndPassRequest request);

    @DELETE("api/" + apiVersionPath + "/person/account/{guid}")
    Call<Void> deleteAccount(@Path("guid") String guidAccount);

    @POST("api/" + apiVersionPath + "/person/account/by-address")
    Call<LSAccount> requestAddApartmentByAddress(@Body AddAccountByAddressRequest request);

    @POST("api/" + apiVersionPath + "/person/account/by-qr-code")
    Call<LSAccount> requestAddApartmentByQr(@Body AddAccountByQrCodeRequest request);

    /**
     * The parameter text is sent under the query name type and address under address, in that
     * order, so text a with address b gives ?type=a&address=b.
     */
    @GET("api/" + apiVersionPath + "/person/address/suggest")
    Call<AddressArrayResponse> sendAddressFirstLetters(@Query("type") String text, @Query("address") String address);

    @GET("api/" + apiVersionPath + "/person/company/by-address")
    Call<GetCompanyByAddressResponse> getCompanyByAddress(@Query("address") String address);

    /**
     * confirmPhoneCode and sendValidateCode share the phone-confirm path; the second goes under
     * /validate and returns a Person, and both are authorized by FCM token through the marker
     * header.
     */
    @Headers("NeedFcmAuthorizeHeader: true")
    @POST("api/" + apiVersionPath + "/phone/phone-confirm")
    Call<PhoneConfirmResponse> confirmPhoneCode(@Body PhoneConfirmRequest request);

    @Headers("NeedFcmAuthorizeHeader: true")
    @POST("api/" + apiVersionPath + "/phone/phone-confirm/validate")
    Call<Person> sendValidateCode(@Body PhoneConfirmValidateRequest request);

    @Headers("NeedFcmAuthorizeHeader: true")
    @GET("api/" + apiVersionPath + "/phone/agreement")
    Call<ShowTermsOfUseResponse> getTermsOfUse();

    /**
     * The caller assembles the MultipartBody; Retrofit sends it as is, with a content type that
     * carries its boundary.
     */
    @Headers("NeedFcmAuthorizeHeader: true")
    @POST("api/" + apiVersionPath + "/phone/support")
    Call<SuccessMessage> sendAppealToSupport(@Body MultipartBody request);


    //get Info for service
    @GET("api/" + apiVersionPath + "/person/service/{guid}")
    Call<GetSubServicesResponse> getSubServices(@Header("X-Api-Account") String idAccountGuid,
            @Path("guid") String idService,
            @QueryMap Map<String, String> options);

    //get All Cat for service
    @GET("api/" + apiVersionPath + "/person/service")
    Call<GetRootServicesResponse> getRootServices(@Header("X-Api-Account") String idAccountGuid);

    //get Unread news for service
    @GET("api/" + apiVersionPath + "/person/service/{guid}/unread-count")
    Call<UnreadRssCountResponse> getUnreadRssCount(@Header("X-Api-Account") String idAccountGuid, @Path("guid") String idService);

}
