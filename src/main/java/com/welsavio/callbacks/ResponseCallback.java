/*
 * Generic callback reporting either a Data success result or an Error failure.
 */
package com.welsavio.callbacks;

public interface ResponseCallback<Data, Error> {

    void onSuccess(Data data);

    void onError(Error error);

}
