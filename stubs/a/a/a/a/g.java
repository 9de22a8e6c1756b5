/*
 * Stand-in for the ad service's internals, which can't be had here: what a request's sender hears.
 */
package a.a.a.a;

public interface g {

    void onSuccess(Object value);

    void onError(Object value, String errorMessage);
}
