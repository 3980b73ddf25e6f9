/*
 * Binds the fragment_building layout to typed view references. inflate builds the view tree,
 * optionally adds it to a parent, and hands the root to bind. bind asks
 * AnimatorSetConfigurer.findChildViewById for each required id in a fixed order and stops at the
 * first null result. If every lookup succeeds, bind passes all the views to the private
 * constructor, which stores them in final public fields. The root must be a
 * CustomSwipeRefreshLayout and is kept twice, as the private rootView returned by getRoot and as
 * layoutSwipe. On a missing view, the resource name of its id goes to AnimatorSetConfigurer.fail.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.widget.CustomSwipeRefreshLayout;

import unnamed.AnimatorSetConfigurer;

/**
 * Instances are created only through bind, because the constructor is private. So every looked-up
 * view field in an instance has already passed a null check and a type cast, and because the
 * fields are final none of them can change afterwards.
 */
public final class FragmentBuildingBinding {
    /**
     * Kept private and exposed only through getRoot. It holds the same object as layoutSwipe,
     * because bind passes the cast root for both constructor parameters.
     */
    private final CustomSwipeRefreshLayout rootView;

    /**
     * The only ImageView-typed field. bind casts the lookup result, so if the layout puts a
     * different widget type at image_house_photo, bind throws ClassCastException instead of
     * reaching the missing-view path.
     */
    public final ImageView imageHousePhoto;

    /**
     * Not a looked-up child: bind casts the root view itself into this field. So there is no R.id
     * constant, no null check and no missing-view message for it, and a wrong root type shows up
     * as a ClassCastException.
     */
    public final CustomSwipeRefreshLayout layoutSwipe;

    /**
     * Each TextView field from here through tvResourceSupplyOrganizations comes from one lookup in
     * bind. The id is the snake_case form of the field name, for example textLandArea from
     * R.id.text_land_area, so renaming an id in the layout means renaming the matching constant in
     * bind.
     */
    public final TextView textCadastralNumber;

    public final TextView textCeilingType;

    public final TextView textColdWaterEngineeringSystemType;

    public final TextView textCompany;

    public final TextView textCompletedWorkOnCurrentRepairs;

    public final TextView textDrainageEngineeringSystemType;

    public final TextView textEnergyEfficiencyClass;

    public final TextView textExteriorWallType;

    public final TextView textFundsReceiptForCurrentRepairs;

    public final TextView textGasSupplyEngineeringSystemType;

    public final TextView textHeatingSystemType;

    public final TextView textHotWaterEngineeringSystemType;

    public final TextView textHouseAddress;

    public final TextView textHouseConstructionYear;

    public final TextView textInteriorWallType;

    public final TextView textLandArea;

    public final TextView textNumberOfApartments;

    public final TextView textNumberOfBalconies;

    public final TextView textNumberOfFloors;

    public final TextView textNumberOfLifts;

    public final TextView textNumberOfLoggias;

    public final TextView textNumberOfPersonalAccounts;

    public final TextView textNumberOfPorches;

    public final TextView textPowerSupplySystemType;

    public final TextView textPresenceHouseCouncil;

    public final TextView textRoofShape;

    public final TextView textSeriesTypeOfBuildingProject;

    /**
     * The textTitle fields form a second run of TextViews whose ids start with text_title_. bind
     * checks them after every plain text_ id, because its checks follow the alphabetical order of
     * the id names.
     */
    public final TextView textTitleCadastralNumber;

    public final TextView textTitleCeilingType;

    public final TextView textTitleColdWaterEngineeringSystemType;

    public final TextView textTitleCompany;

    public final TextView textTitleCompletedWorkOnCurrentRepairs;

    public final TextView textTitleDrainageEngineeringSystemType;

    public final TextView textTitleEnergyEfficiencyClass;

    public final TextView textTitleExteriorWallType;

    public final TextView textTitleFundsReceiptForCurrentRepairs;

    public final TextView textTitleGasSupplyEngineeringSystemType;

    public final TextView textTitleHeatingSystemType;

    public final TextView textTitleHotWaterEngineeringSystemType;

    public final TextView textTitleHouseAddress;

    public final TextView textTitleHouseConstructionYear;

    /**
     * Typed TextView even though an image field shares the photo wording. No textHousePhoto field
     * exists, so this title has no plain text_ counterpart; the picture itself lives in
     * imageHousePhoto.
     */
    public final TextView textTitleHousePhoto;

    public final TextView textTitleInteriorWallType;

    public final TextView textTitleLandArea;

    public final TextView textTitleNumberOfApartments;

    public final TextView textTitleNumberOfBalconies;

    public final TextView textTitleNumberOfFloors;

    public final TextView textTitleNumberOfLifts;

    public final TextView textTitleNumberOfLoggias;

    public final TextView textTitleNumberOfPersonalAccounts;

    public final TextView textTitleNumberOfPorches;

    public final TextView textTitlePowerSupplySystemType;

    public final TextView textTitlePresenceHouseCouncil;

    /**
     * Among the textTitle fields, this is the only one whose counterpart name starts with tv
     * rather than text: the value field is tvResourceSupplyOrganizations, looked up under
     * R.id.tv_resource_supply_organizations.
     */
    public final TextView textTitleResourceSupplyOrganizations;

    public final TextView textTitleRoofShape;

    public final TextView textTitleSeriesTypeOfBuildingProject;

    /**
     * text_title_total_debt_of_owners sorts after every other text_title_ id, so bind checks this
     * field last in the title run, just before textTotalDebtOfOwners.
     */
    public final TextView textTitleTotalDebtOfOwners;

    /**
     * Listed after the textTitle run rather than among the other plain text_ fields, because
     * text_total sorts after text_title in the order bind follows.
     */
    public final TextView textTotalDebtOfOwners;

    /**
     * Uses the tv_ id prefix, so bind looks it up second to last, after every text_ id and just
     * before view_divider_line.
     */
    public final TextView tvResourceSupplyOrganizations;

    /**
     * Typed as plain View, and bind assigns its lookup without any cast. Any widget class at
     * view_divider_line is therefore accepted, as long as the lookup returns non-null.
     */
    public final View viewDividerLine;

    /**
     * Parameters are matched by position with the argument list at the end of bind. Most of them
     * share the type TextView, so swapping two in either list still compiles but stores the wrong
     * view in both fields; keep the two lists in the same order when adding or removing a view.
     */
    private FragmentBuildingBinding(CustomSwipeRefreshLayout rootView, ImageView imageHousePhoto,
            CustomSwipeRefreshLayout layoutSwipe, TextView textCadastralNumber,
            TextView textCeilingType, TextView textColdWaterEngineeringSystemType,
            TextView textCompany, TextView textCompletedWorkOnCurrentRepairs,
            TextView textDrainageEngineeringSystemType, TextView textEnergyEfficiencyClass,
            TextView textExteriorWallType, TextView textFundsReceiptForCurrentRepairs,
            TextView textGasSupplyEngineeringSystemType, TextView textHeatingSystemType,
            TextView textHotWaterEngineeringSystemType, TextView textHouseAddress,
            TextView textHouseConstructionYear, TextView textInteriorWallType,
            TextView textLandArea, TextView textNumberOfApartments,
            TextView textNumberOfBalconies, TextView textNumberOfFloors,
            TextView textNumberOfLifts, TextView textNumberOfLoggias,
            TextView textNumberOfPersonalAccounts, TextView textNumberOfPorches,
            TextView textPowerSupplySystemType, TextView textPresenceHouseCouncil,
            TextView textRoofShape, TextView textSeriesTypeOfBuildingProject,
            TextView textTitleCadastralNumber, TextView textTitleCeilingType,
            TextView textTitleColdWaterEngineeringSystemType, TextView textTitleCompany,
            TextView textTitleCompletedWorkOnCurrentRepairs,
            TextView textTitleDrainageEngineeringSystemType, TextView textTitleEnergyEfficiencyClass,
            TextView textTitleExteriorWallType, TextView textTitleFundsReceiptForCurrentRepairs,
            TextView textTitleGasSupplyEngineeringSystemType, TextView textTitleHeatingSystemType,
            TextView textTitleHotWaterEngineeringSystemType, TextView textTitleHouseAddress,
            TextView textTitleHouseConstructionYear, TextView textTitleHousePhoto,
            TextView textTitleInteriorWallType, TextView textTitleLandArea,
            TextView textTitleNumberOfApartments, TextView textTitleNumberOfBalconies,
            TextView textTitleNumberOfFloors, TextView textTitleNumberOfLifts,
            TextView textTitleNumberOfLoggias, TextView textTitleNumberOfPersonalAccounts,
            TextView textTitleNumberOfPorches, TextView textTitlePowerSupplySystemType,
            TextView textTitlePresenceHouseCouncil,
            TextView textTitleResourceSupplyOrganizations, TextView textTitleRoofShape,
            TextView textTitleSeriesTypeOfBuildingProject, TextView textTitleTotalDebtOfOwners,
            TextView textTotalDebtOfOwners, TextView tvResourceSupplyOrganizations,
            View viewDividerLine) {
        // Stores each reference exactly as received, with no null checks or copying here. All
        // checking has already happened in bind before this constructor runs.
        this.rootView = rootView;
        this.imageHousePhoto = imageHousePhoto;
        this.layoutSwipe = layoutSwipe;
        this.textCadastralNumber = textCadastralNumber;
        this.textCeilingType = textCeilingType;
        this.textColdWaterEngineeringSystemType = textColdWaterEngineeringSystemType;
        this.textCompany = textCompany;
        this.textCompletedWorkOnCurrentRepairs = textCompletedWorkOnCurrentRepairs;
        this.textDrainageEngineeringSystemType = textDrainageEngineeringSystemType;
        this.textEnergyEfficiencyClass = textEnergyEfficiencyClass;
        this.textExteriorWallType = textExteriorWallType;
        this.textFundsReceiptForCurrentRepairs = textFundsReceiptForCurrentRepairs;
        this.textGasSupplyEngineeringSystemType = textGasSupplyEngineeringSystemType;
        this.textHeatingSystemType = textHeatingSystemType;
        this.textHotWaterEngineeringSystemType = textHotWaterEngineeringSystemType;
        this.textHouseAddress = textHouseAddress;
        this.textHouseConstructionYear = textHouseConstructionYear;
        this.textInteriorWallType = textInteriorWallType;
        this.textLandArea = textLandArea;
        this.textNumberOfApartments = textNumberOfApartments;
        this.textNumberOfBalconies = textNumberOfBalconies;
        this.textNumberOfFloors = textNumberOfFloors;
        this.textNumberOfLifts = textNumberOfLifts;
        this.textNumberOfLoggias = textNumberOfLoggias;
        this.textNumberOfPersonalAccounts = textNumberOfPersonalAccounts;
        this.textNumberOfPorches = textNumberOfPorches;
        this.textPowerSupplySystemType = textPowerSupplySystemType;
        this.textPresenceHouseCouncil = textPresenceHouseCouncil;
        this.textRoofShape = textRoofShape;
        this.textSeriesTypeOfBuildingProject = textSeriesTypeOfBuildingProject;
        this.textTitleCadastralNumber = textTitleCadastralNumber;
        this.textTitleCeilingType = textTitleCeilingType;
        this.textTitleColdWaterEngineeringSystemType = textTitleColdWaterEngineeringSystemType;
        this.textTitleCompany = textTitleCompany;
        this.textTitleCompletedWorkOnCurrentRepairs = textTitleCompletedWorkOnCurrentRepairs;
        this.textTitleDrainageEngineeringSystemType = textTitleDrainageEngineeringSystemType;
        this.textTitleEnergyEfficiencyClass = textTitleEnergyEfficiencyClass;
        this.textTitleExteriorWallType = textTitleExteriorWallType;
        this.textTitleFundsReceiptForCurrentRepairs = textTitleFundsReceiptForCurrentRepairs;
        this.textTitleGasSupplyEngineeringSystemType = textTitleGasSupplyEngineeringSystemType;
        this.textTitleHeatingSystemType = textTitleHeatingSystemType;
        this.textTitleHotWaterEngineeringSystemType = textTitleHotWaterEngineeringSystemType;
        this.textTitleHouseAddress = textTitleHouseAddress;
        this.textTitleHouseConstructionYear = textTitleHouseConstructionYear;
        this.textTitleHousePhoto = textTitleHousePhoto;
        this.textTitleInteriorWallType = textTitleInteriorWallType;
        this.textTitleLandArea = textTitleLandArea;
        this.textTitleNumberOfApartments = textTitleNumberOfApartments;
        this.textTitleNumberOfBalconies = textTitleNumberOfBalconies;
        this.textTitleNumberOfFloors = textTitleNumberOfFloors;
        this.textTitleNumberOfLifts = textTitleNumberOfLifts;
        this.textTitleNumberOfLoggias = textTitleNumberOfLoggias;
        this.textTitleNumberOfPersonalAccounts = textTitleNumberOfPersonalAccounts;
        this.textTitleNumberOfPorches = textTitleNumberOfPorches;
        this.textTitlePowerSupplySystemType = textTitlePowerSupplySystemType;
        this.textTitlePresenceHouseCouncil = textTitlePresenceHouseCouncil;
        this.textTitleResourceSupplyOrganizations = textTitleResourceSupplyOrganizations;
        this.textTitleRoofShape = textTitleRoofShape;
        this.textTitleSeriesTypeOfBuildingProject = textTitleSeriesTypeOfBuildingProject;
        this.textTitleTotalDebtOfOwners = textTitleTotalDebtOfOwners;
        this.textTotalDebtOfOwners = textTotalDebtOfOwners;
        this.tvResourceSupplyOrganizations = tvResourceSupplyOrganizations;
        this.viewDividerLine = viewDividerLine;
    }

    /**
     * Returns the same object as layoutSwipe. When the three-argument inflate was called with
     * attachToParent true, this view is already a child of that parent and must not be added
     * again.
     */
    public CustomSwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to calling the three-argument form with a null parent and false. With no parent,
     * LayoutInflater builds no LayoutParams for the root, so layout_ attributes on the root tag in
     * the layout have no effect until the caller attaches it somewhere.
     */
    public static FragmentBuildingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false. Passing true with a null parent
     * reaches parent.addView and throws NullPointerException after inflation has already happened.
     */
    public static FragmentBuildingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater.inflate would return the
        // parent instead of the inflated root, and bind needs the root itself. Passing parent
        // anyway still lets the inflater create LayoutParams that suit the parent's class.
        View root = inflater.inflate(R.layout.fragment_building, parent, false);
        if (attachToParent) {
            // The view is added before bind runs. So if a required child is missing, the
            // incomplete tree is already in the parent's hierarchy when the failure path starts.
            parent.addView(root);
        }
        // Whatever bind returns is passed straight through, so both inflate overloads return null
        // exactly when bind does.
        return bind(root);
    }

    /**
     * Accepts any view tree, not only one produced by inflate, but the root must be a
     * CustomSwipeRefreshLayout and every required id must resolve. Lookups run in a fixed order
     * and stop at the first null, so a layout missing several ids reports only the earliest one in
     * that order.
     */
    public static FragmentBuildingBinding bind(View rootView) {
        // Each missing child view leaves the block with its id still set, for the error message below.
        int id;
        // The labelled block lets each null check jump past the constructor call to the error path
        // with a single break. The variable id is declared outside the block so its last value
        // survives the jump.
        missingId: {
            // image_house_photo is checked before the root cast below. So a root of the wrong type
            // with this id missing is reported as a missing view, not as a ClassCastException.
            id = R.id.image_house_photo;
            ImageView imageHousePhoto = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (imageHousePhoto == null) {
                break missingId;
            }

            // The root is cast directly and not looked up. Any other root class throws
            // ClassCastException here, and that exception is not routed through fail.
            CustomSwipeRefreshLayout layoutSwipe = (CustomSwipeRefreshLayout) rootView;

            // The plain text_ ids follow in alphabetical order from here to
            // text_series_type_of_building_project. Inserting a new lookup in the middle changes
            // which missing id gets reported first when several are absent.
            id = R.id.text_cadastral_number;
            TextView textCadastralNumber = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textCadastralNumber == null) {
                break missingId;
            }

            id = R.id.text_ceiling_type;
            TextView textCeilingType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textCeilingType == null) {
                break missingId;
            }

            id = R.id.text_cold_water_engineering_system_type;
            TextView textColdWaterEngineeringSystemType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textColdWaterEngineeringSystemType == null) {
                break missingId;
            }

            id = R.id.text_company;
            TextView textCompany = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textCompany == null) {
                break missingId;
            }

            id = R.id.text_completed_work_on_current_repairs;
            TextView textCompletedWorkOnCurrentRepairs = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textCompletedWorkOnCurrentRepairs == null) {
                break missingId;
            }

            id = R.id.text_drainage_engineering_system_type;
            TextView textDrainageEngineeringSystemType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textDrainageEngineeringSystemType == null) {
                break missingId;
            }

            id = R.id.text_energy_efficiency_class;
            TextView textEnergyEfficiencyClass = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textEnergyEfficiencyClass == null) {
                break missingId;
            }

            id = R.id.text_exterior_wall_type;
            TextView textExteriorWallType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textExteriorWallType == null) {
                break missingId;
            }

            id = R.id.text_funds_receipt_for_current_repairs;
            TextView textFundsReceiptForCurrentRepairs = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textFundsReceiptForCurrentRepairs == null) {
                break missingId;
            }

            id = R.id.text_gas_supply_engineering_system_type;
            TextView textGasSupplyEngineeringSystemType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textGasSupplyEngineeringSystemType == null) {
                break missingId;
            }

            id = R.id.text_heating_system_type;
            TextView textHeatingSystemType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textHeatingSystemType == null) {
                break missingId;
            }

            id = R.id.text_hot_water_engineering_system_type;
            TextView textHotWaterEngineeringSystemType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textHotWaterEngineeringSystemType == null) {
                break missingId;
            }

            id = R.id.text_house_address;
            TextView textHouseAddress = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textHouseAddress == null) {
                break missingId;
            }

            id = R.id.text_house_construction_year;
            TextView textHouseConstructionYear = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textHouseConstructionYear == null) {
                break missingId;
            }

            id = R.id.text_interior_wall_type;
            TextView textInteriorWallType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textInteriorWallType == null) {
                break missingId;
            }

            // Example: if text_land_area and text_roof_shape are both missing, the break here
            // leaves id at R.id.text_land_area. The message then names only text_land_area, and
            // text_roof_shape is never checked.
            id = R.id.text_land_area;
            TextView textLandArea = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textLandArea == null) {
                break missingId;
            }

            id = R.id.text_number_of_apartments;
            TextView textNumberOfApartments = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textNumberOfApartments == null) {
                break missingId;
            }

            id = R.id.text_number_of_balconies;
            TextView textNumberOfBalconies = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textNumberOfBalconies == null) {
                break missingId;
            }

            id = R.id.text_number_of_floors;
            TextView textNumberOfFloors = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textNumberOfFloors == null) {
                break missingId;
            }

            id = R.id.text_number_of_lifts;
            TextView textNumberOfLifts = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textNumberOfLifts == null) {
                break missingId;
            }

            id = R.id.text_number_of_loggias;
            TextView textNumberOfLoggias = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textNumberOfLoggias == null) {
                break missingId;
            }

            id = R.id.text_number_of_personal_accounts;
            TextView textNumberOfPersonalAccounts = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textNumberOfPersonalAccounts == null) {
                break missingId;
            }

            id = R.id.text_number_of_porches;
            TextView textNumberOfPorches = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textNumberOfPorches == null) {
                break missingId;
            }

            id = R.id.text_power_supply_system_type;
            TextView textPowerSupplySystemType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textPowerSupplySystemType == null) {
                break missingId;
            }

            id = R.id.text_presence_house_council;
            TextView textPresenceHouseCouncil = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textPresenceHouseCouncil == null) {
                break missingId;
            }

            id = R.id.text_roof_shape;
            TextView textRoofShape = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textRoofShape == null) {
                break missingId;
            }

            id = R.id.text_series_type_of_building_project;
            TextView textSeriesTypeOfBuildingProject = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textSeriesTypeOfBuildingProject == null) {
                break missingId;
            }

            // The text_title_ run starts here, after every plain text_ id. A missing title view is
            // therefore reported only if all the value views before it resolved.
            id = R.id.text_title_cadastral_number;
            TextView textTitleCadastralNumber = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleCadastralNumber == null) {
                break missingId;
            }

            id = R.id.text_title_ceiling_type;
            TextView textTitleCeilingType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleCeilingType == null) {
                break missingId;
            }

            id = R.id.text_title_cold_water_engineering_system_type;
            TextView textTitleColdWaterEngineeringSystemType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleColdWaterEngineeringSystemType == null) {
                break missingId;
            }

            id = R.id.text_title_company;
            TextView textTitleCompany = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleCompany == null) {
                break missingId;
            }

            id = R.id.text_title_completed_work_on_current_repairs;
            TextView textTitleCompletedWorkOnCurrentRepairs = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleCompletedWorkOnCurrentRepairs == null) {
                break missingId;
            }

            id = R.id.text_title_drainage_engineering_system_type;
            TextView textTitleDrainageEngineeringSystemType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleDrainageEngineeringSystemType == null) {
                break missingId;
            }

            id = R.id.text_title_energy_efficiency_class;
            TextView textTitleEnergyEfficiencyClass = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleEnergyEfficiencyClass == null) {
                break missingId;
            }

            id = R.id.text_title_exterior_wall_type;
            TextView textTitleExteriorWallType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleExteriorWallType == null) {
                break missingId;
            }

            id = R.id.text_title_funds_receipt_for_current_repairs;
            TextView textTitleFundsReceiptForCurrentRepairs = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleFundsReceiptForCurrentRepairs == null) {
                break missingId;
            }

            id = R.id.text_title_gas_supply_engineering_system_type;
            TextView textTitleGasSupplyEngineeringSystemType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleGasSupplyEngineeringSystemType == null) {
                break missingId;
            }

            id = R.id.text_title_heating_system_type;
            TextView textTitleHeatingSystemType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleHeatingSystemType == null) {
                break missingId;
            }

            id = R.id.text_title_hot_water_engineering_system_type;
            TextView textTitleHotWaterEngineeringSystemType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleHotWaterEngineeringSystemType == null) {
                break missingId;
            }

            id = R.id.text_title_house_address;
            TextView textTitleHouseAddress = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleHouseAddress == null) {
                break missingId;
            }

            id = R.id.text_title_house_construction_year;
            TextView textTitleHouseConstructionYear = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleHouseConstructionYear == null) {
                break missingId;
            }

            // Cast to TextView like the other title views. A layout that puts an image at
            // text_title_house_photo would throw ClassCastException here rather than fail with a
            // message.
            id = R.id.text_title_house_photo;
            TextView textTitleHousePhoto = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleHousePhoto == null) {
                break missingId;
            }

            id = R.id.text_title_interior_wall_type;
            TextView textTitleInteriorWallType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleInteriorWallType == null) {
                break missingId;
            }

            id = R.id.text_title_land_area;
            TextView textTitleLandArea = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleLandArea == null) {
                break missingId;
            }

            id = R.id.text_title_number_of_apartments;
            TextView textTitleNumberOfApartments = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleNumberOfApartments == null) {
                break missingId;
            }

            id = R.id.text_title_number_of_balconies;
            TextView textTitleNumberOfBalconies = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleNumberOfBalconies == null) {
                break missingId;
            }

            id = R.id.text_title_number_of_floors;
            TextView textTitleNumberOfFloors = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleNumberOfFloors == null) {
                break missingId;
            }

            id = R.id.text_title_number_of_lifts;
            TextView textTitleNumberOfLifts = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleNumberOfLifts == null) {
                break missingId;
            }

            id = R.id.text_title_number_of_loggias;
            TextView textTitleNumberOfLoggias = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleNumberOfLoggias == null) {
                break missingId;
            }

            id = R.id.text_title_number_of_personal_accounts;
            TextView textTitleNumberOfPersonalAccounts = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleNumberOfPersonalAccounts == null) {
                break missingId;
            }

            id = R.id.text_title_number_of_porches;
            TextView textTitleNumberOfPorches = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleNumberOfPorches == null) {
                break missingId;
            }

            id = R.id.text_title_power_supply_system_type;
            TextView textTitlePowerSupplySystemType = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitlePowerSupplySystemType == null) {
                break missingId;
            }

            id = R.id.text_title_presence_house_council;
            TextView textTitlePresenceHouseCouncil = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitlePresenceHouseCouncil == null) {
                break missingId;
            }

            id = R.id.text_title_resource_supply_organizations;
            TextView textTitleResourceSupplyOrganizations = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleResourceSupplyOrganizations == null) {
                break missingId;
            }

            id = R.id.text_title_roof_shape;
            TextView textTitleRoofShape = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleRoofShape == null) {
                break missingId;
            }

            id = R.id.text_title_series_type_of_building_project;
            TextView textTitleSeriesTypeOfBuildingProject = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleSeriesTypeOfBuildingProject == null) {
                break missingId;
            }

            // text_title_total_debt_of_owners closes the title run. Its plain counterpart
            // text_total_debt_of_owners is checked right after, because text_total sorts after
            // text_title.
            id = R.id.text_title_total_debt_of_owners;
            TextView textTitleTotalDebtOfOwners = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTitleTotalDebtOfOwners == null) {
                break missingId;
            }

            id = R.id.text_total_debt_of_owners;
            TextView textTotalDebtOfOwners = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (textTotalDebtOfOwners == null) {
                break missingId;
            }

            // The tv_ prefix sorts after every text_ id, which is why this lookup comes near the
            // end even though its title view was checked much earlier.
            id = R.id.tv_resource_supply_organizations;
            TextView tvResourceSupplyOrganizations = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (tvResourceSupplyOrganizations == null) {
                break missingId;
            }

            // No cast is applied, so only the null check guards this view. It is the last lookup,
            // so the constructor runs only if view_divider_line also resolves.
            id = R.id.view_divider_line;
            View viewDividerLine = AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (viewDividerLine == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter and also passed in its
            // already-cast form as layoutSwipe, so both fields end up referring to one object.
            // Arguments are positional and must line up with the constructor's parameter list.
            return new FragmentBuildingBinding((CustomSwipeRefreshLayout) rootView, imageHousePhoto, layoutSwipe,
                    textCadastralNumber, textCeilingType, textColdWaterEngineeringSystemType, textCompany,
                    textCompletedWorkOnCurrentRepairs, textDrainageEngineeringSystemType, textEnergyEfficiencyClass,
                    textExteriorWallType, textFundsReceiptForCurrentRepairs, textGasSupplyEngineeringSystemType,
                    textHeatingSystemType, textHotWaterEngineeringSystemType, textHouseAddress,
                    textHouseConstructionYear, textInteriorWallType, textLandArea, textNumberOfApartments,
                    textNumberOfBalconies, textNumberOfFloors, textNumberOfLifts, textNumberOfLoggias,
                    textNumberOfPersonalAccounts, textNumberOfPorches, textPowerSupplySystemType,
                    textPresenceHouseCouncil, textRoofShape, textSeriesTypeOfBuildingProject, textTitleCadastralNumber,
                    textTitleCeilingType, textTitleColdWaterEngineeringSystemType, textTitleCompany,
                    textTitleCompletedWorkOnCurrentRepairs, textTitleDrainageEngineeringSystemType,
                    textTitleEnergyEfficiencyClass, textTitleExteriorWallType, textTitleFundsReceiptForCurrentRepairs,
                    textTitleGasSupplyEngineeringSystemType, textTitleHeatingSystemType,
                    textTitleHotWaterEngineeringSystemType, textTitleHouseAddress, textTitleHouseConstructionYear,
                    textTitleHousePhoto, textTitleInteriorWallType, textTitleLandArea, textTitleNumberOfApartments,
                    textTitleNumberOfBalconies, textTitleNumberOfFloors, textTitleNumberOfLifts,
                    textTitleNumberOfLoggias, textTitleNumberOfPersonalAccounts, textTitleNumberOfPorches,
                    textTitlePowerSupplySystemType, textTitlePresenceHouseCouncil, textTitleResourceSupplyOrganizations,
                    textTitleRoofShape, textTitleSeriesTypeOfBuildingProject, textTitleTotalDebtOfOwners,
                    textTotalDebtOfOwners, tvResourceSupplyOrganizations, viewDividerLine);
        }
        // id is the last one assigned, which is the lookup that came back null. getResourceName
        // gives the full package:type/entry form, for example ru.rentazo.ukclient:id/text_land_area.
        // This makes the message readable rather than a raw integer. An id with no matching
        // resource makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // With the example above, the text becomes "Missing required view with ID:
        // ru.rentazo.ukclient:id/text_land_area", built with String.concat from the fixed prefix
        // and the resource name.
        AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
        // This line runs only if fail returns normally. In that case bind returns null, and so
        // does each inflate overload, since they return bind's result unchanged.
        return null;
    }
}
