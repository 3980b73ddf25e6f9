/*
 * Turns the REST calls of an account, address, service, support and profile API into RxJava Single
 * and Completable values, so each caller gets one result or one error. Each public method asks the
 * AuthApi proxy for a Retrofit Call right away. It returns a Single or Completable whose
 * create-lambda passes the emitter to a private enqueue method. Each enqueue method registers a
 * Callback that maps the HTTP reply to the emitter: parsed bodies go to onSuccess or onComplete,
 * and error replies become Exceptions that carry the server's message, the first field-validation
 * message on 422, or one of the two fixed texts. The only state shared by all methods is the proxy
 * built once in the constructor.
 */
package ru.rentazo.ukclient.model.manager.auth;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import ru.rentazo.ukclient.model.request.auth.AccountsListItemsResponse;
import ru.rentazo.ukclient.model.request.auth.AddAccountByAddressRequest;
import ru.rentazo.ukclient.model.request.auth.AddAccountByAddressResponse;
import ru.rentazo.ukclient.model.request.auth.AddAccountByLoginAndPassRequest;
import ru.rentazo.ukclient.model.request.auth.AddAccountByQrCodeRequest;
import ru.rentazo.ukclient.model.request.auth.AddressArrayResponse;
import ru.rentazo.ukclient.model.request.auth.AppTokenResponse;
import ru.rentazo.ukclient.model.request.auth.AppealToSupportRequest;
import ru.rentazo.ukclient.model.request.auth.AppealToSupportResponse;
import ru.rentazo.ukclient.model.request.auth.Company;
import ru.rentazo.ukclient.model.request.auth.ErrorField;
import ru.rentazo.ukclient.model.request.auth.FieldValidateErrorResponse;
import ru.rentazo.ukclient.model.request.auth.GetCompanyByAddressResponse;
import ru.rentazo.ukclient.model.request.auth.GetRootServicesResponse;
import ru.rentazo.ukclient.model.request.auth.GetSubServicesRequest;
import ru.rentazo.ukclient.model.request.auth.GetSubServicesResponse;
import ru.rentazo.ukclient.model.request.auth.Item;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.model.request.auth.Person;
import ru.rentazo.ukclient.model.request.auth.PhoneConfirmRequest;
import ru.rentazo.ukclient.model.request.auth.PhoneConfirmResponse;
import ru.rentazo.ukclient.model.request.auth.PhoneConfirmValidateRequest;
import ru.rentazo.ukclient.model.request.auth.RefreshPersonProfileRequest;
import ru.rentazo.ukclient.model.request.auth.ServerErrorResponse;
import ru.rentazo.ukclient.model.request.auth.ServiceItem;
import ru.rentazo.ukclient.model.request.auth.ShowTermsOfUseResponse;
import ru.rentazo.ukclient.model.request.auth.SuccessMessage;
import ru.rentazo.ukclient.model.request.auth.UnreadRssCountRequest;
import ru.rentazo.ukclient.model.request.auth.UnreadRssCountResponse;

public class AuthRepository {
    /**
     * Fallback used when a transport failure arrives with no message of its own. sendPersonProfile
     * also uses it for every non-422 error status. The text is a user-facing network error asking
     * to try again later.
     */
    protected static final String ERROR_DOMAIN = "Ошибка сети, попробуйте позже";
    /**
     * Fallback for any error reply that cannot be turned into a message: a missing or unreadable
     * error body, JSON without a message, an empty validation array, or any failed status on the
     * calls that never read the body. The text is a user-facing data error.
     */
    protected static final String ERROR_BODY = "Ошибка данных";

    /**
     * Built once from the Retrofit instance and shared by every request method; each method asks
     * it for a new Call object.
     */
    private final AuthApi authApi;

    /**
     * The caller supplies the configured Retrofit instance, so the base URL, converters and HTTP
     * client settings come from outside. Here AuthApi's endpoint declarations are bound to that
     * instance.
     */
    public AuthRepository(Retrofit retrofit) {
        this.authApi = retrofit.create(AuthApi.class);
    }

    /**
     * The Call is created as soon as this method runs, but the request is sent only when the
     * returned Single is subscribed. Inside the lambda, the parameter named authApi is the
     * SingleEmitter, not the field of the same name. A Retrofit Call can be enqueued once, so each
     * returned Single stands for this one request; a new fetch needs a new call to this method
     * rather than a second subscription. The same pattern holds for every public method below.
     */
    public Single<ArrayList<LSAccount>> getAccountList() {
        Call<AccountsListItemsResponse> call = authApi.getAccountList();
        return Single.create(authApi -> {
            enqueueAccountList(call, authApi);
        });
    }

    /**
     * On a 2xx reply the items list from the parsed body is emitted. On any other status the error
     * body is read as text and parsed with Gson as a ServerErrorResponse, and its message becomes
     * the error. For example, a 500 whose body parses to a ServerErrorResponse with message
     * "Service unavailable" fails with that text, while a 500 with no body fails with ERROR_BODY.
     */
    private void enqueueAccountList(Call<AccountsListItemsResponse> call, SingleEmitter<ArrayList<LSAccount>> emitter) throws Exception {
        call.enqueue(new Callback<AccountsListItemsResponse>() {
            @Override
            public void onResponse(Call<AccountsListItemsResponse> call, Response<AccountsListItemsResponse> response) {
                // isSuccessful covers the 2xx range only, so redirects that were not followed, 4xx
                // and 5xx all take the error branch.
                if (response.isSuccessful()) {
                    try {
                        AccountsListItemsResponse accountsListItemsResponse = response.body();
                        emitter.onSuccess(accountsListItemsResponse.getItems());
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else {
                    String error = null;
                    // With no error body, or if reading it fails, error stays null. Gson returns
                    // null for a null string, and the next step maps that to ERROR_BODY.
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            // string() consumes the body stream, so the text is read once here and
                            // then kept in a local for parsing.
                            error = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        ServerErrorResponse serverErrorResponse = new Gson().fromJson(error, ServerErrorResponse.class);
                        // Either outcome gives an Exception with a non-null message: the server's
                        // text when the parse produced a message, ERROR_BODY when it produced no
                        // object or an object without a message.
                        emitter.onError((serverErrorResponse == null || serverErrorResponse.getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(serverErrorResponse.getMessage()));
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                }
            }

            @Override
            public void onFailure(Call<AccountsListItemsResponse> call, Throwable t) {
                // A transport failure with no HTTP reply is passed on unchanged when it carries a
                // message, so the caller sees the underlying exception and its own text. Only a
                // throwable with a null message is replaced by an Exception holding ERROR_DOMAIN.
                emitter.onError((t.getMessage() == null) ? new Exception(ERROR_DOMAIN) : t);
            }
        });
    }

    /**
     * Same flow as getAccountList, with the account number given to the API as the only argument.
     * The Call is created eagerly here and the request is sent on subscription.
     */
    public Single<ArrayList<LSAccount>> getAccountListByLsNumber(String lsNumber) {
        Call<AccountsListItemsResponse> call = authApi.getAccountListByLsNumber(lsNumber);
        return Single.create(authApi -> {
            enqueueAccountListByLsNumber(call, authApi);
        });
    }

    /**
     * Maps the reply the same way as enqueueAccountList: the items list on 2xx, the parsed server
     * message or ERROR_BODY on any error status, and the throwable or ERROR_DOMAIN on transport
     * failure.
     */
    private void enqueueAccountListByLsNumber(Call<AccountsListItemsResponse> call, SingleEmitter<ArrayList<LSAccount>> emitter) throws Exception {
        call.enqueue(new Callback<AccountsListItemsResponse>() {
            @Override
            public void onResponse(Call<AccountsListItemsResponse> call, Response<AccountsListItemsResponse> response) {
                if (response.isSuccessful()) {
                    try {
                        AccountsListItemsResponse accountsListItemsResponse = response.body();
                        emitter.onSuccess(accountsListItemsResponse.getItems());
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else {
                    String error = null;
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            error = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        ServerErrorResponse serverErrorResponse = new Gson().fromJson(error, ServerErrorResponse.class);
                        emitter.onError((serverErrorResponse == null || serverErrorResponse.getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(serverErrorResponse.getMessage()));
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                }
            }

            @Override
            public void onFailure(Call<AccountsListItemsResponse> call, Throwable t) {
                emitter.onError((t.getMessage() == null) ? new Exception(ERROR_DOMAIN) : t);
            }
        });
    }

    /**
     * The token goes to the API unchanged, without the "Bearer " prefix that the service-related
     * calls below add.
     */
    public Single<LSAccount> getAccountRelevance(String token) {
        Call<LSAccount> call = authApi.getAccountRelevance(token);
        return Single.create(authApi -> {
            enqueueRelevanceAccount(call, authApi);
        });
    }

    /**
     * Success emits the LSAccount as parsed. A 404 gives the literal "404", and any other error
     * gives the server's message.
     */
    private void enqueueRelevanceAccount(Call<LSAccount> call, SingleEmitter<LSAccount> emitter) throws Exception {
        call.enqueue(new Callback<LSAccount>() {
            @Override
            public void onResponse(Call<LSAccount> call, Response<LSAccount> response) {
                if (response.isSuccessful()) {
                    try {
                        LSAccount lsAccount = response.body();
                        emitter.onSuccess(lsAccount);
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else if (response.code() == 404) {
                    emitter.onError(new Exception("404"));
                } else {
                    // Every status other than 404 has its body parsed for a server message on this
                    // call, and 404 is handled separately above.
                    String error = null;
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            error = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        ServerErrorResponse serverErrorResponse = new Gson().fromJson(error, ServerErrorResponse.class);
                        emitter.onError((serverErrorResponse == null || serverErrorResponse.getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(serverErrorResponse.getMessage()));
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                }
            }

            @Override
            public void onFailure(Call<LSAccount> call, Throwable t) {
                emitter.onError((t.getMessage() == null) ? new Exception(ERROR_DOMAIN) : t);
            }
        });
    }

    /**
     * The request object is passed to the API unchanged; on success the emitter receives the
     * LSAccount the server returns for the added apartment.
     */
    public Single<LSAccount> requestAddApartmentByLoginAndPass(AddAccountByLoginAndPassRequest addAccountByLoginAndPassRequest) {
        Call<LSAccount> call = authApi.addApartmentByLoginAndPass(addAccountByLoginAndPassRequest);
        return Single.create(authApi -> {
            enqueueAddApartmentByLoginAndPass(call, authApi);
        });
    }

    /**
     * A reply has three outcomes: 2xx emits the parsed LSAccount, 422 is read as a JSON array of
     * field/message objects whose first message becomes the error, and any other status takes the
     * server-message path. For example, a 422 body [{"field":"login","message":"Wrong
     * login"},{"field":"password","message":"Too short"}] fails with "Wrong login", and a 422 body
     * [] fails with ERROR_BODY.
     */
    private void enqueueAddApartmentByLoginAndPass(Call<LSAccount> call, SingleEmitter<LSAccount> emitter) throws Exception {
        call.enqueue(new Callback<LSAccount>() {
            @Override
            public void onResponse(Call<LSAccount> call, Response<LSAccount> response) {
                if (response.isSuccessful()) {
                    try {
                        LSAccount lsAccount = response.body();
                        emitter.onSuccess(lsAccount);
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else if (response.code() != 422) {
                    String error = null;
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            error = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        ServerErrorResponse serverErrorResponse = new Gson().fromJson(error, ServerErrorResponse.class);
                        emitter.onError((serverErrorResponse == null || serverErrorResponse.getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(serverErrorResponse.getMessage()));
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else if (response.code() == 422) {
                    // validateErrorResponse stays null when there is no error body or reading
                    // fails. fieldValidateErrorResponse stays null until the array parses, and the
                    // emit step checks for that null.
                    String validateErrorResponse = null;
                    FieldValidateErrorResponse fieldValidateErrorResponse = null;

                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            validateErrorResponse = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        // Only a top-level JSON array is accepted. An object body such as
                        // {"message":"..."} throws JSONException, fieldValidateErrorResponse stays
                        // null, and the error becomes ERROR_BODY.
                        JSONArray errorsArray = new JSONArray(validateErrorResponse);
                        fieldValidateErrorResponse = new FieldValidateErrorResponse();
                        ArrayList<ErrorField> errorFields = new ArrayList<>();
                        // Entries are read in array order, so index 0 of errorFields is the first
                        // entry the server sent. Each entry has to be an object with "field" and
                        // "message" keys, because getJSONObject and getString throw JSONException
                        // otherwise.
                        for (int i = 0; i < errorsArray.length(); i++) {
                            ErrorField errorField = new ErrorField();
                            errorField.setField(errorsArray.getJSONObject(i).getString("field"));
                            errorField.setMessage(errorsArray.getJSONObject(i).getString("message"));
                            errorFields.add(errorField);
                        }
                        fieldValidateErrorResponse.setErrorFields(errorFields);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only the first entry's message is reported and later field errors are
                    // dropped. The Exception carries ERROR_BODY when the list is missing, empty,
                    // or its first message is null.
                    emitter.onError((fieldValidateErrorResponse == null || fieldValidateErrorResponse.getErrorFields().isEmpty() || fieldValidateErrorResponse.getErrorFields().get(0).getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(fieldValidateErrorResponse.getErrorFields().get(0).getMessage()));
                }
            }

            @Override
            public void onFailure(Call<LSAccount> call, Throwable t) {
                // Transport failures are handled as in the other calls: the original throwable if
                // it has a message, otherwise ERROR_DOMAIN.
                emitter.onError((t.getMessage() == null) ? new Exception(ERROR_DOMAIN) : t);
            }
        });
    }

    /**
     * Same deferred pattern as the login-and-password path, with the QR-code request object sent
     * unchanged as the request payload.
     */
    public Single<LSAccount> requestAddApartmentByQr(AddAccountByQrCodeRequest addAccountByQrCodeRequest) {
        Call<LSAccount> call = authApi.requestAddApartmentByQr(addAccountByQrCodeRequest);
        return Single.create(authApi -> {
            enqueueAddApartmentByQr(call, authApi);
        });
    }

    /**
     * This follows the same status mapping as the login-and-password path: other errors give the
     * server text, and 422 gives the first validation message.
     */
    private void enqueueAddApartmentByQr(Call<LSAccount> call, SingleEmitter<LSAccount> emitter) throws Exception {
        call.enqueue(new Callback<LSAccount>() {
            @Override
            public void onResponse(Call<LSAccount> call, Response<LSAccount> response) {
                if (response.isSuccessful()) {
                    try {
                        LSAccount lsAccount = response.body();
                        emitter.onSuccess(lsAccount);
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else if (response.code() != 422) {
                    String error = null;
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            error = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        ServerErrorResponse serverErrorResponse = new Gson().fromJson(error, ServerErrorResponse.class);
                        emitter.onError((serverErrorResponse == null || serverErrorResponse.getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(serverErrorResponse.getMessage()));
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else if (response.code() == 422) {
                    String validateErrorResponse = null;
                    FieldValidateErrorResponse fieldValidateErrorResponse = null;

                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            validateErrorResponse = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        JSONArray errorsArray = new JSONArray(validateErrorResponse);
                        fieldValidateErrorResponse = new FieldValidateErrorResponse();
                        ArrayList<ErrorField> errorFields = new ArrayList<>();
                        for (int i = 0; i < errorsArray.length(); i++) {
                            ErrorField errorField = new ErrorField();
                            errorField.setField(errorsArray.getJSONObject(i).getString("field"));
                            errorField.setMessage(errorsArray.getJSONObject(i).getString("message"));
                            errorFields.add(errorField);
                        }
                        fieldValidateErrorResponse.setErrorFields(errorFields);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // For a 422 body [{"field":"qr","message":"Code expired"}] the Single fails
                    // with "Code expired". A 422 body that is not a JSON array fails with
                    // ERROR_BODY.
                    emitter.onError((fieldValidateErrorResponse == null || fieldValidateErrorResponse.getErrorFields().isEmpty() || fieldValidateErrorResponse.getErrorFields().get(0).getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(fieldValidateErrorResponse.getErrorFields().get(0).getMessage()));
                }
            }

            @Override
            public void onFailure(Call<LSAccount> call, Throwable t) {
                emitter.onError((t.getMessage() == null) ? new Exception(ERROR_DOMAIN) : t);
            }
        });
    }

    /**
     * Every call passes the fixed string "house" together with the typed text. Since the Call is
     * built here, each new search text needs a new call to this method rather than resubscribing
     * to an earlier Single.
     */
    public Single<List<Item>> sendAddressFirstLetters(String firstLetter) {
        Call<AddressArrayResponse> call = authApi.sendAddressFirstLetters("house", firstLetter);
        return Single.create(authApi -> {
            enqueueAddressFirstLetters(call, authApi);
        });
    }

    /**
     * Uses the generic mapping: the items list on 2xx, and the server message or ERROR_BODY on any
     * error status. There is no 422 special case, so a validation array here does not parse as a
     * ServerErrorResponse and ends as ERROR_BODY.
     */
    private void enqueueAddressFirstLetters(Call<AddressArrayResponse> call, SingleEmitter<List<Item>> emitter) throws Exception {
        call.enqueue(new Callback<AddressArrayResponse>() {
            @Override
            public void onResponse(Call<AddressArrayResponse> call, Response<AddressArrayResponse> response) {
                if (response.isSuccessful()) {
                    try {
                        AddressArrayResponse addressArrayResponse = response.body();
                        emitter.onSuccess(addressArrayResponse.getItems());
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else {
                    String error = null;
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            error = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        ServerErrorResponse serverErrorResponse = new Gson().fromJson(error, ServerErrorResponse.class);
                        emitter.onError((serverErrorResponse == null || serverErrorResponse.getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(serverErrorResponse.getMessage()));
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                }
            }

            @Override
            public void onFailure(Call<AddressArrayResponse> call, Throwable t) {
                emitter.onError((t.getMessage() == null) ? new Exception(ERROR_DOMAIN) : t);
            }
        });
    }

    /**
     * The multipart body is built synchronously when this method is called, on the caller's
     * thread, not when the Single is subscribed. Photo decoding and JPEG compression therefore run
     * here. A null photo list sends only the four text fields; an empty non-null list goes through
     * the loop branch and ends with the same four fields.
     */
    public Single<AppealToSupportResponse> sendAppealToSupport(AppealToSupportRequest appealToSupportRequest) {
        MultipartBody multipartBody;
        if (appealToSupportRequest.getPath() != null) {
            List<Uri> photos = appealToSupportRequest.getPath();
            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
            multipartBodyBuilder.setType(MultipartBody.FORM);
            for (int i = 0; i < photos.size(); i++) {
                // Each Uri's path is read as a file path and decoded into a full Bitmap, then
                // re-encoded as JPEG at quality 100. The uploaded bytes are always a new JPEG,
                // even when the source file had another format.
                Bitmap bitmap = BitmapFactory.decodeFile(photos.get(i).getPath());
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] image = baos.toByteArray();
                // The Uri's last path segment becomes the part's filename. For example, a path
                // ending in /photos/img_1.png is sent as img_1.png with content type image/jpeg.
                String filename = photos.get(i).getLastPathSegment();
                // recycle frees the pixel memory once the bytes have been copied into the array,
                // which limits memory when several full-size photos are processed in turn. The
                // bitmap must not be touched after this call.
                bitmap.recycle();
                // Every photo uses the same part name "files[]", so the server receives them as
                // one repeated field in list order, placed before the text fields.
                multipartBodyBuilder.addFormDataPart("files[]", filename,
                        RequestBody.create(MediaType.parse("image/jpeg"), image));
            }
            // The text parts follow the file parts, and both branches send the same four field
            // names: name, phone, email and message.
            multipartBodyBuilder.addFormDataPart("name", appealToSupportRequest.getName());
            multipartBodyBuilder.addFormDataPart("phone", appealToSupportRequest.getPhone());
            multipartBodyBuilder.addFormDataPart("email", appealToSupportRequest.getEmail());
            multipartBodyBuilder.addFormDataPart("message", appealToSupportRequest.getMessage());
            multipartBody = multipartBodyBuilder.build();
        } else {
            multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("name", appealToSupportRequest.getName())
                    .addFormDataPart("phone", appealToSupportRequest.getPhone())
                    .addFormDataPart("email", appealToSupportRequest.getEmail())
                    .addFormDataPart("message", appealToSupportRequest.getMessage())
                    .build();
        }
        // The request is sent only when the returned Single is subscribed, but the body it carries
        // is already built.
        Call<SuccessMessage> call = authApi.sendAppealToSupport(multipartBody);
        return Single.create(authApi -> {
            enqueueAppealToSupport(call, authApi);
        });
    }

    /**
     * Validation failures end in onSuccess here, not onError, so this Single fails on any other
     * error status, on transport errors, or on an unparsable success body.
     */
    private void enqueueAppealToSupport(Call<SuccessMessage> call, SingleEmitter<AppealToSupportResponse> emitter) throws Exception {
        call.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    try {
                        SuccessMessage successMessage = response.body();
                        // The true flag marks a sent appeal, and the parsed SuccessMessage is
                        // attached unchanged for the caller to read.
                        AppealToSupportResponse appealToSupportResponse = new AppealToSupportResponse(true);
                        appealToSupportResponse.setSuccessMessage(successMessage);
                        emitter.onSuccess(appealToSupportResponse);
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else if (response.code() != 422) {
                    String error = null;
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            error = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        ServerErrorResponse serverErrorResponse = new Gson().fromJson(error, ServerErrorResponse.class);
                        emitter.onError((serverErrorResponse == null || serverErrorResponse.getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(serverErrorResponse.getMessage()));
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else if (response.code() == 422) {
                    String validateErrorResponse = null;
                    FieldValidateErrorResponse fieldValidateErrorResponse = null;

                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            validateErrorResponse = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // If the 422 body is not a valid JSON array, the catch only logs, and the
                    // false result below is still emitted with a null FieldValidateErrorResponse.
                    // Code that reads a false result therefore has to handle a missing validation
                    // object.
                    try {
                        JSONArray errorsArray = new JSONArray(validateErrorResponse);
                        fieldValidateErrorResponse = new FieldValidateErrorResponse();
                        ArrayList<ErrorField> errorFields = new ArrayList<>();
                        for (int i = 0; i < errorsArray.length(); i++) {
                            ErrorField errorField = new ErrorField();
                            errorField.setField(errorsArray.getJSONObject(i).getString("field"));
                            errorField.setMessage(errorsArray.getJSONObject(i).getString("message"));
                            errorFields.add(errorField);
                        }
                        fieldValidateErrorResponse.setErrorFields(errorFields);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Validation errors are delivered as a successful result
                    AppealToSupportResponse appealToSupportResponse = new AppealToSupportResponse(false);
                    appealToSupportResponse.setFieldValidateErrorResponse(fieldValidateErrorResponse);
                    emitter.onSuccess(appealToSupportResponse);
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                emitter.onError((t.getMessage() == null) ? new Exception(ERROR_DOMAIN) : t);
            }
        });
    }

    /**
     * Builds at most one parameter: when a navigation field is set, its getParam() names the key
     * and the navigation item's getValue() supplies the value, so the item is read whenever the
     * field is non-null. With no navigation field the map stays empty, and only the token and
     * service guid are sent. The raw HashMap goes to the API unchanged.
     */
    public Single<GetSubServicesResponse> getSubServices(GetSubServicesRequest request) {
        HashMap params = new HashMap<>();
        if (request.getSubServicesNavigationField() != null) {
            params.put(request.getSubServicesNavigationField().getParam(), request.getSubServicesNavigationItem().getValue());
        }
        // The account token gets a "Bearer " prefix here; for example, the token abc123 becomes
        // "Bearer abc123".
        Call<GetSubServicesResponse> call = authApi.getSubServices("Bearer " + request.getAccountToken(), request.getServiceGuid(), params);
        return Single.create(authApi -> {
            enqueueSubServices(call, authApi);
        });
    }

    /**
     * Emits the whole parsed response rather than an inner list. Error statuses follow the generic
     * server-message mapping, and transport failures keep their own exception.
     */
    private void enqueueSubServices(Call<GetSubServicesResponse> call, SingleEmitter<GetSubServicesResponse> emitter) throws Exception {
        call.enqueue(new Callback<GetSubServicesResponse>() {
            @Override
            public void onResponse(Call<GetSubServicesResponse> call, Response<GetSubServicesResponse> response) {
                if (response.isSuccessful()) {
                    try {
                        GetSubServicesResponse getSubServicesResponse = response.body();
                        emitter.onSuccess(getSubServicesResponse);
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else {
                    String error = null;
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            error = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        ServerErrorResponse serverErrorResponse = new Gson().fromJson(error, ServerErrorResponse.class);
                        emitter.onError((serverErrorResponse == null || serverErrorResponse.getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(serverErrorResponse.getMessage()));
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                }
            }

            @Override
            public void onFailure(Call<GetSubServicesResponse> call, Throwable t) {
                emitter.onError((t.getMessage() == null) ? new Exception(ERROR_DOMAIN) : t);
            }
        });
    }

    /**
     * The token gets the same "Bearer " prefix as the other service calls. Only the items list of
     * the reply reaches the subscriber.
     */
    public Single<List<ServiceItem>> getRootServices(String token) {
        Call<GetRootServicesResponse> call = authApi.getRootServices("Bearer " + token);
        return Single.create(authApi -> {
            enqueueRootServices(call, authApi);
        });
    }

    /**
     * Emits the root service items, and error replies surface the server's message.
     */
    private void enqueueRootServices(Call<GetRootServicesResponse> call, SingleEmitter<List<ServiceItem>> emitter) throws Exception {
        call.enqueue(new Callback<GetRootServicesResponse>() {
            @Override
            public void onResponse(Call<GetRootServicesResponse> call, Response<GetRootServicesResponse> response) {
                if (response.isSuccessful()) {
                    try {
                        GetRootServicesResponse getRootServicesResponse = response.body();
                        emitter.onSuccess(getRootServicesResponse.getItems());
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else {
                    String error = null;
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            error = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        ServerErrorResponse serverErrorResponse = new Gson().fromJson(error, ServerErrorResponse.class);
                        emitter.onError((serverErrorResponse == null || serverErrorResponse.getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(serverErrorResponse.getMessage()));
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                }
            }

            @Override
            public void onFailure(Call<GetRootServicesResponse> call, Throwable t) {
                emitter.onError((t.getMessage() == null) ? new Exception(ERROR_DOMAIN) : t);
            }
        });
    }

    /**
     * Sends the same Bearer-prefixed account token and service guid as the sub-service request,
     * without a parameter map. The value emitted is the unread count taken from the body.
     */
    public Single<Integer> getUnreadRssCount(UnreadRssCountRequest request) {
        Call<UnreadRssCountResponse> call = authApi.getUnreadRssCount("Bearer " + request.getAccountToken(), request.getServiceGuid());
        return Single.create(authApi -> {
            enqueueUnreadRssCount(call, authApi);
        });
    }

    /**
     * On 2xx the result of getUnreadCount() is emitted as the Single's Integer value. Error
     * statuses take the generic server-message path.
     */
    private void enqueueUnreadRssCount(Call<UnreadRssCountResponse> call, SingleEmitter<Integer> emitter) throws Exception {
        call.enqueue(new Callback<UnreadRssCountResponse>() {
            @Override
            public void onResponse(Call<UnreadRssCountResponse> call, Response<UnreadRssCountResponse> response) {
                if (response.isSuccessful()) {
                    try {
                        UnreadRssCountResponse unreadRssCountResponse = response.body();
                        emitter.onSuccess(unreadRssCountResponse.getUnreadCount());
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else {
                    String error = null;
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            error = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        ServerErrorResponse serverErrorResponse = new Gson().fromJson(error, ServerErrorResponse.class);
                        emitter.onError((serverErrorResponse == null || serverErrorResponse.getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(serverErrorResponse.getMessage()));
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                }
            }

            @Override
            public void onFailure(Call<UnreadRssCountResponse> call, Throwable t) {
                emitter.onError((t.getMessage() == null) ? new Exception(ERROR_DOMAIN) : t);
            }
        });
    }

    /**
     * The terms are fetched with no token and no arguments; the whole parsed response is emitted.
     */
    public Single<ShowTermsOfUseResponse> getTermsOfUse() {
        Call<ShowTermsOfUseResponse> call = authApi.getTermsOfUse();
        return Single.create(authApi -> {
            enqueueTermsOfUse(call, authApi);
        });
    }

    /**
     * Unlike most calls here, the error body is never read: every non-2xx status, whatever its
     * body, fails with ERROR_BODY, so no server wording reaches the caller.
     */
    private void enqueueTermsOfUse(Call<ShowTermsOfUseResponse> call, SingleEmitter<ShowTermsOfUseResponse> emitter) throws Exception {
        call.enqueue(new Callback<ShowTermsOfUseResponse>() {
            @Override
            public void onResponse(Call<ShowTermsOfUseResponse> call, Response<ShowTermsOfUseResponse> response) {
                if (response.isSuccessful()) {
                    try {
                        ShowTermsOfUseResponse showTermsOfUseResponse = response.body();
                        emitter.onSuccess(showTermsOfUseResponse);
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else {
                    emitter.onError(new Exception(ERROR_BODY));
                }
            }

            @Override
            public void onFailure(Call<ShowTermsOfUseResponse> call, Throwable t) {
                emitter.onError((t.getMessage() == null) ? new Exception(ERROR_DOMAIN) : t);
            }
        });
    }

    /**
     * The API returns an LSAccount, but the enqueue step wraps it in an
     * AddAccountByAddressResponse that carries either the account or the validation errors.
     */
    public Single<AddAccountByAddressResponse> requestAddApartmentByAddress(AddAccountByAddressRequest addAccountByAddressRequest) {
        Call<LSAccount> call = authApi.requestAddApartmentByAddress(addAccountByAddressRequest);
        return Single.create(authApi -> {
            enqueueAddApartmentByAddress(call, authApi);
        });
    }

    /**
     * Outcomes: 2xx gives onSuccess with a true wrapper holding the account. A 422 with a parsable
     * array gives onSuccess with a false wrapper holding every field error, not just the first. A
     * 422 whose body is not a valid array gives onError with ERROR_BODY. Other statuses give the
     * server message or ERROR_BODY. For example, a 422 body
     * [{"field":"flat","message":"Required"}] succeeds with a false wrapper holding one
     * ErrorField.
     */
    private void enqueueAddApartmentByAddress(Call<LSAccount> call, SingleEmitter<AddAccountByAddressResponse> emitter) throws Exception {
        call.enqueue(new Callback<LSAccount>() {
            @Override
            public void onResponse(Call<LSAccount> call, Response<LSAccount> response) {
                if (response.isSuccessful()) {
                    try {
                        LSAccount lsAccount = response.body();
                        AddAccountByAddressResponse addAccountByAddressResponse = new AddAccountByAddressResponse(true);
                        addAccountByAddressResponse.setLsAccount(lsAccount);
                        emitter.onSuccess(addAccountByAddressResponse);
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else if (response.code() != 422) {
                    String error = null;
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            error = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        ServerErrorResponse serverErrorResponse = new Gson().fromJson(error, ServerErrorResponse.class);
                        emitter.onError((serverErrorResponse == null || serverErrorResponse.getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(serverErrorResponse.getMessage()));
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else if (response.code() == 422) {
                    String validateErrorResponse = null;
                    FieldValidateErrorResponse fieldValidateErrorResponse;
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            validateErrorResponse = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // The false wrapper is emitted inside the try, only after the whole array has
                    // parsed. A parse failure skips it, and the catch emits ERROR_BODY instead. In
                    // the support-appeal path, by contrast, an unparsable 422 still succeeds.
                    try {
                        JSONArray errorsArray = new JSONArray(validateErrorResponse);
                        fieldValidateErrorResponse = new FieldValidateErrorResponse();
                        ArrayList<ErrorField> errorFields = new ArrayList<>();
                        for (int i = 0; i < errorsArray.length(); i++) {
                            ErrorField errorField = new ErrorField();
                            errorField.setField(errorsArray.getJSONObject(i).getString("field"));
                            errorField.setMessage(errorsArray.getJSONObject(i).getString("message"));
                            errorFields.add(errorField);
                        }
                        fieldValidateErrorResponse.setErrorFields(errorFields);
                        AddAccountByAddressResponse addAccountByAddressResponse = new AddAccountByAddressResponse(false);
                        addAccountByAddressResponse.setFieldValidateErrorResponse(fieldValidateErrorResponse);
                        emitter.onSuccess(addAccountByAddressResponse);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                }
            }

            @Override
            public void onFailure(Call<LSAccount> call, Throwable t) {
                emitter.onError((t.getMessage() == null) ? new Exception(ERROR_DOMAIN) : t);
            }
        });
    }

    /**
     * A Completable carries no value, only completion or an error. The token request object is
     * passed to the API unchanged, and the Call is created before subscription.
     */
    public Completable postAppToken(PostAppTokenRequest appTokenRequest) {
        Call<AppTokenResponse> call = authApi.postAppToken(appTokenRequest);
        return Completable.create(authApi -> {
            enqueuePostAppToken(call, authApi);
        });
    }

    /**
     * The AppTokenResponse body is ignored, so any 2xx completes. A 422 fails with the first
     * validation message or ERROR_BODY, and any other status fails with the server message or
     * ERROR_BODY.
     */
    private void enqueuePostAppToken(Call<AppTokenResponse> call, CompletableEmitter emitter) throws Exception {
        call.enqueue(new Callback<AppTokenResponse>() {
            @Override
            public void onResponse(Call<AppTokenResponse> call, Response<AppTokenResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onComplete();
                } else if (response.code() != 422) {
                    String error = null;
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            error = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        ServerErrorResponse serverErrorResponse = new Gson().fromJson(error, ServerErrorResponse.class);
                        emitter.onError((serverErrorResponse == null || serverErrorResponse.getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(serverErrorResponse.getMessage()));
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else if (response.code() == 422) {
                    String validateErrorResponse = null;
                    FieldValidateErrorResponse fieldValidateErrorResponse = null;

                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            validateErrorResponse = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        JSONArray errorsArray = new JSONArray(validateErrorResponse);
                        fieldValidateErrorResponse = new FieldValidateErrorResponse();
                        ArrayList<ErrorField> errorFields = new ArrayList<>();
                        for (int i = 0; i < errorsArray.length(); i++) {
                            ErrorField errorField = new ErrorField();
                            errorField.setField(errorsArray.getJSONObject(i).getString("field"));
                            errorField.setMessage(errorsArray.getJSONObject(i).getString("message"));
                            errorFields.add(errorField);
                        }
                        fieldValidateErrorResponse.setErrorFields(errorFields);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // For example, a 422 body [{"field":"token","message":"Invalid"}] fails the
                    // Completable with "Invalid", and an empty array fails it with ERROR_BODY.
                    emitter.onError((fieldValidateErrorResponse == null || fieldValidateErrorResponse.getErrorFields().isEmpty() || fieldValidateErrorResponse.getErrorFields().get(0).getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(fieldValidateErrorResponse.getErrorFields().get(0).getMessage()));
                }
            }

            @Override
            public void onFailure(Call<AppTokenResponse> call, Throwable t) {
                emitter.onError((t.getMessage() == null) ? new Exception(ERROR_DOMAIN) : t);
            }
        });
    }

    /**
     * Sends the phone-confirmation request and reports only completion or failure; the
     * PhoneConfirmResponse body is never read.
     */
    public Completable getConfirmPhoneCode(PhoneConfirmRequest phoneConfirmRequest) {
        Call<PhoneConfirmResponse> call = authApi.confirmPhoneCode(phoneConfirmRequest);
        return Completable.create(authApi -> {
            enqueueConfirmPhoneCode(call, authApi);
        });
    }

    /**
     * Maps statuses the same way as enqueuePostAppToken: 2xx completes, 422 fails with the first
     * field message or ERROR_BODY, and any other status fails with the server message or
     * ERROR_BODY.
     */
    private void enqueueConfirmPhoneCode(Call<PhoneConfirmResponse> call, CompletableEmitter emitter) throws Exception {
        call.enqueue(new Callback<PhoneConfirmResponse>() {
            @Override
            public void onResponse(Call<PhoneConfirmResponse> call, Response<PhoneConfirmResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onComplete();
                } else if (response.code() != 422) {
                    String error = null;
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            error = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        ServerErrorResponse serverErrorResponse = new Gson().fromJson(error, ServerErrorResponse.class);
                        emitter.onError((serverErrorResponse == null || serverErrorResponse.getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(serverErrorResponse.getMessage()));
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else if (response.code() == 422) {
                    String validateErrorResponse = null;
                    FieldValidateErrorResponse fieldValidateErrorResponse = null;

                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            validateErrorResponse = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        JSONArray errorsArray = new JSONArray(validateErrorResponse);
                        fieldValidateErrorResponse = new FieldValidateErrorResponse();
                        ArrayList<ErrorField> errorFields = new ArrayList<>();
                        for (int i = 0; i < errorsArray.length(); i++) {
                            ErrorField errorField = new ErrorField();
                            errorField.setField(errorsArray.getJSONObject(i).getString("field"));
                            errorField.setMessage(errorsArray.getJSONObject(i).getString("message"));
                            errorFields.add(errorField);
                        }
                        fieldValidateErrorResponse.setErrorFields(errorFields);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // For example, a 422 body [{"field":"phone","message":"Wrong
                    // format"},{"field":"code","message":"Empty"}] fails with "Wrong format" only.
                    emitter.onError((fieldValidateErrorResponse == null || fieldValidateErrorResponse.getErrorFields().isEmpty() || fieldValidateErrorResponse.getErrorFields().get(0).getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(fieldValidateErrorResponse.getErrorFields().get(0).getMessage()));
                }
            }

            @Override
            public void onFailure(Call<PhoneConfirmResponse> call, Throwable t) {
                emitter.onError((t.getMessage() == null) ? new Exception(ERROR_DOMAIN) : t);
            }
        });
    }

    /**
     * The code-validation request returns the parsed Person on success; the Call is built here and
     * sent on subscription.
     */
    public Single<Person> sendValidateCode(PhoneConfirmValidateRequest phoneConfirmValidateRequest) {
        Call<Person> call = authApi.sendValidateCode(phoneConfirmValidateRequest);
        return Single.create(authApi -> {
            enqueueSendValidateCode(call, authApi);
        });
    }

    /**
     * There is no 422 branch here. A validation reply that is a JSON array does not parse as a
     * ServerErrorResponse object, so Gson throws and the Single fails with ERROR_BODY rather than
     * a field message.
     */
    private void enqueueSendValidateCode(Call<Person> call, SingleEmitter<Person> emitter) throws Exception {
        call.enqueue(new Callback<Person>() {
            @Override
            public void onResponse(Call<Person> call, Response<Person> response) {
                if (response.isSuccessful()) {
                    try {
                        Person person = response.body();
                        emitter.onSuccess(person);
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else {
                    String error = null;
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            error = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        ServerErrorResponse serverErrorResponse = new Gson().fromJson(error, ServerErrorResponse.class);
                        emitter.onError((serverErrorResponse == null || serverErrorResponse.getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(serverErrorResponse.getMessage()));
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                }
            }

            @Override
            public void onFailure(Call<Person> call, Throwable t) {
                emitter.onError((t.getMessage() == null) ? new Exception(ERROR_DOMAIN) : t);
            }
        });
    }

    /**
     * The request object is also passed to the enqueue step, because its person token is copied
     * into the Person that comes back.
     */
    public Single<Person> sendPersonProfile(RefreshPersonProfileRequest refreshPersonProfileRequest) {
        Call<Person> call = authApi.sendPersonProfile(refreshPersonProfileRequest);
        return Single.create(authApi -> {
            enqueueSendPersonProfile(call, refreshPersonProfileRequest, authApi);
        });
    }

    /**
     * 2xx emits the Person with the request's token set on it. 422 is parsed as a field-error
     * array with email errors preferred. Any other error status fails with ERROR_DOMAIN without
     * reading the body.
     */
    private void enqueueSendPersonProfile(Call<Person> call, RefreshPersonProfileRequest refreshPersonProfileRequest, SingleEmitter<Person> emitter) throws Exception {
        call.enqueue(new Callback<Person>() {
            @Override
            public void onResponse(Call<Person> call, Response<Person> response) {
                if (response.isSuccessful()) {
                    try {
                        Person person = response.body();
                        // The Person parsed from the reply is changed in place to hold the token
                        // from the request before it is emitted, so subscribers get a Person that
                        // carries the token they sent.
                        person.setToken(refreshPersonProfileRequest.getPersonToken());
                        emitter.onSuccess(person);
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else if (response.code() == 422) {
                    String errorText = null;
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            errorText = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        JSONArray errorsArray = new JSONArray(errorText);
                        FieldValidateErrorResponse fieldValidateErrorResponse = new FieldValidateErrorResponse();
                        ArrayList<ErrorField> errorFields = new ArrayList<>();
                        for (int i = 0; i < errorsArray.length(); i++) {
                            ErrorField errorField = new ErrorField();
                            errorField.setField(errorsArray.getJSONObject(i).getString("field"));
                            errorField.setMessage(errorsArray.getJSONObject(i).getString("message"));
                            errorFields.add(errorField);
                        }
                        fieldValidateErrorResponse.setErrorFields(errorFields);

                        // An email error takes precedence and is reported with an "emailError: " prefix
                        String emailErrorResult = null;
                        // The loop scans every entry and overwrites on each match, so with several
                        // email entries the last message wins. For example,
                        // [{"field":"name","message":"Too
                        // long"},{"field":"email","message":"Invalid email"}] fails with
                        // "emailError: Invalid email" rather than "Too long".
                        for (int i = 0; i < errorFields.size(); i++) {
                            if (errorFields.get(i).getField().equals("email")) {
                                emailErrorResult = "emailError: " + errorFields.get(i).getMessage();
                            }
                        }

                        // Without an email entry the first entry's message is used, or ERROR_BODY
                        // for an empty array. Callers can test for the "emailError: " prefix to
                        // tell the two cases apart.
                        emitter.onError((emailErrorResult != null) ? new Exception(emailErrorResult) : ((fieldValidateErrorResponse.getErrorFields().isEmpty() || fieldValidateErrorResponse.getErrorFields().get(0).getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(fieldValidateErrorResponse.getErrorFields().get(0).getMessage())));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A 422 body that is not a valid array, or whose entries lack the keys,
                        // fails with ERROR_BODY here, because nothing built before the exception
                        // is used.
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else {
                    // Every other error status, whatever its body, is reported as ERROR_DOMAIN,
                    // the network-error text, not ERROR_BODY.
                    emitter.onError(new Exception(ERROR_DOMAIN));
                }
            }

            @Override
            public void onFailure(Call<Person> call, Throwable t) {
                emitter.onError((t.getMessage() == null) ? new Exception(ERROR_DOMAIN) : t);
            }
        });
    }

    /**
     * The profile is requested with no arguments; the parsed Person is emitted as returned, with
     * no token added.
     */
    public Single<Person> getPersonProfile() {
        Call<Person> call = authApi.getPersonProfile();
        return Single.create(authApi -> {
            enqueuePersonProfile(call, authApi);
        });
    }

    /**
     * Only 2xx replies are read. Any error status fails with ERROR_BODY without reading the body,
     * as in the terms-of-use call.
     */
    private void enqueuePersonProfile(Call<Person> call, SingleEmitter<Person> emitter) throws Exception {
        call.enqueue(new Callback<Person>() {
            @Override
            public void onResponse(Call<Person> call, Response<Person> response) {
                if (response.isSuccessful()) {
                    try {
                        Person person = response.body();
                        emitter.onSuccess(person);
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else {
                    emitter.onError(new Exception(ERROR_BODY));
                }
            }

            @Override
            public void onFailure(Call<Person> call, Throwable t) {
                emitter.onError((t.getMessage() == null) ? new Exception(ERROR_DOMAIN) : t);
            }
        });
    }

    /**
     * The address id goes to the API unchanged, and the Single emits the company list taken from
     * the reply.
     */
    public Single<List<Company>> getCompanyByAddress(String addressId) {
        Call<GetCompanyByAddressResponse> call = authApi.getCompanyByAddress(addressId);
        return Single.create(authApi -> {
            enqueueCompanyByAddress(call, authApi);
        });
    }

    /**
     * Uses the generic mapping: the items list on 2xx, the server message or ERROR_BODY on any
     * error status, and the throwable or ERROR_DOMAIN on transport failure.
     */
    private void enqueueCompanyByAddress(Call<GetCompanyByAddressResponse> call, SingleEmitter<List<Company>> emitter) throws Exception {
        call.enqueue(new Callback<GetCompanyByAddressResponse>() {
            @Override
            public void onResponse(Call<GetCompanyByAddressResponse> call, Response<GetCompanyByAddressResponse> response) {
                if (response.isSuccessful()) {
                    try {
                        GetCompanyByAddressResponse getCompanyByAddressResponse = response.body();
                        emitter.onSuccess(getCompanyByAddressResponse.getItems());
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                } else {
                    String error = null;
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            error = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        ServerErrorResponse serverErrorResponse = new Gson().fromJson(error, ServerErrorResponse.class);
                        emitter.onError((serverErrorResponse == null || serverErrorResponse.getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(serverErrorResponse.getMessage()));
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCompanyByAddressResponse> call, Throwable t) {
                emitter.onError((t.getMessage() == null) ? new Exception(ERROR_DOMAIN) : t);
            }
        });
    }

    /**
     * The Call is typed Void, so there is no body to parse on success and only the status decides
     * between completion and error.
     */
    public Completable deleteAppToken() {
        Call<Void> call = authApi.deleteAppToken();
        return Completable.create(authApi -> {
            enqueueAppTokenDelete(call, authApi);
        });
    }

    /**
     * Any 2xx completes, even with an empty body. Other statuses fail with the server message or
     * ERROR_BODY.
     */
    private void enqueueAppTokenDelete(Call<Void> call, CompletableEmitter emitter) throws Exception {
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    emitter.onComplete();
                } else {
                    String error = null;
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            error = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        ServerErrorResponse serverErrorResponse = new Gson().fromJson(error, ServerErrorResponse.class);
                        emitter.onError((serverErrorResponse == null || serverErrorResponse.getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(serverErrorResponse.getMessage()));
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                emitter.onError((t.getMessage() == null) ? new Exception(ERROR_DOMAIN) : t);
            }
        });
    }

    /**
     * The account token goes to the API unchanged, with no "Bearer " prefix added here.
     */
    public Completable deleteAccount(String accountToken) {
        Call<Void> call = authApi.deleteAccount(accountToken);
        return Completable.create(authApi -> {
            enqueueDeleteAccount(call, authApi);
        });
    }

    /**
     * Same mapping as the app-token deletion: 2xx completes, and error statuses fail with the
     * parsed server message or ERROR_BODY.
     */
    private void enqueueDeleteAccount(Call<Void> call, CompletableEmitter emitter) throws Exception {
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    emitter.onComplete();
                } else {
                    String error = null;
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            error = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        ServerErrorResponse serverErrorResponse = new Gson().fromJson(error, ServerErrorResponse.class);
                        emitter.onError((serverErrorResponse == null || serverErrorResponse.getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(serverErrorResponse.getMessage()));
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                emitter.onError((t.getMessage() == null) ? new Exception(ERROR_DOMAIN) : t);
            }
        });
    }

    /**
     * The profile deletion takes no arguments. Like the other Completables, it sends the request
     * only on subscription.
     */
    public Completable deleteProfile() {
        Call<Void> call = authApi.deleteProfile();
        return Completable.create(authApi -> {
            enqueueDeleteProfile(call, authApi);
        });
    }

    /**
     * Any 2xx completes the Completable. Error statuses fail with the server message or
     * ERROR_BODY, and transport failures keep their own exception unless it has no message.
     */
    private void enqueueDeleteProfile(Call<Void> call, CompletableEmitter emitter) throws Exception {
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    emitter.onComplete();
                } else {
                    String error = null;
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            error = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        ServerErrorResponse serverErrorResponse = new Gson().fromJson(error, ServerErrorResponse.class);
                        emitter.onError((serverErrorResponse == null || serverErrorResponse.getMessage() == null) ? new Exception(ERROR_BODY) : new Exception(serverErrorResponse.getMessage()));
                    } catch (JsonParseException e) {
                        emitter.onError(new Exception(ERROR_BODY));
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                emitter.onError((t.getMessage() == null) ? new Exception(ERROR_DOMAIN) : t);
            }
        });
    }
}
