package unnamed;

import ru.rentazo.ukclient.model.manager.DataManager;

/**
 * Creates at most one view model per listed class and returns that same instance on later calls to
 * this factory. All of them share the one data manager.
 */
public final class ViewModelFactory2 extends BaseViewModelFactory {

    public FirstDataViewModel firstViewModel;
    public SecondDataViewModel secondViewModel;
    public ThirdDataViewModel thirdViewModel;
    public FourthDataViewModel fourthViewModel;
    public FifthDataViewModel fifthViewModel;
    public SixthDataViewModel sixthViewModel;
    public SeventhDataViewModel seventhViewModel;
    public EighthDataViewModel eighthViewModel;
    public NinthDataViewModel ninthViewModel;
    public TenthDataViewModel tenthViewModel;
    public final DataManager dataManager;

    public ViewModelFactory2(DataManager dm) {
        super(26);
        this.dataManager = dm;
    }

    @Override
    public final ModelState create(Class cls) {
        DataManager dm = this.dataManager;
        // Classes are matched by identity, so a subclass of a listed view model does not match.
        if (cls == FirstDataViewModel.class) {
            if (this.firstViewModel == null) {
                // Only the first request for a class creates the instance; later requests return
                // the cached field.
                this.firstViewModel = new FirstDataViewModel(dm);
            }
            return this.firstViewModel;
        } else if (cls == SecondDataViewModel.class) {
            if (this.secondViewModel == null) {
                this.secondViewModel = new SecondDataViewModel(dm);
            }
            return this.secondViewModel;
        } else if (cls == ThirdDataViewModel.class) {
            if (this.thirdViewModel == null) {
                this.thirdViewModel = new ThirdDataViewModel(dm);
            }
            return this.thirdViewModel;
        } else if (cls == FourthDataViewModel.class) {
            if (this.fourthViewModel == null) {
                this.fourthViewModel = new FourthDataViewModel(dm);
            }
            return this.fourthViewModel;
        } else if (cls == FifthDataViewModel.class) {
            if (this.fifthViewModel == null) {
                this.fifthViewModel = new FifthDataViewModel(dm);
            }
            return this.fifthViewModel;
        } else if (cls == SixthDataViewModel.class) {
            if (this.sixthViewModel == null) {
                this.sixthViewModel = new SixthDataViewModel(dm);
            }
            return this.sixthViewModel;
        } else if (cls == SeventhDataViewModel.class) {
            if (this.seventhViewModel == null) {
                this.seventhViewModel = new SeventhDataViewModel(dm);
            }
            return this.seventhViewModel;
        } else if (cls == EighthDataViewModel.class) {
            if (this.eighthViewModel == null) {
                this.eighthViewModel = new EighthDataViewModel(dm);
            }
            return this.eighthViewModel;
        } else if (cls == NinthDataViewModel.class) {
            if (this.ninthViewModel == null) {
                this.ninthViewModel = new NinthDataViewModel(dm);
            }
            return this.ninthViewModel;
        } else if (cls == TenthDataViewModel.class) {
            if (this.tenthViewModel == null) {
                this.tenthViewModel = new TenthDataViewModel(dm);
            }
            return this.tenthViewModel;
        } else {
            // An unlisted class gets null rather than an exception, so callers must handle null.
            return null;
        }
    }
}
