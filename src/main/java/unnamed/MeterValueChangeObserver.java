/*
 * Observes LiveData results for the meter-reading input screen and updates the fragment; kind
 * selects which result is handled. Kind 0 takes the loaded meter and builds one input row for each
 * of its zones. Kind 1 reacts to a saved reading by uploading the first queued photo URI, or by
 * finishing when none are queued. Any other kind reacts to a successful photo upload by dropping
 * that URI and uploading the next one. Uploads therefore run one at a time, each started by the
 * previous result. Finishing stops loading, shows a message, passes the meter guid to the view
 * model and navigates back.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.api.meter.MeterValueApi;
import ru.rentazo.ukclient.model.api.meter.PersonalMeterApi;
import ru.rentazo.ukclient.ui.meter.MeterValueInputFragment;
import ru.rentazo.ukclient.ui.root.RootActivity;

public final class MeterValueChangeObserver implements Observer {

   public final int kind;

   public final MeterValueInputFragment fragment;

   public MeterValueChangeObserver(MeterValueInputFragment meterValueInputFragment, int kind) {
      this.kind = kind;
      this.fragment = meterValueInputFragment;
   }

   @Override
   public final void onChanged(Object obj) {
       PersonalMeterApi api;
       int i = 0;
       Boolean uploaded;
       MeterValueInputFragment fragment = this.fragment;
       switch (this.kind) {
           case 0:
               Resource resource = (Resource) obj;
               if (resource != null) {
                   api = (PersonalMeterApi) resource.data;
                   // The meter is stored even when it is null, so later code that reads
                   // fragment.meterApi sees the latest result.
                   fragment.meterApi = api;
                   if (api != null) {
                       // photoHistory is reset before rows are added, so that slot i belongs to
                       // zone row i.
                       fragment.photoHistory = new ArrayList();
                       // One input row per tariff zone of the meter
                       while (i < api.getService().getZones().intValue()) {
                           View row = LayoutInflater.from(fragment.getContext()).inflate(R.layout.fragment_enter_meter_value_input_item, fragment.binding.layoutForEnterValues, false);
                           EditText editText = (EditText) row.findViewById(R.id.valueInput);
                           TextView prevValueView = (TextView) row.findViewById(R.id.prevValue);
                           TextView hintView = (TextView) row.findViewById(R.id.valueHint);
                           TextView errorView = (TextView) row.findViewById(R.id.errorMessage);
                           ((ViewGroup) row.findViewById(R.id.valueContainer)).setBackgroundResource(i % 2 == 0 ? R.color.light_gray : R.color.white);
                           // A null placeholder keeps photoHistory aligned by index with the zone
                           // rows.
                           fragment.photoHistory.add(i, null);
                           // The watcher receives the zone index and this row's error view.
                           editText.addTextChangedListener(new MeterValueWatcher(fragment, api, i, errorView));
                           // With a previous reading, the label shows that zone's value, or the
                           // "none" text when that zone's value is null. With no previous reading
                           // at all, only the "none" text is shown.
                           if (api.getLastValue() != null) {
                               prevValueView.setText(String.format("Предыдущее показание: %s", api.getLastValue().getValues().get(i) != null ? api.getLastValue().getValues().get(i) : "нет"));
                           } else {
                               prevValueView.setText("нет");
                           }
                           hintView.setText("Введите показания");
                           fragment.photoCache.add(editText);
                           fragment.binding.layoutForEnterValues.addView(row);
                           i = i + 1;
                       }
                   }
               }
               return;
           case 1:
               if (((Resource) obj) != null && ((MeterValueApi) ((Resource) obj).data) != null) {
                   ArrayList photoUris = fragment.photoUris;
                   if (!photoUris.isEmpty()) {
                       // This branch only starts the first upload. Each later upload is started by
                       // the upload-result branch below.
                       fragment.uploadPhoto((Uri) photoUris.get(0));
                       return;
                   }
                   fragment.viewModel.loading.setValue(false);
                   fragment.showError("Показания отправлены");
                   PersonalMeterApi meterApi = fragment.meterApi;
                   if (meterApi != null) {
                       fragment.viewModel.onSent(meterApi.getGuid());
                   }
                   // Navigation back goes through the activity's static instance.
                   RootActivity.instance.onBackPressed();
                   return;
               }
               return;
           default:
               if (((Resource) obj) == null || (uploaded = (Boolean) ((Resource) obj).data) == null || !uploaded) {
                   return;
               }
               ArrayList photoUris = fragment.photoUris;
               // Dropping the uploaded URI keeps index 0 as the next one to send. For example,
               // with three URIs queued, the third successful upload empties the list and the
               // screen finishes.
               photoUris.remove(0);
               fragment.addPhoto(null);
               if (!photoUris.isEmpty()) {
                   fragment.uploadPhoto((Uri) photoUris.get(0));
                   return;
               }
               fragment.viewModel.loading.setValue(false);
               fragment.showError("Показания отправлены");
               PersonalMeterApi meterApi = fragment.meterApi;
               if (meterApi != null) {
                   fragment.viewModel.onSent(meterApi.getGuid());
               }
               RootActivity.instance.onBackPressed();
               return;
       }
   }
}
