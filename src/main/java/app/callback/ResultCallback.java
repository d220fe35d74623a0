/*
 * Single-method callback that delivers one result value of type T.
 */
package app.callback;

public interface ResultCallback<T> {

    void onResult(T t);

}
