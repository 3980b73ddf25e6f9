/*
 * Turns the backend's HTTP endpoints, declared in ReleaseApi and built by Retrofit, into RxJava
 * Single and Completable sources for the app's model layer. Each public method first builds its
 * Retrofit Call, shaping path values, query values and a JSON body from the request object. The
 * request is only enqueued once a subscriber arrives, and the callback then decodes either the
 * BaseResponseApiForRetrofit envelope or a raw ResponseBody into model objects with the shared
 * Gson instance. The paged methods turn an item offset into a one-based page of ten. Failures
 * reach subscribers as the transport Throwable, as an Exception carrying server or status text or
 * one of two fallback strings, or through ErrorReporter.report.
 */
package ru.rentazo.ukclient.model.manager.release;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import ru.rentazo.ukclient.model.api.AdvertisingBannerApi;
import ru.rentazo.ukclient.model.api.BuildingApi;
import ru.rentazo.ukclient.model.api.DocFileApi;
import ru.rentazo.ukclient.model.api.FaqApi;
import ru.rentazo.ukclient.model.api.PaymentApi;
import ru.rentazo.ukclient.model.api.ServicesInvoiceApi;
import ru.rentazo.ukclient.model.api.ShutdownApi;
import ru.rentazo.ukclient.model.api.adapter.base.BaseResponseApiForRetrofit;
import ru.rentazo.ukclient.model.api.adapter.base.BooleanAdapter;
import ru.rentazo.ukclient.model.api.adapter.base.DateAdapter;
import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.model.api.appeal.AppealCommentApi;
import ru.rentazo.ukclient.model.api.appeal.ClientTypeApi;
import ru.rentazo.ukclient.model.api.meter.MeterValueApi;
import ru.rentazo.ukclient.model.api.meter.PersonalMeterApi;
import ru.rentazo.ukclient.model.api.user.AccountApi;
import ru.rentazo.ukclient.model.api.user.AccountLsApi;
import ru.rentazo.ukclient.model.api.user.NavigationPrefsApi;
import ru.rentazo.ukclient.model.api.user.PayUrlApi;
import ru.rentazo.ukclient.model.api.user.PersonApi;
import ru.rentazo.ukclient.model.request.account.UnreadCountInOtherAccountsRequest;
import ru.rentazo.ukclient.model.request.account.UnreadMessagesCount;
import ru.rentazo.ukclient.model.request.appeal.AppealFileRequest;
import ru.rentazo.ukclient.model.request.appeal.AppealListRequest;
import ru.rentazo.ukclient.model.request.appeal.AppealNewRequest;
import ru.rentazo.ukclient.model.request.appeal.AppealRequest;
import ru.rentazo.ukclient.model.request.appeal.CancelAppealRequest;
import ru.rentazo.ukclient.model.request.appeal.CountInOtherAccountsResponseData;
import ru.rentazo.ukclient.model.request.appeal.Dropdown;
import ru.rentazo.ukclient.model.request.appeal.EditAppealRequest;
import ru.rentazo.ukclient.model.request.appeal.MenuItemNotificationCountResponseData;
import ru.rentazo.ukclient.model.request.appeal.PostPaidAppealRequest;
import ru.rentazo.ukclient.model.request.appeal.PostPhotoRequest;
import ru.rentazo.ukclient.model.request.appeal.RateAppealRequest;
import ru.rentazo.ukclient.model.request.auth.CreatingNewLodgerRequest;
import ru.rentazo.ukclient.model.request.auth.ServerErrorResponse;
import ru.rentazo.ukclient.model.request.fcm.PostFCMTokenRequest;
import ru.rentazo.ukclient.model.request.files.DownloadFileRequest;
import ru.rentazo.ukclient.model.request.files.DownloadFileResponse;
import ru.rentazo.ukclient.model.request.files.GetFilesListRequest;
import ru.rentazo.ukclient.model.request.invoice.ServicesInvoicePdfRequest;
import ru.rentazo.ukclient.model.request.invoice.ServicesInvoicePdfResponse;
import ru.rentazo.ukclient.model.request.invoice.ServicesInvoiceRequest;
import ru.rentazo.ukclient.model.request.invoice.ServicesInvoiceResponse;
import ru.rentazo.ukclient.model.request.meter.MeterValueListRequest;
import ru.rentazo.ukclient.model.request.meter.PostMeterValuesRequest;
import ru.rentazo.ukclient.model.request.payment.PaymentListRequest;
import ru.rentazo.ukclient.model.request.payment.PaymentListResponse;
import ru.rentazo.ukclient.model.request.shutdown.ShutdownListRequest;

import unnamed.AnimatorSetConfigurer;
import unnamed.AppealScope;
import unnamed.ErrorReporter;
import unnamed.ShutdownStatus;
import unnamed.UserType;

/**
 * The fields are set once in the constructor and only read afterwards, so one instance can serve
 * many requests at the same time.
 */
public class ReleaseRepository {

	/**
	 * Fallback text for transport failures that carry no message, and for some failed answers that
	 * bring no server message of their own.
	 */
	protected static final String ERROR_DOMAIN = "Ошибка сети, попробуйте позже";
	/**
	 * Fallback text used when a body cannot be read or parsed into the expected model, or when a
	 * failed answer gives nothing better to show.
	 */
	protected static final String ERROR_BODY = "Ошибка данных";

	/**
	 * Being public, it can be matched by code outside this class against an error's message;
	 * getPersonMeterValueList reports it when the requested page lies past the last page.
	 */
	public static final String ERROR_LIST_END = "list end";

	/**
	 * Used in both directions: decoding the JSON inside responses, and turning request objects
	 * into JSON trees with toJsonTree. Pretty printing only changes text produced by toJson, not
	 * the trees built here.
	 */
	protected final Gson gson;
	/**
	 * Kept so that getAppealComments and getAppealFile can prefix their file links with baseUrl().
	 */
	private final Retrofit retrofit;

	/**
	 * Proxy generated by Retrofit from the ReleaseApi interface; every endpoint call in this class
	 * goes through it.
	 */
	private final ReleaseApi releaseApi;

	/**
	 * The given Retrofit instance supplies the base URL and converters for every call made through
	 * releaseApi.
	 */
	public ReleaseRepository(Retrofit retrofit) {
		this.retrofit = retrofit;
		releaseApi = retrofit.create(ReleaseApi.class);
		// DateAdapter and BooleanAdapter replace Gson's default handling of Date fields and
		// primitive boolean fields in every model parsed or serialised with this instance.
		gson = new GsonBuilder()
				.registerTypeAdapter(Date.class, new DateAdapter())
				.registerTypeAdapter(boolean.class, new BooleanAdapter())
				.setPrettyPrinting()
				.create();
	}

	/**
	 * Unlike most methods here, asks for a raw ResponseBody and parses the JSON text itself into
	 * CountInOtherAccountsResponseData, emitting only its unread-count list.
	 */
	public Single<ArrayList<UnreadMessagesCount>> getUnreadCountsInOtherAccounts(final UnreadCountInOtherAccountsRequest request) {
		// The Call is created when this method runs, but the request is only sent when the Single
		// is subscribed. A Retrofit Call can be enqueued only once, so each returned Single should
		// be subscribed at most once; the same holds for every method below.
		Call<ResponseBody> call = releaseApi.getUnreadCountsInOtherAccounts(request);

		return Single.create(emitter -> call.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				if (response.isSuccessful()) {
					// Stays null when the body is absent; Gson returns null for a null string,
					// which the null check below turns into ERROR_BODY.
					String jsonString = null;
					try {
						if (response.body() != null) {
							// string() reads the whole body into memory and can throw IOException,
							// which ends the Single with ERROR_BODY; the return then keeps the
							// parse step from running.
							jsonString = response.body().string();
						}

					} catch (IOException e) {
						emitter.onError(new Exception(ERROR_BODY));
						e.printStackTrace();
						return;
					}
					try {
						CountInOtherAccountsResponseData responseData = gson.fromJson(jsonString, CountInOtherAccountsResponseData.class);
						if (responseData == null) {
							emitter.onError(new Exception(ERROR_BODY));
							return;
						}
						emitter.onSuccess(responseData.getUnreadCounts());
					} catch (JsonParseException e) {
						emitter.onError(new Exception(ERROR_BODY));
						e.printStackTrace();
					}
				} else {
					// The HTTP status message becomes the error text; the error body is not read.
					emitter.onError(new Exception(response.message()));
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				// A transport failure without a message is replaced by a generic ERROR_DOMAIN
				// exception; otherwise the original Throwable, with its own type, goes to the
				// subscriber. Every method in this class ends its transport failures this way.
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Uses a typed Call, so Retrofit's converter builds PayUrlApi before this code sees it;
	 * success needs a 2xx status, a body and a non-null form URL.
	 */
	public Single<String> getPayUrlForPaidAppeal(final String appealGuid) {
		Call<PayUrlApi> call = releaseApi.getPayUrlForPaidAppeal(appealGuid);

		return Single.create(emitter -> call.enqueue(new Callback<PayUrlApi>() {
			@Override
			public void onResponse(Call<PayUrlApi> call, Response<PayUrlApi> response) {
				if (response.isSuccessful()
						&& response.body() != null
						&& response.body().getFormUrl() != null) {
					emitter.onSuccess(response.body().getFormUrl());
				} else {
					// A missing body, a missing form URL and a non-2xx status all go to
					// ErrorReporter.report with ERROR_BODY rather than to emitter.onError
					// directly.
					ErrorReporter.report(ERROR_BODY, emitter);
				}
			}

			@Override
			public void onFailure(Call<PayUrlApi> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Loads one page of ten appeals, choosing the paid or regular collection from the request and
	 * the active or complete scope; the expand list asks for status, doer, typology and files to
	 * be embedded.
	 */
	public Single<List<AppealApi>> getAllAppeals(AppealListRequest listRequest) {
		// Offset is an item count turned into a one-based page of ten, using float division:
		// offset 0 gives ceil(0/10)+1 = 1, offset 10 gives 2, and offset 15 gives ceil(1.5)+1 = 3.
		Integer page = (int) Math.ceil(listRequest.getOffset().intValue() / 10.0F) + 1;
		final Call call;
		if (listRequest.getScope().equals(AppealScope.Active)) {
			// Sends the collection segment, the expand list, the page, the scope filter and the
			// page size "10"; that size must match the divisor above for offsets to land on the
			// right page.
			call = releaseApi.getAllAppeals(listRequest.isPaid() ? "paidAppeal" : "appeal", "status,task.doer,clientTypology,files", String.valueOf(page), "active", "10");
		} else if (listRequest.getScope().equals(AppealScope.Complete)) {
			call = releaseApi.getAllAppeals(listRequest.isPaid() ? "paidAppeal" : "appeal", "status,task.doer,clientTypology,files", String.valueOf(page), "complete", "10");
		} else {
			call = null;
		}

		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				// Only an exact 200 is parsed; any other code, other 2xx codes included, takes the
				// error branch below.
				if (response.code() == 200) {
					try {
						JsonArray body = response.body().getJsonArray();
						// The anonymous TypeToken subclass keeps the List<AppealApi> element type
						// at runtime, which Gson needs to build AppealApi objects instead of
						// generic maps.
						Type listType = new TypeToken<List<AppealApi>>() {
						}.getType();
						List<AppealApi> appealApiList = gson.fromJson(body, listType);
						emitter.onSuccess(appealApiList);
					} catch (JsonParseException e) {
						// A parse error that has a message reaches the subscriber as itself; one
						// without a message falls back to ERROR_BODY.
						emitter.onError(e.getMessage() == null ? new Exception(ERROR_BODY) : e);
						e.printStackTrace();
					}
				} else {
					// Retrofit leaves body() null for non-2xx codes, so those go to
					// ErrorReporter.report; the envelope's message, or ERROR_DOMAIN when it has
					// none, is only used for 2xx codes other than 200.
					if (response.body() != null) {
						if (response.body().getMessage() == null) {
							emitter.onError(new Exception(ERROR_DOMAIN));
						} else {
							emitter.onError(new Exception(response.body().getMessage()));
						}
					} else {
						ErrorReporter.report(ERROR_DOMAIN, emitter);
					}
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Loads one page of ten shutdowns; active mode filters on "active", archive mode on
	 * "archive,onToday", both with the same expand list.
	 */
	public Single<List<ShutdownApi>> getShutdownList(final ShutdownListRequest shutdownListRequest) {
		// Same offset-to-page rule as getAllAppeals: offset 20 gives ceil(2.0)+1 = 3.
		int page = (int) (Math.ceil(shutdownListRequest.getOffset().intValue() / 10.0F) + 1.0);
		final Call call;

		if (shutdownListRequest.getMode().equals(ShutdownStatus.active)) {
			call = releaseApi.getShutdownList(
					"buildings,status,service,contractor,shutdowner",
					"active",
					String.valueOf(page),
					String.valueOf(10)
			);
		} else if (shutdownListRequest.getMode().equals(ShutdownStatus.archive)) {
			call = releaseApi.getShutdownList(
					"buildings,status,service,contractor,shutdowner",
					"archive,onToday",
					String.valueOf(page),
					String.valueOf(10)
			);
		} else {
			call = null;
		}

		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					// The TypeToken keeps the ShutdownApi element type so Gson builds typed items
					// from the envelope's array.
					Type listType = new TypeToken<ArrayList<ShutdownApi>>() {
					}.getType();
					try {
						List<ShutdownApi> shutdownApiList = gson.fromJson(response.body().getJsonArray(), listType);
						emitter.onSuccess(shutdownApiList);
					} catch (JsonParseException e) {
						emitter.onError(e.getMessage() == null ?new Exception(ERROR_BODY) : e);
						e.printStackTrace();
					}
				} else {
					// For non-2xx codes Retrofit's body() is null, so this normally resolves to
					// ERROR_BODY; the envelope message is only read when a body exists.
					emitter.onError(response.body() == null || response.body().getMessage() == null ? new Exception(ERROR_BODY) : new Exception(response.body().getMessage()));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Fetches one shutdown by guid with the same expanded relations as the list, decoding the
	 * envelope's single JSON element.
	 */
	public Single<ShutdownApi> getShutdown(String guid) {
		Call<BaseResponseApiForRetrofit> call = releaseApi.getShutdown(
				guid,
				"buildings,status,service,contractor,shutdowner"
		);

		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					try {
						ShutdownApi shutdownApi = gson.fromJson(response.body().getJsonElement(), ShutdownApi.class);
						emitter.onSuccess(shutdownApi);
					} catch (JsonParseException e) {
						emitter.onError(e.getMessage() == null ? new Exception(ERROR_BODY) : e);
						e.printStackTrace();
					}
				} else {
					// The error path reads errorBody() as text and parses it as
					// ServerErrorResponse; the broad catch turns any failure here, including the
					// null result Gson gives for a missing body, into ERROR_BODY.
					try {
						String stringFromBody = null;
						if (response.errorBody() != null) {
							stringFromBody = response.errorBody().string();
						}
						ServerErrorResponse errorResponse = gson.fromJson(stringFromBody, ServerErrorResponse.class);
						// A parsed error that carries no message yields ERROR_DOMAIN instead.
						emitter.onError(errorResponse.getMessage() == null ? new Exception(ERROR_DOMAIN) : new Exception(errorResponse.getMessage()));
					} catch (Exception e) {
						emitter.onError(new Exception(ERROR_BODY));
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Loads one page of ten payments and wraps it, with the original request, in
	 * PaymentListResponse, passing true and null as its second and third arguments on both success
	 * paths.
	 */
	public Single<PaymentListResponse> getPaymentList(final PaymentListRequest listRequest) {
		// The offset is divided as a double: offset 25 gives ceil(2.5)+1 = 4.
		int page = ((int)(Math.ceil(listRequest.getOffset().doubleValue() / 10.0))) + 1;
		Call<BaseResponseApiForRetrofit> call = releaseApi.getPaymentList(String.valueOf(page), String.valueOf(10));

		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					// страница за пределами списка
					if (response.body().getPageCount() < page) {
						// When the server reports fewer pages than requested, say pageCount 3
						// while offset 30 asks for page 4, the Single succeeds with a null list
						// instead of an error and the items are not parsed.
						emitter.onSuccess(new PaymentListResponse(listRequest, true, null, null));
						return;
					}
					Type listType = new TypeToken<ArrayList<PaymentApi>>() {}.getType();
					try {
						List<PaymentApi> paymentApiList = gson.fromJson(response.body().getJsonArray(), listType);
						emitter.onSuccess(new PaymentListResponse(listRequest, true, null, paymentApiList));
					} catch (JsonSyntaxException e) {
						// Catches JsonSyntaxException, a subclass of JsonParseException, and
						// reports ERROR_BODY through ErrorReporter.report.
						ErrorReporter.report(ERROR_BODY, emitter);
					}
				} else {
					emitter.onError(new Exception(response.message()));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Pages through the readings of one meter, ten per page; a page past the end is reported as an
	 * error carrying ERROR_LIST_END rather than as an empty list.
	 */
	public Single<List<MeterValueApi>> getPersonMeterValueList(final MeterValueListRequest listRequest) {

		// Declared final so the callback can compare it with the server's pageCount; offset 9
		// gives ceil(0.9)+1 = 2.
		final int page = ((int)(Math.ceil(listRequest.getOffset().longValue() / 10f))) + 1;

		Call<BaseResponseApiForRetrofit> call = releaseApi.getPersonMeterValueList(
				listRequest.getMeterGuid(),
				String.valueOf(page),
				String.valueOf(10)
		);

		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					// A page equal to pageCount is still valid: with pageCount 2, pages 1 and 2
					// are parsed and page 3 ends with ERROR_LIST_END.
					if (response.body().getPageCount() >= page) {
						Type listType = new TypeToken<ArrayList<MeterValueApi>>() {
						}.getType();
						try {
							List<MeterValueApi> meterValueList = gson.fromJson(response.body().getJsonArray(), listType);
							emitter.onSuccess(meterValueList);
						} catch (JsonParseException e) {
							emitter.onError(new Exception(ERROR_BODY));
							e.printStackTrace();
						}
					} else {
						ErrorReporter.report(ERROR_LIST_END, emitter);
					}
				} else {
					emitter.onError(new Exception(response.message()));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Sends new readings for one meter, one numbered field per value, and returns the stored
	 * reading that the server sends back.
	 */
	public Single<MeterValueApi> postMeterValues(final PostMeterValuesRequest request) {
		final JsonObject jsonObject = new JsonObject();

		// Index i becomes the field value{i+1}, so a two-item list yields value1 and value2 in
		// list order; an empty list sends an empty object.
		for (int item = 0; item < request.getValues().size(); item++) {
			int attribute = item + 1;
			jsonObject.addProperty("value" + attribute, request.getValues().get(item));
		}

		// The numbered fields go under the key MeterValueApi, as in
		// {"MeterValueApi":{"value1":...,"value2":...}}.
		JsonObject wrapper = new JsonObject();
		wrapper.add("MeterValueApi", jsonObject);

		Call<BaseResponseApiForRetrofit> call = releaseApi.postMeterValues(request.getMeterGuid(), wrapper);

		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					try {
						MeterValueApi newMeterValue = gson.fromJson(response.body().getJsonElement(), MeterValueApi.class);
						emitter.onSuccess(newMeterValue);
					} catch (JsonParseException e) {
						emitter.onError(new Exception(ERROR_BODY));
						e.printStackTrace();
					}
				} else {
					emitter.onError(new Exception(response.message()));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Lists the person's meters with service, last value and place embedded; getMeter uses the
	 * same expand list for a single meter.
	 */
	public Single<List<PersonalMeterApi>> getPersonalMeterList() {
		String expand = "service,lastValue,place";
		Call<BaseResponseApiForRetrofit> call = releaseApi.getPersonalMeterList(expand);
		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					Type listType = new TypeToken<ArrayList<PersonalMeterApi>>() {
					}.getType();
					try {
						List<PersonalMeterApi> personalMeterList = gson.fromJson(response.body().getJsonArray(), listType);
						emitter.onSuccess(personalMeterList);
					} catch (JsonParseException e) {
						emitter.onError(new Exception(ERROR_BODY));
						e.printStackTrace();
					}
				} else {
					emitter.onError(new Exception(response.message()));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Fetches a single meter by guid with the same expanded relations as getPersonalMeterList.
	 */
	public Single<PersonalMeterApi> getMeter(String guid) {
		String expand = "service,lastValue,place";
		Call<BaseResponseApiForRetrofit> call = releaseApi.getMeter(guid, expand);

		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					try {
						PersonalMeterApi meterApi = gson.fromJson(response.body().getJsonElement(), PersonalMeterApi.class);
						emitter.onSuccess(meterApi);
					} catch (JsonParseException e) {
						emitter.onError(new Exception(ERROR_BODY));
						e.printStackTrace();
					}
				} else {
					emitter.onError(new Exception(response.message()));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Passes the numeric id straight to the endpoint and decodes the envelope's array into FAQ
	 * entries.
	 */
	public Single<List<FaqApi>> getFaqList(long id) {
		Call<BaseResponseApiForRetrofit> call = releaseApi.getFaqList(id);

		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					Type listType = new TypeToken<ArrayList<FaqApi>>() {}.getType();
					try {
						List<FaqApi> faqApiList = gson.fromJson(response.body().getJsonArray(), listType);
						emitter.onSuccess(faqApiList);
					} catch (JsonParseException e) {
						emitter.onError(new Exception(ERROR_BODY));
						e.printStackTrace();
					}
				} else {
					emitter.onError(new Exception(response.message()));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Reads the account's extra attributes from the envelope's single element.
	 */
	public Single<AccountLsApi> getAccountAdditionalAttributes() {
		Call<BaseResponseApiForRetrofit> call = releaseApi.getAccountAdditionalAttributes();
		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					try {
						AccountLsApi accountLsApi = gson.fromJson(response.body().getJsonElement(), AccountLsApi.class);

						emitter.onSuccess(accountLsApi);
					} catch (JsonParseException e) {
						emitter.onError(e.getMessage() == null ? new Exception(ERROR_BODY) : e);
						e.printStackTrace();
					}
				} else {
					// Retrofit fills body() only for 2xx codes, so a non-2xx answer ends with
					// ERROR_BODY; the envelope message is used only when a body exists.
					emitter.onError(response.body() != null
							&& response.body().getMessage() != null ? new Exception(response.body().getMessage()) : new Exception(ERROR_BODY));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Loads the account with flat, owner and company embedded; any non-2xx status goes to
	 * ErrorReporter.report with ERROR_BODY, and the status message is not kept.
	 */
	public Single<AccountApi> getAccount() {
		Call<BaseResponseApiForRetrofit> call = releaseApi.getAccount("flat,owner,company");
		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					try {
						AccountApi accountApi = gson.fromJson(response.body().getJsonElement(), AccountApi.class);
						emitter.onSuccess(accountApi);
					} catch (JsonParseException e) {
						emitter.onError(e.getMessage() == null ? new Exception(ERROR_BODY) : e);
						e.printStackTrace();
					}
				} else {
					ErrorReporter.report(ERROR_BODY, emitter);
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Completes on any 2xx answer without reading the body; the appeal guid is the only input.
	 */
	public Completable setFlagToPayViaVckp(String appealGuid) {
		Call<BaseResponseApiForRetrofit> call = releaseApi.setFlagToPayViaVckp(appealGuid);
		return Completable.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					emitter.onComplete();
				} else {
					emitter.onError(new Exception(response.message()));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Decodes the envelope's array into banners; a non-2xx status ends with the HTTP status
	 * message.
	 */
	public Single<List<AdvertisingBannerApi>> getAdvertisingBannersList() {
		Call<BaseResponseApiForRetrofit> call = releaseApi.getAdvertisingBannersList();
		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					Type listType = new TypeToken<ArrayList<AdvertisingBannerApi>>() {
					}.getType();
					try {
						List<AdvertisingBannerApi> bannersList = gson.fromJson(response.body().getJsonArray(), listType);
						emitter.onSuccess(bannersList);
					} catch (JsonParseException e) {
						emitter.onError(new Exception(ERROR_BODY));
						e.printStackTrace();
					}
				} else {
					emitter.onError(new Exception(response.message()));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Sends the payment guid with the fixed value "ru" and completes on any 2xx status; the body
	 * is not read.
	 */
	public Completable getConfirmationOfPayment(String paymentGuid) {
		Call<BaseResponseApiForRetrofit> call = releaseApi.getConfirmationOfPayment(paymentGuid, "ru");
		return Completable.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					emitter.onComplete();
				} else {
					emitter.onError(new Exception(response.message()));
				}

			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Builds a body with two parts: the whole request serialised under PaidAppealApi and,
	 * separately, the paid services list under PaidServiceApi.
	 */
	public Single<AppealApi> postPaidAppeal(PostPaidAppealRequest newRequest) {
		JsonElement appealToJson = gson.toJsonTree(newRequest);

		JsonObject jsonObject = new JsonObject();
		jsonObject.add("PaidAppealApi", appealToJson);
		jsonObject.add("PaidServiceApi", gson.toJsonTree(newRequest.getPaidAppeal().getPaidServices()));

		// A guid that AnimatorSetConfigurer.isNotBlank rejects is replaced by an empty string
		// before it is passed to the endpoint.
		Call<BaseResponseApiForRetrofit> call = releaseApi.postPaidAppeal(
				AnimatorSetConfigurer.isNotBlank(newRequest.getPaidAppeal().getGuid()) ? newRequest.getPaidAppeal().getGuid() : "",
				jsonObject);
		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					try {
						AppealApi appeal = gson.fromJson(response.body().getJsonElement(), AppealApi.class);
						emitter.onSuccess(appeal);
					} catch (JsonParseException e) {
						emitter.onError(new Exception(ERROR_BODY));
						e.printStackTrace();
					}
				} else {
					emitter.onError(new Exception(response.message()));
				}

			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * The request is serialised under the key Appeal for both kinds; only the path segment
	 * switches between paidAppeal and appeal.
	 */
	public Single<AppealApi> postAppeal(AppealNewRequest newRequest) {

			JsonElement appealToJson = gson.toJsonTree(newRequest);
			JsonObject jsonObject = new JsonObject();
			jsonObject.add("Appeal", appealToJson);

			Call<BaseResponseApiForRetrofit> call = releaseApi.postAppeal(newRequest.isPaid() ? "paidAppeal": "appeal", jsonObject);
			return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
				@Override
				public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
					if (response.isSuccessful()) {
						try {
							AppealApi appeal = gson.fromJson(response.body().getJsonElement(), AppealApi.class);
							emitter.onSuccess(appeal);
						} catch (JsonParseException e) {
							emitter.onError(new Exception(ERROR_BODY));
							e.printStackTrace();
						}
					} else {
						emitter.onError(new Exception(response.message()));
					}
				}

				@Override
				public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
					emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
				}
			}));
	}

	/**
	 * Wraps the rating under PaidAppeal or Appeal, capitalised unlike the lower-case path segment
	 * chosen from the same flag, and asks for status to be expanded in the returned appeal.
	 */
	public Single<AppealApi> rateAppeal(RateAppealRequest newRequest) {

		JsonElement appealRateToJson = gson.toJsonTree(newRequest);
		JsonObject jsonObject = new JsonObject();
		jsonObject.add(newRequest.isPaid() ? "PaidAppeal" : "Appeal", appealRateToJson);

		Call<BaseResponseApiForRetrofit> call = releaseApi.rateAppeal(
				newRequest.isPaid() ? "paidAppeal" : "appeal",
				newRequest.getAppealGuid(),
				"status",
				jsonObject);
		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					try {
						AppealApi newAppeal = gson.fromJson(response.body().getJsonElement(), AppealApi.class);
						emitter.onSuccess(newAppeal);
					} catch (JsonParseException e) {
						emitter.onError(new Exception(ERROR_BODY));
						e.printStackTrace();
					}
				} else {
					emitter.onError(new Exception(response.message()));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}
	
	
	/**
	 * Serialises the whole edit request under Appeal and expands status, doer and type in the
	 * reply; no paid flag is passed to the endpoint.
	 */
	public Single<AppealApi> editAppeal(EditAppealRequest appealEditRequest) {
		JsonElement appealToJson = gson.toJsonTree(appealEditRequest);
		JsonObject jsonObject = new JsonObject();
		jsonObject.add("Appeal", appealToJson);

		Call<BaseResponseApiForRetrofit> call = releaseApi.editAppeal(appealEditRequest.getAppealGuid(), "status,task.doer,type", jsonObject);
		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					try {
						AppealApi appeal = gson.fromJson(response.body().getJsonElement(), AppealApi.class);
						emitter.onSuccess(appeal);
					} catch (JsonParseException e) {
						emitter.onError(new Exception(ERROR_BODY));
						e.printStackTrace();
					}
				} else {
					emitter.onError(new Exception(response.message()));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Fetches one appeal by guid from the paid or regular collection, decoding the envelope's
	 * single element.
	 */
	public Single<AppealApi> getAppeal(AppealRequest appealRequest) {
		// Paid appeals also expand paidServices. Both kinds expand status, task.doer,
		// clientTypology and files.
		Call<BaseResponseApiForRetrofit> call = appealRequest.isPaid()
				? releaseApi.getAppeal("paidAppeal", appealRequest.getAppealGuid(), "paidServices,status,task.doer,clientTypology,files")
				: releaseApi.getAppeal("appeal", appealRequest.getAppealGuid(), "status,task.doer,clientTypology,files");

		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					try {
						AppealApi appeal = gson.fromJson(response.body().getJsonElement(), AppealApi.class);
						emitter.onSuccess(appeal);
					} catch (JsonParseException e) {
						emitter.onError(new Exception(ERROR_BODY));
						e.printStackTrace();
					}
				} else {
					emitter.onError(new Exception(response.message()));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Loads the comments of one appeal with comment_files expanded, then fills each attached file
	 * with download and preview links.
	 */
	public Single<List<AppealCommentApi>> getAppealComments(final AppealRequest request) {
		Call<BaseResponseApiForRetrofit> call = request.isPaid()
				?
				releaseApi.getAppealComments("paidAppeal", request.getAppealGuid(), "comment_files")
				:
				releaseApi.getAppealComments("appeal", request.getAppealGuid(), "comment_files");

		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					Type listType = new TypeToken<List<AppealCommentApi>>() {}.getType();
					try {
						List<AppealCommentApi> appealComments = gson.fromJson(response.body().getJsonArray(), listType);
						// Comments without files are skipped, since Gson leaves an absent array
						// null.
						for (AppealCommentApi appealComment : appealComments) {
							if (appealComment.getFiles() != null) {
								for (DocFileApi api : appealComment.getFiles()) {
									// Retrofit requires baseUrl() to end in a slash, so the link
									// reads {base}api/v1906/appPerson/CommentFile/{guid}/download,
									// and the preview link ends in /preview instead.
									final String fullUrl = retrofit.baseUrl() + "api/v1906/appPerson/CommentFile/" + api.getGuid() + "/download";
									final String previewUrl = retrofit.baseUrl() + "api/v1906/appPerson/CommentFile/" + api.getGuid() + "/preview";
									api.setFullUrl(fullUrl);
									api.setPreviewUrl(previewUrl);
								}
							}
						}
						emitter.onSuccess(appealComments);
					} catch (JsonParseException e) {
						emitter.onError(new Exception(ERROR_BODY));
						e.printStackTrace();
					}
				} else {
					emitter.onError(new Exception(response.message()));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Sends only the chosen cancel reason, as Appeal.cancelReason, and returns the cancelled
	 * appeal with paid services, doer and status expanded.
	 */
	public Single<AppealApi> cancelAppeal(CancelAppealRequest request) {
		JsonObject appealToJson = new JsonObject();
		appealToJson.addProperty("cancelReason", request.getCancelReasonValue());
		JsonObject jsonObject = new JsonObject();
		jsonObject.add("Appeal", appealToJson);

		Call<BaseResponseApiForRetrofit> call = releaseApi.cancelAppeal(request.isPaid() ? "paidAppeal" : "appeal", request.getAppealGuid(), "paidServices,task.doer,status", jsonObject);
		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					try {
						AppealApi appeal = gson.fromJson(response.body().getJsonElement(), AppealApi.class);
						emitter.onSuccess(appeal);
					} catch (JsonParseException e) {
						emitter.onError(new Exception(ERROR_BODY));
						e.printStackTrace();
					}
				} else {
					emitter.onError(new Exception(response.message()));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Fetches the cancel reasons as one Dropdown object; unlike most methods, it reads the
	 * server's error body for four specific status codes.
	 */
	public Single<Dropdown> getAppealCancelReasonList() {
		Call<BaseResponseApiForRetrofit> call = releaseApi.getAppealCancelReasonList();

		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					try {
						Dropdown cancelReasonList = gson.fromJson(response.body().getJsonElement(), Dropdown.class);
						emitter.onSuccess(cancelReasonList);
					} catch (JsonParseException e) {
						emitter.onError(new Exception(ERROR_BODY));
						e.printStackTrace();
					}
				} else if (response.code() == 429 || response.code() == 500 || response.code() == 404 || response.code() == 400) {
					String stringFromBody = null;
					try {
						if (response.errorBody() != null) {
							stringFromBody = response.errorBody().string();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					// A read error above leaves the string null; Gson then returns null, which the
					// check below turns into ERROR_DOMAIN rather than a crash.
					try {
						ServerErrorResponse errorResponse = gson.fromJson(stringFromBody, ServerErrorResponse.class);
						emitter.onError(errorResponse == null || errorResponse.getMessage() == null ? new Exception(ERROR_DOMAIN) : new Exception(errorResponse.getMessage()));
					} catch (JsonParseException e) {
						emitter.onError(new Exception(ERROR_BODY));
						e.printStackTrace();
					}
				} else {
					emitter.onError(new Exception(response.message()));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * A typologyId of -1 means no specific typology: the id is sent as null with the third
	 * argument true; any other id is sent with that argument null.
	 */
	public Single<List<ClientTypeApi>> getClientTypeList(boolean paid, long typologyId) {
		Call<BaseResponseApiForRetrofit> call;
		if (typologyId != -1) {
			call = releaseApi.getClientTypology(paid ? "paidAppeal" : "appeal", typologyId, null);
		} else {
			call = releaseApi.getClientTypology(paid ? "paidAppeal" : "appeal", null, true);
		}

		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				// Same rule as getAllAppeals: only an exact 200 is parsed.
				if (response.code() == 200) {
					try {
						JsonArray body = response.body().getJsonArray();
						Type listType = new TypeToken<List<ClientTypeApi>>() {
						}.getType();
						List<ClientTypeApi> typeList = gson.fromJson(body, listType);
						emitter.onSuccess(typeList);
					} catch (JsonParseException e) {
						emitter.onError(e.getMessage() == null ? new Exception(ERROR_BODY) : e);
						e.printStackTrace();
					}
				} else {
					// As in getAllAppeals, non-2xx codes have no body() and go to
					// ErrorReporter.report; the envelope message is only seen for other 2xx codes.
					if (response.body() != null) {
						if (response.body().getMessage() == null) {
							emitter.onError(new Exception(ERROR_DOMAIN));
						} else {
							emitter.onError(new Exception(response.body().getMessage()));
						}
					} else {
						ErrorReporter.report(ERROR_DOMAIN, emitter);
					}
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Decodes the envelope's single element into the building; a non-2xx status ends with the HTTP
	 * status message.
	 */
	public Single<BuildingApi> getBuilding() {
		Call<BaseResponseApiForRetrofit> call = releaseApi.getBuilding();
		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					try {
						BuildingApi buildingApi = gson.fromJson(response.body().getJsonElement(), BuildingApi.class);
						emitter.onSuccess(buildingApi);
					} catch (JsonParseException e) {
						emitter.onError(new Exception(ERROR_BODY));
						e.printStackTrace();
					}
				} else {
					emitter.onError(new Exception(response.message()));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}


	/**
	 * Lists the files of one appeal and gives each one download and preview links under
	 * api/v1807/file, a different path from the comment-file links.
	 */
	public Single<List<DocFileApi>> getAppealFile(AppealFileRequest request) {
		Call<BaseResponseApiForRetrofit> call = releaseApi.getAppealFile(request.isPaid() ? "paidAppeal" : "appeal", request.getAppealGuid());

		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {

					Type listType = new TypeToken<ArrayList<DocFileApi>>() {}.getType();

					try {
						JsonArray array = response.body().getJsonArray();
						List<DocFileApi> docFiles = gson.fromJson(array, listType);
						for (DocFileApi api : docFiles) {
								// As baseUrl() ends in a slash, the link reads
								// {base}api/v1807/file/{guid}/download, with /preview for the
								// preview link.
								final String fullUrl = retrofit.baseUrl() + "api/v1807/file/" + api.getGuid() + "/download";
								final String previewUrl = retrofit.baseUrl() + "api/v1807/file/" + api.getGuid() + "/preview";
								api.setFullUrl(fullUrl);
								api.setPreviewUrl(previewUrl);
						}
						emitter.onSuccess(docFiles);
					} catch (JsonParseException e) {
						emitter.onError(new Exception(ERROR_BODY));
						e.printStackTrace();
					}
				} else {
					emitter.onError(new Exception(response.message()));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}



	/**
	 * Decodes the navigation preferences from the envelope's single element.
	 */
	public Single<NavigationPrefsApi> getNavigationPrefs() {
		Call<BaseResponseApiForRetrofit> call = releaseApi.getNavigationPrefs();

		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					try {
						NavigationPrefsApi navPrefsApi = gson.fromJson(response.body().getJsonElement(), NavigationPrefsApi.class);
						emitter.onSuccess(navPrefsApi);
					} catch (JsonParseException e) {
						emitter.onError(e.getMessage() == null ? new Exception(ERROR_BODY) : e);
						e.printStackTrace();
					}
				} else {
					// Non-2xx codes bring no body(), so they end with ERROR_BODY; the envelope
					// message is only used when a body exists.
					emitter.onError(response.body() != null && response.body().getMessage() != null ? new Exception(response.body().getMessage()) : new Exception(ERROR_BODY));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * The group picks the collection: GROUP_API_ACCOUNT_FOR_BUILDING maps to "building" and every
	 * other group to "uk", and the group's code is sent as the second value.
	 */
	public Single<List<DocFileApi>> getFileList(final GetFilesListRequest request) {
		Call<BaseResponseApiForRetrofit> call = releaseApi.getFileList(request.getGroupApi().equals(UserType.GROUP_API_ACCOUNT_FOR_BUILDING) ? "building" : "uk", request.getGroupApi().code);
		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					Type listType = new TypeToken<ArrayList<DocFileApi>>() {
					}.getType();
					try {
						List<DocFileApi> fileApiList = gson.fromJson(response.body().getJsonArray(), listType);

						emitter.onSuccess(fileApiList);
					} catch (JsonParseException e) {
						emitter.onError(new Exception(ERROR_BODY));
						e.printStackTrace();
					}
				} else {
					// Any non-2xx status goes to ErrorReporter.report with ERROR_BODY.
					ErrorReporter.report(ERROR_BODY, emitter);
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Downloads raw bytes by path and guid. Retrofit gives no body() for non-2xx codes, so those
	 * end in ErrorReporter.report with ERROR_BODY, while any response with a body succeeds.
	 */
	public Single<DownloadFileResponse> downloadFile(DownloadFileRequest request) {
		Call<ResponseBody> call = releaseApi.downloadFile(request.getPath(), request.getGuid());
		return Single.create(emitter -> call.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				ResponseBody body = response.body();
				if (body != null) {
					try {
						// bytes() loads the whole file into memory before the response object is
						// built, and can throw IOException.
						DownloadFileResponse downloadFileResponse = new DownloadFileResponse(request, body.bytes());
						// String.valueOf turns a missing content type into the text "null";
						// otherwise the media type's string form is stored.
						downloadFileResponse.setMime(String.valueOf(body.contentType()));

						emitter.onSuccess(downloadFileResponse);
					} catch (IOException e) {
						emitter.onError(new Exception(ERROR_BODY));
						e.printStackTrace();
					}
				} else {
					ErrorReporter.report(ERROR_BODY, emitter);
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}
	/**
	 * Posts the push token as {"token": ...} and completes on any 2xx status.
	 */
	public Completable postFcmToken(PostFCMTokenRequest request) {
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("token", request.getToken());
		Call<BaseResponseApiForRetrofit> call = releaseApi.postFcmToken(jsonObject);
		return Completable.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					emitter.onComplete();
				} else {
					emitter.onError(new Exception(response.message()));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Builds the registration body from three sections: Person with phone and names, Building with
	 * the fias value, and Flat with the auth token and flat number.
	 */
	public Completable sendCreatingNewLodgerRequest(CreatingNewLodgerRequest request) {
		JsonObject personJsonObject = new JsonObject();
		personJsonObject.addProperty("phone", request.getPerson().getPhone());
		personJsonObject.addProperty("surname", request.getPerson().getSurname());
		personJsonObject.addProperty("forename", request.getPerson().getForename());
		// The value from getMiddlename is sent under the key middleName.
		personJsonObject.addProperty("middleName", request.getPerson().getMiddlename());
		JsonObject buildingJsonObject = new JsonObject();
		buildingJsonObject.addProperty("fias", request.getFiasGuid());
		JsonObject flatJsonObject = new JsonObject();
		flatJsonObject.addProperty("authToken", request.getAuthAccountToken());
		flatJsonObject.addProperty("number", request.getFlat());
		JsonObject jsonObject = new JsonObject();
		jsonObject.add("Person", personJsonObject);
		jsonObject.add("Building", buildingJsonObject);
		jsonObject.add("Flat", flatJsonObject);

		// Completes on any 2xx status; the response body is not read.
		Call<BaseResponseApiForRetrofit> call = releaseApi.sendCreatingNewLodgerRequest(jsonObject);
		return Completable.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					emitter.onComplete();
				} else {
					emitter.onError(new Exception(response.message()));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Uses a typed Call, so Retrofit's converter builds the response data; a non-2xx code or an
	 * empty body ends with the HTTP status message.
	 */
	public Single<Integer> getMenuItemNotificationCount(String guid) {
		Call<MenuItemNotificationCountResponseData> call = releaseApi.getMenuItemNotificationCount(guid);
		return Single.create(emitter -> call.enqueue(new Callback<MenuItemNotificationCountResponseData>() {
			@Override
			public void onResponse(Call<MenuItemNotificationCountResponseData> call, Response<MenuItemNotificationCountResponseData> response) {
				if (response.isSuccessful() && response.body() != null) {
					emitter.onSuccess(response.body().getUnreadCount());
				} else {
					emitter.onError(new Exception(response.message()));
				}
			}

			@Override
			public void onFailure(Call<MenuItemNotificationCountResponseData> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * The flag is sent as 1 or 0, so true gives {"PersonApi":{"pushNotify":1}}; the updated person
	 * from the reply is returned.
	 */
	public Single<PersonApi> allowReceivingPushNotifications(boolean allowed) {
		JsonObject personJsonObject = new JsonObject();
		personJsonObject.addProperty("pushNotify", allowed ? 1 : 0);
		JsonObject jsonObject = new JsonObject();
		jsonObject.add("PersonApi", personJsonObject);

		Call<BaseResponseApiForRetrofit> call = releaseApi.allowReceivingPushNotifications(jsonObject);

		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful()) {
					try {
						PersonApi newPerson = gson.fromJson(response.body().getJsonElement(), PersonApi.class);
						emitter.onSuccess(newPerson);
					} catch (JsonParseException e) {
						emitter.onError(e.getMessage() == null ? new Exception(ERROR_BODY) : e);
						e.printStackTrace();
					}
				} else {
					emitter.onError(new Exception(response.message()));
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Loads one page of ten service invoices and copies the server's page and pageCount onto the
	 * response.
	 */
	public Single<ServicesInvoiceResponse> getServicesInvoiceList(ServicesInvoiceRequest request) {

		// The offset is widened to double before dividing: offset 10 gives ceil(1.0)+1 = 2.
		int page = ((int)(Math.ceil(request.getOffset().doubleValue() / 10))) + 1;
		Call<BaseResponseApiForRetrofit> call = releaseApi.getServicesInvoiceList(
				String.valueOf(page),
				String.valueOf(10));

		return Single.create(emitter -> call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
			@Override
			public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
				if (response.isSuccessful() && response.body()!= null) {
					// Starts empty, so a body without an array still succeeds with zero invoices.
					List<ServicesInvoiceApi> invoiceApiList = new ArrayList<>();
					if (response.body().getJsonArray() != null) {
						Type componentType = new TypeToken<ArrayList<ServicesInvoiceApi>>() {}.getType();
						try {
							invoiceApiList = gson.fromJson(response.body().getJsonArray(), componentType);
						} catch (JsonParseException e) {
							// The return stops the success path from running after the error has
							// been reported.
							ErrorReporter.report(ERROR_BODY, emitter);
							return;
						}
					}
					ServicesInvoiceResponse invoiceResponse = new ServicesInvoiceResponse(request, true, null, invoiceApiList);
					invoiceResponse.setPage(response.body().getPage());
					// pageCount is cast to int for the response.
					invoiceResponse.setPageCount((int) response.body().getPageCount());
					emitter.onSuccess(invoiceResponse);
				} else {
					// A non-2xx status and a 2xx answer without a body both end here.
					ErrorReporter.report(ERROR_BODY, emitter);
				}
			}

			@Override
			public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));
	}

	/**
	 * Fetches one invoice as PDF bytes; a response is only accepted when its content type contains
	 * application/pdf, and this check comes before any status check.
	 */
	public Single<ServicesInvoicePdfResponse> getServicesInvoicePdf(ServicesInvoicePdfRequest request) {
		Call<ResponseBody> call = releaseApi.getServicesInvoicePdf(request.getGuid());

		return Single.create(emitter -> call.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				ResponseBody body = response.body();
				if (body != null && body.contentType() != null && body.contentType().toString().contains("application/pdf")) { //проверка что корректно пришел content type
					try {
						ServicesInvoicePdfResponse pdfResponse = new ServicesInvoicePdfResponse(request, true, null, body.bytes());

						emitter.onSuccess(pdfResponse);
					} catch (IOException e) {
						emitter.onError(new Exception(ERROR_BODY));
						e.printStackTrace();
					}
				} else {
					// Status 400 is reported under INVOICE_NOT_YET_AVAILABLE, a distinct message
					// from other failures, which all get ERROR_BODY.
					if (response.code() == 400) {
						ErrorReporter.report("INVOICE_NOT_YET_AVAILABLE", emitter);
					} else {
						ErrorReporter.report(ERROR_BODY, emitter);

					}
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
			}
		}));

	}

	/**
	 * Decodes the photo file, re-encodes it as JPEG and uploads it as multipart form data; the
	 * decoding and encoding run when this method is called, before any subscription.
	 */
	public Completable postPhoto(PostPhotoRequest request) {

		// Stays empty when decoding fails, which later ends the Completable with ERROR_BODY
		// without sending anything.
		byte[] data = new byte[0];
		// decodeFile returns null for a missing or undecodable file, so the uri path must point at
		// a readable image.
		Bitmap bitmap = BitmapFactory.decodeFile(request.getPhotoUri().getPath());
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		String fileName = "";
		if (bitmap != null) {
			// Quality 100 keeps the most detail at the largest size; whatever the source format,
			// the uploaded bytes are JPEG.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			data = bos.toByteArray(); //собираем картинку
			// The name sent is the uri's last path segment, so a uri ending in /photos/a.jpg sends
			// a.jpg.
			fileName = request.getPhotoUri().getLastPathSegment();
			// recycle frees the pixel memory once the bytes have been copied out; the bitmap must
			// not be used after this.
			bitmap.recycle();
		}

		// Integer division: 1500 bytes logs as 1 kb, and anything under 1024 bytes logs as 0.
		Log.d(this.getClass().getSimpleName(), "image size kb = " + (data.length / 1024));
		MultipartBody requestBody = new MultipartBody.Builder()
				// формируем тело запроса в формате multipart/form-data
				.setType(MultipartBody.FORM)
				.addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("image/jpeg"), data))
				.build();

		// The request supplies the path segment and guid that choose where the photo is uploaded.
		Call<BaseResponseApiForRetrofit> call = releaseApi.postAppealPhoto(request.getPathSegment(), request.getGuid(), requestBody);
		// Copied into a final local so the lambda can capture it, since data is reassigned above.
		final byte[] photoData = data;
		return Completable.create(emitter -> {
			// Checked on subscribe: an empty image fails with ERROR_BODY before the Call is
			// enqueued.
			if (photoData.length == 0) {
				emitter.onError(new Exception(ERROR_BODY));
				return;
			}
			call.enqueue(new Callback<BaseResponseApiForRetrofit>() {
				@Override
				public void onResponse(Call<BaseResponseApiForRetrofit> call, Response<BaseResponseApiForRetrofit> response) {
					if (response.isSuccessful()) {
						emitter.onComplete();
					} else {
						emitter.onError(new Exception(response.message()));
					}
				}

				@Override
				public void onFailure(Call<BaseResponseApiForRetrofit> call, Throwable t) {
					emitter.onError(t.getMessage() == null ? new Exception(ERROR_DOMAIN) : t);
				}
			});
		});
	}

}
