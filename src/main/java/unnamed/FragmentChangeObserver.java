/*
 * Routes one LiveData value into one screen. The observer is built with a fragment and an integer
 * mode. Each onChanged call casts the incoming value to a Resource and the fragment to the type
 * that mode expects, then copies the Resource's data into that fragment's views, adapters and
 * fields. Modes 0 to 19 each have their own branch, and any other mode is treated as the
 * apartments list screen. Most branches skip their view updates when the Resource or its data is
 * null, and several stop the fragment's swipe-refresh spinner once loading ends. The caller fixes
 * the pairing of mode and fragment type, and a mismatch fails with a ClassCastException on the
 * first value.
 */
package unnamed;

import ru.rentazo.ukclient.R;

import androidx.lifecycle.Observer;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.BuildingApi;
import ru.rentazo.ukclient.model.api.ShutdownApi;
import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.model.api.appeal.ClientTypeApi;
import ru.rentazo.ukclient.model.api.meter.PersonalMeterApi;
import ru.rentazo.ukclient.model.api.user.AccountApi;
import ru.rentazo.ukclient.model.fcm.MassNotice;
import ru.rentazo.ukclient.model.request.auth.GetSubServicesResponse;
import ru.rentazo.ukclient.model.request.auth.LSAccount;
import ru.rentazo.ukclient.model.request.auth.Person;
import ru.rentazo.ukclient.ui.account.AccountFragment;
import ru.rentazo.ukclient.ui.aparments.VckpApartmentsFragment;
import ru.rentazo.ukclient.ui.appeal.create.AppealWasCreatedFragment;
import ru.rentazo.ukclient.ui.appeal.create.ClientTypeListFragment;
import ru.rentazo.ukclient.ui.appeal.create.SearchClientTypesFragment;
import ru.rentazo.ukclient.ui.appeal.rate.RateAppealFragment;
import ru.rentazo.ukclient.ui.authorize.AddApartmentByLoginAndPassFragment;
import ru.rentazo.ukclient.ui.authorize.AddApartmentResultFragment;
import ru.rentazo.ukclient.ui.authorize.AuthActivity;
import ru.rentazo.ukclient.ui.building.BuildingFragment;
import ru.rentazo.ukclient.ui.meter.PersonalMeterFragment;
import ru.rentazo.ukclient.ui.meter.PersonalMeterListFragment;
import ru.rentazo.ukclient.ui.payment.PaymentListFragment;
import ru.rentazo.ukclient.ui.person.UserInfoFragment;
import ru.rentazo.ukclient.ui.root.MassNoticeFragment;
import ru.rentazo.ukclient.ui.root.RoomChangeDialog;
import ru.rentazo.ukclient.ui.root.RootActivity;
import ru.rentazo.ukclient.ui.root.RssFragment;
import ru.rentazo.ukclient.ui.shutdown.ShutdownFragment;
import ru.rentazo.ukclient.ui.shutdown.ShutdownListFragment;
import ru.rentazo.ukclient.ui.support.RootFaqListFragment;

// Renders loaded data into the fragment chosen by mode.
public final class FragmentChangeObserver implements Observer {
    /**
     * Selects the branch of onChanged. Values 0 to 19 name specific screens, and every other
     * value, negatives included, falls to the apartments list branch. It also fixes which fragment
     * type the constructor must receive.
     */
    public final int mode;
    /**
     * Screen that values are written into. It is cast on every call to the type the mode demands,
     * so it must match that mode for the observer's whole life.
     */
    public final Fragment fragment;

    /**
     * Both arguments are stored unchanged and never reassigned, so one observer always serves the
     * same screen and branch. Nothing is checked here, and a wrong pairing only surfaces when the
     * first value arrives.
     */
    public FragmentChangeObserver(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Called with each new value of the observed LiveData. obj is expected to be a Resource or
     * null, and its data field must hold the type the selected branch casts to. Every branch ends
     * in a return, so exactly one branch runs per call.
     */
    @Override
    public final void onChanged(Object obj) {
        // Icon code shared by the two meter branches and the shutdown branch. It starts at -1 on
        // each call, so an unmatched icon or service name reaches no image case and the image
        // keeps whatever drawable it had.
        int index = -1;
        switch (this.mode) {
            case 0:
                // Account screen: fills the flat address, the login name and the push-notification
                // switch from the account data.
                AccountFragment accountFragment = (AccountFragment) this.fragment;
                Resource resource = (Resource) obj;
                if (resource != null) {
                    AccountApi account = (AccountApi) resource.data;
                    if (account != null) {
                        // The spinner stops only when account data arrived, so a null account
                        // leaves the refresh running.
                        accountFragment.binding.layoutSwipe.setRefreshing(false);
                        accountFragment.binding.textApartmentAddress.setText(account.getFlat().getAddress());
                        accountFragment.binding.textUserLogin.setText(account.getName());
                        // Writes the switch only when its state differs from the owner's push
                        // setting. For example, a checked switch with notifyPush true is left
                        // untouched.
                        if (accountFragment.binding.switchNotifications.isChecked() != account.getOwner().getNotifyPush()) {
                            accountFragment.binding.switchNotifications.setChecked(account.getOwner().getNotifyPush());
                        }
                    }
                }
                return;
            case 1:
                // Login-and-password result. The same screen can be hosted by RootActivity or by
                // another activity, and the branch chooses the follow-up by host type.
                AddApartmentByLoginAndPassFragment fragment = (AddApartmentByLoginAndPassFragment) this.fragment;
                Resource loginResource = (Resource) obj;
                if (loginResource != null) {
                    // Unlike the other branches, this one reads the account through takeData
                    // instead of the data field. A null result means nothing further happens for
                    // this value.
                    LSAccount lsAccount = (LSAccount) loginResource.takeData();
                    if (lsAccount != null) {
                        // Inside RootActivity an apartment is being added to an existing session.
                        // The view model is told first, then the activity reloads its apartment
                        // list, and finally the screen navigates to the add-result destination.
                        if (fragment.requireActivity() instanceof RootActivity) {
                            fragment.viewModel.onApartmentAdded();
                            ((RootActivity) fragment.requireActivity()).mainViewModel.loadApartments();
                            NavHostFragment.findNavController(fragment).navigate(R.id.action_addApartmentByLoginAndPassFragment_to_addApartmentResultFragment);
                        } else {
                            // Outside RootActivity this is a sign-in. The account is inserted when
                            // no current account is stored and updated otherwise. Storage is
                            // written before the host, cast to AuthActivity, is told that
                            // authentication succeeded, so any other host type fails the cast.
                            if (ThisApp.getApp().sharedDataManager().getCurrentAccount() == null) {
                                ThisApp.getApp().sharedDataManager().insertCurrentAccount(lsAccount);
                            } else {
                                ThisApp.getApp().sharedDataManager().updateCurrentAccount(lsAccount);
                            }
                            ((AuthActivity) fragment.requireActivity()).onAuthSuccess();
                        }
                    }
                }
                return;
            case 2:
                // Add-result screen: writes a confirmation sentence naming the building of the
                // added account.
                AddApartmentResultFragment addApartmentResultFragment = (AddApartmentResultFragment) this.fragment;
                Resource addedAccountResource = (Resource) obj;
                if (addedAccountResource != null) {
                    LSAccount lsAccount = (LSAccount) addedAccountResource.data;
                    // With no account data, the sentence uses a fixed fallback phrase in place of
                    // the building. The text is therefore set whenever a non-null Resource
                    // arrives.
                    String addedText = "Помещение по адресу: "
                            + (lsAccount != null ? lsAccount.getBuilding() : "адрес указан вами ранее")
                            + " добавлено.";
                    addApartmentResultFragment.binding.textAddressAddedApartments.setText(addedText);
                }
                return;
            case 3:
                // Appeal-created screen: shows the new appeal number and keeps the appeal's paid
                // flag on the fragment.
                AppealWasCreatedFragment appealWasCreatedFragment = (AppealWasCreatedFragment) this.fragment;
                Resource appealResource = (Resource) obj;
                if (appealResource != null) {
                    AppealApi appealApi = (AppealApi) appealResource.data;
                    // An appeal without a number leaves both the flag and the text unchanged.
                    if (appealApi != null && appealApi.getNumber() != null) {
                        appealWasCreatedFragment.pendingFlag = appealApi.isPaid();
                        appealWasCreatedFragment.binding.textAppealWasCreated.setText("Заявка №" + appealApi.getNumber() + " создана");
                    }
                }
                return;
            case 4:
                // Building passport screen. Each field goes through BuildingFragment.showValue
                // with its value view, its title view and the raw value.
                BuildingFragment buildingFragment = (BuildingFragment) this.fragment;
                Resource buildingResource = (Resource) obj;
                if (buildingResource != null) {
                    BuildingApi buildingApi = (BuildingApi) buildingResource.data;
                    if (buildingApi != null) {
                        BuildingFragment.showValue(buildingFragment.binding.textHouseAddress, buildingFragment.binding.textTitleHouseAddress, buildingApi.getAddress());
                        BuildingFragment.showValue(buildingFragment.binding.textNumberOfPersonalAccounts, buildingFragment.binding.textTitleNumberOfPersonalAccounts, buildingApi.getAccountCount());
                        BuildingFragment.showValue(buildingFragment.binding.textHouseConstructionYear, buildingFragment.binding.textTitleHouseConstructionYear, buildingApi.getConstructionYear());
                        BuildingFragment.showValue(buildingFragment.binding.textSeriesTypeOfBuildingProject, buildingFragment.binding.textTitleSeriesTypeOfBuildingProject, buildingApi.getSeries());
                        // The project is merged into the series row, so this step must stay after
                        // the series showValue call, whose text it reads. When the series text is
                        // empty, the project stands alone. Otherwise it is appended after a
                        // period, so series A and project B display "A. B". Both views are made
                        // visible here directly.
                        if (buildingApi.getProject() != null) {
                            buildingFragment.binding.textTitleSeriesTypeOfBuildingProject.setVisibility(View.VISIBLE);
                            buildingFragment.binding.textSeriesTypeOfBuildingProject.setVisibility(View.VISIBLE);
                            if (buildingFragment.binding.textSeriesTypeOfBuildingProject.getText().equals("")) {
                                buildingFragment.binding.textSeriesTypeOfBuildingProject.setText(buildingApi.getProject());
                            } else {
                                buildingFragment.binding.textSeriesTypeOfBuildingProject.setText(buildingFragment.binding.textSeriesTypeOfBuildingProject.getText() + ". " + buildingApi.getProject());
                            }
                        }
                        BuildingFragment.showValue(buildingFragment.binding.textNumberOfFloors, buildingFragment.binding.textTitleNumberOfFloors, buildingApi.getFloorsCount());
                        BuildingFragment.showValue(buildingFragment.binding.textNumberOfPorches, buildingFragment.binding.textTitleNumberOfPorches, buildingApi.getPorchCount());
                        BuildingFragment.showValue(buildingFragment.binding.textNumberOfLifts, buildingFragment.binding.textTitleNumberOfLifts, buildingApi.getLiftCount());
                        // Flat count and land area get a unit suffix, so they are null-checked
                        // first. Otherwise string concatenation would produce the text null
                        // followed by the unit.
                        if (buildingApi.getFlatCount() != null) {
                            BuildingFragment.showValue(buildingFragment.binding.textNumberOfApartments, buildingFragment.binding.textTitleNumberOfApartments, buildingApi.getFlatCount() + " кв.");
                        }
                        BuildingFragment.showValue(buildingFragment.binding.textEnergyEfficiencyClass, buildingFragment.binding.textTitleEnergyEfficiencyClass, buildingApi.getEnergyClass());
                        BuildingFragment.showValue(buildingFragment.binding.textCadastralNumber, buildingFragment.binding.textTitleCadastralNumber, buildingApi.getLandCadastralNumber());
                        if (buildingApi.getLandArea() != null) {
                            BuildingFragment.showValue(buildingFragment.binding.textLandArea, buildingFragment.binding.textTitleLandArea, buildingApi.getLandArea() + " кв. м.");
                        }
                        BuildingFragment.showValue(buildingFragment.binding.textExteriorWallType, buildingFragment.binding.textTitleExteriorWallType, buildingApi.getExternalWallType());
                        BuildingFragment.showValue(buildingFragment.binding.textInteriorWallType, buildingFragment.binding.textTitleInteriorWallType, buildingApi.getInternalWallType());
                        BuildingFragment.showValue(buildingFragment.binding.textCeilingType, buildingFragment.binding.textTitleCeilingType, buildingApi.getFloorType());
                        BuildingFragment.showValue(buildingFragment.binding.textHeatingSystemType, buildingFragment.binding.textTitleHeatingSystemType, buildingApi.getHeatingType());
                        BuildingFragment.showValue(buildingFragment.binding.textColdWaterEngineeringSystemType, buildingFragment.binding.textTitleColdWaterEngineeringSystemType, buildingApi.getColdWaterType());
                        BuildingFragment.showValue(buildingFragment.binding.textHotWaterEngineeringSystemType, buildingFragment.binding.textTitleHotWaterEngineeringSystemType, buildingApi.getHotWaterType());
                        BuildingFragment.showValue(buildingFragment.binding.textDrainageEngineeringSystemType, buildingFragment.binding.textTitleDrainageEngineeringSystemType, buildingApi.getSewerageType());
                        BuildingFragment.showValue(buildingFragment.binding.textGasSupplyEngineeringSystemType, buildingFragment.binding.textTitleGasSupplyEngineeringSystemType, buildingApi.getGasType());
                        // Electricity is a Boolean shown as one of two fixed words. A null value
                        // leaves both views at their previous visibility.
                        if (buildingApi.getElectricity() != null) {
                            buildingFragment.binding.textTitlePowerSupplySystemType.setVisibility(View.VISIBLE);
                            buildingFragment.binding.textPowerSupplySystemType.setVisibility(View.VISIBLE);
                            buildingFragment.binding.textPowerSupplySystemType.setText(buildingApi.getElectricity().booleanValue() ? "Есть" : "Нет");
                        }
                    }
                }
                // Runs even when the Resource or its data is null, so the refresh always ends for
                // this screen.
                buildingFragment.binding.layoutSwipe.setRefreshing(false);
                return;
            case 5:
                // Client type picker. The list is stored on the fragment even when null, and it is
                // shown either as a two-column grid or as a plain list.
                ClientTypeListFragment clientTypeListFragment = (ClientTypeListFragment) this.fragment;
                Resource clientTypesResource = (Resource) obj;
                if (clientTypesResource != null) {
                    List clientTypes = (List) clientTypesResource.data;
                    clientTypeListFragment.clientTypes = clientTypes;
                    if (clientTypes != null) {
                        ClientTypeApi clientTypeApi = clientTypeListFragment.selectedClientType;
                        // The grid of view type 1 is used at the top level, where no type is
                        // selected, or when the selected type has a child with an icon. The early
                        // return keeps the plain-list adapter from replacing it.
                        if (clientTypeApi == null || clientTypeApi.hasChildWithIcon()) {
                            clientTypeListFragment.binding.recyclerCategoryMenu.setLayoutManager(new GridLayoutManager(clientTypeListFragment.getActivity(), 2));
                            clientTypeListFragment.binding.recyclerCategoryMenu.setAdapter(new MultiTypeAdapter(1, clientTypes, clientTypeListFragment));
                            return;
                        }
                        // The plain list keeps whatever layout manager the recycler already has.
                        // Only the adapter is swapped.
                        clientTypeListFragment.binding.recyclerCategoryMenu.setAdapter(new ClientTypeListAdapter(clientTypes, clientTypeListFragment));
                    }
                }
                return;
            case 6:
                // Mass notice screen: copies the notice title and body into their views.
                MassNoticeFragment massNoticeFragment = (MassNoticeFragment) this.fragment;
                Resource noticeResource = (Resource) obj;
                if (noticeResource != null) {
                    MassNotice data = (MassNotice) noticeResource.data;
                    if (data != null) {
                        massNoticeFragment.binding.textNotificationTitle.setText(data.getTitle());
                        massNoticeFragment.binding.textNotificationBody.setText(data.getBody());
                    }
                }
                return;
            case 7:
                // Meter details. The branch sets the service icon, then shows each optional field
                // through MeterInfoFiller.showValue, formatting dates with the filler's
                // DateFormat.
                MeterInfoFiller meterInfoFiller = (MeterInfoFiller) this.fragment;
                Resource meterResource = (Resource) obj;
                if (meterResource != null) {
                    PersonalMeterApi meter = (PersonalMeterApi) meterResource.data;
                    if (meter != null) {
                        DateFormat dateFormat = meterInfoFiller.dateFormat;
                        String icon = meter.getIcon();
                        // A non-null icon makes the image visible even when the name is unknown.
                        // In that case index stays -1, and the image keeps its previous drawable.
                        if (icon != null) {
                            meterInfoFiller.binding.imageViewServiceType.setVisibility(View.VISIBLE);
                            // Maps the icon name to an index, then the index to a drawable. For
                            // example, gas gives 1 and then ic_gas, so the two switches must agree
                            // with each other within this branch.
                            switch (icon) {
                                case "hotWater":
                                    index = 0;
                                    break;
                                case "gas":
                                    index = 1;
                                    break;
                                case "heating":
                                    index = 2;
                                    break;
                                case "electricity":
                                    index = 3;
                                    break;
                                case "coldWater":
                                    index = 4;
                                    break;
                                default:
                                    break;
                            }
                            switch (index) {
                                case 0:
                                    meterInfoFiller.binding.imageViewServiceType.setImageResource(R.drawable.ic_hot_water);
                                    break;
                                case 1:
                                    meterInfoFiller.binding.imageViewServiceType.setImageResource(R.drawable.ic_gas);
                                    break;
                                case 2:
                                    meterInfoFiller.binding.imageViewServiceType.setImageResource(R.drawable.ic_heating);
                                    break;
                                case 3:
                                    meterInfoFiller.binding.imageViewServiceType.setImageResource(R.drawable.ic_electricity);
                                    break;
                                case 4:
                                    meterInfoFiller.binding.imageViewServiceType.setImageResource(R.drawable.ic_cold_water);
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Service and place are objects whose name is shown, so the object itself
                        // is null-checked. Text fields are shown only when LogUtil.isNotEmpty
                        // accepts them.
                        if (meter.getService() != null) {
                            MeterInfoFiller.showValue(meterInfoFiller.binding.textServiceType, meterInfoFiller.binding.textTitleServiceType, meter.getService().getName());
                        }
                        if (meter.getPlace() != null) {
                            MeterInfoFiller.showValue(meterInfoFiller.binding.textInstallationPlace, meterInfoFiller.binding.textTitleInstallationPlace, meter.getPlace().getName());
                        }
                        if (LogUtil.isNotEmpty(meter.getFactoryNumber())) {
                            MeterInfoFiller.showValue(meterInfoFiller.binding.textFactoryNumber, meterInfoFiller.binding.textTitleFactoryNumber, meter.getFactoryNumber());
                        }
                        if (LogUtil.isNotEmpty(meter.getRegistrationNumber())) {
                            MeterInfoFiller.showValue(meterInfoFiller.binding.textRegisterNumber, meterInfoFiller.binding.textTitleRegisterNumber, meter.getRegistrationNumber());
                        }
                        if (LogUtil.isNotEmpty(meter.getSealNumber())) {
                            MeterInfoFiller.showValue(meterInfoFiller.binding.textSealNumber, meterInfoFiller.binding.textTitleSealNumber, meter.getSealNumber());
                        }
                        // All four dates pass through the same DateFormat, so they share one
                        // pattern. A null date leaves its row as it was.
                        if (meter.getSetupDate() != null) {
                            MeterInfoFiller.showValue(meterInfoFiller.binding.textInstallationDate, meterInfoFiller.binding.textTitleInstallationDate, dateFormat.format(meter.getSetupDate()));
                        }
                        if (meter.getStartDate() != null) {
                            MeterInfoFiller.showValue(meterInfoFiller.binding.textStartDate, meterInfoFiller.binding.textTitleStartDate, dateFormat.format(meter.getStartDate()));
                        }
                        if (meter.getCheckoutDate() != null) {
                            MeterInfoFiller.showValue(meterInfoFiller.binding.textCheckoutDate, meterInfoFiller.binding.textTitleCheckoutDate, dateFormat.format(meter.getCheckoutDate()));
                        }
                        if (meter.getFirstCheckoutDate() != null) {
                            MeterInfoFiller.showValue(meterInfoFiller.binding.textFirstCheckoutDate, meterInfoFiller.binding.textTitleFirstCheckoutDate, dateFormat.format(meter.getFirstCheckoutDate()));
                        }
                    }
                }
                return;
            case 8:
                // Meter readings: appends the new values to the adapter's existing list instead of
                // replacing it, so repeated values accumulate.
                MeterValueListController meterValuesFragment = (MeterValueListController) this.fragment;
                Resource meterValuesResource = (Resource) obj;
                if (meterValuesResource != null) {
                    List meterValues = (List) meterValuesResource.data;
                    if (meterValues != null) {
                        MultiTypeAdapter meterValuesAdapter = meterValuesFragment.adapter;
                        // The adapter's item list must be an ArrayList, because it is cast and
                        // changed in place.
                        ArrayList adapterItems = (ArrayList) meterValuesAdapter.items;
                        adapterItems.addAll(meterValues);
                        // The insert start is computed after adding. With 5 existing and 3 new
                        // items, the size becomes 8, so positions 5 to 7 are reported as inserted.
                        meterValuesAdapter.notifyItemRangeInserted(adapterItems.size() - meterValues.size(), meterValues.size());
                        meterValuesFragment.binding.layoutSwipe.setRefreshing(false);
                    }
                }
                return;
            case 9:
                PaymentListFragment paymentListFragment = (PaymentListFragment) this.fragment;
                Resource paymentsResource = (Resource) obj;
                // A null Resource and null data are treated alike: nothing changes, not even the
                // spinner.
                List payments = paymentsResource != null ? (List) paymentsResource.data : null;
                if (payments != null) {
                    if (payments.size() != 0) {
                        // Once a non-empty list has been shown, refreshEnabled is false, so a
                        // later empty list leaves the empty message hidden.
                        paymentListFragment.refreshEnabled = false;
                        MultiTypeAdapter paymentAdapter = paymentListFragment.adapter;
                        ((ArrayList) paymentAdapter.items).clear();
                        paymentAdapter.items = new ArrayList<>(payments);
                        paymentAdapter.notifyDataSetChanged();
                        paymentListFragment.binding.textByEmptyContent.setVisibility(View.GONE);
                    } else if (paymentListFragment.refreshEnabled) {
                        paymentListFragment.binding.textByEmptyContent.setVisibility(View.VISIBLE);
                    }
                    paymentListFragment.binding.layoutSwipe.setRefreshing(false);
                }
                return;
            case 10:
                // Meter screen. The branch stores the meter on the fragment, sets the toolbar icon
                // and title, and builds the page adapter.
                PersonalMeterFragment personalMeterFragment = (PersonalMeterFragment) this.fragment;
                Resource personalMeterResource = (Resource) obj;
                if (personalMeterResource != null) {
                    // Assigned before the null check, so a null data value clears any previously
                    // stored meter.
                    personalMeterFragment.meterApi = (PersonalMeterApi) personalMeterResource.data;
                    if (personalMeterFragment.meterApi != null) {
                        if (personalMeterFragment.meterApi.getService() != null) {
                            personalMeterFragment.binding.textTypeMeterOnToolbar.setText(personalMeterFragment.meterApi.getService().getName());
                        }
                        // Uses the same icon mapping as the details branch: for example, coldWater
                        // gives 4 and then ic_cold_water. Unknown names leave the image visible
                        // but unchanged.
                        if (personalMeterFragment.meterApi.getIcon() != null) {
                            personalMeterFragment.binding.imageMeterOnToolbar.setVisibility(View.VISIBLE);
                            String icon = personalMeterFragment.meterApi.getIcon();
                            switch (icon) {
                                case "hotWater":
                                    index = 0;
                                    break;
                                case "gas":
                                    index = 1;
                                    break;
                                case "heating":
                                    index = 2;
                                    break;
                                case "electricity":
                                    index = 3;
                                    break;
                                case "coldWater":
                                    index = 4;
                                    break;
                                default:
                                    break;
                            }
                            switch (index) {
                                case 0:
                                    personalMeterFragment.binding.imageMeterOnToolbar.setImageResource(R.drawable.ic_hot_water);
                                    break;
                                case 1:
                                    personalMeterFragment.binding.imageMeterOnToolbar.setImageResource(R.drawable.ic_gas);
                                    break;
                                case 2:
                                    personalMeterFragment.binding.imageMeterOnToolbar.setImageResource(R.drawable.ic_heating);
                                    break;
                                case 3:
                                    personalMeterFragment.binding.imageMeterOnToolbar.setImageResource(R.drawable.ic_electricity);
                                    break;
                                case 4:
                                    personalMeterFragment.binding.imageMeterOnToolbar.setImageResource(R.drawable.ic_cold_water);
                                    break;
                                default:
                                    break;
                            }
                        }
                        // The title uses the factory number when LogUtil.isNotEmpty accepts it,
                        // and a fixed no-number suffix otherwise. For example, factory number 123
                        // yields the prefix followed by №123.
                        personalMeterFragment.title = "Прибор учета ".concat(LogUtil.isNotEmpty(personalMeterFragment.meterApi.getFactoryNumber()) ? "№" + personalMeterFragment.meterApi.getFactoryNumber() : "б/н");
                        ((RootActivity) personalMeterFragment.requireActivity()).setToolbarTitle(personalMeterFragment.title);
                        // A new pager adapter over the child fragment manager is created on every
                        // non-null value.
                        personalMeterFragment.binding.viewPager.setAdapter(new MeterPagerAdapter(personalMeterFragment.getChildFragmentManager()));
                        // Restores the tab kept in the view model. A value of 0 selects the first
                        // page, 1 selects the second, and any other value leaves the pager at its
                        // default page.
                        int tabIndex = personalMeterFragment.viewModel.selectedTab;
                        if (tabIndex != 0) {
                            if (tabIndex == 1) {
                                personalMeterFragment.binding.viewPager.setCurrentItem(1);
                            }
                        } else {
                            personalMeterFragment.binding.viewPager.setCurrentItem(0);
                        }
                    }
                }
                return;
            case 11:
                // Meter list screen. For a non-empty list, the branch builds a new adapter of view
                // type 7 whose item actions go through an ActionDispatcher with code 24.
                PersonalMeterListFragment personalMeterListFragment = (PersonalMeterListFragment) this.fragment;
                Resource metersResource = (Resource) obj;
                if (metersResource != null) {
                    List list = (List) metersResource.data;
                    // A null or empty list falls to the empty-message check, which shows the
                    // message only while viewModel.initialLoad is true.
                    if (list != null && list.size() != 0) {
                        MultiTypeAdapter adapter = new MultiTypeAdapter(7, list, new ActionDispatcher(personalMeterListFragment, 24));
                        personalMeterListFragment.binding.recyclerView.setAdapter(adapter);
                        personalMeterListFragment.binding.textByEmptyContent.setVisibility(View.GONE);
                    } else if (personalMeterListFragment.viewModel.initialLoad) {
                        personalMeterListFragment.binding.textByEmptyContent.setVisibility(View.VISIBLE);
                    }
                }
                // The spinner stops on every value, including a null Resource.
                personalMeterListFragment.binding.layoutSwipe.setRefreshing(false);
                return;
            case 12:
                // Rate-appeal screen: stores the appeal on the fragment and puts its number into
                // the RootActivity toolbar title.
                RateAppealFragment rateAppealFragment = (RateAppealFragment) this.fragment;
                Resource rateAppealResource = (Resource) obj;
                if (rateAppealResource != null) {
                    AppealApi rateAppeal = (AppealApi) rateAppealResource.data;
                    if (rateAppeal != null) {
                        rateAppealFragment.appealApi = rateAppeal;
                        ((RootActivity) rateAppealFragment.requireActivity()).setToolbarTitle("Оценка заявки №" + rateAppeal.getNumber());
                    }
                }
                return;
            case 13:
                // Apartment switch dialog. The branch replaces the dialog's items and builds a
                // single-column list, passing the dialog's guid to the adapter along with the
                // items.
                RoomChangeDialog roomChangeDialog = (RoomChangeDialog) this.fragment;
                Resource accountsResource = (Resource) obj;
                if (accountsResource != null) {
                    // The data must be an ArrayList here, not just any List, or the cast fails.
                    ArrayList accounts = (ArrayList) accountsResource.data;
                    if (accounts != null) {
                        roomChangeDialog.items = accounts;
                        roomChangeDialog.recyclerView.setLayoutManager(new LinearLayoutManager(roomChangeDialog.getActivity()));
                        roomChangeDialog.recyclerView.setAdapter(new SelectableListAdapter(roomChangeDialog.items, roomChangeDialog.guid, roomChangeDialog));
                    }
                }
                return;
            case 14:
                // FAQ screen. The list is stored even when null, and the FaqListAdapter is built
                // only for a non-null list.
                RootFaqListFragment rootFaqListFragment = (RootFaqListFragment) this.fragment;
                Resource faqsResource = (Resource) obj;
                if (faqsResource != null) {
                    List faqs = (List) faqsResource.data;
                    rootFaqListFragment.faqs = faqs;
                    if (faqs != null) {
                        rootFaqListFragment.binding.recyclerFaq.setAdapter(new FaqListAdapter(faqs, rootFaqListFragment));
                    }
                }
                return;
            case 15:
                // News screen. The branch takes the news items from the response's rss part, shows
                // them with view type 5, and uses the response name as both region and toolbar
                // title.
                RssFragment rssFragment = (RssFragment) this.fragment;
                Resource rssResource = (Resource) obj;
                if (rssResource != null) {
                    GetSubServicesResponse response = (GetSubServicesResponse) rssResource.data;
                    // Both the response and its items must be non-null before anything happens.
                    // Otherwise the spinner keeps running and the title stays as it was.
                    if (response != null && response.getItems() != null) {
                        rssFragment.items = response.getRss().getNewsItems();
                        rssFragment.binding.recyclerNews.setAdapter(new MultiTypeAdapter(5, rssFragment.items, rssFragment.self));
                        rssFragment.binding.layoutSwipe.setRefreshing(false);
                        rssFragment.region = response.getName();
                        ((RootActivity) rssFragment.requireActivity()).setToolbarTitle(rssFragment.region);
                    }
                }
                return;
            case 16:
                // Client type search. The branch stores the list, even when null, then builds a
                // new adapter over the list filtered by the current search query text.
                SearchClientTypesFragment searchClientTypesFragment = (SearchClientTypesFragment) this.fragment;
                Resource searchClientTypesResource = (Resource) obj;
                if (searchClientTypesResource != null) {
                    searchClientTypesFragment.clientTypes = (List) searchClientTypesResource.data;
                    if (searchClientTypesFragment.clientTypes != null) {
                        searchClientTypesFragment.filterByTitle(searchClientTypesFragment.binding.searchView.getQuery().toString());
                        searchClientTypesFragment.clientTypeAdapter = new SearchClientTypesAdapter(searchClientTypesFragment.filterByTitle(searchClientTypesFragment.binding.searchView.getQuery().toString()), searchClientTypesFragment);
                        searchClientTypesFragment.binding.recyclerCategoryMenu.setAdapter(searchClientTypesFragment.clientTypeAdapter);
                    }
                }
                return;
            case 17:
                // Shutdown details. The branch fills the number, times, service, status, affected
                // buildings, reason and parties, then sets the activity title from the service
                // name.
                ShutdownFragment shutdownFragment = (ShutdownFragment) this.fragment;
                DateFormat dateFormat = shutdownFragment.dateFormat;
                Resource shutdownResource = (Resource) obj;
                if (shutdownResource != null) {
                    ShutdownApi shutdown = (ShutdownApi) shutdownResource.data;
                    if (shutdown != null) {
                        shutdownFragment.startTime = shutdown.getGuid();
                        // The fragment's own toolbar shows the shutdown number, while the
                        // RootActivity toolbar is set from the service name further down.
                        shutdownFragment.binding.toolbar.setTitle("Отключение №" + shutdown.getNumber());
                        shutdownFragment.binding.textNumber.setText(String.valueOf(shutdown.getNumber()));
                        View textTitleOffTime = shutdownFragment.binding.textTitleOffTime;
                        AppCompatTextView textOffTime = shutdownFragment.binding.textOffTime;
                        Date offTime = shutdown.getOffTime();
                        // Each time row is revealed only when its date exists, and every date uses
                        // the fragment's DateFormat. A missing date leaves its views at their
                        // previous visibility.
                        if (offTime != null) {
                            textTitleOffTime.setVisibility(View.VISIBLE);
                            textOffTime.setVisibility(View.VISIBLE);
                            textOffTime.setText(dateFormat.format(offTime));
                        }
                        View textTitleOnTimePlan = shutdownFragment.binding.textTitleOnTimePlan;
                        AppCompatTextView textOnTimePlan = shutdownFragment.binding.textOnTimePlan;
                        Date onTimePlan = shutdown.getOnTimePlan();
                        if (onTimePlan != null) {
                            textTitleOnTimePlan.setVisibility(View.VISIBLE);
                            textOnTimePlan.setVisibility(View.VISIBLE);
                            textOnTimePlan.setText(dateFormat.format(onTimePlan));
                        }
                        if (shutdown.getService() != null) {
                            ShutdownFragment.showOptionalText(shutdownFragment.binding.textTitleService, shutdownFragment.binding.textService, shutdown.getService().getName());
                        }
                        // A missing service maps to an empty name, which matches no case and
                        // leaves index at -1, so the image is not changed.
                        String name = shutdown.getService() != null ? shutdown.getService().getName() : "";
                        // Service names map to a different index order than in the meter branches.
                        // Here the heating name gives 1 and ic_heating, whereas in the meter
                        // branches 1 means gas, so each switch pair must stay consistent on its
                        // own.
                        switch (name) {
                            case "Горячее водоснабжение":
                                index = 0;
                                break;
                            case "Отопление":
                                index = 1;
                                break;
                            case "Газоснабжение":
                                index = 2;
                                break;
                            case "Холодное водоснабжение":
                                index = 3;
                                break;
                            case "Электроснабжение":
                                index = 4;
                                break;
                            default:
                                break;
                        }
                        switch (index) {
                            case 0:
                                shutdownFragment.binding.imageService.setImageResource(R.drawable.ic_hot_water);
                                break;
                            case 1:
                                shutdownFragment.binding.imageService.setImageResource(R.drawable.ic_heating);
                                break;
                            case 2:
                                shutdownFragment.binding.imageService.setImageResource(R.drawable.ic_gas);
                                break;
                            case 3:
                                shutdownFragment.binding.imageService.setImageResource(R.drawable.ic_cold_water);
                                break;
                            case 4:
                                shutdownFragment.binding.imageService.setImageResource(R.drawable.ic_electricity);
                                break;
                            default:
                                break;
                        }
                        if (shutdown.getStatus() != null) {
                            ShutdownFragment.showOptionalText(shutdownFragment.binding.textTitleStatus, shutdownFragment.binding.textStatus, shutdown.getStatus().getName());
                        }
                        View textTitleOnTimeActual = shutdownFragment.binding.textTitleOnTimeActual;
                        AppCompatTextView textOnTimeActual = shutdownFragment.binding.textOnTimeActual;
                        Date onTimeActual = shutdown.getOnTimeActual();
                        if (onTimeActual != null) {
                            textTitleOnTimeActual.setVisibility(View.VISIBLE);
                            textOnTimeActual.setVisibility(View.VISIBLE);
                            textOnTimeActual.setText(dateFormat.format(onTimeActual));
                        }
                        // Only buildings with a switch-on time are listed. Each entry becomes the
                        // building name followed by its formatted time in parentheses, with a
                        // comma and line break between entries and nothing after the last. For
                        // example, buildings A and B give "A (t1)," then a line break, then "B
                        // (t2)".
                        if (shutdown.getBuildings() != null) {
                            List<BuildingApi> buildings = new ArrayList<>();
                            for (BuildingApi building : shutdown.getBuildings()) {
                                if (building.getTimeOn() != null) {
                                    buildings.add(building);
                                }
                            }
                            String address = "";
                            for (BuildingApi building : buildings) {
                                String line = LogUtil.builderOf(address).append(building.getName()).append(" (" + dateFormat.format(building.getTimeOn()) + ")").toString();
                                // The building's position in the filtered list decides whether a
                                // separator follows: the last position gets none.
                                address = buildings.indexOf(building) == buildings.size() - 1 ? line.concat("") : line.concat(",\n");
                            }
                            // With no dated buildings, the address row is not shown at all.
                            if (!buildings.isEmpty()) {
                                ShutdownFragment.showOptionalText(shutdownFragment.binding.textTitleAddress, shutdownFragment.binding.textAddress, address);
                            }
                        }
                        // The reason string goes straight to showOptionalText. Service, status,
                        // shutdowner and contractor are objects, so they are null-checked before
                        // their fields are read.
                        ShutdownFragment.showOptionalText(shutdownFragment.binding.textTitleDescription, shutdownFragment.binding.textDescription, shutdown.getReason());
                        if (shutdown.getShutdowner() != null) {
                            ShutdownFragment.showOptionalText(shutdownFragment.binding.textTitleShutdowner, shutdownFragment.binding.textShutdowner, shutdown.getShutdowner().getName());
                        }
                        if (shutdown.getContractor() != null) {
                            ShutdownFragment.showOptionalText(shutdownFragment.binding.textTitleContractor, shutdownFragment.binding.textContractor, shutdown.getContractor().getName());
                            ShutdownFragment.showOptionalText(shutdownFragment.binding.textTitleContractorActualAddress, shutdownFragment.binding.textContractorActualAddress, shutdown.getContractor().getActualAddress());
                            ShutdownFragment.showOptionalText(shutdownFragment.binding.textTitleContractorEmail, shutdownFragment.binding.textContractorEmail, shutdown.getContractor().getEmail());
                            ShutdownFragment.showOptionalText(shutdownFragment.binding.textTitleContractorPhone, shutdownFragment.binding.textContractorPhone, shutdown.getContractor().getPhone());
                        }
                        // The activity title, kept on the fragment as shutdownTitle, changes only
                        // when a service name exists.
                        if (shutdown.getService() != null && shutdown.getService().getName() != null) {
                            shutdownFragment.shutdownTitle = shutdown.getService().getName();
                            ((RootActivity) shutdownFragment.requireActivity()).setToolbarTitle(shutdownFragment.shutdownTitle);
                        }
                    }
                }
                // Runs even for a null Resource, so the refresh always ends on this screen.
                shutdownFragment.binding.layoutSwipe.setRefreshing(false);
                return;
            case 18:
                // Shutdown list. The branch replaces the adapter contents with a copy of the list
                // and, for an empty list, shows a message chosen by the list's status.
                ShutdownListFragment shutdownListFragment = (ShutdownListFragment) this.fragment;
                Resource shutdownsResource = (Resource) obj;
                List shutdowns = shutdownsResource != null ? (List) shutdownsResource.data : null;
                if (shutdowns != null) {
                    if (shutdowns.size() > 0) {
                        // After the first non-empty list, initialLoad turns false, so later empty
                        // lists no longer show the empty message.
                        shutdownListFragment.initialLoad = false;
                        shutdownListFragment.binding.textInEmptyListCase.setVisibility(View.GONE);
                        MultiTypeAdapter shutdownAdapter = shutdownListFragment.adapter;
                        ((ArrayList) shutdownAdapter.items).clear();
                        shutdownAdapter.items = new ArrayList<>(shutdowns);
                        shutdownAdapter.notifyDataSetChanged();
                    } else if (shutdownListFragment.initialLoad) {
                        // This mode is the fragment's own ShutdownStatus field, not the observer's
                        // mode. A status that is neither active nor archive keeps the previous
                        // message text but still shows the view.
                        if (shutdownListFragment.mode.equals(ShutdownStatus.active)) {
                            shutdownListFragment.binding.textInEmptyListCase.setText(R.string.shutdown_list_empty_active);
                        } else if (shutdownListFragment.mode.equals(ShutdownStatus.archive)) {
                            shutdownListFragment.binding.textInEmptyListCase.setText(R.string.shutdown_list_empty_archive);
                        }
                        shutdownListFragment.binding.textInEmptyListCase.setVisibility(View.VISIBLE);
                    }
                }
                shutdownListFragment.binding.swipeRefreshLayout.setRefreshing(false);
                return;
            case 19:
                // User info screen: shows the full name as surname, forename and middle name
                // separated by single spaces, plus the email and phone.
                UserInfoFragment userInfoFragment = (UserInfoFragment) this.fragment;
                Resource personResource = (Resource) obj;
                if (personResource != null) {
                    Person person = (Person) personResource.data;
                    if (person != null) {
                        userInfoFragment.binding.textFio.setText(person.getSurname() + " " + person.getForename() + " " + person.getMiddlename());
                        userInfoFragment.binding.textEmail.setText(person.getEmail());
                        userInfoFragment.binding.textUserPhone.setText(person.getPhone());
                    }
                }
                return;
            default:
                // Apartments list screen, reached by any mode outside 0 to 19.
                VckpApartmentsFragment vckpApartmentsFragment = (VckpApartmentsFragment) this.fragment;
                Resource apartmentsResource = (Resource) obj;
                // The data is null-checked together with the Resource, so the cast and the copy
                // below never see null.
                if (apartmentsResource != null && apartmentsResource.data != null) {
                    vckpApartmentsFragment.apartments = (List) apartmentsResource.data;
                    // The adapter's own item list is reused: it is emptied, then filled with the
                    // elements of the stored apartments list. The adapter therefore holds the same
                    // elements in a separate list object.
                    ArrayList initDataApartment = vckpApartmentsFragment.apartmentsAdapter.items;
                    if (!initDataApartment.isEmpty()) {
                        initDataApartment.clear();
                    }
                    initDataApartment.addAll(vckpApartmentsFragment.apartments);
                    vckpApartmentsFragment.apartmentsAdapter.notifyDataSetChanged();
                    vckpApartmentsFragment.apartmentsAdapter.notifyDataSetChanged();
                }
                return;
        }
    }
}
