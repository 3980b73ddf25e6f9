/*
 * Routes callbacks from bottom navigation, swipe-to-refresh, a rating bar, an activity-result
 * launcher, a completed task, a toolbar menu and a success listener to the one screen or activity
 * held in target. The constructor pairs target with an integer kind. The kind-switched callbacks
 * use it to pick which class to cast target to and which of its members to call, so a kind paired
 * with a target of another class fails at runtime with a cast error. onRatingChanged,
 * onActivityResult, onMenuItemClick and onSuccess ignore kind and always cast to one fixed class.
 * The only state is the two final fields; all the work reads and writes the target's own view
 * models, adapters and bindings.
 */
package unnamed;

import ru.rentazo.ukclient.R;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.my.tracker.MyTracker;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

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

public final class CallbackDispatcher implements BottomNavigationView.OnNavigationItemSelectedListener, SwipeRefreshLayout.OnRefreshListener, SimpleRatingBar.OnRatingBarChangeListener, ActivityResultCallback, OnCompleteListener, Toolbar.OnMenuItemClickListener, OnSuccessListener {
    /**
     * Selects the branch in the kind-switched callbacks. In onRefresh, unmatched values fall
     * through to the shutdown-list branch, and in onNavigationItemSelected anything but 12 treats
     * target as the root activity.
     */
    public final int kind;
    /**
     * The screen or controller the callbacks act on; its runtime class must match what the chosen
     * branch casts it to.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    final public boolean onNavigationItemSelected(MenuItem menuItem) {
        switch (kind) {
            case 12:
                // Kind 12: target is a NavController, and NavigationUI navigates to the
                // destination whose id matches the menu item; its boolean becomes the selection
                // result.
                return NavigationUI.onNavDestinationSelected(menuItem, (NavController) target);
            default:
                RootActivity rootActivity = (RootActivity) target;
                RootActivity instance = RootActivity.instance;
                // Without a current account no navigation happens, yet true is still returned, so
                // the tapped item is shown as selected.
                if (rootActivity.getCurrentAccount() != null) {
                    switch (menuItem.getItemId()) {
                        case R.id.action_main:
                            rootActivity.showLogoToolbar();
                            // When the account is released, the main tab pops back to the root
                            // menu and keeps that entry. Otherwise it opens the screen for
                            // unconfirmed lodgers, pushing a new entry on each tap.
                            if (rootActivity.hasReleasedAccount()) {
                                rootActivity.navController.popBackStack(R.id.rootMenuFragment, false);
                            } else {
                                rootActivity.navController.navigate(R.id.forUnconfirmedLodgerMainFragment);
                            }
                            break;
                        case R.id.action_support:
                            MyTracker.trackEvent("onSupportClick");
                            // NavController.getBackStackEntry throws when the destination is not
                            // on the back stack, so reaching the catch means the FAQ list is not
                            // there. It is then opened with a FaqApi built from 0L, and the method
                            // returns at once. If the lookup succeeds, the stack is popped back to
                            // the existing entry instead of stacking a duplicate.
                            try {
                                rootActivity.navController.getBackStackEntry(R.id.rootFaqListFragment);
                            } catch (Exception ignored) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("faq", new FaqApi(0L));
                                rootActivity.navController.navigate(R.id.rootFaqListFragment, bundle);
                                return true;
                            }
                            rootActivity.navController.popBackStack(R.id.rootFaqListFragment, false);
                            break;
                        case R.id.action_all_news:
                            MyTracker.trackEvent("onBottomNewsCLick");
                            // The news tab first requests sub-services for the current account
                            // token and the fixed service GUID through the account view model,
                            // then shows the news screen.
                            String accountToken = rootActivity.getCurrentAccount().getToken();
                            GetSubServicesRequest request = new GetSubServicesRequest();
                            request.setAccountToken(accountToken);
                            request.setServiceGuid("83c0f1ce-1414-4da9-9008-437dbab128bf");
                            rootActivity.accountViewModel.getSubServices(request);
                            // Same back-stack probe as above: assume the screen is on the stack
                            // and clear the flag if the lookup throws, then pop to it or navigate
                            // to it.
                            boolean isScreenVisited = true;
                            try {
                                rootActivity.navController.getBackStackEntry(R.id.rssFragment);
                            } catch (Exception ignored) {
                                isScreenVisited = false;
                            }
                            if (isScreenVisited) {
                                rootActivity.navController.popBackStack(R.id.rssFragment, false);
                            } else {
                                rootActivity.navController.navigate(R.id.rssFragment);
                            }
                            break;
                        case R.id.action_account:
                            MyTracker.trackEvent("onMyAccountClick");
                            // Reuses the flag declared in the news case, so it has to be assigned
                            // here before it is read.
                            isScreenVisited = true;
                            try {
                                rootActivity.navController.getBackStackEntry(R.id.accountFragment);
                            } catch (Exception ignored) {
                                isScreenVisited = false;
                            }
                            if (isScreenVisited) {
                                rootActivity.navController.popBackStack(R.id.accountFragment, false);
                            } else {
                                rootActivity.navController.navigate(R.id.accountFragment);
                            }
                            break;
                    }
                    // Reached for all four tabs and for any other item id; an unknown id gets no
                    // navigation but is still reported as selected.
                    return true;
                }
                return true;
        }
    }

    @Override
    final public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser) {
        RateAppealFragment self = (RateAppealFragment) target;
        // Keeps one star as the minimum unless the appeal is marked failed. For example, a drag to
        // 0.5 resets the bar to 1.0, while 0.0 stays when appealFailed is true.
        if (!self.appealFailed && rating < 1.0F) {
            self.binding.ratingBar.setRating(1.0F);
        }
    }

    @Override
    final public void onRefresh() {
        // Each kind reloads its own screen. The spinner is switched off here only for kinds 3, 11
        // and 18; other kinds leave it untouched in this method.
        switch (kind) {
            case 0:
                AccountFragment accountFragment = (AccountFragment) target;
                accountFragment.accountViewModel.refreshAccounts();
                break;
            case 2:
                AppealFragment appealFragment = (AppealFragment) target;
                // Reloads the list with the current search text and the view model's active status
                // filter, then reloads the counters for the same text.
                appealFragment.appealViewModel.loadAppeals(appealFragment.appealText, appealFragment.appealViewModel.statusFilter);
                appealFragment.appealViewModel.loadCounters(appealFragment.appealText);
                break;
            case 3:
                AppealFragment2 appealPage = (AppealFragment2) target;
                CustomSwipeRefreshLayout swipeLo = appealPage.binding.swipeLo;
                // The spinner is stopped and the adapter emptied and notified before loadItems
                // runs with the current filter, so stale rows are not shown during the reload.
                if (swipeLo.isRefreshing()) {
                    swipeLo.setRefreshing(false);
                }
                MultiTypeAdapter adapter = appealPage.adapter;
                ((ArrayList) adapter.items).clear();
                adapter.notifyDataSetChanged();
                appealPage.loadItems(appealPage.filter);
                break;
            case 4:
                BuildingFragment buildingFragment = (BuildingFragment) target;
                buildingFragment.loadBuilding();
                break;
            case 7:
                FilesForDownloadListFragment filesFragment = (FilesForDownloadListFragment) target;
                filesFragment.loadFiles();
                break;
            case 10:
                LsFragment lsFragment = (LsFragment) target;
                lsFragment.loadAccount();
                break;
            case 11:
                MyApartmentsFragment apartmentsFragment = (MyApartmentsFragment) target;
                // The shared view model is refreshed only when the fragment sits in RootActivity.
                // The spinner is stopped right after loadApartments is called, not when the load
                // ends.
                if (apartmentsFragment.requireActivity() instanceof RootActivity) {
                    apartmentsFragment.sharedViewModel.refresh();
                }
                apartmentsFragment.apartmentsViewModel.loadApartments();
                apartmentsFragment.binding.layoutSwipe.setRefreshing(false);
                break;
            case 14:
                PersonalMeterListFragment meterListFragment = (PersonalMeterListFragment) target;
                meterListFragment.viewModel.loadMeters();
                break;
            case 18:
                RssFragment rssFragment = (RssFragment) target;
                // Fetches nothing: it builds a new adapter over the fragment's existing items list
                // and stops the spinner, so the list is only redrawn.
                MultiTypeAdapter rssAdapter = new MultiTypeAdapter(5, rssFragment.items, rssFragment.self);
                rssFragment.binding.recyclerNews.setAdapter(rssAdapter);
                rssFragment.binding.layoutSwipe.setRefreshing(false);
                break;
            case 19:
                ServicesInvoiceListFragment invoiceListFragment = (ServicesInvoiceListFragment) target;
                // Marks the next load as the first page and empties the adapter when one exists,
                // so the invoice list is rebuilt from the start; a null adapter is skipped.
                invoiceListFragment.firstPageLoad = true;
                SelectableListAdapter invoiceAdapter = invoiceListFragment.adapter;
                if (invoiceAdapter != null) {
                    ((ArrayList) invoiceAdapter.items).clear();
                    invoiceAdapter.notifyDataSetChanged();
                }
                invoiceListFragment.loadInvoices();
                break;
            case 20:
                ShutdownFragment shutdownFragment = (ShutdownFragment) target;
                // Reloads the shutdown details for the fragment's stored start time.
                shutdownFragment.viewModel.loadShutdown(shutdownFragment.startTime);
                break;
            default:
                // Any kind not listed above lands here, so target must then be a
                // ShutdownListFragment. The list is cleared, and a new request is built from the
                // constants 0 and 10 plus the fragment's mode.
                ShutdownListFragment shutdownListFragment = (ShutdownListFragment) target;
                MultiTypeAdapter shutdownAdapter = shutdownListFragment.adapter;
                ((ArrayList) shutdownAdapter.items).clear();
                shutdownAdapter.notifyDataSetChanged();
                ShutdownListRequest request = new ShutdownListRequest(0, 10, shutdownListFragment.mode);
                shutdownListFragment.viewModel.loadShutdownList(request);
                break;
        }
    }

    @Override
    final public void onActivityResult(Object result) {
        // Casts the launcher result to a Map and hands it, together with the dialog held in
        // target, to AddRoomDialog.handlePermissionResult.
        AddRoomDialog.handlePermissionResult((AddRoomDialog) target, (Map) result);
    }

    @Override
    final public void onComplete(Task task) {
        // Only kind 22 does anything; a task completing under any other kind is ignored.
        switch (kind) {
            case 22:
                SliderFragment fragment = (SliderFragment) target;
                // Failed tasks and null results are ignored. A received token is saved locally
                // first, inserted when none is stored yet and updated otherwise. Only then is it
                // passed to the view model's postAppToken.
                if (task.isSuccessful() && task.getResult() != null) {
                    FcmToken fcmToken = new FcmToken();
                    String token = (String) task.getResult();
                    fcmToken.setToken(token);
                    if (ThisApp.getApp().sharedDataManager().getCurrentFcmToken() == null) {
                        ThisApp.getApp().sharedDataManager().insertCurrentFcmToken(fcmToken);
                    } else {
                        ThisApp.getApp().sharedDataManager().updateCurrentFcmToken(fcmToken);
                    }

                    fragment.viewModel.postAppToken(new PostAppTokenRequest(token));
                }
                break;
        }
    }

    @Override
    final public boolean onMenuItemClick(MenuItem menuItem) {
        PaidAppealFragment self = (PaidAppealFragment) target;
        switch (menuItem.getItemId()) {
            case R.id.action_paid_send:
                // Text, date, time range and phone are read from the new-appeal page at click
                // time. The confirm listener gets these values, so text typed while the dialog is
                // open is not sent.
                String textEditor = self.appealPagerAdapter.newAppealFragment.binding.editText.getText().toString();
                PaidAppealNewFragment newFragment = self.appealPagerAdapter.newAppealFragment;
                Date selectedDate = newFragment.date;
                Date timeFrom = newFragment.timeFrom;
                Date timeTo = newFragment.timeTo;
                String phone = newFragment.binding.editPhone.getText().toString();
                // The page's photos are stored on the parent as selectedServices before
                // validation, so this happens even when the error path returns.
                self.selectedServices = self.appealPagerAdapter.newAppealFragment.photos;
                // A time without a date is rejected with an error message. No date and no times,
                // or a date with or without times, all go on to the confirmation dialog.
                if (selectedDate == null && (timeFrom != null || timeTo != null)) {
                    self.showError("Введите время");
                    return true;
                } else {
                    ThisApp.hideKeyboard(self.getContext());
                    AlertDialog.Builder builder = new AlertDialog.Builder(self.requireActivity());
                    builder.setTitle("Отправить заявку?");
                    // The negative button has no listener, so it only dismisses the dialog; the
                    // positive one hands the captured values to ConfirmPaidAppealListener.
                    builder.setNegativeButton("Нет", null);
                    builder.setPositiveButton("Да", new ConfirmPaidAppealListener(self, textEditor, selectedDate, timeFrom, timeTo, phone));
                    builder.create().show();
                    return true;
                }
            case R.id.action_photo:
                self.takePhoto(3);
                return true;
            default:
                // Returning false lets other handlers process menu items this listener does not
                // recognise.
                return false;
        }
    }

    @Override
    final public void onSuccess(Object result) {
        // The success result is ignored. The host's activity, which must be a RootActivity, runs
        // an ActionRunnable built with 1 on its UI thread.
        ActivityCallbackHost host = (ActivityCallbackHost) target;
        RootActivity rootActivity = (RootActivity) host.activity;
        rootActivity.runOnUiThread(new ActionRunnable(1));
    }
}
