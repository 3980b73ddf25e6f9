package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * MutableLiveData under its obfuscated setter name: {@code h(x)} is setValue(x).
 */
public class MutableLiveDataValue extends MutableLiveData {

    public final void h(Object obj) {
        setValue(obj);
    }
}
