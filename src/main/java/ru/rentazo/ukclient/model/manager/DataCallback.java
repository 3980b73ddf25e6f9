/*
 * Callback that reports an outcome; success and error both carry a value of type S.
 */
package ru.rentazo.ukclient.model.manager;

public interface DataCallback <S> {

    void onSuccess(S returnedData);

    void onError(S errorMessage);
}
