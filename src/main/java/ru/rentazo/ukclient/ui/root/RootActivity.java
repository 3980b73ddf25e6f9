/*
 * Hosts the signed-in part of the app: one activity that owns the toolbar, bottom navigation,
 * progress bar and a NavController, and picks the first screen from the stored account and person.
 * onCreate builds activity-scoped view models through ViewModelFactory2 and the shared data
 * manager and observes their LiveData. It then routes to the menu, the unconfirmed-lodger screen,
 * the apartment list or AuthActivity. onNewIntent turns a tapped push into navigation after
 * checking that it targets the current account, while onStart handles an auth deep link and starts
 * an app-update check. saveAccount stores a chosen account and repoints repositories at its
 * release domain, and updateBottomNavigation reshapes the menu for released versus lodger
 * accounts.
 */
package ru.rentazo.ukclient.ui.root;

import ru.rentazo.ukclient.R;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import ru.rentazo.ukclient.databinding.ActivityRootBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.FcmApi;
import ru.rentazo.ukclient.model.api.ShutdownApi;
import ru.rentazo.ukclient.model.api.SiteArticleApi;
import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.model.api.appeal.TaskApi;
import ru.rentazo.ukclient.model.api.meter.PersonalMeterApi;
import ru.rentazo.ukclient.model.fcm.MassNotice;
import ru.rentazo.ukclient.model.manager.room.FcmToken;
import ru.rentazo.ukclient.model.request.auth.AuthRequest;
import ru.rentazo.ukclient.model.request.auth.CreatingNewLodgerRequest;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.model.request.auth.Person;
import ru.rentazo.ukclient.model.request.auth.ServiceItem;
import ru.rentazo.ukclient.ui.authorize.AuthActivity;

import unnamed.AnimatorSetConfigurer;
import unnamed.ApartmentPresenter;
import unnamed.ViewModelFactory2;
import androidx.lifecycle.ViewModelProvider;
import unnamed.BaseActivity;
import unnamed.CallbackDispatcher;
import unnamed.CancelAppealPresenter;
import unnamed.ClearDataThread;
import unnamed.CommonUtils;
import unnamed.ContextLoader;
import unnamed.DelegatingTask;
import unnamed.DialogButtonListener;
import unnamed.DialogButtonListener2;
import unnamed.MeterPresenter;
import androidx.lifecycle.MutableLiveData;
import unnamed.NavigationHost;
import unnamed.ProfileErrorConsumer;
import unnamed.ProfileSuccessConsumer;
import unnamed.ProfileViewModel;
import unnamed.ProgressHost;
import unnamed.Resource;
import unnamed.ResponseListener;
import unnamed.RoomDeleteListener;
import unnamed.RootObserver;
import unnamed.RssPresenter;
import unnamed.ServiceViewModel;
import unnamed.ShutdownViewModel;
import unnamed.ToolbarHost;
import unnamed.ViewClickListener;

/**
 * Implements the host interfaces through the methods below, each of which works on views reached
 * through binding.
 */
public class RootActivity extends BaseActivity implements NavigationHost, ProgressHost, ToolbarHost, RoomDeleteListener {

  /**
   * Static handle to the live activity: set in onCreate, cleared in onDestroy, and null before
   * creation and after destruction.
   */
  public static RootActivity instance;
  /**
   * Activity-scoped; onCreate observes its accounts, auth, removal and status events, and onStart
   * calls its authorize.
   */
  public ApartmentPresenter mainViewModel;
  /** The same view model as mainViewModel, under the name the home screen reads it by. */
  public ApartmentPresenter apartmentPresenter;
  public RssPresenter accountViewModel;
  public ServiceViewModel serviceViewModel;
  public ProfileViewModel profileViewModel;
  /**
   * Holds a push addressed to another account while the switch dialog is open; set to null once a
   * push for the current account has been handled.
   */
  public FcmApi pendingPush;
  /**
   * Raw list whose elements findServiceIndex casts to ServiceItem; null is treated as having no
   * services.
   */
  public List serviceItems;
  /**
   * Valid from onCreate until onDestroy sets it to null; every view method here dereferences it.
   */
  public ActivityRootBinding binding;
  /**
   * Assigned in onCreate only after the brought-to-front check, so onNewIntent, saveAccount and
   * openAppeal need onCreate to have passed that return.
   */
  public NavController navController;
  /** The manager of the last update check. */
  public AppUpdateManager updateManager;
  public final FragmentManager fragmentManager = getSupportFragmentManager();

  /**
   * Static so it can be called without an instance; reads afresh from the shared data manager on
   * each call, with no caching here.
   */
  public static Person getCurrentPerson() {
    return ThisApp.getApp().sharedDataManager().getCurrentPerson();
  }

  @Override
  public final void setBackButtonVisible(boolean visible) {
    // GONE removes the button from layout, not just from sight.
    if (visible) {
      binding.appBarRoot.backButtonOnToolbar.setVisibility(View.VISIBLE);
    } else {
      binding.appBarRoot.backButtonOnToolbar.setVisibility(View.GONE);
    }
  }

  @Override
  public final void hideProgress() {
    binding.progressBarRoot.setVisibility(View.GONE);
    getWindow().clearFlags(16);
  }

  @Override
  public final void showProgress() {
    binding.progressBarRoot.setVisibility(View.VISIBLE);
  }

  @Override
  public final void setToolbarTitle(String title) {
    // The text title and the two logos are exclusive; showLogoToolbar does the reverse and also
    // hides the back button.
    binding.appBarRoot.toolbarTextId.setVisibility(View.VISIBLE);
    binding.appBarRoot.toolbarTextId.setText(title);
    binding.appBarRoot.toolbarLogoBig.setVisibility(View.GONE);
    binding.appBarRoot.toolbarLogoSmall.setVisibility(View.GONE);
  }

  @Override
  public final void showRoomDeleted(String text) {
    // The text argument is ignored; the toast always shows the same fixed message.
    Toast.makeText(this, "\u041f\u043e\u043c\u0435\u0449\u0435\u043d\u0438\u0435 \u0443\u0441\u043f\u0435\u0448\u043d\u043e \u0443\u0434\u0430\u043b\u0435\u043d\u043e!", Toast.LENGTH_LONG).show();
  }

  /**
   * Each stored record is deleted only if present, so this can run on a partly cleared state;
   * ClearDataThread is then started on its own thread with this activity.
   */
  public final void clearUserData() {
    if (getCurrentAccount() != null) {
      LSAccount account = getCurrentAccount();
      ThisApp.getApp().sharedDataManager().deleteCurrentAccount(account);
    }

    if (ThisApp.getApp().sharedDataManager().getCurrentFcmToken() != null) {
      FcmToken token = ThisApp.getApp().sharedDataManager().getCurrentFcmToken();
      ThisApp.getApp().sharedDataManager().deleteCurrentFcmToken(token);
    }

    if (getCurrentPerson() != null) {
      Person person = getCurrentPerson();
      ThisApp.getApp().sharedDataManager().deleteCurrentPerson(person);
    }

    ClearDataThread task = new ClearDataThread(this);
    task.start();
  }

  public final LSAccount getCurrentAccount() {
    return ThisApp.getApp().sharedDataManager().getCurrentAccount();
  }

  /**
   * Linear scan for the item whose GUID equals the fixed constant and which has a URL. The loop
   * does not stop at a match, so the last match wins. Example: items [A, X without URL, X with
   * URL] give 2. Returns -1 when the list is null or nothing matches.
   */
  public final int findServiceIndex() {
    int index = -1;
    if (serviceItems != null) {
      for (int i = 0; i < serviceItems.size(); i++) {
        if (((ServiceItem) serviceItems.get(i)).getGuid() != null
                && ((ServiceItem) serviceItems.get(i)).getGuid().equals("40038e4d-dfec-46af-862a-029ac8e4744d")
                && ((ServiceItem) serviceItems.get(i)).getUrl() != null) {
          index = i;
        }
      }
    }

    return index;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    instance = this;
    // Each view model comes from a ViewModelProvider on this activity, so each class resolves to
    // one activity-scoped instance that survives configuration changes.
    mainViewModel = (ApartmentPresenter) (new ViewModelProvider(this, new ViewModelFactory2(ThisApp.getApp().sharedDataManager()))).get(ApartmentPresenter.class);
    apartmentPresenter = mainViewModel;
    accountViewModel = (RssPresenter) (new ViewModelProvider(this, new ViewModelFactory2(ThisApp.getApp().sharedDataManager()))).get(RssPresenter.class);
    serviceViewModel = (ServiceViewModel) (new ViewModelProvider(this, new ViewModelFactory2(ThisApp.getApp().sharedDataManager()))).get(ServiceViewModel.class);
    profileViewModel = (ProfileViewModel) (new ViewModelProvider(this, new ViewModelFactory2(ThisApp.getApp().sharedDataManager()))).get(ProfileViewModel.class);
    // Each LiveData gets its own RootObserver, and the int picks the branch RootObserver runs for
    // that source.
    mainViewModel.accountsEvent.observe(this, new RootObserver(this, 2));
    mainViewModel.authEvent.observe(this, new RootObserver(this, 3));
    mainViewModel.removalEvent.observe(this, new RootObserver(this, 4));
    mainViewModel.statusEvent.observe(this, new RootObserver(this, 5));
    serviceViewModel.services.observe(this, new RootObserver(this, 1));
    profileViewModel.requestState.observe(this, new RootObserver(this, 0));
    // Apartments start loading before the layout is inflated, and only when an account is stored.
    if (getCurrentAccount() != null) {
      mainViewModel.loadApartments();
    }

    binding = ActivityRootBinding.inflate(this.getLayoutInflater());
    setContentView(binding.getRoot());
    Configuration configuration = this.getResources().getConfiguration();
    boolean flag = false;
    // Example: a system font scale of 1.3 becomes 1.0, and scaledDensity becomes 1.0 × density, so
    // sp text renders like dp. Scales at or below 1.0 are left alone.
    if (configuration.fontScale > (float) 1) {
      flag = true;
    }

    // Caps the system font scale at 1.0
    if (flag) {
      configuration.fontScale = (float) 1;
      DisplayMetrics metrics = this.getResources().getDisplayMetrics();
      WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
      wm.getDefaultDisplay().getMetrics(metrics);
      metrics.scaledDensity = configuration.fontScale * metrics.density;
      this.getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }
    setSupportActionBar(binding.appBarRoot.toolbarNew);
    this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
    // ViewClickListener and CallbackDispatcher are shared dispatch classes; the int passed with
    // this selects the action they run.
    binding.appBarRoot.backButtonOnToolbar.setOnClickListener(new ViewClickListener(this, 14));
    ActionBar supportActionBar = getSupportActionBar();
    // Fails fast if no action bar exists after setSupportActionBar.
    Objects.requireNonNull(supportActionBar);
    supportActionBar.setDisplayShowTitleEnabled(false);
    binding.appBarRoot.bottomNavigation.setOnNavigationItemSelectedListener(new CallbackDispatcher(this, 16));
    setBottomNavVisible(true);
    // Applies to API level 26 alone; other versions keep the default autofill handling.
    if (Build.VERSION.SDK_INT == 26) {
      this.getWindow().getDecorView().setImportantForAutofill(8);
    }

    // When the launching intent carries flag bit 4194304, the activity finishes before
    // navController is set or any screen is chosen.
    if ((this.getIntent().getFlags() & 4194304) != 0) {
      finish();
      return;
    }

    // The cast requires the fragment at this id to be a NavHostFragment.
    navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.root_nav_host_fragment)).getNavController();
    showProgress();
    // Routing order: released account, then an account without release and without token, then
    // neither account nor person, then person without account. An account with no release but with
    // a token matches none of these and navigates nowhere here.
    if (hasReleasedAccount()) {
      profileViewModel.loadAccount(getCurrentAccount());
      serviceViewModel.loadServices(getCurrentAccount());
      navController.navigate(R.id.rootMenuFragment);
      // A push tapped while the app was closed starts it here: open its item over home.
      if (getIntent().hasExtra("RootActivity")) {
        onNewIntent(getIntent());
      }
      return;
    }

    if (getCurrentAccount() != null && getCurrentAccount().getRelease() == null) {
      if (getCurrentAccount().getApiToken() == null) {
        // A lodger account without a token re-sends the create-lodger request on each such start,
        // then shows the waiting screen.
        sendNewLodgerRequest(getCurrentPerson(), getCurrentAccount());
        profileViewModel.loadAccount(getCurrentAccount());
        navController.navigate(R.id.forUnconfirmedLodgerMainFragment);
        return;
      }
    } else {
      if (getCurrentAccount() == null && getCurrentPerson() == null) {
        Intent intent = this.getIntent();
        Intent intent1 = new Intent(this, AuthActivity.class);
        // Forwards action and data to AuthActivity only when the link's host is the auth host;
        // other link data is dropped.
        if (intent != null && intent.getData() != null && "auth.it-uk.ru".equals(intent.getData().getHost())) {
          intent1.setAction(intent.getAction());
          intent1.setData(intent.getData());
        }

        this.startActivity(intent1);
        // Clearing the intent keeps onStart from handling the same link in this activity.
        this.setIntent(null);
        return;
      }

      // A person with no chosen account goes to the apartment list to pick one.
      if (getCurrentAccount() == null && getCurrentPerson() != null) {
        navController.navigate(R.id.myApartmentsFragment);
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    binding = null;
    instance = null;
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Pushes arrive serialized under the "RootActivity" extra; setIntent(null) keeps later intent
    // checks from replaying this one.
    if (intent != null && intent.hasExtra("RootActivity")) {
      if (intent.hasExtra("RootActivity")) {
        this.setIntent(null);
        FcmApi push = (FcmApi) intent.getSerializableExtra("RootActivity");
        // Account-bound push: dropped if no account is stored, dispatched only when its account
        // GUID equals the current one, otherwise offered as an account switch.
        if (push.getAccount() != null) {
          if (getCurrentAccount() == null) {
            return;
          }
          if (push.getAccount().getAttributes().getGuid().equals(getCurrentAccount().getGuid())) {
            if (push.getAccount().getAttributes().getGuid().equals(getCurrentAccount().getGuid())) {
              // Each case fills an activity-scoped view model before navigating, so the
              // destination finds its data already set.
              switch (push.getItem()) {
                case MassNotice: {
                  ProfileViewModel viewModel = profileViewModel;
                  MassNotice notice = new MassNotice(push.getTitle(), push.getBody());
                  viewModel.massNotice.setValue(new Resource(notice));
                  navController.navigate(R.id.massNoticeFragment);
                  break;
                }
                case Appeal:
                  openAppeal(((AppealApi) push.getSerializable()).getGuid(), false);
                  break;
                // Task pushes take the paid or free appeal screen from the task itself; Appeal and
                // PaidAppeal fix it by their type.
                case Task: {
                  TaskApi task = (TaskApi) push.getSerializable();
                  openAppeal(task.getGuid(), task.isPaid());
                  break;
                }
                case PaidAppeal:
                  openAppeal(((AppealApi) push.getSerializable()).getGuid(), true);
                  break;
                case Shutdown: {
                  // The list is pushed first and the detail on top, so Back from the detail
                  // returns to the list.
                  navController.navigate(R.id.shutdownListsPagerFragment);
                  String shutdownGuid = ((ShutdownApi) push.getSerializable()).getGuid();
                  ((ShutdownViewModel) (new ViewModelProvider(this, new ViewModelFactory2(ThisApp.getApp().sharedDataManager()))).get(ShutdownViewModel.class)).loadShutdown(shutdownGuid);
                  navController.navigate(R.id.shutdownFragment);
                  break;
                }
                case ServiceInvoice:
                  navController.navigate(R.id.servicesInvoiceListFragment);
                  break;
                case PersonalMeter: {
                  String meterGuid = ((PersonalMeterApi) push.getSerializable()).getGuid();
                  MeterPresenter meterPresenter = (MeterPresenter) (new ViewModelProvider(this, new ViewModelFactory2(ThisApp.getApp().sharedDataManager()))).get(MeterPresenter.class);
                  // openMode is set before loadMeter and before navigating to the meter screen.
                  meterPresenter.openMode = 1;
                  meterPresenter.loadMeter(meterGuid);
                  navController.navigate(R.id.personalMeterFragment);
                  break;
                }
                case SiteArticle: {
                  SiteArticleApi article = (SiteArticleApi) push.getSerializable();
                  // The article URL is opened outside the app through a chooser, not on a screen
                  // of this graph.
                  Intent viewIntent = new Intent("android.intent.action.VIEW");
                  viewIntent.setData(Uri.parse(article.getUrl()));
                  this.startActivity(Intent.createChooser(viewIntent, "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0432").addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP));
                  break;
                }
                default:
                  break;
              }
            }

            pendingPush = null;
          } else {
            // The push is kept so the dialog's positive button can act on it after switching. The
            // apartment list is read from mainViewModel.apartments, whose current value must
            // already be a Resource.
            pendingPush = push;
            ArrayList apartments = (ArrayList) ((Resource) mainViewModel.apartments.getValue()).data;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("\u041f\u0443\u0448-\u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u0435 \u0430\u0434\u0440\u0435\u0441\u043e\u0432\u0430\u043d\u043e \u0434\u043b\u044f \u0434\u0440\u0443\u0433\u043e\u0433\u043e \u043f\u043e\u043c\u0435\u0449\u0435\u043d\u0438\u044f");
            builder.setMessage("\u041f\u0435\u0440\u0435\u0439\u0442\u0438 \u043d\u0430 \u043f\u043e\u043c\u0435\u0449\u0435\u043d\u0438\u0435, \u043a \u043a\u043e\u0442\u043e\u0440\u043e\u043c\u0443 \u043e\u0442\u043d\u043e\u0441\u0438\u0442\u0441\u044f \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u0435?");
            builder.setPositiveButton("\u041f\u0435\u0440\u0435\u0439\u0442\u0438!", new DialogButtonListener(7, this, apartments));
            builder.setNegativeButton("\u041e\u0441\u0442\u0430\u0442\u044c\u0441\u044f \u0437\u0434\u0435\u0441\u044c", new DialogButtonListener2(this, 5));
            builder.create().show();
          }

          return;
        }

        // A push with no account is handled only for MassNotice, after a 1000 ms delay on this
        // thread's Handler; other items are ignored.
        if (push.getItem() == FcmApi.Item.MassNotice) {
          (new Handler()).postDelayed(new ResponseListener(this, push, 11, false), 1000L);
          return;
        }
      }
    } else {
      // VIEW intents are only stored with setIntent, so onStart parses them the next time it runs.
      if (intent != null && Objects.equals(intent.getAction(), "android.intent.action.VIEW")) {
        this.setIntent(intent);
        return;
      }

      // The add-apartment result screen opens only when an account is stored.
      if (intent != null && intent.hasExtra("ARG_OPEN_RESULT_FRAGMENT") && intent.hasExtra("ARG_OPEN_RESULT_FRAGMENT") && getCurrentAccount() != null) {
        navController.navigate(R.id.addApartmentResultFragment);
      }
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Deep-link login runs only when a person is stored; the intent is cleared before parsing so
    // the link is handled once.
    if (getCurrentPerson() != null) {
      Intent currentIntent = this.getIntent();
      if (currentIntent != null && Objects.equals(currentIntent.getAction(), "android.intent.action.VIEW")) {
        Intent viewIntent = this.getIntent();
        if (viewIntent != null && viewIntent.getAction() != null
                && viewIntent.getAction().equals("android.intent.action.VIEW") && viewIntent.getData() != null) {
          String host = viewIntent.getData().getHost();
          if (host == null ? false : host.equals("auth.it-uk.ru")) {
            String[] parts = null;
            this.setIntent(null);
            String path = viewIntent.getData().getEncodedPath();
            if (path != null) {
              // Drops the leading slash of the encoded path.
              path = path.substring(1);
            }

            if (path != null) {
              int length = path.length();
              if (length == 0) {
                parts = CommonUtils.EMPTY_STRINGS;
              } else {
                // Splits the path on ':' and skips empty pieces
                ArrayList pieces = new ArrayList<>();
                char separator = ":".charAt(0);
                int index = 0;
                boolean inPiece = false;
                int start = 0;
                int count = 1;
                // Example: path "ab::cd:" yields ["ab", "cd"]. A path of only colons yields an
                // empty array, and an empty path gives CommonUtils.EMPTY_STRINGS.
                while (index < length) {
                  if (path.charAt(index) == separator) {
                    if (inPiece) {
                      int nextCount = count + 1;
                      if (count == -1) {
                        index = length;
                      }

                      pieces.add(path.substring(start, index));
                      count = nextCount;
                      inPiece = false;
                    }

                    // start moves past the separator; while inPiece is false, a run of separators
                    // records no empty piece.
                    start = index + 1;
                    index = start;
                    continue;
                  }

                  index++;
                  inPiece = true;
                }

                // Adds the tail after the last separator.
                if (inPiece) {
                  pieces.add(path.substring(start, index));
                }

                parts = (String[]) pieces.toArray(new String[pieces.size()]);
              }
            }

            // Exactly two pieces are needed: the first is the login and the second the password,
            // each passed through ThisApp.encryptDecrypt. Any other count is ignored without a
            // message.
            if (parts != null && parts.length == 2) {
              String password = ThisApp.encryptDecrypt(parts[1]);
              String login = ThisApp.encryptDecrypt(parts[0]);
              // authorize is called only when both values are non-blank; otherwise a short error
              // toast is shown.
              if (AnimatorSetConfigurer.isNotBlank(login) && AnimatorSetConfigurer.isNotBlank(password)) {
                mainViewModel.authorize(login, password);
              } else {
                Toast.makeText(this, "\u041e\u0448\u0438\u0431\u043a\u0430 \u0434\u0430\u043d\u043d\u044b\u0445 \u0430\u0432\u0442\u043e\u0440\u0438\u0437\u0430\u0446\u0438\u0438", Toast.LENGTH_SHORT).show();
              }
            }
          }
        }
      }
    }

    // Runs on every start, so the bottom menu follows account changes made while the activity was
    // stopped.
    updateBottomNavigation();
    // Asks Play whether an update is available; DelegatingTask(5) decides whether to prompt.
    // With -Dukclient.fakeUpdate=available the package's own fake manager reports an update.
    AppUpdateManager manager;
    if ("available".equals(System.getProperty("ukclient.fakeUpdate"))) {
      FakeAppUpdateManager fake = new FakeAppUpdateManager(this);
      // The fake reports Integer.MAX_VALUE as the available version code, above any installed one.
      fake.setUpdateAvailable(Integer.MAX_VALUE);
      manager = fake;
    } else {
      manager = AppUpdateManagerFactory.create(this);
    }
    updateManager = manager;
    Task<AppUpdateInfo> task1 = manager.getAppUpdateInfo();
    DelegatingTask listener = new DelegatingTask(5, this, manager);
    // Both listeners run on the main thread; failures go to ContextLoader instead of
    // DelegatingTask.
    task1.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    task1.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ContextLoader());
  }

  /** Whether the menu is the full one of a released account (else the lodger's menu). */
  public final boolean isNewMenu() {
    return hasReleasedAccount();
  }

  /**
   * An account counts as released only when it is stored and its release is set; a null account is
   * not released.
   */
  public final boolean hasReleasedAccount() {
    return getCurrentAccount() != null && getCurrentAccount().getRelease() != null;
  }

  public final void saveAccount(LSAccount account) {
    showProgress();
    // Read before the write, so the rooms-screen branch can tell a first release from a switch
    // between released accounts.
    boolean hadRelease = hasReleasedAccount();
    if (getCurrentAccount() == null) {
      ThisApp.getApp().sharedDataManager().insertCurrentAccount(account);
    } else {
      ThisApp.getApp().sharedDataManager().updateCurrentAccount(account);
    }

    ThisApp.getApp().removeOutdatedDataManager();
    if (hasReleasedAccount()) {
      LSAccount current = getCurrentAccount();
      AuthRequest request = new AuthRequest("https://" + current.getRelease().getDomain(), current.getApiToken());
      ThisApp.getApp().sharedDataManager().updateRepositories(request);
      ProfileViewModel viewModel = profileViewModel;
      viewModel.loading.setValue(Boolean.TRUE);
      // Replaces the view model's disposable with this FCM token update, whose results arrive on
      // the main thread.
      viewModel.disposable = viewModel.repository.updateFcmToken().observeOn(AndroidSchedulers.mainThread())
              .subscribe(new ProfileSuccessConsumer(viewModel, 1), new ProfileErrorConsumer(viewModel, 1));
      profileViewModel.loadAccount(account);
      serviceViewModel.loadServices(account);
      // On the rooms screen the menu opens only on a first release; on the apartment list it opens
      // for any released account. getCurrentDestination must not be null here.
      if (navController.getCurrentDestination().getId() == R.id.roomsFragment) {
        profileViewModel.loadAccount(account);
        if (!hadRelease) {
          navController.navigate(R.id.action_roomsFragment_to_rootMenuFragment);
          return;
        }
      } else if (navController.getCurrentDestination().getId() == R.id.myApartmentsFragment) {
        navController.navigate(R.id.action_myApartmentsFragment_to_rootMenuFragment);
        return;
      }
    } else if (getCurrentAccount() != null && getCurrentAccount().getRelease() == null && getCurrentAccount().getApiToken() == null) {
      sendNewLodgerRequest(getCurrentPerson(), getCurrentAccount());
      profileViewModel.loadAccount(getCurrentAccount());
    }
  }

  public final void sendNewLodgerRequest(Person person, LSAccount account) {
    CreatingNewLodgerRequest request = new CreatingNewLodgerRequest(person, account);
    ProfileViewModel viewModel = profileViewModel;
    viewModel.loading.setValue(Boolean.TRUE);
    // Uses consumers with code 0, while saveAccount's FCM token update uses 1; the subscription
    // replaces the view model's disposable.
    viewModel.disposable = viewModel.repository.sendCreatingNewLodgerRequest(request).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ProfileSuccessConsumer(viewModel, 0), new ProfileErrorConsumer(viewModel, 0));
  }

  public final void setBottomNavVisible(boolean visible) {
    if (visible) {
      binding.appBarRoot.bottomNavigation.setVisibility(View.VISIBLE);
    } else {
      binding.appBarRoot.bottomNavigation.setVisibility(View.GONE);
    }
  }

  public final void checkMenuItem(int position) {
    // position must be a valid index into the bottom menu.
    binding.appBarRoot.bottomNavigation.getMenu().getItem(position).setChecked(true);
  }

  public final void clearToolbarScrollFlags() {
    // Scroll flags 0 stop the toolbar from scrolling with content; setLayoutParams reapplies the
    // changed params.
    AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) binding.appBarRoot.toolbarNew.getLayoutParams();
    layoutParams.setScrollFlags(0);
    binding.appBarRoot.toolbarNew.setLayoutParams(layoutParams);
  }

  public final void showLogoToolbar() {
    binding.appBarRoot.toolbarTextId.setVisibility(View.GONE);
    binding.appBarRoot.toolbarLogoBig.setVisibility(View.VISIBLE);
    binding.appBarRoot.toolbarLogoSmall.setVisibility(View.VISIBLE);
    setBackButtonVisible(false);
  }

  public final void openAppeal(String guid, boolean paid) {
    // The presenter is activity-scoped, so the guid set here is seen by anyone reading appealGuid
    // in the same scope; paid only selects the destination.
    CancelAppealPresenter presenter = (CancelAppealPresenter) ((new ViewModelProvider(this, new ViewModelFactory2(ThisApp.getApp().sharedDataManager()))).get(CancelAppealPresenter.class));
    MutableLiveData appealGuid = presenter.appealGuid;
    if (paid) {
      appealGuid.setValue(new Resource(guid));
      navController.navigate(R.id.paidAppealFragment);
    } else {
      appealGuid.setValue(new Resource(guid));
      navController.navigate(R.id.appealFragment);
    }
  }

  public final void updateBottomNavigation() {
    LSAccount account = getCurrentAccount();
    if (account != null) {
      // The items are re-enabled as a group when action_main is disabled, the state the no-account
      // branch leaves.
      if (!binding.appBarRoot.bottomNavigation.findViewById(R.id.action_main).isEnabled()) {
        binding.appBarRoot.bottomNavigation.findViewById(R.id.action_all_news).setEnabled(true);
        binding.appBarRoot.bottomNavigation.findViewById(R.id.action_account).setEnabled(true);
        binding.appBarRoot.bottomNavigation.findViewById(R.id.action_main).setEnabled(true);
        binding.appBarRoot.bottomNavigation.findViewById(R.id.action_support).setEnabled(true);
      }

      boolean hasRelease = false;
      // Inside this branch the account is non-null, so hasRelease simply reflects whether it has a
      // release.
      if (getCurrentAccount() == null || getCurrentAccount().getRelease() != null) {
        hasRelease = true;
      }

      // Released accounts show the news and account items; other accounts relabel item 0 and hide
      // only the news item.
      if (hasRelease) {
        binding.appBarRoot.bottomNavigation.getMenu().getItem(0).setTitle("\u0413\u043b\u0430\u0432\u043d\u0430\u044f");
        if (binding.appBarRoot.bottomNavigation.findViewById(R.id.action_all_news).getVisibility() == View.GONE) {
          binding.appBarRoot.bottomNavigation.findViewById(R.id.action_all_news).setVisibility(View.VISIBLE);
          binding.appBarRoot.bottomNavigation.findViewById(R.id.action_account).setVisibility(View.VISIBLE);
        }
      } else {
        binding.appBarRoot.bottomNavigation.getMenu().getItem(0).setTitle("\u041c\u043e\u0438 \u0437\u0430\u044f\u0432\u043a\u0438");
        if (binding.appBarRoot.bottomNavigation.findViewById(R.id.action_all_news).getVisibility() == View.VISIBLE) {
          binding.appBarRoot.bottomNavigation.findViewById(R.id.action_all_news).setVisibility(View.GONE);
        }
      }
    } else {
      // With no account, the first four items are unchecked and disabled, so the menu needs at
      // least four items.
      binding.appBarRoot.bottomNavigation.getMenu().getItem(0).setChecked(false);
      binding.appBarRoot.bottomNavigation.getMenu().getItem(1).setChecked(false);
      binding.appBarRoot.bottomNavigation.getMenu().getItem(2).setChecked(false);
      binding.appBarRoot.bottomNavigation.getMenu().getItem(3).setChecked(false);
      binding.appBarRoot.bottomNavigation.findViewById(R.id.action_all_news).setEnabled(false);
      binding.appBarRoot.bottomNavigation.findViewById(R.id.action_account).setEnabled(false);
      binding.appBarRoot.bottomNavigation.findViewById(R.id.action_main).setEnabled(false);
      binding.appBarRoot.bottomNavigation.findViewById(R.id.action_support).setEnabled(false);
    }

    // Asks the system to rebuild the options menu after these changes.
    invalidateOptionsMenu();
  }
}
