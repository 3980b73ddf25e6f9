/*
 * Gives the app one entry point for its cached session data and its remote calls. The current
 * account, person and FCM token are read and written through the ICached store, and that store is
 * also handed to the request interceptors. Remote calls go to one of two repositories, each built
 * lazily on its own Retrofit instance. The AuthRepository is built once on the app's auth URL. The
 * ReleaseRepository is rebuilt whenever the current account's release domain changes, and falls
 * back to a fixed URL when the account names no domain. Each call returns an RxJava Single or
 * Completable, and most are subscribed on the io scheduler. Two download paths write the returned
 * bytes into the app cache directory, but only after checking that the target path stays inside
 * it.
 */
package ru.rentazo.ukclient.model.manager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.rentazo.ukclient.model.PicassoManager;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.AdvertisingBannerApi;
import ru.rentazo.ukclient.model.api.BaseResponseApi;
import ru.rentazo.ukclient.model.api.BuildingApi;
import ru.rentazo.ukclient.model.api.DocFileApi;
import ru.rentazo.ukclient.model.api.FaqApi;
import ru.rentazo.ukclient.model.api.ShutdownApi;
import ru.rentazo.ukclient.model.api.adapter.base.BaseResponseAdapter;
import ru.rentazo.ukclient.model.api.adapter.base.BaseResponseAdapterForRetrofit;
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
import ru.rentazo.ukclient.model.api.user.PersonApi;
import ru.rentazo.ukclient.model.manager.auth.AuthFcmInterceptor;
import ru.rentazo.ukclient.model.manager.auth.AuthRepository;
import ru.rentazo.ukclient.model.manager.auth.PostAppTokenRequest;
import ru.rentazo.ukclient.model.manager.release.ReleaseInterceptor;
import ru.rentazo.ukclient.model.manager.release.ReleaseRepository;
import ru.rentazo.ukclient.model.manager.room.FcmToken;
import ru.rentazo.ukclient.model.request.account.UnreadCountInOtherAccountsRequest;
import ru.rentazo.ukclient.model.request.account.UnreadMessagesCount;
import ru.rentazo.ukclient.model.request.appeal.AppealFileRequest;
import ru.rentazo.ukclient.model.request.appeal.AppealListRequest;
import ru.rentazo.ukclient.model.request.appeal.AppealNewRequest;
import ru.rentazo.ukclient.model.request.appeal.AppealRequest;
import ru.rentazo.ukclient.model.request.appeal.CancelAppealRequest;
import ru.rentazo.ukclient.model.request.appeal.Dropdown;
import ru.rentazo.ukclient.model.request.appeal.EditAppealRequest;
import ru.rentazo.ukclient.model.request.appeal.PostPaidAppealRequest;
import ru.rentazo.ukclient.model.request.appeal.PostPhotoRequest;
import ru.rentazo.ukclient.model.request.appeal.RateAppealRequest;
import ru.rentazo.ukclient.model.request.auth.AddAccountByAddressRequest;
import ru.rentazo.ukclient.model.request.auth.AddAccountByAddressResponse;
import ru.rentazo.ukclient.model.request.auth.AddAccountByLoginAndPassRequest;
import ru.rentazo.ukclient.model.request.auth.AddAccountByQrCodeRequest;
import ru.rentazo.ukclient.model.request.auth.AppealToSupportRequest;
import ru.rentazo.ukclient.model.request.auth.AppealToSupportResponse;
import ru.rentazo.ukclient.model.request.auth.AuthRequest;
import ru.rentazo.ukclient.model.request.auth.Company;
import ru.rentazo.ukclient.model.request.auth.CreatingNewLodgerRequest;
import ru.rentazo.ukclient.model.request.auth.GetSubServicesRequest;
import ru.rentazo.ukclient.model.request.auth.GetSubServicesResponse;
import ru.rentazo.ukclient.model.request.auth.Item;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.model.request.auth.Person;
import ru.rentazo.ukclient.model.request.auth.PhoneConfirmRequest;
import ru.rentazo.ukclient.model.request.auth.PhoneConfirmValidateRequest;
import ru.rentazo.ukclient.model.request.auth.RefreshPersonProfileRequest;
import ru.rentazo.ukclient.model.request.auth.ServiceItem;
import ru.rentazo.ukclient.model.request.auth.ShowTermsOfUseResponse;
import ru.rentazo.ukclient.model.request.auth.UnreadRssCountRequest;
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

import unnamed.ErrorReporter;
import unnamed.OkHttpImageDownloader;

public class DataManager
{
    /**
     * Shared base client. Each Retrofit derives its own client from it through newBuilder, which
     * per OkHttp shares the connection pool and dispatcher while adding its own timeouts and
     * interceptors.
     */
    OkHttpClient baseOkHttpClient = new OkHttpClient();

    /**
     * Message used when writing a downloaded file fails or the written file is empty.
     */
    private static final String ERROR_NETWORK = "Ошибка сети, попробуйте позже";
    /**
     * Message used when a download carries no bytes or its target path falls outside the cache
     * directory.
     */
    private static final String ERROR_BODY = "Ошибка данных";

    /**
     * Holds the current account, person and FCM token. It is also passed to AuthFcmInterceptor and
     * ReleaseInterceptor, so those interceptors read the same state this class writes.
     */
    private final ICached cached;

    /**
     * Lazily built, and replaced when the account's release domain changes. It is read and written
     * by getReleaseRepository, initReleaseRepository, removeReleaseRepository, updateRepositories
     * and sendCreatingNewLodgerRequest.
     */
    private ReleaseRepository releaseRepository;
    /**
     * Built on first use by initReleaseRepository's counterpart initAuthRepository and never
     * replaced afterwards.
     */
    private AuthRepository authRepository;
    /**
     * Host without the scheme that releaseRepository was last built for. A null value means the
     * repository, if one exists, did not come from a known domain.
     */
    private String currentReleaseDomain;

    public DataManager(ICached cached)
    {
        this.cached = cached;
    }

    /**
     * The current-account, current-person and FCM-token methods below pass straight to cached and
     * make no network call.
     */
    public LSAccount getCurrentAccount()
    {
        return cached.getCurrentAccount();
    }

    public void insertCurrentAccount(LSAccount obj)
    {
        cached.insertCurrentAccount(obj);
    }

    public void updateCurrentAccount(LSAccount obj)
    {
        cached.updateCurrentAccount(obj);
    }

    public void deleteCurrentAccount(LSAccount obj)
    {
        cached.deleteCurrentAccount(obj);
    }

    public Person getCurrentPerson()
    {
        return cached.getCurrentPerson();
    }

    public void insertCurrentPerson(Person obj)
    {
        cached.insertCurrentPerson(obj);
    }

    public void updateCurrentPerson(Person obj)
    {
        cached.updateCurrentPerson(obj);
    }

    public void deleteCurrentPerson(Person obj)
    {
        cached.deleteCurrentPerson(obj);
    }

    public FcmToken getCurrentFcmToken()
    {
        return cached.getCurrentFcmToken();
    }

    public void insertCurrentFcmToken(FcmToken obj)
    {
        cached.insertCurrentFcmToken(obj);
    }

    public void updateCurrentFcmToken(FcmToken obj)
    {
        cached.updateCurrentFcmToken(obj);
    }

    public void deleteCurrentFcmToken(FcmToken obj)
    {
        cached.deleteCurrentFcmToken(obj);
    }

    private synchronized ReleaseRepository getReleaseRepository()
    {
        initReleaseRepository();

        // Reached with a repository either for the account's domain or left from an earlier call.
        // If the account has no domain, that earlier repository is kept, whatever URL it was built
        // for.
        if (releaseRepository != null)
            return releaseRepository;

        // Only reached when no repository exists and the account has no usable domain.
        // currentReleaseDomain stays null here, so a later account with a domain forces a rebuild.
        releaseRepository = new ReleaseRepository(initReleaseRetrofit(ThisApp.pointAt("https://release.example")));


        return releaseRepository;
    }

    private synchronized void initReleaseRepository()
    {
        LSAccount current = cached.getCurrentAccount();
        // Without an account, release or domain nothing changes, so any existing repository stays
        // in place.
        if(current == null || current.getRelease() == null || current.getRelease().getDomain() == null)
            return;
        String domain = current.getRelease().getDomain();
        // Reuse only when both a repository exists and it was built for this exact domain string.
        // A null currentReleaseDomain never matches.
        if (releaseRepository != null && domain.equals(currentReleaseDomain))
            return;
        currentReleaseDomain = domain;
        // The scheme is added here, while the field keeps the bare domain, so the comparison above
        // works on like values.
        releaseRepository = new ReleaseRepository(initReleaseRetrofit("https://" + domain));
    }

    /**
     * After this, the next getReleaseRepository builds afresh from the current account's domain or
     * from the fixed URL.
     */
    public synchronized void removeReleaseRepository()
    {
        releaseRepository = null;
        currentReleaseDomain = null;
    }

    public void updateRepositories(AuthRequest request)
    {
        currentReleaseDomain = request.getUrl().replace("https://", "");
        releaseRepository = new ReleaseRepository(initReleaseRetrofit(request.getUrl()));
    }

    /**
     * The auth URL is read only on the first call. Later changes to it do not reach the repository
     * already built.
     */
    private synchronized void initAuthRepository()
    {
        if (authRepository != null)
            return;
        authRepository = new AuthRepository(initAuthRetrofit(ThisApp.getApp().getAuthUrl()));
    }

    /**
     * Gson gets adapters for Date, BaseResponseApi (with a fixed string argument) and primitive
     * boolean. The client uses 15 s connect and 30 s read timeouts. Building it also repoints
     * Picasso's auth downloader at this client, so images load with the same interceptors.
     */
    private Retrofit initAuthRetrofit(String baseUrl)
    {
        Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateAdapter())
            .registerTypeAdapter(BaseResponseApi.class, new BaseResponseAdapter("v1906"))
            .registerTypeAdapter(boolean.class, new BooleanAdapter())
            .create();
        AuthFcmInterceptor requestInterceptor = new AuthFcmInterceptor(cached);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // Application interceptors run in the order they are added. The logging interceptor
        // therefore sees the request after AuthFcmInterceptor has changed it, and at HEADERS level
        // it logs headers only, not bodies.
        OkHttpClient okHttpClient = baseOkHttpClient.newBuilder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(requestInterceptor)
            .addInterceptor(loggingInterceptor)
            .build();
        // Используем тот же client для отображения картинок
        if (ThisApp.getApp() != null)
            PicassoManager.sharedInstance().setAuthPicassoDownloader(ThisApp.getApp(), new OkHttpImageDownloader(okHttpClient));
        return new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build();
    }

    /**
     * Mirrors initAuthRetrofit, but uses the BaseResponseApiForRetrofit adapter and
     * ReleaseInterceptor, and sets Picasso's default downloader. Each rebuild for a new domain
     * replaces that downloader as well.
     */
    private Retrofit initReleaseRetrofit(String baseUrl)
    {
        Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateAdapter())
            .registerTypeAdapter(BaseResponseApiForRetrofit.class, new BaseResponseAdapterForRetrofit())
            .registerTypeAdapter(boolean.class, new BooleanAdapter())
            .create();
        ReleaseInterceptor requestInterceptor = new ReleaseInterceptor(cached);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        OkHttpClient okHttpClient = baseOkHttpClient.newBuilder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(requestInterceptor)
            .addInterceptor(loggingInterceptor)
            .build();
        // Используем тот же client для отображения картинок
        if (ThisApp.getApp() != null)
            PicassoManager.sharedInstance().setDownloader(ThisApp.getApp(), new OkHttpImageDownloader(okHttpClient));
        return new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build();
    }

    /**
     * The file is saved only after a successful download. A download error skips
     * saveDownloadedFile and reaches the subscriber unchanged.
     */
    public Single<DownloadFileResponse> downloadDocFile(final DownloadFileRequest obj)
    {
        return getReleaseRepository().downloadFile(obj)
            .subscribeOn(Schedulers.io())
            .flatMap(response -> saveDownloadedFile(obj, response));
    }

    /**
     * The order of checks is missing bytes, then the path, then the write, then a non-empty
     * result. Exceptions thrown here, such as from getCanonicalPath, become the Single's error
     * through flatMap.
     */
    private static SingleSource<DownloadFileResponse> saveDownloadedFile(final DownloadFileRequest obj, final DownloadFileResponse response) throws Exception
    {
        if (response.getBytes() == null)
            return Single.error(new Exception(ERROR_BODY));
        // The request's name is used as given, so it may contain separators or "..". The
        // isInsideDir check below rejects any name that resolves outside the cache directory.
        String fileName = obj.getName();
        File cacheDir = ThisApp.getApp().getCacheDir();
        File file = new File(cacheDir, fileName);
        if (!isInsideDir(cacheDir, file))
            return Single.error(new Exception(ERROR_BODY));
        // Write the file
        try (FileOutputStream fileOutputStream = new FileOutputStream(file))
        {
            fileOutputStream.write(response.getBytes());
            fileOutputStream.flush();
        }
        catch (IOException e)
        {
            return Single.error(new Exception(ERROR_NETWORK));
        }

        // An empty byte array writes a zero-length file, which is treated as a failure here.
        if (file.exists() && file.length() > 0)
        {
            // The result points at the saved file and keeps the MIME type from the network
            // response.
            DownloadFileResponse resp = new DownloadFileResponse(obj, file);
            resp.setMime(response.getMime());
            return Single.just(resp);
        }

        return Single.error(new Exception(ERROR_NETWORK));
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the comparison. The separator is
     * appended so a sibling directory does not pass the check. For example, /data/cache2/x starts
     * with "/data/cache" but not with "/data/cache/". A file naming the directory itself also
     * fails the check.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException
    {
        String basePath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }

    /**
     * getReleaseRepository is called when each method is invoked, not when the result is
     * subscribed. The domain in use is therefore the one current at call time.
     */
    public Single<PaymentListResponse> getPaymentList(PaymentListRequest obj)
    {
        return getReleaseRepository().getPaymentList(obj)
                .subscribeOn(Schedulers.io());
    }

    public Single<Integer> getMenuItemNotificationCount(String api)
    {
        return getReleaseRepository().getMenuItemNotificationCount(api)
                .subscribeOn(Schedulers.io());
    }

    public Single<NavigationPrefsApi> updateNavigationPrefs()
    {
        return getReleaseRepository().getNavigationPrefs()
            .subscribeOn(Schedulers.io());
    }

    public Single<BuildingApi> getBuilding()
    {
        return getReleaseRepository().getBuilding()
                .subscribeOn(Schedulers.io());
    }

    public Single<AccountApi> getAccount()
    {
        return getReleaseRepository().getAccount()
                .subscribeOn(Schedulers.io());
    }

    public Single<AccountLsApi> getAccountAdditionalAttributes()
    {
        return getReleaseRepository().getAccountAdditionalAttributes()
                .subscribeOn(Schedulers.io());
    }

    /**
     * No subscribeOn is applied here, so the request runs on the subscribing thread unless the
     * repository's Single sets a scheduler itself.
     */
    public Single<List<AppealApi>> getAllAppealList(AppealListRequest obj)
    {
        return getReleaseRepository().getAllAppeals(obj);
    }

    public Single<List<AppealCommentApi>> getAppealComments(AppealRequest obj)
    {
        return getReleaseRepository().getAppealComments(obj)
                .subscribeOn(Schedulers.io());
    }

    public Single<List<DocFileApi>> getAppealFileList(AppealFileRequest obj)
    {
        return getReleaseRepository().getAppealFile(obj)
                .subscribeOn(Schedulers.io());
    }

    public Single<AppealApi> getAppeal(AppealRequest obj)
    {
        return getReleaseRepository().getAppeal(obj)
                .subscribeOn(Schedulers.io());
    }

    public Single<String> getPayUrlForPaidAppeal(String appealId)
    {
        return getReleaseRepository().getPayUrlForPaidAppeal(appealId)
                .subscribeOn(Schedulers.io());
    }

    /**
     * initAuthRepository runs synchronously on the caller's thread before the Single is built. The
     * same holds for every auth call below.
     */
    public Single<List<ServiceItem>> getRootServices_(String accountNumber)
    {
        initAuthRepository();

        return authRepository.getRootServices(accountNumber)
                .subscribeOn(Schedulers.io());
    }

    public Single<AppealApi> postPaidAppeal(PostPaidAppealRequest obj)
    {
        return getReleaseRepository().postPaidAppeal(obj)
                .subscribeOn(Schedulers.io());
    }

    public Single<AppealApi> cancelAppeal(CancelAppealRequest data)
    {
        return getReleaseRepository().cancelAppeal(data)
                .subscribeOn(Schedulers.io());
    }

    public Single<AppealApi> editAppeal(EditAppealRequest obj)
    {
        return getReleaseRepository().editAppeal(obj)
                .subscribeOn(Schedulers.io());
    }

    public Single<Dropdown> getAppealCancelReasonList()
    {
        return getReleaseRepository().getAppealCancelReasonList()
                .subscribeOn(Schedulers.io());
    }

    public Single<AppealApi> rateAppeal(RateAppealRequest data)
    {
        return getReleaseRepository().rateAppeal(data)
                .subscribeOn(Schedulers.io());
    }

    public Single<AppealApi> postAppeal(AppealNewRequest obj)
    {
        return getReleaseRepository().postAppeal(obj)
                .subscribeOn(Schedulers.io());
    }

    public Completable postPhoto(PostPhotoRequest postPhotoRequest)
    {
        return getReleaseRepository().postPhoto(postPhotoRequest)
                .subscribeOn(Schedulers.io());
    }

    public Single<ArrayList<UnreadMessagesCount>> getUnreadCountsInOtherAccounts(UnreadCountInOtherAccountsRequest request)
    {
        return getReleaseRepository().getUnreadCountsInOtherAccounts(request)
                .subscribeOn(Schedulers.io());
    }

    public Single<List<FaqApi>> getFaqList(long branch)
    {
        return getReleaseRepository().getFaqList(branch)
                .subscribeOn(Schedulers.io());
    }

    public Single<ShowTermsOfUseResponse> getTermsOfUse()
    {
        initAuthRepository();

        return authRepository.getTermsOfUse()
                .subscribeOn(Schedulers.io());
    }

    public Single<List<Company>> getCompanyByAddress(String accountNumber)
    {
        initAuthRepository();

        return authRepository.getCompanyByAddress(accountNumber)
                .subscribeOn(Schedulers.io());
    }

    public Single<List<Item>> sendAddressFirstLetters(String firstLetters)
    {
        initAuthRepository();

        return authRepository.sendAddressFirstLetters(firstLetters)
                .subscribeOn(Schedulers.io());
    }

    public Single<GetSubServicesResponse> getSubServices_(GetSubServicesRequest request)
    {
        initAuthRepository();

        return authRepository.getSubServices(request)
                .subscribeOn(Schedulers.io());
    }

    public Single<Person> getPersonProfile()
    {
        initAuthRepository();

        return authRepository.getPersonProfile()
                .subscribeOn(Schedulers.io());
    }


    public Single<Person> sendValidateCode(PhoneConfirmValidateRequest request)
    {
        initAuthRepository();

        return authRepository.sendValidateCode(request)
                .subscribeOn(Schedulers.io());
    }

    public Single<ArrayList<LSAccount>> getAccountList()
    {
        initAuthRepository();

        return authRepository.getAccountList()
                .subscribeOn(Schedulers.io());
    }

    public Single<ArrayList<LSAccount>> getAccountListByLsNumber(String lsNumber)
    {
        initAuthRepository();

        return authRepository.getAccountListByLsNumber(lsNumber)
                .subscribeOn(Schedulers.io());
    }

    public Single<LSAccount> getAccountRelevance(String accountNumber)
    {
        initAuthRepository();

        return authRepository.getAccountRelevance(accountNumber)
                .subscribeOn(Schedulers.io());
    }

    public Single<AddAccountByAddressResponse> requestAddApartmentByAddress(AddAccountByAddressRequest obj)
    {
        initAuthRepository();

        return authRepository.requestAddApartmentByAddress(obj)
                .subscribeOn(Schedulers.io());
    }

    public Single<LSAccount> requestAddApartmentByLoginAndPass(AddAccountByLoginAndPassRequest obj)
    {
        initAuthRepository();

        return authRepository.requestAddApartmentByLoginAndPass(obj)
                .subscribeOn(Schedulers.io());
    }

    public Single<LSAccount> requestAddApartmentByQr(AddAccountByQrCodeRequest obj)
    {
        initAuthRepository();

        return authRepository.requestAddApartmentByQr(obj)
                .subscribeOn(Schedulers.io());
    }

    public Completable getConfirmPhoneCode(PhoneConfirmRequest request)
    {
        initAuthRepository();

        return authRepository.getConfirmPhoneCode(request)
                .subscribeOn(Schedulers.io());
    }

    public Completable getConfirmationOfPayment(String paymentId)
    {
        return getReleaseRepository().getConfirmationOfPayment(paymentId)
                .subscribeOn(Schedulers.io());
    }

    public Completable postAppToken(PostAppTokenRequest data)
    {
        initAuthRepository();

        return authRepository.postAppToken(data)
                .subscribeOn(Schedulers.io());
    }

    public Completable deleteAppToken()
    {
        initAuthRepository();

        return authRepository.deleteAppToken()
                .subscribeOn(Schedulers.io());
    }

    public Completable sendCreatingNewLodgerRequest(CreatingNewLodgerRequest lodgerRequest)
    {
        // Always builds a new repository on the fixed URL and stores it in the shared field,
        // bypassing getReleaseRepository. currentReleaseDomain is left as it was, so later calls
        // keep this repository until the account's domain differs from that value or
        // removeReleaseRepository clears it.
        releaseRepository = new ReleaseRepository(initReleaseRetrofit(ThisApp.pointAt("https://release.example")));

        return releaseRepository.sendCreatingNewLodgerRequest((lodgerRequest))
                .subscribeOn(Schedulers.io());
    }

    public Single<AppealToSupportResponse> sendAppealToSupport(AppealToSupportRequest data)
    {
        initAuthRepository();

        return authRepository.sendAppealToSupport(data)
                .subscribeOn(Schedulers.io());
    }

    public Single<MeterValueApi> postMeterValues(PostMeterValuesRequest request)
    {
        return getReleaseRepository().postMeterValues(request)
                .subscribeOn(Schedulers.io());
    }

    public Completable setFlagToPayViaVckp(String appealId)
    {
        return getReleaseRepository().setFlagToPayViaVckp(appealId)
                .subscribeOn(Schedulers.io());
    }

    public Single<List<MeterValueApi>> getMeterValueList(MeterValueListRequest meterValueListRequest)
    {
        return getReleaseRepository().getPersonMeterValueList(meterValueListRequest)
                .subscribeOn(Schedulers.io());
    }

    public Single<List<PersonalMeterApi>> getPersonalMeterList()
    {
        return getReleaseRepository().getPersonalMeterList()
                .subscribeOn(Schedulers.io());
    }

    public Single<PersonalMeterApi> getMeter(String idMeterCounter)
    {
        return getReleaseRepository().getMeter(idMeterCounter)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Like getAllAppealList, this returns without subscribeOn.
     */
    public Single<List<ClientTypeApi>> getClientTypeList(boolean isForLegal, long lsId)
    {
        return getReleaseRepository().getClientTypeList(isForLegal, lsId);
    }

    public Single<Person> sendPersonProfile(RefreshPersonProfileRequest obj)
    {
        initAuthRepository();
        // Overwrites any token the caller set. The value is the cached person's token, or null
        // when there is no cached person or the person has no token.
        obj.setPersonToken((getCurrentPerson() != null && getCurrentPerson().getToken() != null) ? getCurrentPerson().getToken() : null);

        return authRepository.sendPersonProfile(obj)
                .subscribeOn(Schedulers.io());
    }

    public Single<List<DocFileApi>> getFilesList(GetFilesListRequest obj)
    {
        return getReleaseRepository().getFileList(obj)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Like downloadDocFile, the PDF is written to the cache only after a successful download.
     */
    public Single<ServicesInvoicePdfResponse> getServicesInvoicePdf(ServicesInvoicePdfRequest invoiceRequest)
    {
        return getReleaseRepository().getServicesInvoicePdf(invoiceRequest)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> saveInvoicePdf(invoiceRequest, response));
    }

    private static SingleSource<ServicesInvoicePdfResponse> saveInvoicePdf(ServicesInvoicePdfRequest invoiceRequest, ServicesInvoicePdfResponse response) throws Exception
    {
        if (response.getBytes() == null)
            return Single.error(new Exception(ERROR_BODY));
        // The name depends only on the request's guid, so fetching the same invoice again
        // overwrites the earlier file. The isInsideDir check below still applies to the resulting
        // path.
        String fileName = ErrorReporter.concat("invoice", invoiceRequest.getGuid(), ".pdf");
        File cacheDir = ThisApp.getApp().getCacheDir();
        File file = new File(cacheDir, fileName);
        if (!isInsideDir(cacheDir, file))
            return Single.error(new Exception(ERROR_BODY));
        // Write the file
        try (FileOutputStream fileOutputStream = new FileOutputStream(file))
        {
            // An empty byte array leads to the zero-length check below and is reported as
            // ERROR_NETWORK.
            fileOutputStream.write(response.getBytes());
            fileOutputStream.flush();
        }
        catch (IOException e)
        {
            return Single.error(new Exception(ERROR_NETWORK));
        }

        if (file.exists() && file.length() > 0)
        {
            // The result is built from the request, a true flag, a null value and the saved file.
            ServicesInvoicePdfResponse resp = new ServicesInvoicePdfResponse(invoiceRequest, true, null, file);
            return Single.just(resp);
        }

        return Single.error(new Exception(ERROR_NETWORK));
    }

    /**
     * Service to get the list of invoice/account information
     */
    public Single<ServicesInvoiceResponse> getServicesInvoiceList(ServicesInvoiceRequest invoiceRequest)
    {
        return getReleaseRepository().getServicesInvoiceList(invoiceRequest)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Service for update fcm token
     */
    public Completable updateFcmToken()
    {
        // Reads the cached FCM token at call time. A token must be cached beforehand, since
        // getToken is called on the result without a null check.
        return getReleaseRepository().postFcmToken(new PostFCMTokenRequest(getCurrentFcmToken().getToken()))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Service for getting a list of planned shutdowns
     */
    public Single<List<ShutdownApi>> getShutdownList(ShutdownListRequest obj)
    {
        // Uses whichever release repository getReleaseRepository returns at call time.
        return getReleaseRepository().getShutdownList(obj)
            .subscribeOn(Schedulers.io());
    }

    public Single<ShutdownApi> getShutdown(String shutdownId)
    {
        // Fetches a single shutdown by its id from the same release repository as the list.
        return getReleaseRepository().getShutdown(shutdownId)
            .subscribeOn(Schedulers.io());
    }

    public Single<List<AdvertisingBannerApi>> getAdvertisingBannersList()
    {
        // Takes no request object. Any account context reaches the server only through the release
        // client's interceptor.
        return getReleaseRepository().getAdvertisingBannersList()
                .subscribeOn(Schedulers.io());
    }

    /**
     * Service for allowing or disallowing push notifications
     */
    public Single<PersonApi> allowReceivingPushNotifications(boolean allowReceivingPushNotifications)
    {
        // The response is the updated person as the server returns it. It is not written back to
        // cached here.
        return getReleaseRepository().allowReceivingPushNotifications(allowReceivingPushNotifications)
            .subscribeOn(Schedulers.io());
    }

    /**
     * Service for deleting account
     */
    public Completable deleteAccount(String idLS)
    {
        // Goes to the auth server, not the release one. The cached account is not removed here.
        initAuthRepository();

        return authRepository.deleteAccount(idLS)
            .subscribeOn(Schedulers.io());
    }

    /**
     * Service for deleting a profile
     */
    public Completable deleteProfile()
    {
        // Goes to the auth server as well. Cached person, account and token entries are left
        // untouched by this method.
        initAuthRepository();

        return authRepository.deleteProfile()
            .subscribeOn(Schedulers.io());
    }

    /**
     * Service for getting unread RSS count
     */
    public Single<Integer> getUnreadRssCount(UnreadRssCountRequest unreadRssCountRequest)
    {
        initAuthRepository();
        // Same pattern as the other auth calls: initialise the repository, then subscribe the
        // request on the io scheduler.
        return authRepository.getUnreadRssCount(unreadRssCountRequest).subscribeOn(Schedulers.io());
    }
}
