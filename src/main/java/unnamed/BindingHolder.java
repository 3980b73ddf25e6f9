package unnamed;

import ru.rentazo.ukclient.databinding.FragmentPaidAppealInfoBinding;

/**
 * The paid appeal's info page keeps its binding here, so the photo loader's callback
 * (ActionDispatcher kind 22) can scroll the photo row; binding is null while there is no view.
 */
public abstract class BindingHolder extends BaseFragment {
    public FragmentPaidAppealInfoBinding binding;
}
