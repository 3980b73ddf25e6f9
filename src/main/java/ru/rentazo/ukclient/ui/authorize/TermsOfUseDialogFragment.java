/*
 * Shows a dialog with the terms of use, fetched through the activity-shared SmsCodePresenter.
 * onCreateView attaches observers to the loading and terms LiveData, sets loading to true and
 * subscribes to the data manager's terms request. SmsCodePresenterConsumer handles the results,
 * and showTermsOfUse renders the date and the HTML text into the binding. onResume sizes the
 * dialog window before calling super.
 */
package ru.rentazo.ukclient.ui.authorize;

import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ru.rentazo.ukclient.databinding.FragmentDialogTermsOfUseBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.request.auth.ShowTermsOfUseResponse;

import unnamed.Resource;
import unnamed.SmsCodePresenter;
import unnamed.SmsCodePresenterConsumer;
import unnamed.TermsClickListener;
import unnamed.TermsObserver;
import unnamed.ViewModelFactory2;
import androidx.lifecycle.ViewModelProvider;

public class TermsOfUseDialogFragment extends DialogFragment  {
    public @Nullable FragmentDialogTermsOfUseBinding binding;
    public SmsCodePresenter viewModel;
    public final TermsObserver termsObserver = new TermsObserver(this, 0);
    // Отображение полученного пользовательского соглашения
    public static void showTermsOfUse(TermsOfUseDialogFragment self, Resource termsRes) {
        if (termsRes != null) {
            ShowTermsOfUseResponse termsResData = (ShowTermsOfUseResponse) termsRes.data;
            String termDate = termsResData.getDate();
            String termText = termsResData.getText();
            try {
                // Turns a "yyyy-MM-dd" date into "dd.MM.yyyy". If parsing fails, the trace is
                // printed, the date view keeps its old text, and the terms text is still set.
                Date parsedDate = new SimpleDateFormat("yyyy-MM-dd").parse(termDate);
                String date = new SimpleDateFormat("dd.MM.yyyy").format(parsedDate);
                self.binding.textDateAndCity.setText(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // получаем версию Android.
            int sdkVersion = Build.VERSION.SDK_INT;
            // начиная с Android 7
            if (sdkVersion >= Build.VERSION_CODES.N) {
                // присваиваем текст соглашения
                self.binding.textTermsOfUse.setText(
                        Html.fromHtml("<div style=\"text-align: justify\">" + termText + "</div>", Html.FROM_HTML_MODE_LEGACY));
                // начиная с Android 8
                if (sdkVersion >= Build.VERSION_CODES.O)
                    // выравниваем по ширине
                    self.binding.textTermsOfUse.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            } else {
                // присваиваем текст соглашения
                self.binding.textTermsOfUse.setText(
                        Html.fromHtml("<div style=\"text-align: justify\">" + termText + "</div>"));
            }
            // подключаем инструмент для гиперссылок
            self.binding.textTermsOfUse.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity's store, so this is the same presenter that SliderFragment uses in
        // that activity.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(SmsCodePresenter.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDialogTermsOfUseBinding.inflate(inflater, container, false);
        binding.imageClose.setOnClickListener(new TermsClickListener(this, 0));
        binding.buttonAcceptTermsOfUse.setOnClickListener(new TermsClickListener(this, 1));
        binding.textTermsOfUse.setMovementMethod(new ScrollingMovementMethod());
        // Done in onCreateView, before the dialog gets its content view, which a window feature
        // request requires.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        viewModel.loading.observe(getViewLifecycleOwner(), termsObserver);
        viewModel.termsOfUse.observe(getViewLifecycleOwner(), new TermsObserver(this, 1));
        // запрашиваем пользовательское соглашение
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.disposable = viewModel.dataManager.getTermsOfUse().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SmsCodePresenterConsumer(viewModel, 3), new SmsCodePresenterConsumer(viewModel, 4));
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding.imageClose.setOnClickListener(null);
        binding.buttonAcceptTermsOfUse.setOnClickListener(null);
        binding = null;
    }

    @Override
    public final void onResume() {
        // получаем окно диалога
        Window window = getDialog().getWindow();
        Point size = new Point();
        // получаем размер дисплея
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        // Takes 85 % of the display width, so 1080 px gives 918 px, while the height wraps the
        // content.
        int width = (int) (size.x * 0.85);
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);
        window.setGravity(Gravity.CENTER);
        super.onResume();
    }
}
