/*
 * Formats phone input in an EditText as the user types, using a buffer sized to a maximum length
 * read from resources. beforeTextChanged flags deletions so that afterTextChanged leaves deleted
 * text unformatted. afterTextChanged rebuilds the formatted number and writes it back, and
 * onTextChanged toggles the given buttons by text length.
 */
package unnamed;

import ru.rentazo.ukclient.R;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

public final class PhoneNumberTextWatcher implements TextWatcher {
   public final EditText editText;
   public final StringBuilder buffer;
   public final int maxLength;
   public final Button[] buttons;
   // set while characters are being deleted, so the text is not reformatted
   public boolean deleting;

   public PhoneNumberTextWatcher(EditText editText, Button... buttons) {
      this.editText = editText;
      this.maxLength = editText.getContext().getResources().getInteger(R.integer.phone_number_max_length);
      this.buffer = new StringBuilder(this.maxLength);
      this.buttons = buttons;
   }

   public final String getRawNumber() {
      // Strips spaces, dashes, parentheses and plus signs: "+7 (916) 123-45-67" gives
      // "79161234567".
      return this.editText.getText().toString().replaceAll("[\\s\\-()+]", "");
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      EditText editText = this.editText;
      if(editText != null && editText.hasFocus()) {
         editText.setSelection(editable.length());
      }

      // Needs at least two characters. The length check stops the setText call below from
      // reformatting again when the new text matches the buffer length.
      if(editable.length() >= 2 && editable.length() != this.buffer.length() && !this.deleting) {
         StringBuilder buffer = this.buffer;
         buffer.replace(0, buffer.length(), editable.toString().replaceAll("[^\\d]", ""));
         buffer.insert(0, '+');
         if(buffer.length() >= 2) {
            // Only 7 or 1 is kept as the first digit; any other first digit is overwritten with 7.
            if(!buffer.substring(1, 2).equals("7") && !buffer.substring(1, 2).equals("1")) {
               buffer.replace(1, 2, "7");
            }

            buffer.insert(2, " (");
         }

         // Example for digits 79161234567: "+7 (9161234567", then ") " at 7, "-" at 12 and "-" at
         // 15 gives "+7 (916) 123-45-67".
         if(buffer.length() >= 7) {
            buffer.insert(7, ") ");
         }

         if(buffer.length() >= 12) {
            buffer.insert(12, "-");
         }

         if(buffer.length() >= 15) {
            buffer.insert(15, "-");
         }

         if(editText != null) {
            int length = buffer.length();
            int maxLength = this.maxLength;
            // Text past maxLength is cut off.
            if(length > maxLength) {
               editText.setText(buffer.substring(0, maxLength));
            } else {
               editText.setText(buffer);
            }
         }
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
      EditText editText = this.editText;
      // A change that replaces more characters than it inserts counts as deleting, but only while
      // the field has focus.
      boolean deleting = count > after && editText != null && editText.hasFocus();
      this.deleting = deleting;
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      Button[] buttons = this.buttons;
      if(buttons != null && buttons.length > 0) {
         // The buttons are enabled only while the number is complete.
         for (Button button : buttons) {
            button.setEnabled(text.length() == this.maxLength);
         }
      }

   }
}
