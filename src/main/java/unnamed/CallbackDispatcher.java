package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;
import com.my.tracker.MyTracker;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.FaqApi;
import ru.rentazo.ukclient.model.manager.auth.PostAppTokenRequest;
import ru.rentazo.ukclient.model.manager.room.FcmToken;
import ru.rentazo.ukclient.model.request.auth.GetSubServicesRequest;
import ru.rentazo.ukclient.model.request.shutdown.ShutdownListRequest;
import ru.rentazo.ukclient.ui.account.AccountFragment;
import ru.rentazo.ukclient.ui.aparments.MyApartmentsFragment;
import ru.rentazo.ukclient.ui.appeal.basic.AppealFragment;
import ru.rentazo.ukclient.ui.appeal.paid.PaidAppealFragment;
import ru.rentazo.ukclient.ui.appeal.paid.subfragments.PaidAppealNewFragment;
import ru.rentazo.ukclient.ui.appeal.rate.RateAppealFragment;
import ru.rentazo.ukclient.ui.authorize.AddRoomDialog;
import ru.rentazo.ukclient.ui.authorize.SliderFragment;
import ru.rentazo.ukclient.ui.building.BuildingFragment;
import ru.rentazo.ukclient.ui.files.FilesForDownloadListFragment;
import ru.rentazo.ukclient.ui.invoice.ServicesInvoiceListFragment;
import ru.rentazo.ukclient.ui.ls.LsFragment;
import ru.rentazo.ukclient.ui.meter.PersonalMeterListFragment;
import ru.rentazo.ukclient.ui.root.RootActivity;
import ru.rentazo.ukclient.ui.root.RssFragment;
import ru.rentazo.ukclient.ui.shutdown.ShutdownFragment;
import ru.rentazo.ukclient.ui.shutdown.ShutdownListFragment;
import ru.rentazo.ukclient.widget.CustomSwipeRefreshLayout;

/**
 * One dispatcher serves many callback interfaces. kind picks the branch inside a multi-branch
 * method, and target is cast to the type that branch expects, so a mismatched kind/target pair
 * fails with ClassCastException when the callback fires.
 */
public final class CallbackDispatcher implements EventCallback, ActionCallback, AccessibilityStateListener, FirebaseInstanceIdInternal.NewTokenListener, ItemSelectedChecker, TaskCallback, ResultHandler, UiCallback, DataCallback, CompleteListener, ActionHandler2, StateCallback, com.my.tracker.obfuscated.z2, SkuDetailsResponseListener, com.my.tracker.obfuscated.e0.c {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    final public boolean onItemSelected(MenuItem menuItem) {
        // kind 12 hands the item to NavigationUI; every other kind treats target as a
        // RootActivity.
        switch (kind) {
            case 12:
                return NavigationUI.c((NavController) target, menuItem);
            default:
                RootActivity rootActivity = (RootActivity) target;
                RootActivity instance = RootActivity.instance;
                // With no current account, nothing navigates, but the item is still reported as
                // handled.
                if (rootActivity.getCurrentAccount2() != null) {
                    switch (menuItem.getItemId()) {
                        case 2131296399:
                            rootActivity.showLogoToolbar();
                            // Popping with inclusive false returns to the existing destination
                            // without recreating it; navigate is used only when the account check
                            // fails.
                            if (rootActivity.hasReleasedAccount()) {
                                rootActivity.navController.popBackStack(2131296995, false);
                            } else {
                                rootActivity.navController.navigate(2131296698);
                            }
                            break;
                        case 2131296439:
                            MyTracker.trackEvent("onSupportClick");
                            // getBackStackEntry throws when the destination is not on the back
                            // stack, so the catch serves as the "not visited yet" test.
                            try {
                                rootActivity.navController.getBackStackEntry(2131296992);
                            } catch (Exception ignored) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("faq", new FaqApi(0L));
                                rootActivity.navController.navigate(2131296992, bundle);
                                // Return early so the popBackStack below does not run right after
                                // a fresh navigate.
                                return true;
                            }
                            // The destination is already on the back stack, so pop back to it and
                            // keep it, rather than stacking another copy on repeated taps.
                            rootActivity.navController.popBackStack(2131296992, false);
                            break;
                        case 2131296352:
                            MyTracker.trackEvent("onBottomNewsCLick");
                            String accountToken = rootActivity.getCurrentAccount2().getToken();
                            // The sub-services request is sent on every tap, before navigation,
                            // whether or not the screen was already open.
                            GetSubServicesRequest request = new GetSubServicesRequest();
                            request.setAccountToken(accountToken);
                            request.setServiceGuid("83c0f1ce-1414-4da9-9008-437dbab128bf");
                            rootActivity.accountViewModel.getSubServices(request);
                            boolean isScreenVisited = true;
                            try {
                                rootActivity.navController.getBackStackEntry(2131297006);
                            } catch (Exception ignored) {
                                isScreenVisited = false;
                            }
                            if (isScreenVisited) {
                                rootActivity.navController.popBackStack(2131297006, false);
                            } else {
                                rootActivity.navController.navigate(2131297006);
                            }
                            break;
                        case 2131296326:
                            MyTracker.trackEvent("onMyAccountClick");
                            // This reuses the flag declared in the branch above; switch cases
                            // share one scope, and the value must be reset here.
                            isScreenVisited = true;
                            try {
                                rootActivity.navController.getBackStackEntry(2131296321);
                            } catch (Exception ignored) {
                                isScreenVisited = false;
                            }
                            if (isScreenVisited) {
                                rootActivity.navController.popBackStack(2131296321, false);
                            } else {
                                rootActivity.navController.navigate(2131296321);
                            }
                            break;
                    }
                    // Unknown item ids are also reported as handled.
                    return true;
                }
                return true;
        }
    }

    @Override
    final public BackendResponse sendRequest(BackendRequest request) throws IOException {
        // target must be a TransportConfig in this method; it supplies the read timeout and the
        // body encoder.
        TransportConfig config = (TransportConfig) target;
        URL url = (URL) request.url;
        String tag = LogUtil.getTag("CctTransportBackend");
        // Level 4 is Log.INFO.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 s, while the read timeout comes from the config.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(config.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed here; 301, 302 and 307 are returned with their Location so
        // the caller decides whether to retry.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        // The body is written through a GZIPOutputStream below, so this header must stay in step
        // with it.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.apiKey;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        // Resources close in reverse order, so the gzip stream writes its trailer before the
        // response code is read below.
        try (OutputStream os = connection.getOutputStream();
             OutputStream gzipOutputStream = new GZIPOutputStream(os)) {
            config.encoder.encode((EventEncoder) request.body, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
        } catch (ConnectException | UnknownHostException e) {
            LogUtil.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new BackendResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            LogUtil.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new BackendResponse(400, null, 0L);
        }

        // This is outside the try, so an IOException while reading the status propagates to the
        // caller.
        int responseCode = connection.getResponseCode();
        String statusTag = LogUtil.getTag("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        LogUtil.logInfo(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        LogUtil.logInfo(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
        // Any code that is neither a redirect nor 200 returns without reading the body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new BackendResponse(responseCode, null, 0L);
            }

            try (InputStream inputStream = connection.getInputStream();
                 InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                // nextRequestMillis is taken from the decoded response body and handed back to the
                // caller.
                long nextRequestMillis = ResponseDecoder.decode(new BufferedReader(new InputStreamReader(responseStream))).nextRequestMillis;
                return new BackendResponse(responseCode, null, nextRequestMillis);
            }
        }
        // A redirect without a Location header makes new URL(null) throw MalformedURLException, an
        // IOException, out of this method.
        String headerField = connection.getHeaderField("Location");
        return new BackendResponse(responseCode, new URL(headerField), 0L);
    }

    @Override
    final public void enforceMinRating(float rating) {
        RateAppealFragment self = (RateAppealFragment) target;
        // A rating below one star is raised to one, unless the appeal failed; then zero stays
        // allowed.
        if (!self.appealFailed && rating < 1.0F) {
            self.binding.ratingBar.setRating(1.0F);
        }
    }

    @Override
    final public Object execute() {
        switch (kind) {
            case 24:
                EventStoreOwner self0 = (EventStoreOwner) target;
                EventStore self1 = self0.eventStore;
                SQLiteDatabase writableDatabase = self1.getDatabase();
                // Clearing the dropped-event rows and stamping the upload time share one
                // transaction, so they commit together or not at all.
                writableDatabase.beginTransaction();
                try {
                    writableDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                    writableDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + self1.clock.getTime()).execute();
                    writableDatabase.setTransactionSuccessful();
                } finally {
                    // Reaching here without setTransactionSuccessful, e.g. when a statement
                    // throws, rolls both statements back.
                    writableDatabase.endTransaction();
                }
                return null;
            default:
                CreationContext self2 = (CreationContext) target;
                // Every context the query returns is scheduled again, always with the arguments 1
                // and false.
                for (EventContext context : (Iterable<EventContext>) ((EventStore) self2.first).query(new ContextLoader())) {
                    ((BackendRequest) self2.second).schedule(context, 1, false);
                }
                return null;
        }
    }

    @Override
    final public void onRefresh() {
        switch (kind) {
            case 0:
                AccountFragment self0 = (AccountFragment) target;
                self0.accountViewModel.refreshAccounts();
                break;
            case 2:
                AppealFragment self1 = (AppealFragment) target;
                self1.appealViewModel.loadAppeals(self1.appealText, self1.appealViewModel.statusFilter);
                self1.appealViewModel.loadCounters(self1.appealText);
                break;
            case 3:
                AppealFragment2 self2 = (AppealFragment2) target;
                CustomSwipeRefreshLayout swipeLo = self2.binding.swipeLo;
                // The spinner is stopped at once; the list is then emptied and reloaded from
                // scratch.
                if (swipeLo.refreshing) {
                    swipeLo.setRefreshing(false);
                }
                MultiTypeAdapter adapter = self2.adapter;
                ((ArrayList) adapter.items).clear();
                adapter.notifyDataSetChanged();
                self2.loadItems(self2.filter);
                break;
            case 4:
                BuildingFragment self3 = (BuildingFragment) target;
                self3.loadBuilding();
                break;
            case 7:
                FilesForDownloadListFragment self4 = (FilesForDownloadListFragment) target;
                self4.loadFiles();
                break;
            case 10:
                LsFragment self5 = (LsFragment) target;
                self5.loadAccount();
                break;
            case 11:
                MyApartmentsFragment self6 = (MyApartmentsFragment) target;
                // The shared view model is refreshed only when the fragment is hosted by
                // RootActivity.
                if (self6.requireActivity() instanceof RootActivity) {
                    self6.sharedViewModel.refresh();
                }
                self6.apartmentsViewModel.loadApartments();
                // The spinner is stopped right after starting the load, not when the load
                // finishes.
                self6.binding.layoutSwipe.setRefreshing(false);
                break;
            case 14:
                PersonalMeterListFragment self7 = (PersonalMeterListFragment) target;
                self7.viewModel.loadMeters();
                break;
            case 18:
                RssFragment self8 = (RssFragment) target;
                // Refresh here only rebuilds the adapter over the items already held by the
                // fragment.
                MultiTypeAdapter adapter8 = new MultiTypeAdapter(5, self8.items, self8.itemListener);
                self8.binding.recyclerNews.setAdapter(adapter8);
                self8.binding.layoutSwipe.setRefreshing(false);
                break;
            case 19:
                ServicesInvoiceListFragment self9 = (ServicesInvoiceListFragment) target;
                // The flag is set before loading so this load starts as a first page.
                self9.firstPageLoad = true;
                SelectableListAdapter adapter9 = self9.adapter;
                // The adapter may not exist yet; then only the load runs.
                if (adapter9 != null) {
                    ((ArrayList) adapter9.items).clear();
                    adapter9.notifyDataSetChanged();
                }
                self9.loadInvoices();
                break;
            case 20:
                ShutdownFragment self10 = (ShutdownFragment) target;
                self10.viewModel.loadShutdowns(self10.startTime);
                break;
            default:
                ShutdownListFragment self11 = (ShutdownListFragment) target;
                MultiTypeAdapter adapter11 = self11.adapter;
                ((ArrayList) adapter11.items).clear();
                adapter11.notifyDataSetChanged();
                ShutdownListRequest request = new ShutdownListRequest(0, 10, self11.mode);
                self11.viewModel.loadShutdownList(request);
                break;
        }
    }

    @Override
    final public void onActivityResult(Object object) {
        AddRoomDialog.handlePermissionResult((AddRoomDialog) target, (Map) object);
    }

    @Override
    final public void onCancel() {
        ((androidx.fragment.app.y) target).a();
    }

    @Override
    final public void onComplete(com.google.android.gms.tasks.Task task) {
        switch (kind) {
            case 22:
                SliderFragment fragment = (SliderFragment) target;
                // If the task fails or yields a null token, nothing is stored or posted.
                if (task.isSuccessful() && task.getResult() != null) {
                    FcmToken fcmToken = new FcmToken();
                    String token = (String) task.getResult();
                    fcmToken.setToken(token);
                    // The token is inserted the first time and updated on later calls.
                    if (ThisApp.getApp().sharedDataManager().getCurrentFcmToken() == null) {
                        ThisApp.getApp().sharedDataManager().insertCurrentFcmToken(fcmToken);
                    } else {
                        ThisApp.getApp().sharedDataManager().updateCurrentFcmToken(fcmToken);
                    }

                    // The token is posted on every successful result, even if it did not change.
                    fragment.viewModel.postAppToken(new PostAppTokenRequest(token));
                }
                break;
            default:
                com.my.tracker.obfuscated.i0.b.b((com.my.tracker.obfuscated.i0.c) target, task);
                break;
        }
    }

    @Override
    final public boolean onMenuItemClick(MenuItem menuItem) {
        PaidAppealFragment self = (PaidAppealFragment) target;
        switch (menuItem.getItemId()) {
            case 2131296373:
                // Form values are read once, at click time, and captured by the confirm listener,
                // so edits made while the dialog is open are not sent.
                String textEditor = self.appealPagerAdapter.newAppealFragment.binding.editText.getText().toString();
                PaidAppealNewFragment newFragment = self.appealPagerAdapter.newAppealFragment;
                Date selectedDate = newFragment.date;
                Date timeFrom = newFragment.timeFrom;
                Date timeTo = newFragment.timeTo;
                String phone = newFragment.binding.editPhone.getText().toString();
                // Photos are copied before validation, so even a rejected attempt updates
                // selectedServices.
                self.selectedServices = self.appealPagerAdapter.newAppealFragment.photos;
                // A time range without a date is rejected; a date alone, or no date and no times,
                // passes.
                if (selectedDate == null && (timeFrom != null || timeTo != null)) {
                    self.showError("Введите время");
                    return true;
                } else {
                    ThisApp.hideKeyboard(self.getContext());
                    AlertDialogBuilder builder = new AlertDialogBuilder(self.requireActivity());
                    AlertDialogParams params = (AlertDialogParams) builder.params;
                    params.title = "Отправить заявку?";
                    builder.setNegativeButton("Нет", null);
                    builder.setPositiveButton("Да", new ConfirmPaidAppealListener(self, textEditor, selectedDate, timeFrom, timeTo, phone));
                    builder.create().show();
                    return true;
                }
            case 2131296383:
                self.takePhoto(3);
                return true;
            default:
                // Other item ids return false so other handlers can still process them.
                return false;
        }
    }

    @Override
    final public void onNewToken(String token) {
        FirebaseMessaging.j((FirebaseMessaging) target, token);
    }

    @Override
    final public void onSkuDetailsResponse(BillingResult result, List list) {
        com.my.tracker.obfuscated.m0.a((com.my.tracker.obfuscated.m0) target, result, list);
    }

    @Override
    final public void onSuccess(Object result) {
        ActivityCallbackHost host = (ActivityCallbackHost) target;
        RootActivity rootActivity = (RootActivity) host.activity;
        // The result is ignored; the follow-up work is posted to the UI thread.
        rootActivity.runOnUiThread(new ActionRunnable(1));
    }

    @Override
    final public void a(List list) {
        ((com.my.tracker.obfuscated.n0) target).b(list);
    }

    @Override
    final public void a(Object first, Object second, Object third) {
        ((com.my.tracker.obfuscated.l2) target)
                .b((com.my.tracker.obfuscated.q2) first, (Boolean) second, (com.my.tracker.obfuscated.b3) third);
    }
}
